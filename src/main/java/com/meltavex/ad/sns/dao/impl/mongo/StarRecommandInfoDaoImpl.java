/*
 * Tracks per-user StarRecommandInfo records in MongoDB through the injected Datastore. The getter
 * does not return the record; it only reports whether one exists for a userId, and it answers
 * false both when none is found and on a database error. The save logs a MongoException and
 * rethrows it to the caller.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.StarRecommandInfoDao;
import com.meltavex.ad.sns.data.StarRecommandInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class StarRecommandInfoDaoImpl implements StarRecommandInfoDao {
  
  private static final Log LOG = LogFactory
      .getLog(StarRecommandInfoDaoImpl.class);

  @Autowired
  private Datastore        ds;

  @Override
  public boolean getStarRecommandInfo(long userId) {
    try {
      // The first record with this userId is fetched only to test it against null; its contents
      // are not used.
      StarRecommandInfo starRecommandInfo = ds.find(StarRecommandInfo.class, "userId",
          userId).get();
      if (starRecommandInfo == null) {
        return false;
      }
    }
    catch (MongoException e) {
      LOG.error("get starRecommandInfo by userId" + userId + "error!!"
          + e.getMessage());
      e.printStackTrace();
      return false;
    }
    return true;
  }

  @Override
  public void saveStarRecommandInfo(StarRecommandInfo starRecommandInfo) {
    try {
      // Errors are logged and passed on to the caller.
      ds.save(starRecommandInfo);
    }
    catch (MongoException e) {
      LOG.error("save starRecommandInfo " + starRecommandInfo + "error!!"
          + e.getMessage());
      e.printStackTrace();
      throw e;
    }
  }
}
