package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.TopicContentDao;
import com.meltavex.ad.sns.data.TopicContent;

import org.bson.types.ObjectId;

/**
 * 商店主题的内容
 */
public class TopicContentDaoImpl extends BaseDaoImpl<TopicContent, ObjectId> implements TopicContentDao {

}
