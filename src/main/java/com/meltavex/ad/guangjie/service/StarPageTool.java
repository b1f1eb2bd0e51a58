/*
 * Loads one StarPage by a fixed ObjectId through the Datastore bean from the Spring context and
 * saves it back unchanged.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.StarPage;

import org.bson.types.ObjectId;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StarPageTool {
    static Datastore ds;
    static ApplicationContext context = new ClassPathXmlApplicationContext(
    "applicationContext-service-rp.xml");
    
    static {
        // This runs after context is set, because static initializers execute in textual order.
        ds = (Datastore) context.getBean("datastore");
    }
    
    public static void main(String[] args) {
        StarPage sp = ds.find(StarPage.class, "_id", new ObjectId("4eeb190f4513db0e454ddd3d")).get();
        ds.save(sp);
    }
}
