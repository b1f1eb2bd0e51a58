/*
 * Saves and fetches the Visual document stored for a user through the injected Morphia Datastore,
 * logging and swallowing MongoException in both paths.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.VisualDao;
import com.meltavex.ad.sns.data.Visual;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class VisualDaoImpl implements VisualDao {
    /**
     * getClass() names the logger after the runtime class, so a subclass logs under its own name.
     */
    private final Log LOG = LogFactory.getLog(getClass());
    @Autowired
    private Datastore ds;

    @Override
    public void save(Visual visual) {
        try {
            ds.save(visual);
        } catch (MongoException e) {
            LOG.error("Add visual " + visual + " error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public Visual get(long userId) {
        // The result differs by case: null when no document has this userId, and an empty new
        // Visual when the query throws.
        Visual visual;
        try {
            visual = ds.find(Visual.class, "userId", userId).get();
        } catch (MongoException e) {
            visual = new Visual();
            LOG.error("Find visual with userId " + userId + " error!" + e.getMessage());
        }
        return visual;
    }

}
