/*
 * Deletes User documents with userId from 10000000000 up to 10000009999 from the rp-context
 * datastore, issuing one findAndDelete per id.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.meltavex.ad.sns.data.User;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DeleteUserRPTool {

	public static void main(String[] args) {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext-service-rp.xml");
		Datastore ds = (Datastore) context.getBean("datastore");
		// The try wraps the whole loop, so the first exception ends the run and later ids stay
		// untouched.
		try{
		for(long i=10000000000L; i<10000010000L; i++){
			final Query<User> query = ds.createQuery(User.class).field("userId").equal(i);
			ds.findAndDelete(query);
		}}catch(Exception e)
		{e.printStackTrace();}
	}

}
