package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.TopicUserDao;
import com.meltavex.ad.sns.data.TopicUser;

import org.bson.types.ObjectId;

/**
 * Topic用户的订阅列表
 *
 */
public class TopicUserDaoImpl extends BaseDaoImpl<TopicUser, ObjectId> implements TopicUserDao {


}
