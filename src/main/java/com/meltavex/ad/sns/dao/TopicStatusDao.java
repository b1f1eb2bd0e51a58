/*
 * Morphia DAO for TopicStatus entities keyed by ObjectId, with no added methods.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.TopicStatus;

import org.bson.types.ObjectId;

public interface TopicStatusDao extends DAO<TopicStatus, ObjectId> {

}
