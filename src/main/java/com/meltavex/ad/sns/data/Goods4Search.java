package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * Search-index copy of a goods. Every write stamps a new version, so the indexer reads the
 * changes by "version >"; status "A" is live and "D" deleted; tags holds tag names.
 */
@Entity
public class Goods4Search {
	@Id
	private ObjectId id;
	private long goodsId;
	/**
	 * The version must grow on every write, or an indexer reading by version misses the change.
	 */
	private long version;
	/**
	 * A delete is the status change to "D", which lets the indexer see it through a new version.
	 */
	private String status;
	private int likeCount;
	private List<String> tags;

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
