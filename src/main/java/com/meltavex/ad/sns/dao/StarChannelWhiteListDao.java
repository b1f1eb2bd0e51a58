/*
 * Morphia DAO for StarChannelWhiteList entities keyed by ObjectId, with no added methods.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.StarChannelWhiteList;

import org.bson.types.ObjectId;

public interface StarChannelWhiteListDao extends DAO<StarChannelWhiteList, ObjectId> {

}
