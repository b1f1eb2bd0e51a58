/*
 * Declares storage for activity appliers, each keyed by a user id together with an activity id. It
 * covers lookups of one or many appliers, existence and authorization checks, adding, and
 * authorizing single users or lists. It also has counts of all and of successful appliers, and
 * lists of successful or latest appliers capped by limit.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.ActivityApplier;

import java.util.List;

public interface ActivityApplierDao {
	public ActivityApplier getApplier(long userId, int activityId);
	public List<ActivityApplier> getApplier(List<Long> userIds,int activityId);
	public ActivityApplier getApplierByFields(long userId, String[] fields,int activityId);
	public boolean isExist(long userId,int activityId);
	public boolean isAuthApplier(long userId,int activityId);
	public void addApplier(ActivityApplier applier);
	public boolean authApplier(long userId,int activityId);
	public boolean authAppliers(List<Long> userIds,int activityId);
	public long getApplierCount(int activityId);
	public long getSuccApplierCount(int activityId);
	public List<ActivityApplier> getSuccApplier(int activityId,int limit);
	public List<ActivityApplier> getLatestApplier(int activityId,int limit);
}
