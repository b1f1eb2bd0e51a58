/*
 * Keeps versioned StarPage documents in MongoDB through the inherited datastore. Each save stamps
 * a new version from the shared VersionGenerator before writing, and the read sorts pages with a
 * positive version by version descending and returns the first one. Errors are logged and reported
 * as an empty page or false instead of being thrown.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.query.Query;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.StarPageDao;
import com.meltavex.ad.sns.data.StarPage;
import com.meltavex.ad.sns.util.VersionGenerator;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;

public class StarPageDaoImpl extends BaseDaoImpl<StarPage, ObjectId>
    implements StarPageDao {

  private static final Log   LOG              = LogFactory.getLog(StarPageDaoImpl.class);

  private static VersionGenerator versionGenerator = VersionGenerator.getInstance();

  @Override
  public StarPage getStarPage() {
    // Callers get this empty StarPage instead of null when no page with a positive version exists
    // or the query fails.
    StarPage starPage = new StarPage();
    try {
      Query<StarPage> query = ds.createQuery(StarPage.class).field("version")
          .greaterThan(0);
      List<StarPage> starPageList = query.order("-version").asList();
      if (starPageList != null && !starPageList.isEmpty()) {
        starPage = starPageList.get(0);
      }
    }
    catch (MongoException e) {
      LOG.error("get starPage " + starPage + "error!!" + e.getMessage());
      e.printStackTrace();
    }
    return starPage;
  }

  @Override
  public boolean setStarPage(StarPage starPage) {
    boolean flag = false;
    try {
      // The version is written onto the caller's object before the save, so the passed page is
      // changed even if the save fails.
      starPage.setVersion(versionGenerator.generatorVersion());
      ds.save(starPage);
      flag = true;
    }
    catch (MongoException e) {
      LOG.error("save starPage " + starPage + " error!!" + e.getMessage());
      e.printStackTrace();
    }
    return flag;
  }
}
