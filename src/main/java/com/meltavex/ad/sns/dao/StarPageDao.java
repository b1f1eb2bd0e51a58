/*
 * Morphia DAO for StarPage entities keyed by ObjectId, plus a no-argument getter and a setter for
 * one page.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.StarPage;

import org.bson.types.ObjectId;

public interface StarPageDao extends DAO<StarPage, ObjectId> {

    public StarPage getStarPage();

    public boolean setStarPage(StarPage page);
}
