/*
 * Morphia entity for one user's application to an activity. It records which activity, when the
 * application was made and activated, the related feed id, whether sharing was authorized, and the
 * applicant's names and contact details. It is a plain bean: every field is read and written only
 * through its getter and setter.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class ActivityApplier {
	public String getRenrenName() {
		return renrenName;
	}

	public void setRenrenName(String renrenName) {
		this.renrenName = renrenName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	/**
	 * Mapped to the MongoDB _id of the document.
	 */
	@Id private ObjectId id;
	
	// 用户ID
	private long userId;
	
	// 申请时间
	private long applyTime;
	//激活时间
	private long succTime;
	
	// 申请活动ID
	private int activityId;
	//Feed的ID
	private long feedId;
	//用户是否被授权分享
	private boolean isAuthed;
	/**
	 * These string fields default to null and stay null unless their setters are called.
	 */
	private String renrenName;
	private String realName;
	private String address;
	private String tel;
	private String zipCode;
	private String addition;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getAddition() {
		return addition;
	}

	public void setAddition(String addition) {
		this.addition = addition;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(long applyTime) {
		this.applyTime = applyTime;
	}

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	/**
	 * The bean property is named authed, but Morphia stores the field under its field name
	 * isAuthed, so queries must use isAuthed.
	 */
	public boolean isAuthed() {
		return isAuthed;
	}

	public void setAuthed(boolean isAuthed) {
		this.isAuthed = isAuthed;
	}

	public long getSuccTime() {
		return succTime;
	}

	public void setSuccTime(long succTime) {
		this.succTime = succTime;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}
}
