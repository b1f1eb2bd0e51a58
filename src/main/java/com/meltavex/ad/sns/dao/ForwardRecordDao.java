/*
 * Declares forward-record storage where adding returns a long id. Reads go by forward id, by owner
 * (all, paged or counted), or by entity and time window given as start and end strings. Others
 * return up to limit records from a given fid, optionally for one entity or one owner.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.ForwardRecord;

import java.util.List;

public interface ForwardRecordDao {

	public long addForward(ForwardRecord forward);

	public ForwardRecord getForwardRecord(long forwardId);

	public long getForwardCountByOwner(long ownerId);

	public List<ForwardRecord> getForwardListByOwner(long ownerId);

	public List<ForwardRecord> getForwardListByOwner(long ownerId, int offset, int limit);

	public List<ForwardRecord> getForwardListByEntityidAndTime(long entityId, String startTime, String endTime);

	public List<ForwardRecord> getForwardListByTime(String startTime, String endTime);

	public List<ForwardRecord> getForwardListFromFid(long fid, int limit);

	public List<ForwardRecord> getForwardListByEntityIdFromFid(long entityId, long fid, int limit);

	public List<ForwardRecord> getForwardListByOwnerIdFromFid(long ownerId, long fid, int limit);
}
