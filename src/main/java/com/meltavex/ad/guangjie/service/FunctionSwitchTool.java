/*
 * Loads the Spring service context, takes its datastore bean, and saves one newly constructed
 * FunctionSwitch entity when run.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.FunctionSwitch;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FunctionSwitchTool {

	static Datastore ds;
	
	/**
	 * Built when the class loads, before the static block reads the datastore.
	 */
	static ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-service.xml");
	
	static {
		ds = (Datastore)context.getBean("datastore");
	}
	
	public static void main(String[] args) {
		FunctionSwitch entity = new FunctionSwitch();
		ds.save(entity);
	}

}
