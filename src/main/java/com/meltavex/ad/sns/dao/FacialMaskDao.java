/*
 * Morphia DAO for FacialMaskTopic documents keyed by ObjectId, with no added methods.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.FacialMaskTopic;

import org.bson.types.ObjectId;

public interface FacialMaskDao extends DAO<FacialMaskTopic,ObjectId>{

}
