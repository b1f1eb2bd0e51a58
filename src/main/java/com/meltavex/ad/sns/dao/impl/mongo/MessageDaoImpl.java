/*
 * Finds and deletes Message entities by their msgId field through the injected Datastore. Each
 * method catches MongoException, logs it and prints the stack trace. It then reports the failure
 * through its return value, null or false, instead of throwing.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.MessageDao;
import com.meltavex.ad.sns.data.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MessageDaoImpl implements MessageDao {
	private static final Log LOG = LogFactory.getLog(MessageDaoImpl.class);
	@Autowired
	private Datastore ds;

	@Override
	public Message getMessageById(long msgId) {
		Message msg = null;
		try {
			msg = ds.find(Message.class, "msgId", msgId).get();
		} catch (MongoException e) {
			LOG.error("get message by msgId " + msgId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return msg;
	}

	@Override
	public boolean deleteMessage(long msgId) {
		boolean flag = false;
		try {
			Query<Message> query = ds.createQuery(Message.class).field("msgId").equal(msgId);
			ds.findAndDelete(query);
			// The result of findAndDelete is not checked, so true reports only that no
			// MongoException was thrown.
			flag = true;
		} catch (MongoException e) {
			LOG.error("del message by msgId " + msgId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}
}
