package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * Search-index copy of a user, read by "version >" like Goods4Search; status "U" is live and "D"
 * deleted.
 */
@Entity
public class User4Search {
	@Id
	private ObjectId id;
	private long userId;
	/**
	 * Must rise on every change so that a "version >" read picks the change up;
	 * KeysGenerator.generateVersion gives rising values.
	 */
	private long version;
	private String status;

	public void setVersion(long version) {
		this.version = version;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
