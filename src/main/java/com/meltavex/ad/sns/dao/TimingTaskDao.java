package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.TimingTask;

import java.util.List;

public interface TimingTaskDao {

    public long saveTask(TimingTask mTimingTask);

    public void delTask(long id);

    /**
     * The argument is a user id, not a TimingTask.
     */
    public List<TimingTask> getTimingTask(long userId);
}
