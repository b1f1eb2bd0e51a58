/*
 * Mongo data access for FacialMaskTopic keyed by ObjectId, with nothing added to BaseDaoImpl.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.FacialMaskDao;
import com.meltavex.ad.sns.data.FacialMaskTopic;

import org.bson.types.ObjectId;

public class FacialMaskDaoImpl extends BaseDaoImpl<FacialMaskTopic,ObjectId> implements FacialMaskDao{
	
}
