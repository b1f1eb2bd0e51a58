/*
 * Morphia entity for one userId that holds three embedded lists of NoticeAbsInfo. The getters
 * return the stored lists themselves, so changes made through them alter this entity. Nothing here
 * creates the lists, so they stay null until loaded or set by the datastore.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * One user's notice boxes. Each list is stored oldest first; state 1 means unread and 2 read.
 */
@Entity
public class NoticeBox {
	@Id
	private ObjectId id;
	private long userId;
	@Embedded
	private List<NoticeAbsInfo> inbox;
	@Embedded
	private List<NoticeAbsInfo> inboxRead;
	@Embedded
	private List<NoticeAbsInfo> sysinfoBox;

	public void setUserId(long userId) {
		this.userId = userId;
	}
	public List<NoticeAbsInfo> getInbox() {
		return inbox;
	}
	public List<NoticeAbsInfo> getInboxRead() {
		return inboxRead;
	}
	public List<NoticeAbsInfo> getSysinfoBox() {
		return sysinfoBox;
	}
}
