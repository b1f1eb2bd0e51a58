/*
 * Declares storage for user records keyed by a long id. Besides whole, partial and basic reads and
 * paged listings, each user carries id lists for follows, fans, feeds, tags, likes, groups,
 * originals, goods, letters and statuses, most of them with their own add and delete calls. It
 * also updates profile parts, ranks users by several counts and finds users whose name is empty.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserAbsInfo;
import com.meltavex.ad.sns.data.UserSettings;

import java.util.List;

import org.bson.types.ObjectId;

public interface UserDao {

	public void addUser(User user);

	public User getUser(long id);

	/**
	 * @param fields 需要拿到的字段名称
	 */
	public User getUser(long id, String... fields);
	
	public User getUserBasic(long id);

	public List<User> getAllUsers(int start, int length);
	
	/**
	 * Returns User objects, not bare ids, and pages by start and length in the same way as
	 * getAllUsers.
	 */
	public List<User> getAllUserIds(int start, int length);
	
	/**
	 * The first argument is the start offset, as in getAllUsers.
	 */
	public List<User> getAllUserIdsAndAbsInfo(int start, int length);
	
	public long getUserCount();

	public boolean addUserFollow(long id, long followedId);

	public boolean delUserFollow(long id, long followedId);

	public List<Long> getFollowList(long id);

	public List<Long> getFeedList(long id);

	public boolean addUserFeed(long id, long feedId);

	public boolean delUseFeed(long id, long feedId);

	public boolean addUserTag(long id, long tagId);

	public boolean delUseTag(long id, long tagId);

	public List<User> getAllUserTag();

	/**
	 * Takes the whole tag list at once, unlike addUserTag and delUseTag, which each take a single
	 * tag id.
	 */
	public void setUserTag(long id, List<Long> tags);

	public List<Long> getFansList(long id);

	public boolean addUserFans(long id, long fansId);

	public boolean delUserFans(long id, long fansId);

	public boolean addUserLike(long id, long goodsId);

	public void upUserLikeCount(long id);

	public boolean delUserLike(long id, long goodsId);

	public List<Long> getGroupList(long id);

	public boolean addUserGroup(long id, long groupId);

	public boolean delUserGroup(long id, long groupId);

	public boolean updateUserAbs(long id);

	public boolean updateUserGender(long id, boolean gender);

	public boolean updateUserAbsInfo(long id, UserAbsInfo abs);

	public boolean updateUserSettings(long id, UserSettings setting);

	public UserAbsInfo getUserAbs(long id);

	public UserSettings getUserSettings(long id);

	public boolean addUserOrignal(long id, long orignalId);

	public List<Long> getOrignalList(long id);

	public boolean delOrignalList(long id, long orignalId);

	/**
	 * Returns an int count, whereas getUserCount returns a long.
	 */
	public int getOrignalListSize(long id);

	public User getBasicUserInfo(long id);
	
	public List<Long> getLikeList(long id);
	public List<Long> getLetterList(long id);
	public List<Long> getStatusList(long id);
	public List<Long> getGoosList(long id);
	
	public boolean addGoods(long id, long goodsId);
    public boolean delGoods(long id, long goodsId);
    public boolean addStatus(long id, long statusId);
    public boolean delStatus(long id, long statusId);
    
    /**
     * Overloaded at the findUsersOrderByFans method below, which takes a start, a length and a
     * sort direction instead of a limit.
     */
    public List<User> findUsersOrderByFans(int limit);
    public List<User> findUsersOrderByLikes(int limit);
    
    /**
     * status is an int value to match, and limit caps the size of the list.
     */
    public List<User> findUsersByStatus(int status, int limit);
    public List<User> findAbsInfoAndIdWithOrder(int limit);
    
    /**
     * The only method that finds a user by ObjectId, applying the given array of UpdateParam;
     * every other id-taking method uses the long id.
     */
    public boolean updateUserById(ObjectId id, UpdateParam[] params);
    
    /**
     * Paged by offset and limit, unlike the limit-only findUsersOrderByFans(int).
     */
    public List<User> findTopUserOffset(int offset, int limit);
    
    public List<Long> getFeedAdminUserIds(); 
    /**
     * start and length page the result, and the boolean sets the sort direction; the three methods
     * below take the same shape.
     */
    public List<User> findUsersOrderByFans(int start, int length, boolean fansDesc);
    public List<User> findUsersOrderByLikes(int start, int length,boolean likeDesc);
    public List<User> findUsersOrderByFwds(int start, int length,boolean desc);
    public List<User> findUsersOrderByStatus(int start, int length,boolean desc);
    /**
     * Counts the users whose status equals stat.
     */
    public long getAllStarsCountBySts(int stat);
    
    /**
     * Returns only ids, and updateUserName takes such an id together with the name to set.
     */
    public List<Long> getUserIdsWithEmptyName(int limit);
    public boolean updateUserName(long userId, String name);
}
