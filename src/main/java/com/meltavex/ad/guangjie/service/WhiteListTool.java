/*
 * Inserts one WhiteList record for a fixed user id, using the Datastore that the static block
 * takes from the Spring context when the class loads, before main runs.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.WhiteList;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class WhiteListTool {
	static Datastore ds;
	static ApplicationContext context;
	static {
		context = new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");
		ds = (Datastore) context.getBean("datastore");
	}

	public static void main(String[] args) {
		WhiteList wl = new WhiteList();
		wl.setUserId(109224573L);
		ds.save(wl);
	}
}
