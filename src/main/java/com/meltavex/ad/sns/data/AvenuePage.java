/*
 * Stores a version number alongside a list of Topic9Squared entries, under a MongoDB id.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * 广场页面：带版本号的九宫格话题列表
 */

public class AvenuePage  {
	
	/**
	 * The id field is named _Id, so its accessors are get_Id and set_Id rather than getId and
	 * setId.
	 */
	@Id private ObjectId _Id;
	private long version;
	private List<Topic9Squared> topic9Squareds;
	
	public void setTopic9Squareds(List<Topic9Squared> topic9Squareds) {
		this.topic9Squareds = topic9Squareds;
	}
	public List<Topic9Squared> getTopic9Squareds() {
		return topic9Squareds;
	}
	public void set_Id(ObjectId _Id) {
		this._Id = _Id;
	}
	public ObjectId get_Id() {
		return _Id;
	}
	public void setVersion(long version) {
		this.version = version;
	}
	public long getVersion() {
		return version;
	}
   
}
