/*
 * Persists Status documents and their tag lists in MongoDB and pages through a user's statuses.
 * addStatus draws a statusId from the KeysGenerator and derives an entityId from it, and lookups
 * that take one long use newField to decide which of those two fields to match by the number's
 * digit count. Paged reads walk backwards below a fromId statusId cursor and select pictures with
 * type 1, text with type 0 or both, and the count methods use the same type filters. Errors are
 * logged and mapped per method to 0, false, null, -1, an empty Status or an empty list.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.StatusDao;
import com.meltavex.ad.sns.data.Status;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

public class StatusDaoImpl implements StatusDao {

  private static final Log LOG = LogFactory.getLog(StatusDaoImpl.class);
  /**
   * Shared singleton that issues both the statusId and the entityId in addStatus.
   */
  private KeysGenerator    keysGenerator  = KeysGenerator.getInstance();

  @Autowired
  private Datastore        ds;

  @Override
  public long addStatus(Status status) {
    long statusId = 0L;
    try {
      // The statusId is generated first because the entityId is derived from it; both are set on
      // the caller's object before the save.
      statusId = keysGenerator.generatorContentId(0L);
      long id = keysGenerator.generateEntityId(statusId, 2);
      status.setEntityId(id);
      status.setStatusId(statusId);
      ds.save(status);
    }
    catch (MongoException e) {
      LOG.error("add status " + status + " error!!" + e.getMessage());
      e.printStackTrace();
      statusId = 0L;
    }
    // 0 when the id generation or the save fails.
    return statusId;
  }

  @Override
  public Status getStatus(long statusId) {
    Status status = new Status();
    try {
      // A missing document makes get() return null, replacing the empty default; only a failed
      // query leaves the empty Status in place.
      status = ds.find(Status.class, newField(statusId), statusId).get();
    }
    catch (MongoException e) {
      LOG.error("get status by statusId " + statusId + "error!!"
          + e.getMessage());
      e.printStackTrace();
    }
    return status;
  }

  @Override
  public boolean delStatus(long statusId) {
    boolean flag = false;
    try {
      Query<Status> query = ds.createQuery(Status.class)
          .field(newField(statusId)).equal(statusId);
      // Removes at most one matching document; true is returned even when nothing matched.
      ds.findAndDelete(query);
      flag = true;
    }
    catch (MongoException e) {
      LOG.error("del Status by statusId " + statusId + "error!!"
          + e.getMessage());
      e.printStackTrace();
    }
    return flag;
  }

  @Override
  public boolean updateStatus(ObjectId objectId, String field, Object value) {
    boolean res = false;
    try {
      Query<Status> updateQuery = ds.createQuery(Status.class).field("_id")
          .equal(objectId);
      UpdateOperations<Status> ops = ds.createUpdateOperations(Status.class)
          .set(field, value);
      ds.update(updateQuery, ops);
      res = true;
    }
    catch (Exception e) {
      LOG.error("update field[" + field + "] to " + value + " error", e);
    }
    return res;
  }

  @Override
  public boolean addStatusTag(long statusId, long tagId) {
    boolean flag = false;
    try {
      Query<Status> query = ds.createQuery(Status.class)
          .field(newField(statusId)).equal(statusId);
      UpdateOperations<Status> ops = ds.createUpdateOperations(Status.class)
          .add("tagList", tagId);
      ds.update(query, ops);
      flag = true;
    }
    catch (MongoException e) {
      LOG.error("add tag tagId " + tagId + " to status statusId " + statusId
          + "error!!" + e.getMessage());
      e.printStackTrace();
    }
    return flag;
  }

  @Override
  public boolean isStatusHaveTag(long statusId, long tagId) {
    boolean flag = false;
    try {
      Status status = ds.find(Status.class, newField(statusId), statusId)
          .field("tagList").hasThisOne(tagId).get();
      if (status != null) {
        flag = true;
      }
    }
    catch (MongoException e) {
      LOG.error("is tag tagId " + tagId + " have status statusId " + statusId
          + "error!!" + e.getMessage());
      e.printStackTrace();
    }
    return flag;
  }

  @Override
  public boolean delStatusTag(long statusId, long tagId) {
    boolean flag = false;
    try {
      Query<Status> query = ds.createQuery(Status.class)
          .field(newField(statusId)).equal(statusId);
      UpdateOperations<Status> ops = ds.createUpdateOperations(Status.class)
          .removeAll("tagList", tagId);
      ds.update(query, ops);
      flag = true;
    }
    catch (MongoException e) {
      LOG.error("del tag tagId " + tagId + " to status statusId " + statusId
          + "error!!" + e.getMessage());
      e.printStackTrace();
    }
    return flag;
  }

  @Override
  public List<Status> getTagedStatus() {
    List<Status> statusList = new ArrayList<Status>();
    try {
      // All statuses with isTag equal to 1, without paging.
      statusList = ds.find(Status.class, "isTag", 1).asList();
    }
    catch (MongoException e) {
      LOG.error("get statusList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return statusList;
  }

  @Override
  public List<Status> getPicStatus(long userId, long fromId, int limit) {
    List<Status> statusList = null;
    try {
      // One user's picture statuses (type 1) with statusId strictly below fromId, newest first, at
      // most limit. E.g. fromId 100 and limit 2 over ids 120, 99, 98, 97 give 99 and 98, and the
      // next page passes 98. Null instead of a list on error.
      statusList = ds.find(Status.class, "ownerId", userId)
          .filter("statusId < ", fromId).filter("type = ", 1)
          .order("-statusId").limit(limit).asList();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return statusList;
  }

  @Override
  public List<Status> getPicStatus(List<Long> userIds, long fromId, int limit) {
    List<Status> statusList = null;
    try {
      // Same paging over the statuses of any owner in userIds.
      statusList = ds.find(Status.class).filter("ownerId in ", userIds)
          .filter("statusId < ", fromId).filter("type = ", 1)
          .order("-statusId").limit(limit).asList();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return statusList;
  }

  @Override
  public List<Status> getTxtAndPicStatus(long userId, long fromId, int limit) {
    List<Status> statusList = null;
    try {
      // Same paging as getPicStatus but without a type filter, so text and picture statuses mix.
      statusList = ds.find(Status.class, "ownerId", userId)
          .filter("statusId < ", fromId).order("-statusId").limit(limit)
          .asList();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return statusList;
  }

  @Override
  public List<Status> getTxtStatus(long userId, long fromId, int limit) {
    List<Status> statusList = null;
    try {
      // Same paging restricted to text statuses (type 0).
      statusList = ds.find(Status.class, "ownerId", userId)
          .filter("statusId < ", fromId).filter("type = ", 0)
          .order("-statusId").limit(limit).asList();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return statusList;
  }

  @Override
  public Long getPicNum(long userId) {
    // -1 marks a failed count, so it differs from a user with no pictures.
    long count = -1;
    try {
      count = ds.find(Status.class, "ownerId", userId).filter("type = ", 1)
          .countAll();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return count;
  }

  @Override
  public Long getPicNum(List<Long> userIds) {
    // Counts picture statuses across all owners in userIds; -1 on error.
    long count = -1;
    try {
      count = ds.find(Status.class).filter("ownerId in ", userIds)
          .filter("type = ", 1).countAll();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return count;
  }

  @Override
  public Long getTxtAndPicNum(long userId) {
    // Counts all of the user's statuses regardless of type; -1 on error.
    long count = -1;
    try {
      count = ds.find(Status.class, "ownerId", userId).countAll();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return count;
  }

  @Override
  public Long getTxtNum(long userId) {
    // Counts only text statuses (type 0); -1 on error.
    long count = -1;
    try {
      count = ds.find(Status.class, "ownerId", userId).filter("type = ", 0)
          .countAll();
    }
    catch (MongoException e) {
      LOG.error("get PicList error!!" + e.getMessage());
      e.printStackTrace();
    }
    return count;
  }
  
  // 19-digit ids are matched against statusId, all others against entityId
  private String newField(long entityId) {
    String ids = String.valueOf(entityId);
    if (ids.length() == 19) {
      return "statusId";
    }
    return "entityId";
  }
}
