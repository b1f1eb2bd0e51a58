/*
 * Keeps versioned AvenuePage documents in MongoDB. Each save stamps a version from
 * VersionGenerator, and reads treat the page with the highest positive version as the current one.
 * getTopic9Squareds reads from that current page.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.AvenuePageDao;
import com.meltavex.ad.sns.data.AvenuePage;
import com.meltavex.ad.sns.data.Topic9Squared;
import com.meltavex.ad.sns.util.VersionGenerator;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;

public class AvenuePageDaoImpl extends BaseDaoImpl<AvenuePage, ObjectId>  implements AvenuePageDao{

	private static final Log LOG = LogFactory.getLog(AvenuePageDaoImpl.class);
	private static VersionGenerator versionGenerator  = VersionGenerator.getInstance();
	/**
	 * Loads all pages with a version above 0, sorted by version in descending order, and keeps the
	 * first. If there are none or the query fails, it returns a new empty AvenuePage and never
	 * null.
	 */
	@Override
	public AvenuePage getAvenuePage() {
		AvenuePage avenuePage = new AvenuePage();
		try {
			List<AvenuePage> avenuePagelist = ds.createQuery(AvenuePage.class).field("version").greaterThan(0).order("-version").asList();
			if(avenuePagelist!=null&&!avenuePagelist.isEmpty()) {
				avenuePage = avenuePagelist.get(0);
			}
		} catch (MongoException e) {
			LOG.error("get avenuePage " + avenuePage+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return avenuePage;
	}
	@Override
	public List<Topic9Squared> getTopic9Squareds() {
		AvenuePage avenuePage = getAvenuePage();
		return avenuePage.getTopic9Squareds();
	}
	/**
	 * Sets the version on the passed object before saving, so the object stays changed even when
	 * the save fails and false is returned.
	 */
	@Override
	public boolean setAvenuePage(AvenuePage avenuePage) {
		boolean flag = false;
		try {
			avenuePage.setVersion(versionGenerator.generatorVersion());
			ds.save(avenuePage);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save avenuePage " + avenuePage+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

}
