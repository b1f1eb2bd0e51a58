/*
 * Maps one user to a Morphia entity: a generated ObjectId key, a separate numeric userId and name,
 * lists of Long ids, and embedded picture info and settings. Every picture accessor first creates
 * an empty UserAbsInfo when none exists and then delegates to it, so none of them hits a null
 * holder. getUserAbsInfo and getUserSettings, by contrast, return whatever is stored. List getters
 * hand out the held lists themselves, so edits made through them change the entity.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

@Entity
public class User {
	
	/**
	 * Database key of the stored document, kept apart from the numeric userId; neither is derived
	 * from the other here.
	 */
	@Id
	private ObjectId id;
	
	private long userId;
	
	private String name;
	
	//信息分享列表
	private List<java.lang.Long> feedList = new ArrayList<Long>();
	
	//关注列表
	private List<java.lang.Long> followList = new ArrayList<Long>();

	 //粉丝列表
	private List<java.lang.Long> fansList = new ArrayList<Long>();
	
	 //分享给的群组列表
	private List<java.lang.Long> groupList = new ArrayList<Long>();
	
	//我的分享列表
	private List<java.lang.Long> shareList = new ArrayList<Long>();
	
	//我关注的分享列表
	private List<java.lang.Long> likeList = new ArrayList<Long>();
	
	//原创列表
	private List<java.lang.Long> orignalList = new ArrayList<Long>();
	
	//全网分享
	private List<java.lang.Long> statusList = new ArrayList<Long>();
	
	//货品列表
	private List<java.lang.Long> goodsList = new ArrayList<Long>();
	
	//我发出的私信列表
	private List<java.lang.Long> letterList = new ArrayList<Long>();
	
	//标签列表
	private List<java.lang.Long> tagList = new ArrayList<Long>();
	
	//头像信息
	@Embedded
	private UserAbsInfo userAbsInfo;
	
	/**
	 * Unlike userAbsInfo, no accessor creates this on demand, so getUserSettings returns null
	 * until setUserSettings is called or a stored value is loaded.
	 */
	@Embedded
	private UserSettings userSettings;
	
	//是否发过标签
	private int isTag;
	
	private int status;
	
	/**
	 * Creates the holder before reading, so a read on a user without picture info returns a fresh
	 * UserAbsInfo's default and leaves userAbsInfo non-null afterwards.
	 */
	public String getTinyPic() {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getTinyPic();
	}

	/**
	 * Same guard as the getter: when no holder exists, the value goes into a newly created one
	 * instead of failing.
	 */
	public void setTinyPic(String tinyPic) {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setTinyPic(tinyPic);
	}

	public String getMainPic() {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getMainPic();
	}

	public void setMainPic(String mainPic) {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setMainPic(mainPic);
	}

	//大
	public String getLargePic(){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		// Reads the holder's large-head property; the accessor says Pic where the holder says
		// Head.
		return userAbsInfo.getLargeHead();
	}
	
	public void setLargePic(String largePic){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		// Writes the same large-head property that getLargePic reads.
		this.userAbsInfo.setLargeHead(largePic);
	}

	//小 30 * 30
	public String getTiny30Pic(){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getTiny30Pic();
	}
	
	public void setTiny30Pic(String tinyPic){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setTiny30Pic(tinyPic);
	}
	
	//原
	public String getOrigPic(){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getOrigPic();
	}
	
	public void setOrigPic(String origPic){
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setOrigPic(origPic);
	}
	
	/**
	 * The Renren-prefixed accessors call separate holder methods from the unprefixed ones, with
	 * the same lazy creation.
	 */
	public String getRenrenTinyPic() {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getRenrenTinyPic();
	}

	public void setRenrenTinyPic(String tinyPic) {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setRenrenTinyPic(tinyPic);
	}

	public String getRenrenMainPic() {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		return userAbsInfo.getRenrenMainPic();
	}

	public void setRenrenMainPic(String mainPic) {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setRenrenMainPic(mainPic);
	}
	
	public String getRenrenLargePic() {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		// Maps to the holder's Renren large-head property, as getLargePic does for the unprefixed
		// one.
		return userAbsInfo.getRenrenLargeHead();
	}

	public void setRenrenLargePic(String largePic) {
		if (userAbsInfo == null) {
			userAbsInfo = new UserAbsInfo();
		}
		this.userAbsInfo.setRenrenLargeHead(largePic);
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the held list, not a copy; a new instance starts with an empty list rather than
	 * null.
	 */
	public List<java.lang.Long> getFeedList() {
		return feedList;
	}

	/**
	 * Replaces the reference outright; passing null makes getFeedList return null, since no getter
	 * falls back to an empty list. The other list setters behave the same way.
	 */
	public void setFeedList(List<java.lang.Long> feedList) {
		this.feedList = feedList;
	}

	public List<java.lang.Long> getFollowList() {
		return followList;
	}

	public void setFollowList(List<java.lang.Long> followList) {
		this.followList = followList;
	}

	public List<java.lang.Long> getFansList() {
		return fansList;
	}

	public void setFansList(List<java.lang.Long> fansList) {
		this.fansList = fansList;
	}

	public List<java.lang.Long> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<java.lang.Long> groupList) {
		this.groupList = groupList;
	}

	public List<java.lang.Long> getShareList() {
		return shareList;
	}

	public void setShareList(List<java.lang.Long> shareList) {
		this.shareList = shareList;
	}

	public List<java.lang.Long> getLikeList() {
		return likeList;
	}

	public void setLikeList(List<java.lang.Long> likeList) {
		this.likeList = likeList;
	}

	public List<Long> getOrignalList() {
		return orignalList;
	}

	public void setOrignalList(List<Long> orignalList) {
		this.orignalList = orignalList;
	}

	public List<Long> getLetterList() {
		return letterList;
	}

	public void setLetterList(List<Long> letterList) {
		this.letterList = letterList;
	}

	/**
	 * Returns the raw field, which is null until it is set or any picture accessor has run.
	 */
	public UserAbsInfo getUserAbsInfo() {
		return userAbsInfo;
	}

	/**
	 * Null is accepted; the next picture accessor then creates a fresh empty holder, so earlier
	 * picture values are gone.
	 */
	public void setUserAbsInfo(UserAbsInfo userAbsInfo) {
		this.userAbsInfo = userAbsInfo;
	}

	public List<Long> getTagList() {
		return tagList;
	}

	public void setTagList(List<Long> tagList) {
		this.tagList = tagList;
	}

	public int getIsTag() {
		return isTag;
	}

	public void setIsTag(int isTag) {
		this.isTag = isTag;
	}

	public List<java.lang.Long> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<java.lang.Long> statusList) {
		this.statusList = statusList;
	}

	public List<java.lang.Long> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<java.lang.Long> goodsList) {
		this.goodsList = goodsList;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public UserSettings getUserSettings() {
		return userSettings;
	}

	public void setUserSettings(UserSettings userSettings) {
		this.userSettings = userSettings;
	}
}
