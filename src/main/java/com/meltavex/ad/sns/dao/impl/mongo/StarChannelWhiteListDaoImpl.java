/*
 * Gives whitelist entries data access keyed by ObjectId, taking all persistence methods from
 * BaseDaoImpl unchanged.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.StarChannelWhiteListDao;
import com.meltavex.ad.sns.data.StarChannelWhiteList;

import org.bson.types.ObjectId;

public class StarChannelWhiteListDaoImpl extends
    BaseDaoImpl<StarChannelWhiteList, ObjectId> implements StarChannelWhiteListDao {

}
