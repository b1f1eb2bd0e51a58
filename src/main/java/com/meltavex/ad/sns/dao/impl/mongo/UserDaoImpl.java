/*
 * Stores and reads user documents in MongoDB through a Morphia Datastore that Spring injects,
 * implementing the UserDao operations. Most methods find a user by its numeric userId field and
 * then do one of two things: read a projection of a single id-list field, or add or remove one id
 * in that list with an update operation. The follow and fans totals in the embedded userAbsInfo
 * document are derived values. Follow and fans changes call updateUserAbs to recount the list
 * lengths, and upUserLikeCount rebuilds the like total from Goods documents; the ranking queries
 * sort on these stored totals. Database errors are mostly logged and turned into defaults (empty
 * lists, false, 0, or a blank object) instead of being thrown, and addUser is the exception.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.UserDao;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserAbsInfo;
import com.meltavex.ad.sns.data.UserFeedAdmin;
import com.meltavex.ad.sns.data.UserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each public method builds its own query against the datastore and keeps nothing between calls,
 * so a read that follows a write sees whatever the database holds at that moment.
 */
public class UserDaoImpl implements UserDao {

    /**
     * Most catch blocks log only the exception message and print the stack trace to standard
     * error, while the ranking and bulk-update methods pass the exception itself to the logger.
     */
    private static final Log LOG = LogFactory.getLog(UserDaoImpl.class);

    /**
     * Spring injects this field, and it is the class's only collaborator: every method reads and
     * writes through it, so the class works only as a Spring-managed bean.
     */
    @Autowired
    private Datastore ds;

    @Override
    public void addUser(User user) {

        try {
            // save() inserts or replaces the whole document for this entity. A failure is logged
            // and thrown on to the caller.
            ds.save(user);
        } catch (MongoException e) {
            LOG.error("save user " + user + " error!!" + e.getMessage());
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Returns the first User whose userId matches, with all fields loaded. The blank User built
     * first survives only when the query throws; when nothing matches, get() returns null. So an
     * unknown id gives null and a database error gives an empty User.
     */
    @Override
    public User getUser(long userId) {

        User user = new User();

        try {
            user = ds.find(User.class, "userId", userId).get();
        } catch (MongoException e) {
            LOG.error("get user by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return user;
    }

    /**
     * Same lookup as getUser(long), but only the named fields are loaded and the others keep their
     * defaults in the returned object. For example, passing just "name" gives a User whose lists
     * were not read, so such an object should not be handed to addUser, where save() writes the
     * whole document.
     */
    @Override
    public User getUser(long userId, String... retrievedField) {

        User user = new User();

        try {
            user = ds.find(User.class, "userId", userId).retrievedFields(true, retrievedField).get();
        } catch (MongoException e) {
            LOG.error("get user by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return user;
    }

    /**
     * Projection of only userId and fansList, with the same null-or-blank results as getUser.
     */
    @Override
    public User getUserBasic(long userId) {

        User user = new User();

        try {
            user = ds.find(User.class, "userId", userId).retrievedFields(true, "userId", "fansList").get();
        } catch (MongoException e) {
            LOG.error("get user by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return user;
    }

    /**
     * Pages through all users in natural collection order. start is the number of documents
     * skipped and size is the page length, so start 20 and size 10 return the 21st to 30th
     * documents. On error the initial empty LinkedList is returned, which is also what the log
     * line prints.
     */
    @Override
    public List<User> getAllUsers(int start, int size) {

        List<User> users = new LinkedList<User>();

        try {
            users = ds.find(User.class).offset(start).limit(size).asList();
        } catch (MongoException e) {
            LOG.error("get userList " + users + " by start " + start + " and size" + size + " error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return users;
    }

    /**
     * Same paging as getAllUsers, but each returned User carries only userId, so callers must not
     * rely on any other field of these objects.
     */
    @Override
    public List<User> getAllUserIds(int start, int size) {

        List<User> users = new LinkedList<User>();

        try {
            users = ds.find(User.class).retrievedFields(true, "userId").offset(start).limit(size).asList();
        } catch (MongoException e) {
            LOG.error("get only userIds userList " + users + " by start " + start + " and size" + size
                    + " error!!" + e.getMessage());
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Paged projection of userId, name and the userAbsInfo subdocument, in natural order like
     * getAllUsers.
     */
    @Override
    public List<User> getAllUserIdsAndAbsInfo(int start, int size) {

        List<User> users = new LinkedList<User>();

        try {
            users = ds.find(User.class).retrievedFields(true, "userId", "name", "userAbsInfo").offset(start)
                    .limit(size).asList();
        } catch (MongoException e) {
            LOG.error("get only userIds and absInfo userList " + users + " by start " + start + " and size"
                    + size + " error!!" + e.getMessage());
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Counts every User document. A database error yields 0, which callers cannot tell apart from
     * an empty collection.
     */
    @Override
    public long getUserCount() {
        try {
            return ds.createQuery(User.class).countAll();
        } catch (MongoException e) {
            LOG.error("get userCount error!!" + e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Adds followedId to the user's followList, then recounts the stored totals through
     * updateUserAbs. The two-argument add() performs $addToSet, so following the same id twice
     * leaves one entry. The two steps sit in separate try blocks, so the recount runs even when
     * the add failed; the returned flag reflects only the add. An update that matches no user does
     * not throw, so an unknown userId still returns true.
     */
    @Override
    public boolean addUserFollow(long userId, long followedId) {

        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("followList", followedId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add followId " + followedId + " to user's followList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        // Runs after the list change so followCount matches the new list length; for example, a
        // followList that grew from 4 to 5 ids stores followCount 5.
        try {
            updateUserAbs(userId);
        } catch (MongoException e) {
            LOG.error("add user follow update absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Removes every occurrence of followedId from followList, then recounts through updateUserAbs
     * exactly as addUserFollow does. Removing an id that is not present still returns true because
     * no exception is raised.
     */
    @Override
    public boolean delUserFollow(long userId, long followedId) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("followList",
                    followedId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del followId " + followedId + " to user's followList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        try {
            updateUserAbs(userId);
        } catch (MongoException e) {
            LOG.error("del user follow update absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Loads only followList. New ids are appended at the end, so reversing puts the most recently
     * added first: stored [7, 9, 12] comes back as [12, 9, 7]. The reversal happens in place on
     * the loaded entity's list, and a fresh empty list is returned when the user does not exist.
     */
    @Override
    public List<Long> getFollowList(long userId) {

        List<Long> followList = new ArrayList<Long>();

        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "followList").get();

            if (user != null) {
                followList = user.getFollowList();
                Collections.reverse(followList); // 讲用户的followList反转
            }

        } catch (MongoException e) {
            LOG.error("get followList" + followList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return followList;
    }

    /**
     * Same pattern as getFollowList, applied to feedList, with the last appended feed id first.
     */
    @Override
    public List<Long> getFeedList(long userId) {

        List<Long> feedList = new ArrayList<Long>();
        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "feedList").get();

            if (user != null) {
                feedList = user.getFeedList();
                Collections.reverse(feedList); // 讲用户的feedList反转
            }

        } catch (MongoException e) {
            LOG.error("get feedList" + feedList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return feedList;
    }

    /**
     * Adds feedId to feedList with $addToSet semantics, so a repeated id is not stored twice.
     * Unlike the follow and fans changes, no totals are refreshed here.
     */
    @Override
    public boolean addUserFeed(long userId, long feedId) {
        boolean flag = false;
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("feedList", feedId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add feedId " + feedId + " to user's feedList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Removes every copy of feedId from feedList. Returns true whenever the update did not throw,
     * including when the id was absent.
     */
    @Override
    public boolean delUseFeed(long userId, long feedId) {
        boolean flag = false;
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("feedList", feedId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add feedId " + feedId + " to user's feedList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Adds tagId to tagList without creating duplicates and refreshes no totals.
     */
    @Override
    public boolean addUserTag(long userId, long tagId) {
        boolean flag = false;
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("tagList", tagId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add tagId " + tagId + " to user's tagList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Removes every copy of tagId from tagList, returning false only if the update throws.
     */
    @Override
    public boolean delUseTag(long userId, long tagId) {
        boolean flag = false;
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("tagList", tagId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del tagId " + tagId + " to user's tagList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Loads userId and tagList for every user with no limit or paging, so the result grows with
     * the whole collection.
     */
    @Override
    public List<User> getAllUserTag() {
        List<User> userList = new ArrayList<User>();
        try {
            userList = ds.find(User.class).retrievedFields(true, "userId", "tagList").asList();
        } catch (MongoException e) {
            LOG.error("get fansList all user tag list error!!" + e.getMessage());
            e.printStackTrace();
        }

        return userList;
    }

    /**
     * Replaces tagList with the given list in a single $set, so order and any duplicates are
     * stored exactly as passed, unlike addUserTag. Failures are only logged, and the caller gets
     * no result.
     */
    @Override
    public void setUserTag(long userId, List<Long> tagList) {
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("tagList", tagList);
            ds.update(query, ops);

        } catch (MongoException e) {
            LOG.error("set user tagList " + tagList + " to user's tagList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the fans ids with the most recently added first, reversed in place like
     * getFollowList, or an empty list for an unknown user.
     */
    @Override
    public List<Long> getFansList(long userId) {

        List<Long> fansList = new ArrayList<Long>();

        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "fansList").get();
            if (user != null) {
                fansList = user.getFansList();
                Collections.reverse(fansList);
            }

        } catch (MongoException e) {
            LOG.error("get fansList" + fansList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }
        return fansList;
    }

    /**
     * Adds fansId to fansList without duplicates, then recomputes fansCount and followCount
     * through updateUserAbs. The returned flag covers only the list update.
     */
    @Override
    public boolean addUserFans(long userId, long fansId) {
        boolean flag = false;
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("fansList", fansId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add fansId " + fansId + " to user's fansList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        try {
            updateUserAbs(userId);
        } catch (MongoException e) {
            LOG.error("add user fans update absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Removes every copy of fansId from fansList, then recounts through updateUserAbs, mirroring
     * delUserFollow.
     */
    @Override
    public boolean delUserFans(long userId, long fansId) {
        boolean flag = false;
        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("fansList", fansId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del fansId " + fansId + " to user's fansList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        try {
            updateUserAbs(userId);
        } catch (MongoException e) {
            LOG.error("del user fans update absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Adds goodsId to likeList without duplicates. No total is updated here; the likeCount in
     * userAbsInfo comes from upUserLikeCount, which sums Goods documents rather than measuring
     * this list.
     */
    @Override
    public boolean addUserLike(long userId, long goodsId) {
        boolean flag = false;
        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("likeList", goodsId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add goodsId " + goodsId + " to user's likeList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Recomputes an owner's like total as the sum of likeCount over every Goods document with that
     * ownerId; for example, three goods with 2, 0 and 5 likes store 7. It reads the current
     * userAbsInfo and writes the whole subdocument back with only likeCount changed, so the other
     * fields keep their stored values. An owner with no User document is skipped.
     */
    @Override
    public void upUserLikeCount(long ownerId) {
        try {
            String[] fields = { "goodsId", "likeCount" };
            // Only goodsId and likeCount are loaded, since the sum needs nothing else from each
            // Goods.
            List<Goods> goodsList = ds.find(Goods.class, "ownerId", ownerId).retrievedFields(true, fields)
                    .asList();

            int count = 0;
            for (Goods goods : goodsList) {
                count += goods.getLikeCount();
            }

            // Only userAbsInfo is loaded, because the update below replaces that subdocument as a
            // whole.
            User user = ds.find(User.class, "userId", ownerId).retrievedFields(true, "userAbsInfo").get();
            if (user != null) {
                UserAbsInfo userAbsInfo = user.getUserAbsInfo();
                // A user with no stored subdocument gets a new UserAbsInfo, so every field other
                // than likeCount starts at its default value.
                if (userAbsInfo == null) {
                    userAbsInfo = new UserAbsInfo();
                }

                userAbsInfo.setLikeCount(count);

                Query<User> query = ds.createQuery(User.class).field("userId").equal(ownerId);
                UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo",
                        userAbsInfo);
                ds.update(query, ops);
            }

        } catch (MongoException e) {
            LOG.error("update user like count by userId " + ownerId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Removes every copy of goodsId from likeList and leaves the like totals unchanged.
     */
    @Override
    public boolean delUserLike(long userId, long goodsId) {
        boolean flag = false;
        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("likeList", goodsId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del goodsId " + goodsId + " to user's likeList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Returns the group ids with the most recently added first, reversed in place, or an empty
     * list for an unknown user.
     */
    @Override
    public List<Long> getGroupList(long userId) {
        List<Long> groupList = new ArrayList<Long>();

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "groupList").get();

            if (user != null) {
                groupList = user.getGroupList();
                Collections.reverse(groupList);
            }

        } catch (MongoException e) {
            LOG.error("get groupList" + groupList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return groupList;
    }

    /**
     * Adds groupId to groupList without duplicates.
     */
    @Override
    public boolean addUserGroup(long userId, long groupId) {

        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("groupList", groupId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add groupId " + groupId + " to user's groupList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Removes every copy of groupId from groupList, returning false only on a database error.
     */
    @Override
    public boolean delUserGroup(long userId, long groupId) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("groupList", groupId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del groupId " + groupId + " to user's groupList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Recounts followCount and fansCount from the current lengths of followList and fansList, then
     * writes the whole userAbsInfo back while keeping its other fields. For example, 5 follow ids
     * and 12 fans ids store 5 and 12. The full document is loaded because both lists are needed.
     * Returns false for an unknown user or a database error.
     */
    @Override
    public boolean updateUserAbs(long userId) {

        try {
            User user = ds.find(User.class, "userId", userId).get();
            if (user == null) {
                return false;
            }

            UserAbsInfo userAbsInfo = user.getUserAbsInfo();
            if (userAbsInfo == null) {
                userAbsInfo = new UserAbsInfo();
            }
            // The totals are list lengths, so they equal distinct ids only while the lists hold no
            // duplicates. The add methods here keep that true, but a push made through
            // updateUserById "add" on these lists would not.
            userAbsInfo.setFollowCount(user.getFollowList().size());
            userAbsInfo.setFansCount(user.getFansList().size());

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo", userAbsInfo);
            ds.update(query, ops);

            return true;

        } catch (MongoException e) {
            LOG.error("update absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Changes only the male flag inside userAbsInfo. It reads the subdocument, sets the flag and
     * writes the whole subdocument back, creating one first if the user has none.
     */
    @Override
    public boolean updateUserGender(long userId, boolean isMale) {

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "userAbsInfo").get();
            if (user == null) {
                return false;
            }

            UserAbsInfo userAbsInfo = user.getUserAbsInfo();
            if (userAbsInfo == null) {
                userAbsInfo = new UserAbsInfo();
            }
            userAbsInfo.setMale(isMale);

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo", userAbsInfo);
            ds.update(query, ops);

            return true;

        } catch (MongoException e) {
            LOG.error("update user gender by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the entire userAbsInfo subdocument with the given object, so any total the caller
     * leaves unset overwrites the stored value. To change a single field, use a read-modify-write
     * method such as updateUserGender.
     */
    @Override
    public boolean updateUserAbsInfo(long userId, UserAbsInfo userAbsInfo) {
        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo", userAbsInfo);
            ds.update(query, ops);
            return true;
        } catch (MongoException e) {
            LOG.error("update user abs info by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces userSettings as a whole; nothing is merged with the stored values.
     */
    @Override
    public boolean updateUserSettings(long userId, UserSettings settings) {

        try {

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userSettings", settings);
            ds.update(query, ops);
            return true;
        } catch (MongoException e) {
            LOG.error("update user settings by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the stored userAbsInfo. A blank UserAbsInfo comes back only when the user is missing
     * or the query fails. A user that exists without the subdocument yields null, because the
     * getter's value replaces the blank object.
     */
    @Override
    public UserAbsInfo getUserAbs(long userId) {

        UserAbsInfo userAbsInfo = new UserAbsInfo();
        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "userAbsInfo").get();
            if (user != null) {
                userAbsInfo = user.getUserAbsInfo();
            }
        } catch (MongoException e) {
            LOG.error("get user absInfo by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return userAbsInfo;
    }

    /**
     * Same rules as getUserAbs, applied to userSettings: blank for a missing user or an error, the
     * stored value otherwise.
     */
    @Override
    public UserSettings getUserSettings(long userId) {

        UserSettings settings = new UserSettings();
        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "userSettings").get();
            if (user != null) {
                settings = user.getUserSettings();
            }
        } catch (MongoException e) {
            LOG.error("get user setting by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return settings;
    }

    /**
     * Adds contentId to orignalList without duplicates.
     */
    @Override
    public boolean addUserOrignal(long userId, long contentId) {
        boolean flag = false;
        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("orignalList", contentId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del contentId " + contentId + " to user's orignalList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Returns orignalList with the most recently added id first, reversed in place, or an empty
     * list for an unknown user.
     */
    @Override
    public List<Long> getOrignalList(long userId) {
        List<Long> orignalList = new ArrayList<Long>();

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "orignalList").get();

            if (user != null) {
                orignalList = user.getOrignalList();
                Collections.reverse(orignalList); // 讲用户的orignalList反转
            }

        } catch (MongoException e) {
            LOG.error("get orignalList" + orignalList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return orignalList;
    }

    /**
     * Removes every copy of contentId from orignalList.
     */
    @Override
    public boolean delOrignalList(long userId, long contentId) {
        boolean flag = false;
        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("orignalList",
                    contentId);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("del contentId " + contentId + " to user's orignalList by userId " + userId + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Returns the combined length of goodsList and statusList, counting each only when it is
     * present; orignalList is not read. For example, 4 goods and 2 statuses give 6, and a missing
     * user or a database error gives 0.
     */
    @Override
    public int getOrignalListSize(long userId) {

        int size = 0;
        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "goodsList", "statusList")
                    .get();
            if (user != null && (user.getGoodsList() != null)) {
                size += user.getGoodsList().size();
            }
            if (user != null && (user.getStatusList() != null)) {
                size += user.getStatusList().size();
            }

        } catch (MongoException e) {
            LOG.error("get orignalList size " + size + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return size;
    }

    /**
     * Projection of userId, name and userAbsInfo for one user, with the same null-or-blank
     * outcomes as getUser.
     */
    @Override
    public User getBasicUserInfo(long userId) {
        User user = new User();

        try {
            user = ds.find(User.class, "userId", userId).retrievedFields(true, "userId", "name", "userAbsInfo")
                    .get();
        } catch (MongoException e) {
            LOG.error("get user basci Info " + user + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Returns the liked goods ids with the last added first, reversed in place, or an empty list
     * for an unknown user.
     */
    @Override
    public List<Long> getLikeList(long userId) {

        List<Long> likeList = new ArrayList<Long>();

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "likeList").get();

            if (user != null) {
                likeList = user.getLikeList();
                Collections.reverse(likeList);
            }
        } catch (MongoException e) {
            LOG.error("get likeList" + likeList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return likeList;
    }

    /**
     * Reads letterList with the same reversal and empty-list default as the other list getters. No
     * method in this class adds to this list.
     */
    @Override
    public List<Long> getLetterList(long userId) {

        List<Long> letterList = new ArrayList<Long>();

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "letterList").get();

            if (user != null) {
                letterList = user.getLetterList();
                Collections.reverse(letterList);
            }
        } catch (MongoException e) {
            LOG.error("get letterList" + letterList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return letterList;
    }

    /**
     * Returns goodsList with the newest id first, the same list whose length getOrignalListSize
     * counts.
     */
    @Override
    public List<Long> getGoosList(long userId) {
        List<Long> goodsList = new ArrayList<Long>();

        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "goodsList").get();

            if (user != null) {
                goodsList = user.getGoodsList();
                Collections.reverse(goodsList);
            }

        } catch (MongoException e) {
            LOG.error("get goodsList" + goodsList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return goodsList;
    }

    /**
     * Returns statusList with the newest id first, or an empty list when the user is missing.
     */
    @Override
    public List<Long> getStatusList(long userId) {

        List<Long> statusList = new ArrayList<Long>();
        try {

            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "statusList").get();

            if (user != null) {
                statusList = user.getStatusList();
                Collections.reverse(statusList);
            }

        } catch (MongoException e) {
            LOG.error("get statusList" + statusList + " by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }

        return statusList;
    }

    /**
     * Adds gid to goodsList without duplicates. It leaves orignalList and the totals untouched.
     */
    @Override
    public boolean addGoods(long uid, long gid) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(uid);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("goodsList", gid);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add goodsId " + gid + " to user's goodsList by userId " + uid + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Adds sid to statusList without duplicates.
     */
    @Override
    public boolean addStatus(long uid, long sid) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(uid);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).add("statusList", sid);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add statusId " + sid + " to user's statusList by userId " + uid + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Removes every copy of gid from goodsList.
     */
    @Override
    public boolean delGoods(long uid, long gid) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(uid);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("goodsList", gid);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add goodsId " + gid + " to user's goodsList by userId " + uid + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Removes every copy of sid from statusList.
     */
    @Override
    public boolean delStatus(long uid, long sid) {
        boolean flag = false;

        try {
            Query<User> query = ds.createQuery(User.class).field("userId").equal(uid);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("statusList", sid);
            ds.update(query, ops);

            flag = true;
        } catch (MongoException e) {
            LOG.error("add statusId " + sid + " to user's statusList by userId " + uid + "error!!"
                    + e.getMessage());
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Returns the top length users by descending userAbsInfo.fansCount, the value that
     * updateUserAbs keeps current. Users with no such field sort last in descending order. Full
     * documents are loaded, and on error the null start value is replaced by an empty list, so
     * callers never receive null.
     */
    @Override
    public List<User> findUsersOrderByFans(int length) {
        List<User> userList = null;
        try {

            userList = ds.find(User.class).order("-userAbsInfo.fansCount")
                .offset(0).limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Same as findUsersOrderByFans but ranked by userAbsInfo.likeCount, which upUserLikeCount
     * maintains.
     */
    @Override
    public List<User> findUsersOrderByLikes(int length) {
        List<User> userList = null;
        try {

            userList = ds.find(User.class).order("-userAbsInfo.likeCount")
                .offset(0).limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Returns up to len users whose status equals statusFlag, in natural order with no sort.
     */
    @Override
    public List<User> findUsersByStatus(int statusFlag, int len) {
        List<User> userList = null;
        try {

            userList = ds.find(User.class).field("status").equal(statusFlag).limit(len).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Returns up to len users sorted by status in descending order, each carrying only status,
     * userId and userAbsInfo.
     */
    @Override
    public List<User> findAbsInfoAndIdWithOrder(int len) {
        List<User> userList = null;
        try {

            String[] fields = {"status","userId","userAbsInfo"};
            userList = ds.find(User.class)
                        .order("-status")
                        .retrievedFields(true, fields)
                        .limit(len)
                        .asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Applies a batch of field operations to the single document with this _id. Each UpdateParam
     * chooses its operator by name, compared after trimming and ignoring case, and a null or "set"
     * name means $set. Names outside the recognised set are skipped, so a misspelled operation
     * changes nothing. This catches any Exception, not only MongoException; a null params array is
     * caught as well and reported as false.
     */
    @Override
    public boolean updateUserById(ObjectId objectId, UpdateParam[] params) {
        boolean res = true;
        try{
            Query<User> updateQuery = ds.createQuery(User.class).field("_id").equal(objectId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class);
            for (UpdateParam p : params) {
                // Any non-null name other than set enters this chain. A value such as " SET "
                // trims and matches set, so it falls to the else branch.
                if (null != p.getOperate() && !p.getOperate().trim().equalsIgnoreCase("set")) {
                    // "add" pushes allowing duplicates, "addToSet" only adds missing values
                    if (p.getOperate().trim().equalsIgnoreCase("add")) {
                        ops = ops.add(p.getField(), p.getValue(), true);
                    } else if (p.getOperate().trim().equalsIgnoreCase("addToSet")) {
                        ops = ops.add(p.getField(), p.getValue(), false);
                    } else if (p.getOperate().trim().equalsIgnoreCase("unset")) {
                        // unset, pop and dequeue ignore p.getValue(). pop removes the last array
                        // element and dequeue removes the first.
                        ops = ops.unset(p.getField());
                    } else if (p.getOperate().trim().equalsIgnoreCase("remove")) {
                        ops = ops.removeAll(p.getField(), p.getValue());
                    } else if (p.getOperate().trim().equalsIgnoreCase("pop")) {
                        ops = ops.removeLast(p.getField());
                    } else if (p.getOperate().trim().equalsIgnoreCase("dequeue")) {
                        ops = ops.removeFirst(p.getField());
                    }
                } else {
                    ops = ops.set(p.getField(), p.getValue());
                }
            }
            // Sent once after the loop, so every parameter reaches the database in one update
            // request against the same document.
            ds.update(updateQuery, ops);
        }catch(Exception e){
            res = false;
            LOG.error("update [" + Arrays.toString(params) + "] error", e);
        }
        return res;
    }

    /**
     * Pages through users whose status equals 100, in natural order, skipping offset documents and
     * returning at most size. On error it returns an empty ArrayList.
     */
    @Override
    public List<User> findTopUserOffset(int offset, int size) {
        List<User> userList = null;
        try {

            userList = ds.find(User.class)
                           .filter("status", 100)
                       .offset(offset)
                       .limit(size).asList();

        } catch (MongoException e) {
            LOG.error("findTopGoodsOffset offset: " + offset + " and size " + size
                    + "error!!" + e.getMessage());
            userList = new ArrayList<User>();
        }
        return userList;
    }

    /**
     * Reads every UserFeedAdmin document and returns their userIds in query order. An error and a
     * null list both produce an empty result.
     */
    @Override
    public List<Long> getFeedAdminUserIds() {
        List<UserFeedAdmin> list = null;
        try {
            list = ds.find(UserFeedAdmin.class).asList();
        } catch (MongoException e) {
            LOG.error("getUserFeedAdmin error!!" + e.getMessage());
            list = new ArrayList<UserFeedAdmin>();
        }
        List<Long> result = new ArrayList<Long>();
        if (list == null)
            return result;
        for (UserFeedAdmin admin : list)
            result.add(admin.getUserId());
        return result;
    }

    /**
     * Paged ranking by fansCount, where dec adds the "-" prefix for descending order. For example,
     * dec true with start 10 and length 5 gives the 11th to 15th users counted from the most fans.
     */
    @Override
    public List<User> findUsersOrderByFans(int start, int length, boolean dec) {
        List<User> userList = null;
        try {

            String orderString = dec ? "-userAbsInfo.fansCount" : "userAbsInfo.fansCount";
            userList = ds.find(User.class)
                           .order(orderString)
                       .offset(start)
                       .limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Same paging and direction rule as the method above, ordered by userAbsInfo.followCount.
     */
    @Override
    public List<User> findUsersOrderByFwds(int start, int length, boolean dec) {
        List<User> userList = null;
        try {

            String orderString = dec ? "-userAbsInfo.followCount" : "userAbsInfo.followCount";
            userList = ds.find(User.class)
                           .order(orderString)
                       .offset(start)
                       .limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Same paging and direction rule, ordered by userAbsInfo.likeCount.
     */
    @Override
    public List<User> findUsersOrderByLikes(int start, int length, boolean dec) {
        List<User> userList = null;
        try {

            String orderString = dec ? "-userAbsInfo.likeCount" : "userAbsInfo.likeCount";
            userList = ds.find(User.class)
                           .order(orderString)
                       .offset(start)
                       .limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Same paging and direction rule, ordered by the top-level status field.
     */
    @Override
    public List<User> findUsersOrderByStatus(int start, int length, boolean dec) {
        List<User> userList = null;
        try {

            String orderString = dec ? "-status" : "status";
            userList = ds.find(User.class)
                           .order(orderString)
                       .offset(start)
                       .limit(length).asList();

        } catch (MongoException e) {
            userList = new LinkedList<User>();
            LOG.error("findUsers list order by status error!! " + e.getMessage(), e);
        }
        return userList;
    }

    /**
     * Counts users whose status equals level. On error it logs without the exception details and
     * returns 0.
     */
    @Override
    public long getAllStarsCountBySts(int level) {
        long count = 0;
        try {
            count = ds.getCount(ds.find(User.class).filter("status", level));
        } catch (MongoException e) {
            LOG.error("get all stars count by sts status="+level+"error!");
        }
        return count;
    }

    /**
     * Collects up to limit userIds of users whose name field equals the empty string. Any
     * exception returns a new empty list rather than the ids gathered so far.
     */
    @Override
    public List<Long> getUserIdsWithEmptyName(int limit) {
        try {
            List<Long> userIds = new ArrayList<Long>();
            List<User> users = ds.find(User.class)
                       .filter("name", "")
                       .retrievedFields(true, "userId")
                       .limit(limit)
                       .asList();
            for (User user : users) {
                userIds.add(user.getUserId());
            }
            return userIds;
        } catch (Exception e) {
            LOG.error("getUserIdsWithEmptyName error!", e);
            return new ArrayList<Long>();
        }
    }

    /**
     * Writes the name in two places, inside userAbsInfo and in the top-level name field, as two
     * separate updates that share one query. The first keeps the other userAbsInfo fields because
     * the subdocument is read before it is written. If the second update throws, false is returned
     * even though the userAbsInfo name has already changed.
     */
    @Override
    public boolean updateUserName(long userId, String name) {
        try {
            User user = ds.find(User.class, "userId", userId).retrievedFields(true, "name","userAbsInfo").get();
            if (user == null) {
                return false;
            }

            UserAbsInfo userAbsInfo = user.getUserAbsInfo();
            if (userAbsInfo == null) {
                userAbsInfo = new UserAbsInfo();
            }
            userAbsInfo.setName(name);

            Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
            UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo", userAbsInfo);
            ds.update(query, ops);
            
            // A new UpdateOperations is built because the first one already holds the userAbsInfo
            // $set, and reusing it would send that change again.
            ops = ds.createUpdateOperations(User.class).set("name", name);
            ds.update(query, ops);

            return true;

        } catch (MongoException e) {
            LOG.error("update user gender by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
}
