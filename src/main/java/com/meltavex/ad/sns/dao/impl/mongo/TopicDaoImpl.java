package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.TopicDao;
import com.meltavex.ad.sns.data.Topic;

import org.bson.types.ObjectId;

/**
 * 商店主题
 *
 */
public class TopicDaoImpl extends BaseDaoImpl<Topic, ObjectId> implements TopicDao {

}
