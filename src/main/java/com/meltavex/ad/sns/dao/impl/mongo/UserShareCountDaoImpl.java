/*
 * Maintains a UserShareCount document per user whose shareCount is the size of the list from
 * userDao.getGoosList, and ranks users by that count. addUser inserts only when hasUserById finds
 * no document, while updateUser overwrites the count or falls back to addUser. The batch methods
 * call those per user in list order, and ranking reads a page of counts before loading each User
 * through userDao.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.UserDao;
import com.meltavex.ad.sns.dao.UserShareCountDao;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserShareCount;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class UserShareCountDaoImpl implements UserShareCountDao {

  private static final Log LOG = LogFactory.getLog(UserShareCountDaoImpl.class);

  @Autowired
  private Datastore ds;

  @Autowired
  private UserDao userDao;

  @Override
  public void addUser(long uid) {
    UserShareCount usc = new UserShareCount();
    if (!hasUserById(uid)) {
      usc.setUserId(uid);
      // Exceptions from getGoosList are outside the try and propagate to the caller.
      usc.setShareCount(userDao.getGoosList(uid).size());
      try {
        ds.save(usc);
      } catch (MongoException e) {
        LOG.error("save userShareCount by userId " + uid + " error!!" + e.getMessage());
      }
    }
  }

  @Override
  public void updateUser(long uid) {
    // Stays -1 in the error log when the failure happens before the count is recomputed.
    int shareCount = -1;
    try {
      // 对于已经存在的保---修---改
      if (hasUserById(uid)) {
        shareCount = userDao.getGoosList(uid).size();
        com.google.code.morphia.query.Query<UserShareCount> query = ds.createQuery(
            UserShareCount.class).field("userId").equal(uid);
        UpdateOperations<UserShareCount> ops = ds.createUpdateOperations(UserShareCount.class).set(
            "shareCount", shareCount);
        ds.update(query, ops);
      } else {
        // 原来并没有则---加---上---去
        addUser(uid);
      }
    } catch (Exception e) {
      // Any exception, including ones from getGoosList or addUser, is logged and swallowed here.
      LOG.error("update userShareCount by userId " + uid + " to shareCount " + shareCount
          + " error!!" + e.getMessage());
    }
  }

  @Override
  public List<User> findUsersOrderByShares(int offset, int limit, boolean dec) {
    List<UserShareCount> userShareCounts = new ArrayList<UserShareCount>();
    // 默认升序
    String orderString = "";
    try {
      // A leading minus sorts descending in Morphia, so dec true puts the highest counts first;
      // offset and limit then select one page.
      orderString = dec ? "-shareCount" : "shareCount";
      userShareCounts = ds.find(UserShareCount.class).order(orderString).offset(offset)
          .limit(limit).asList();
    } catch (MongoException e) {
      LOG.error("get userShareCountList order by " + orderString + " error!!" + e.getMessage());
    }
    // After a query error the page is empty, so an empty user list is returned.
    List<User> users = new ArrayList<User>();
    for (UserShareCount usc : userShareCounts) {
      users.add(userDao.getUser(usc.getUserId()));
    }
    return users;
  }

  /**
   * False when no document exists and also when the query throws, since usCount is then still
   * null.
   */
  private boolean hasUserById(long uid) {
    UserShareCount usCount = null;
    boolean re;
    try {
      usCount = ds.find(UserShareCount.class, "userId", uid).get();
      re = usCount != null;
    } catch (MongoException e) {
      LOG.error("get userShareCount by userId " + uid + " error!!" + e.getMessage());
      re = usCount != null;
    }
    return re;
  }

  @Override
  public void addAllUsers(List<User> users) {
    // addUser does not catch errors from getGoosList, so one failing user stops the rest of this
    // loop, unlike updateAllUsers.
    for (User user : users) {
      addUser(user.getUserId());
    }

  }

  @Override
  public void updateAllUsers(List<User> users) {
    for (User user : users) {
      updateUser(user.getUserId());
    }

  }

}
