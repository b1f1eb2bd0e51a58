/*
 * Morphia entity recording one forward of a feed: the forwarding user's id and name, the forwarded
 * feed and its root feed, the owner's id and name, a time value, a description and an HTML body.
 * It only has getters and setters.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class ForwardRecord {
	@Id private ObjectId id;
	/**
	 * forwardId is a separate long key; id is the MongoDB _id.
	 */
	private long forwardId;
	/**
	 * 被转发的feedId
	 */
	private long fentityId;
	/**
	 * The user's name is stored with the record beside the id rather than looked up from it.
	 */
	private long userId;
	private String userName;
	
	/**
	 * 被转发的根feedId
	 */
	private long entityId;
	/**
	 * ownerId and ownerName are likewise stored together as plain copies.
	 */
	private long ownerId;
	private String ownerName;
	/**
	 * Stored as a plain long; this class does not fix its unit.
	 */
	private long likeTime;
	private String desc;
	/**
	 * pureHtml and desc are independent strings; nothing here derives one from the other.
	 */
	private String pureHtml;

	public String getPureHtml() {
		return pureHtml;
	}
	public void setPureHtml(String pureHtml) {
		this.pureHtml = pureHtml;
	}
	public ObjectId getId() {
		return id;
	}
	public void setId(ObjectId id) {
		this.id = id;
	}
	public long getForwardId() {
		return forwardId;
	}
	public void setForwardId(long forwardId) {
		this.forwardId = forwardId;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public long getEntityId() {
		return entityId;
	}
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	public long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public long getLikeTime() {
		return likeTime;
	}
	public void setLikeTime(long likeTime) {
		this.likeTime = likeTime;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public long getFentityId() {
		return fentityId;
	}
	public void setFentityId(long fentityId) {
		this.fentityId = fentityId;
	}
	
}
