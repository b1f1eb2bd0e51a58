package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.TopicStatusDao;
import com.meltavex.ad.sns.data.TopicStatus;

import org.bson.types.ObjectId;

/**
 * 主题所有者状态操作
 *
 */
public class TopicStatusDaoImpl extends BaseDaoImpl<TopicStatus, ObjectId> implements TopicStatusDao {

}
