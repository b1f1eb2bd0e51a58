/*
 * Declares like-record storage where adding returns a long id. Reads go by record id, by owner
 * (all, paged or counted), or by a time window given as start and end strings, optionally for one
 * goods.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.LikeRecord;

import java.util.List;

public interface LikeRecordDao {

	public long addLikeRecord(LikeRecord like);

	public LikeRecord getLikeRecord(long likeRecordId);

	public long getLikeListCountByOwner(long ownerId);

	public List<LikeRecord> getLikeListByOwner(long ownerId);

	public List<LikeRecord> getLikeListByOwner(long ownerId, int offset, int limit);

	public List<LikeRecord> getLikeListByGoodsidAndTime(long goodsId, String startTime, String endTime);

	public List<LikeRecord> getLikeListByTime(String startTime, String endTime);
}
