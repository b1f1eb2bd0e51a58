/*
 * Stores User4Search documents keyed by userId and lets readers pull changes by version. Every
 * save and every update stamps a fresh version from KeysGenerator, and the findByVersion methods
 * return documents whose version is above a given one. deleteByUserId only sets status to D
 * through updateByUserId, so the version moves on too. Lookups take an optional list of fields to
 * fetch. Failures are logged and give 0, false, null or an empty list.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.User4SearchDao;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User4Search;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class User4SearchDaoImpl implements User4SearchDao {

    private static final Log LOG = LogFactory.getLog(User4SearchDaoImpl.class);

    @Autowired
    private Datastore ds;


    @Override
    public long saveUser4Search(User4Search user4Search) {
        long version = 0;

        try {
            // A new version is stamped on every save, so findByVersion can pick up this record as
            // changed. On failure 0 is returned, as nothing was stored.
            version = KeysGenerator.generateVersion();
            user4Search.setVersion(version);
            // isEmpty is true for both null and an empty string, so either gets the default status
            // U; any other value is kept.
            if (StringUtils.isEmpty(user4Search.getStatus())) {
                user4Search.setStatus("U"); // default value
            }
            ds.save(user4Search);
        } catch (MongoException e) {
            LOG.error("save goods4Search " + user4Search + " error!!" + e.getMessage());
            version = 0;
        }
        return version;

    }

    @Override
    public boolean updateByUserId(long userId, UpdateParam[] params) {
        boolean res = true;
        try {
            final Query<User4Search> updateQuery = ds.createQuery(User4Search.class).field("userId")
                    .equal(userId);
            UpdateOperations<User4Search> ops = ds.createUpdateOperations(User4Search.class);
            // Each param's operate is trimmed and compared ignoring case; a null operate means
            // set, and an unrecognised one adds no operation. add pushes the value even if it is
            // already present, while addToSet adds it only when absent; pop drops the last array
            // element and dequeue the first.
            for (UpdateParam p : params) {

                if (null == p.getOperate() || p.getOperate().trim().equalsIgnoreCase("set")) {
                    ops = ops.set(p.getField(), p.getValue());
                } else if (p.getOperate().trim().equalsIgnoreCase("add")) {
                    ops = ops.add(p.getField(), p.getValue(), true);
                } else if (p.getOperate().trim().equalsIgnoreCase("addToSet")) {
                    ops = ops.add(p.getField(), p.getValue(), false);
                } else if (p.getOperate().trim().equalsIgnoreCase("unset")) {
                    ops = ops.unset(p.getField());
                } else if (p.getOperate().trim().equalsIgnoreCase("remove")) {
                    ops = ops.removeAll(p.getField(), p.getValue());
                } else if (p.getOperate().trim().equalsIgnoreCase("pop")) {
                    ops = ops.removeLast(p.getField());
                } else if (p.getOperate().trim().equalsIgnoreCase("dequeue")) {
                    ops = ops.removeFirst(p.getField());
                }
            }

            // The version is set last, after the params, so every successful update marks the
            // document as changed; an empty params array updates only the version.
            ops.set("version", KeysGenerator.generateVersion());
            // No exception means true even when no document has this userId; a null params array
            // or any failure gives false.
            ds.update(updateQuery, ops);

        } catch (Exception e) {
            res = false;
            LOG.error("update [" + Arrays.toString(params) + "] error", e);
        }
        return res;
    }

    @Override
    public boolean deleteByUserId(long userId) {
        boolean res = false;
        try {
            UpdateParam param = new UpdateParam();
            param.setOperate("set");
            param.setField("status");
            param.setValue("D");
            UpdateParam[] params = { param };
            // Nothing is removed: status becomes D and the version moves on through
            // updateByUserId.
            res = this.updateByUserId(userId, params);
        } catch (Exception e) {
            res = false;
            LOG.error("deleteByUserId [" + userId + "] error", e);
        }
        return res;
    }

    @Override
    public User4Search findByUserId(long userId, String[] fields) {
        User4Search user4Search = null;
        try {
            Query<User4Search> query = ds.find(User4Search.class, "userId", userId);
            // With no field names or a null array the whole document is loaded; otherwise only the
            // named fields are loaded.
            if (ArrayUtils.isNotEmpty(fields)) {
                query = query.retrievedFields(true, fields);
            }
            user4Search = query.get();
        } catch (Exception e) {
            LOG.error("findByUserId from db errror!", e);
        }
        return user4Search;
    }

    @Override
    public List<User4Search> findWithOffset(int offset, int size, String[] fields) {
        List<User4Search> user4SearchList = null;
        try {
            Query<User4Search> query = ds.find(User4Search.class);
            if (ArrayUtils.isNotEmpty(fields)) {
                query = query.retrievedFields(true, fields);
            }
            // No sort order is set, so pages follow the database's natural order; offset 100 with
            // size 50 returns entries 101 to 150 of that order.
            user4SearchList = query.offset(offset).limit(size).asList();
        } catch (Exception e) {
            LOG.error("findWithOffset from db errror!", e);
            user4SearchList = new LinkedList<User4Search>();
        }
        return user4SearchList;
    }

    @Override
    public List<User4Search> findByVersionWithOffset(long version, int offset, int size) {
        List<User4Search> user4SearchList = null;
        try {
         
            // The comparison is strict: with version 500, a document stamped 500 is left out and
            // one stamped 501 is returned.
            user4SearchList = ds.find(User4Search.class).filter("version > ", version)
                    .offset(offset).limit(size).asList();

        } catch (Exception e) {
            LOG.error("findByVersionWithOffset : version = "+ version +" from db errror!", e);
            user4SearchList = new LinkedList<User4Search>();
        }
        return user4SearchList;
    }

    @Override
    public List<User4Search> findByVersion(long version) {
        List<User4Search> user4SearchList = null;
        try {
            
            // Same filter as findByVersionWithOffset but unpaged, so every changed document is
            // loaded at once; failure gives an empty list.
            user4SearchList = ds.find(User4Search.class).filter("version > ", version).asList();

        } catch (Exception e) {
            LOG.error("findByVersion : version = "+ version +" from db errror!", e);
            user4SearchList = new LinkedList<User4Search>();
        }
        return user4SearchList;
    }

}
