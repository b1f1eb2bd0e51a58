/*
 * Morphia entity keyed by an ObjectId, with a numeric feedId, owner and content fields, counters
 * and a free-form atts map. Every field except id has a setter, while only id, contentId, feedId,
 * ownerId and type have getters.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.Map;

import org.bson.types.ObjectId;

/**
 * Morphia entity. toString prints atts first and the other fields after it in name order, the
 * text that Maintest rebuilds a Feed from.
 */
@Entity
public class Feed {
	/**
	 * id has a getter but no setter, so no code in this class assigns it.
	 */
	@Id
	private ObjectId id;
	/**
	 * Values are typed Object, so each prints through its own toString when the feed is printed.
	 */
	private Map<String, Object> atts;
	private long contentId;
	private int contentType;
	private String desc;
	private long feedId;
	private int fwdNum;
	private long ownerId;
	private int replyNum;
	private int type;

	public ObjectId getId() {
		return id;
	}
	public void setAtts(Map<String, Object> atts) {
		this.atts = atts;
	}
	public long getContentId() {
		return contentId;
	}
	public void setContentId(long contentId) {
		this.contentId = contentId;
	}
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public long getFeedId() {
		return feedId;
	}
	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}
	public void setFwdNum(int fwdNum) {
		this.fwdNum = fwdNum;
	}
	public long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}
	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// The order and separators here must be kept, since the printed text is parsed back into a
		// Feed. For example, a new feed with only feedId 7 set prints "Feed [atts=null,
		// contentId=0, contentType=0, desc=null, feedId=7, fwdNum=0, id=null, ownerId=0,
		// replyNum=0, type=0]".
		return "Feed [atts=" + atts + ", contentId=" + contentId + ", contentType=" + contentType + ", desc=" + desc
				+ ", feedId=" + feedId + ", fwdNum=" + fwdNum + ", id=" + id + ", ownerId=" + ownerId + ", replyNum="
				+ replyNum + ", type=" + type + "]";
	}
}
