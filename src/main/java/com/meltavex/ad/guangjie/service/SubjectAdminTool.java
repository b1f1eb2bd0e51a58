/*
 * Creates one SubjectAdmin for a fixed user id and saves it through the Datastore bean the class
 * takes from the Spring context when it loads.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.SubjectAdmin;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SubjectAdminTool {
    static Datastore ds;
    static ApplicationContext context = new ClassPathXmlApplicationContext(
    "applicationContext-service-rp.xml");
    
    static {
        // This relies on context being initialized above it.
        ds = (Datastore) context.getBean("datastore");
    }
    
    public static void main(String[] args) {
        SubjectAdmin entity = new SubjectAdmin();
        entity.setUserId(248228733L);
        ds.save(entity);
    }
}
