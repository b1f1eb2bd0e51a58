/*
 * Saves, deletes and lists TimingTask documents in MongoDB through the injected Datastore. Each
 * saved task gets a taskId from the shared KeysGenerator instance before it is stored, and that id
 * is what delTask later takes. A MongoException is logged and gives 0 or null rather than being
 * thrown.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.TimingTaskDao;
import com.meltavex.ad.sns.data.TimingTask;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class TimingTaskDaoImpl implements TimingTaskDao{

    private static final Log LOG = LogFactory.getLog(TimingTaskDaoImpl.class);
    @Autowired
    private Datastore ds;
    private KeysGenerator keysGenerator = KeysGenerator.getInstance();

    @Override
    public long saveTask(TimingTask timingTask) {
        try {
            // The id is set on the task before saving, so the stored document and the returned
            // value carry the same id; if the save fails, 0 is returned instead.
            long taskId = keysGenerator.generateLotteryId();
            timingTask.setTaskId(taskId);
            ds.save(timingTask);
            return taskId;
        } catch (MongoException e) {
            LOG.error("save TimingTask " + timingTask + " error!!",e);
        }
        return 0;
    }

    @Override
    public void delTask(long taskId) {
        try {
            final Query<TimingTask> query = ds.createQuery(TimingTask.class).field("taskId").equal(taskId);
            // Deletes at most one matching task.
            ds.findAndDelete(query);
        } catch (MongoException e) {
            LOG.error("del TimingTask "+taskId+" error!!",e);
        }
    }

    @Override
    public List<TimingTask> getTimingTask(long userId) {
        try {
            return ds.find(TimingTask.class, "userId", userId).asList();
        } catch (MongoException e) {
            LOG.error("get TimingTask list "+userId+ " error!!",e);
        }
        return null;
    }

    

}
