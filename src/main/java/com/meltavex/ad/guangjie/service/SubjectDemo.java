/*
 * Saves one SubjectTag with a fixed tab id and four tag ids, using the Datastore bean taken from
 * the Spring context when the class loads.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.SubjectTag;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SubjectDemo {
    static Datastore ds;
    static ApplicationContext context = new ClassPathXmlApplicationContext(
    "applicationContext-service-rp.xml");
    
    static {
        ds = (Datastore) context.getBean("datastore");
    }
    
    public static void main(String[] args) {
        SubjectTag st = new SubjectTag();
        st.setTabId(1202231351254335226l);
        // These ids reach the saved document only if getTags returns the list the entity itself
        // holds.
        st.getTags().add(10227l);
        st.getTags().add(10230l);
        st.getTags().add(10232l);
        st.getTags().add(10257l);
        
        ds.save(st);
        
    }
}
