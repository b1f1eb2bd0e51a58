/*
 * Stores WhiteList documents keyed by userId and answers membership checks, paged listings and
 * deletions through Morphia. inWhiteList builds on getWhiteList, treating a missing document, a
 * failed lookup or a userId mismatch as not listed. The other methods log MongoException and carry
 * on rather than throw.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.WhiteListDao;
import com.meltavex.ad.sns.data.WhiteList;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class WhiteListDaoImpl implements WhiteListDao {
    private static final Log LOG = LogFactory.getLog(WhiteListDaoImpl.class);

    @Autowired
    private Datastore ds;

    @Override
    public void addWhiteList(WhiteList entity) {
        try {
            ds.save(entity);
        } catch (MongoException e) {
            LOG.error("save WhiteList " + entity + " error!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public WhiteList getWhiteList(long userId) {
        // This new WhiteList is returned only when the query throws; a query that finds nothing
        // replaces it with null.
        WhiteList entity = new WhiteList();
        try {
            entity = ds.find(WhiteList.class, "userId", userId).get();
        } catch (MongoException e) {
            LOG.error("get WhiteList by userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }
        return entity;
    }

    @Override
    public boolean inWhiteList(long userId) {
        try {
            WhiteList whiteList = getWhiteList(userId);
            // The userId comparison turns the placeholder from a failed lookup into false unless
            // its userId already equals the one asked for.
            if (whiteList == null || whiteList.getUserId() != userId) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any other exception also answers false.
            LOG.error("inWhiteList by userId " + userId + "error!!" + e.getMessage());
            return false;
        }
    }

    @Override
    public List<WhiteList> getAllWhiteList(int start, int size) {
        List<WhiteList> list = new LinkedList<WhiteList>();
        try {
            // No sort is applied, so pages follow the order the server returns; an error leaves
            // the empty LinkedList.
            list = ds.find(WhiteList.class).offset(start).limit(size).asList();
        } catch (MongoException e) {
            LOG.error("get WhiteList by start " + start + " and size" + size + " error!!"
                    + e.getMessage());
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void deleteWhiteList(long userId) {
        try {
            // findAndDelete removes a single matching document and returns it; the result is
            // dropped here.
            ds.findAndDelete(ds.find(WhiteList.class, "userId", userId));
        } catch (MongoException e) {
            LOG.error("delete whiteList with userId " + userId + "error!!" + e.getMessage());
            e.printStackTrace();
        }
    }
}
