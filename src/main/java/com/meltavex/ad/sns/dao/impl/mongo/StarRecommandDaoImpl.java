/*
 * Reads and writes StarRecommand documents through the injected Datastore. The read takes the
 * first document the server returns without any ordering and substitutes an empty StarRecommand
 * when there is none. The save logs a MongoException and rethrows it, so callers see the failure.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.StarRecommandDao;
import com.meltavex.ad.sns.data.StarRecommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class StarRecommandDaoImpl implements StarRecommandDao {

  private static final Log LOG = LogFactory.getLog(StarRecommandDaoImpl.class);

  @Autowired
  private Datastore        ds;

  @Override
  public StarRecommand getStarRecommand() {
    // Stays null if the query throws, because the empty default is only created after a lookup
    // that succeeded.
    StarRecommand starRecommand = null;
    try {
      starRecommand = ds.find(StarRecommand.class).get();
      if (starRecommand == null) {
        starRecommand = new StarRecommand();
      }
    }
    catch (MongoException e) {
      LOG.error("get starRecommand " + starRecommand + "error!!"
          + e.getMessage());
      e.printStackTrace();
    }
    return starRecommand;
  }

  @Override
  public void saveStarRecommand(StarRecommand starRecommand) {
    try {
      ds.save(starRecommand);
    }
    catch (MongoException e) {
      LOG.error("save starRecommand " + starRecommand + "error!!"
          + e.getMessage());
      e.printStackTrace();
      throw e;
    }
  }
}
