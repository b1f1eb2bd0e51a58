/*
 * Saves one WhiteList entry for a fixed user id through the datastore bean, which static
 * initializers take from the service Spring context before main runs.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.WhiteList;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CommentNullDescRepairTool {

	static ApplicationContext context = new ClassPathXmlApplicationContext(
			"applicationContext-service.xml");
	static Datastore ds;
	static {
		ds = (Datastore) context.getBean("datastore");
	}

	public static void main(String[] args) {
		WhiteList wl = new WhiteList();
		wl.setUserId(259970360L);
		ds.save(wl);

	}

}
