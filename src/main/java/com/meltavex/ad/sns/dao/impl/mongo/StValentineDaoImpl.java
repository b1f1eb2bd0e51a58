/*
 * Stores and queries activity goods, rose records and a rose probability table in MongoDB through
 * an injected Morphia Datastore. Goods are matched by goodsId or ownerId, and like counters and
 * status values are changed with server-side update operations instead of load-and-save. Rose
 * records get their id from the shared KeysGenerator when created and an owner later through
 * setRoseOwner, which only claims a rose whose ownerId is still 0 or below. Database errors are
 * logged and turned into false, 0, null or an empty list instead of being thrown, and the
 * probability lookup falls back to a built-in table.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.StValentineDao;
import com.meltavex.ad.sns.data.ActivityGoodsInfo;
import com.meltavex.ad.sns.data.ActivityRoseInfo;
import com.meltavex.ad.sns.data.ActivityRosePossibility;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class StValentineDaoImpl implements StValentineDao {

  private static final Log LOG = LogFactory.getLog(StatusDaoImpl.class);
  /**
   * Shared singleton used in this class only to draw new rose ids in createRoseInfo.
   */
  private KeysGenerator keysGenerator = KeysGenerator.getInstance();

  @Autowired
  private Datastore      ds;

  @Override
  public boolean addActivityGoodsInfo(ActivityGoodsInfo info) {
    try {
      ds.save(info);
      return true;
    }
    catch (MongoException e) {
      LOG.error("add activity goods info " + info + " error!!" + e.getMessage());
      return false;
    }
  }

  @Override
  public boolean addBoysLike(long goodsId) {
    try {
      Query<ActivityGoodsInfo> query = ds.createQuery(ActivityGoodsInfo.class)
          .field("goodsId").equal(goodsId);
      UpdateOperations<ActivityGoodsInfo> up = ds.createUpdateOperations(
          ActivityGoodsInfo.class).inc("boysLikeNum");
      ds.update(query, up);
    }
    catch (MongoException e) {
      LOG.error("add boys like count by goodsId " + goodsId + "error!!"
          + e.getMessage());
      return false;
    }
    return true;
  }

  @Override
  public boolean addGirlsLike(long goodsId) {
    try {
      Query<ActivityGoodsInfo> query = ds.createQuery(ActivityGoodsInfo.class)
          .field("goodsId").equal(goodsId);
      UpdateOperations<ActivityGoodsInfo> up = ds.createUpdateOperations(
          ActivityGoodsInfo.class).inc("girlsLikeNum");
      ds.update(query, up);

    }
    catch (MongoException e) {
      LOG.error("add girls like count by goodsId " + goodsId + "error!!"
          + e.getMessage());
      return false;
    }
    return true;
  }
  
  @Override
  public long createRoseInfo() {
    
    // 0 when the save fails, so callers can treat 0 as a failed create.
    long roseId = 0L;
    ActivityRoseInfo roseInfo = new ActivityRoseInfo();
    try {
      // The id is drawn before the save, so a failed save still uses up a generated id while the
      // method returns 0.
      roseId = keysGenerator.generateRoseId();
      roseInfo.setRoseId(roseId);
      ds.save(roseInfo);
    }catch(MongoException e) {
      LOG.error("add RoseInfo " + roseInfo + " error!!" + e.getMessage());
      roseId = 0L;
    }
    return roseId;
  }

  @Override
  public boolean delActivityGoodsInfo(long goodsId) {
    boolean flag = false;
    try {
      Query<ActivityGoodsInfo> query = ds.createQuery(ActivityGoodsInfo.class)
          .field("goodsId").equal(goodsId);
      // findAndDelete removes at most one matching document, and true is returned even when
      // nothing matched.
      ds.findAndDelete(query);
      flag = true;
    }
    catch (MongoException e) {
      LOG.error("del activity goods info by goodsId " + goodsId + "error!!"
          + e.getMessage());
    }
    return flag;
  }

  @Override
  public ActivityGoodsInfo getActivityGoodsInfo(long goodsId) {
    ActivityGoodsInfo goodsInfo = null;
    try {
      // get() yields the first match or null, so an unknown goodsId returns null just like a
      // database error does.
      goodsInfo = ds.find(ActivityGoodsInfo.class, "goodsId", goodsId).get();
    }
    catch (MongoException e) {
      LOG.error("get activity goods info by goodsId " + goodsId + "error!!"
          + e.getMessage());
      return null;
    }
    return goodsInfo;
  }

  @Override
  public List<ActivityGoodsInfo> getActivityGoodsInfoByUid(long ownerId) {
    List<ActivityGoodsInfo> goodsInfoList = new ArrayList<ActivityGoodsInfo>();
    try {
      // Newest first by descending goodsId; the list is empty both when the owner has no goods and
      // when the query fails.
      goodsInfoList = ds.find(ActivityGoodsInfo.class, "ownerId", ownerId)
          .order("-goodsId").asList();
    }
    catch (MongoException e) {
      LOG.error("get ActivityGoodsInfo By uid:" + ownerId + " error!!"
          + e.getMessage());
    }
    return goodsInfoList;
  }
  
  @Override
  public List<ActivityGoodsInfo> getAllActivityGoodsInfo() {
    List<ActivityGoodsInfo> goodsInfoList = new ArrayList<ActivityGoodsInfo>();
    try {
      // Loads the whole goods collection without a limit, newest goodsId first; empty on error.
      goodsInfoList = ds.find(ActivityGoodsInfo.class)
          .order("-goodsId").asList();
    }
    catch (MongoException e) {
      LOG.error("get all ActivityGoodsInfo error!!" + e.getMessage());
    }
    return goodsInfoList;
  }

  @Override
  public long getRoseInfoCountByUid(long ownerId) {
    long result = 0;
    try {
      // 0 on error, which looks the same as an owner with no roses.
      result = ds.find(ActivityRoseInfo.class, "ownerId", ownerId).countAll();
    }
    catch (MongoException e) {
      LOG.error("get ActivityRoseInfo count By uid:" + ownerId + " error!!"
          + e.getMessage());
    }
    return result;
  }

  @Override
  public List<ActivityGoodsInfo> getLimitedActivityGoodsInfo(long goodsId,
      int limit) {
    List<ActivityGoodsInfo> result = new ArrayList<ActivityGoodsInfo>();
    try {
      // Keyset paging: goodsId 0 or below starts from the highest ids, otherwise only ids strictly
      // below goodsId are returned. E.g. with ids 9 down to 1 and limit 3, goodsId 0 gives 9, 8,
      // 7, and passing 7 next gives 6, 5, 4.
      if(goodsId <= 0){
        result = ds.find(ActivityGoodsInfo.class)
            .limit(limit).order("-goodsId").asList();
      }else{
        result = ds.find(ActivityGoodsInfo.class)
            .filter("goodsId <", goodsId).limit(limit).order("-goodsId").asList();
      }
      return result;
    }
    catch (MongoException e) {
      LOG.error("get activity goods info after goodsID: " + goodsId
          + " and limit " + limit + "error!!" + e.getMessage());
    }
    return result;
  }
  
  /*
   * @param roseId is the id of the rose info entity's rose id
   * @param ownerId is the id of the rose info objects owner id
   */
  @Override
  public boolean setRoseOwner(long roseId, long ownerId) {
    
    try {
      // The record is read first only to log why a claim is refused; the conditional update below
      // decides the outcome.
      ActivityRoseInfo roseInfo = ds.find(ActivityRoseInfo.class, "roseId", roseId).get();
      if(roseInfo == null) {
        LOG.error("set rose owner of: " + roseId + " as owner id: " + ownerId +
            "error!! Rose does not exist.");
        return false;
      }
      
      // A positive ownerId counts as claimed; 0 or below counts as free, the same rule as the
      // lessThanOrEq(0) condition in the update.
      if(roseInfo.getOwnerId() > 0) {
        LOG.error("set rose owner of: " + roseId + " as owner id: " + ownerId +
            "error!! Rose owner already set to " + roseInfo.getOwnerId() + ".");
        return false;
      }
      // The update again requires the rose unclaimed, so of two callers racing on the same rose
      // only the first one sets the owner; the other gets false.
      Query<ActivityRoseInfo> updateQuery = ds.createQuery(
          ActivityRoseInfo.class).field("roseId").equal(roseId).field("ownerId").lessThanOrEq(0);
      UpdateOperations<ActivityRoseInfo> op = ds.createUpdateOperations(
          ActivityRoseInfo.class).set("ownerId", ownerId);
      // No updated document means the rose was claimed or removed between the read and the update.
      if(ds.update(updateQuery, op).getUpdatedCount() == 0) {
        return false;
      }
    }
    catch (MongoException e) {
      LOG.error("set rose owner of: " + roseId + " as owner id: " + ownerId +
          "error!!" + e.getMessage());
      return false;
    }
    return true;
  }

  @Override
  public List<ActivityRosePossibility> getAllRosePossibilityList() {
    List<ActivityRosePossibility> result = new ArrayList<ActivityRosePossibility>();
    try {
      // Highest possibility first; an empty collection is replaced by the default table, which is
      // only built in memory and not saved.
      result = ds.find(ActivityRosePossibility.class).order("-possibility").asList();
      if(result == null || result.isEmpty()) {
        result = initDefaultPossibilityTable();
      }
    }
    catch (MongoException e) {
      LOG.error("get ActivityRosePossibility error, possibility table set to default:"
          + result + e.getMessage());
      // A database error also falls back to the default table, so callers never get an empty list
      // from this method.
      result = initDefaultPossibilityTable();
    }
    return result;
  }

  /**
   * Builds a new list on every call, so callers may modify what they get without affecting later
   * calls.
   */
  private List<ActivityRosePossibility> initDefaultPossibilityTable() {
    List<ActivityRosePossibility> result = 
        new ArrayList<ActivityRosePossibility>(); 
    // [0-10] 50%
    result.add(new ActivityRosePossibility(0, 10, 0.5));
    // [11-30] 25%
    result.add(new ActivityRosePossibility(11, 30, 0.25));
    // [31-60] 10%
    result.add(new ActivityRosePossibility(31, 60, 0.1));
    // [61-90] 5%
    result.add(new ActivityRosePossibility(61, 90, 0.05));
    // [91-99] 1%
    result.add(new ActivityRosePossibility(91, 99, 0.01));
    // [99-Inf] 5%
    result.add(new ActivityRosePossibility(99, Integer.MAX_VALUE, 0.05));
    return result;
  }

  @Override
  public boolean shieldActivityGoodsInfo(long goodsId,int status) {
    boolean res = false;
    try {
      Query<ActivityGoodsInfo> updateQuery = ds
          .createQuery(ActivityGoodsInfo.class).field("goodsId").equal(goodsId);
      UpdateOperations<ActivityGoodsInfo> ops = ds
          .createUpdateOperations(ActivityGoodsInfo.class).set("avenueStatus",
              status);
      ds.update(updateQuery, ops);
      res = true;
    }
    catch (Exception e) {
      LOG.error("update status[ status ] to " + status + " error", e);
    }
    return res;
  }

  @Override
  public boolean shieldActivityGoodsByUid(long userId,int status) {
    boolean res = false;
    try {
      Query<ActivityGoodsInfo> updateQuery = ds
          .createQuery(ActivityGoodsInfo.class).field("ownerId").equal(userId);
      UpdateOperations<ActivityGoodsInfo> ops = ds
          .createUpdateOperations(ActivityGoodsInfo.class).set("avenueStatus",
              status);
      ds.update(updateQuery, ops);
      res = true;
    }
    catch (Exception e) {
      LOG.error("update field[status] to " + status + " error", e);
    }
    return res;
  }

  @Override
  public List<ActivityRoseInfo> getAllRoseInfo() {
    List<ActivityRoseInfo> roseInfoList = new ArrayList<ActivityRoseInfo>();
    try {
      roseInfoList = ds.find(ActivityRoseInfo.class)
          .order("-roseId").asList();
    }
    catch (MongoException e) {
      LOG.error("get all ActivityRoseInfo error!!" + e.getMessage());
    }
    return roseInfoList;
  }

}
