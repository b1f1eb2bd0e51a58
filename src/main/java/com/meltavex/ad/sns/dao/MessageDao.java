/*
 * Finds and deletes a Message by its msgId; MessageDaoImpl implements it.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Message;

public interface MessageDao {

	public Message getMessageById(long msgId);

	public boolean deleteMessage(long msgId);
}
