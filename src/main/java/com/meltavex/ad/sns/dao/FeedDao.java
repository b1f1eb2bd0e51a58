/*
 * Declares feed storage on top of Morphia's generic DAO for Feed keyed by ObjectId, while most
 * lookups use a long feed id. Reads filter by type, owner and a time range given as strings, and
 * most are paged by offset and limit. Owner queries return only ids, either all of them, those
 * after a given feed id, or at most limit of them. FeedAdmin records get the same three owner-id
 * queries plus a save.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.FeedAdmin;

import java.util.List;

import org.bson.types.ObjectId;

public interface FeedDao extends DAO<Feed, ObjectId> {

	public long addFeed(Feed feed);

	public boolean delFeed(long id);

	/**
	 * Selects by ObjectId and sets one named field to value, unlike delFeed and getFeed, which
	 * take the long feed id.
	 */
	public boolean updateFeed(ObjectId id, String field, Object value);

	public Feed getFeed(long id);

	/** 只返回时间段内的Feed */
	public List<Feed> getFeedByTime(String begin, String end, int offset, int limit);

	public List<Feed> getFeedListByType(int type, int offset, int limit);

	public List<Feed> getFeedListByOffset(int offset, int limit);

	public List<Feed> getFeedListByTypeAndTime(int type, String begin, String end, int offset, int limit);

	/**
	 * Filters by type and owner.
	 */
	public List<Feed> getFeedListByTypeAndId(int type, long ownerId, int offset, int limit);

	/** 按照时间段，ownerId，type类型feed，获取所有条件下的数据 */
	public List<Feed> getFeedListByAll(int type, long ownerId, String begin, String end, int offset, int limit);

	/** 返回某用户发出的所有Feed的ID */
	public List<Long> getFeedListByOwner(long ownerId);

	/** 取得Feed，大于feedId,最大数目limit */
	public List<Long> getFeedListByOwner(long ownerId, long feedId, int limit);

	/** 取得Feed，大于startFeedId */
	public List<Long> getFeedListByOwner(long ownerId, long startFeedId);

	/** 返回某用户发出的所有FeedAdmin的ID */
	public List<Long> getFeedAdminListByOwner(long ownerId);

	/** 取得FeedAdmin，大于feedId,最大数目limit */
	public List<Long> getFeedAdminListByOwner(long ownerId, long feedId, int limit);

	/** 取得FeedAdmin，大于startFeedId */
	public List<Long> getFeedAdminListByOwner(long ownerId, long startFeedId);

	/** save FeedAdmin */
	public void saveFeedAdmin(FeedAdmin feedAdmin);

	public long getAllFeedCount();

	/** 根据List<Long> 返回List<Feed> */
	public List<Feed> getTopicFeedList(List<Long> ids);

	public long getFeedIdByGoodsId(long goodsId);

}
