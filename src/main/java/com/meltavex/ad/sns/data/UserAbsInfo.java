/*
 * Embedded value with no key of its own, stored inside its parent document, holding a name, a
 * gender flag, eight picture strings and three counters. Each accessor reads or writes one field
 * with no checks, so null names and negative counts pass through unchanged.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 用户头像及计数信息，内嵌在 User.userAbsInfo 中
 */
@Embedded
public class UserAbsInfo {

	private String name;

	/**
	 * False by default, so an object whose flag was never set reads as not male.
	 */
	private boolean male;

	/**
	 * Picture fields are plain strings, null until set, and no format is checked.
	 */
	private String tinyPic;

	private String mainPic;

	private String largeHead;

	private String tiny30Pic;

	private String origPic;

	/**
	 * A separate group of three pictures; setting tinyPic, mainPic or largeHead leaves these
	 * unchanged.
	 */
	private String renrenTinyPic;

	private String renrenMainPic;

	private String renrenLargeHead;

	/**
	 * Counters start at 0 and change only through their setters; this class never recounts them.
	 */
	private int likeCount;

	private int fansCount;

	private int followCount;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isMale() {
		return male;
	}

	public void setMale(boolean male) {
		this.male = male;
	}

	public String getTinyPic() {
		return tinyPic;
	}

	public void setTinyPic(String tinyPic) {
		this.tinyPic = tinyPic;
	}

	public String getMainPic() {
		return mainPic;
	}

	public void setMainPic(String mainPic) {
		this.mainPic = mainPic;
	}

	public String getLargeHead() {
		return largeHead;
	}

	public void setLargeHead(String largeHead) {
		this.largeHead = largeHead;
	}

	public String getTiny30Pic() {
		return tiny30Pic;
	}

	public void setTiny30Pic(String tiny30Pic) {
		this.tiny30Pic = tiny30Pic;
	}

	public String getOrigPic() {
		return origPic;
	}

	public void setOrigPic(String origPic) {
		this.origPic = origPic;
	}

	public String getRenrenTinyPic() {
		return renrenTinyPic;
	}

	public void setRenrenTinyPic(String renrenTinyPic) {
		this.renrenTinyPic = renrenTinyPic;
	}

	public String getRenrenMainPic() {
		return renrenMainPic;
	}

	public void setRenrenMainPic(String renrenMainPic) {
		this.renrenMainPic = renrenMainPic;
	}

	public String getRenrenLargeHead() {
		return renrenLargeHead;
	}

	public void setRenrenLargeHead(String renrenLargeHead) {
		this.renrenLargeHead = renrenLargeHead;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public int getFansCount() {
		return fansCount;
	}

	public void setFansCount(int fansCount) {
		this.fansCount = fansCount;
	}

	public int getFollowCount() {
		return followCount;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}
}
