/*
 * Morphia DAO for UserTopic documents with ObjectId keys, adding nothing to the generic base.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.UserTopicDao;
import com.meltavex.ad.sns.data.UserTopic;

import org.bson.types.ObjectId;

public class UserTopicDaoImpl extends BaseDaoImpl<UserTopic, ObjectId> implements UserTopicDao {

}
