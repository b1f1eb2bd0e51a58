/*
 * Persists TabSet documents and their tag columns in MongoDB through the injected Datastore, each
 * addressed by tabId. Readers can fetch every TabSet in tabId order, a single one, or the tag id
 * list of one named column inside it. setTabSetColumns replaces the whole column list in one
 * update. Read failures are logged and give null, while the write methods log and swallow them,
 * with setTabSetColumns reporting the outcome as a boolean.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.TabSetDao;
import com.meltavex.ad.sns.data.TabColumn;
import com.meltavex.ad.sns.data.TabSet;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * TabSet类操作
 * 
 */
public class TabSetDaoImpl implements TabSetDao {

	private static final Log LOG = LogFactory.getLog(TabSetDaoImpl.class);

	@Autowired
	private Datastore ds;

	@Override
	public void addTabSet(TabSet tabSet) {
		try {
			// A failed save is only logged; the caller is not told.
			ds.save(tabSet);
		} catch (MongoException e) {
			LOG.error("save TabSet " + tabSet + " error!!" + e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public List<TabSet> getTabSetList() {
		try {
			List<TabSet> tabList = ds.find(TabSet.class).order("tabId")
					.asList();
			return tabList;
		} catch (MongoException e) {
			LOG.error("get all TabSet error!!" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<Long> getTags(long tabId, String columnName) {
		try {
			List<Long> tagList = new ArrayList<Long>();
			TabSet tabSet = ds.find(TabSet.class, "tabId", tabId).get();
			if (tabSet != null) {
				final List<TabColumn> tagColumns = tabSet.getTagColumn();
				// The loop does not stop at a match, so if several columns share the name, the
				// last one's list is returned; with no match or no TabSet the result is an empty
				// list.
				for (TabColumn tabColumn : tagColumns) {
					if (tabColumn.getColumnName().equals(columnName)) {
						tagList = tabColumn.getTagList();
					}
				}
			}
			return tagList;
		} catch (MongoException e) {
			LOG.error("get all tags by tabId " + tabId + " and columnName "
					+ columnName + " error!!" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public TabSet getTabSet(long tabId) {
		try {
			TabSet tabSet = ds.find(TabSet.class, "tabId", tabId).get();
			return tabSet;
		} catch (MongoException e) {
			LOG.error("get all tags by tabId " + tabId + " error!!"
					+ e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean setTabSetColumns(long tabId, List<TabColumn> newTagColumns) {
		try {
			Query<TabSet> query = ds.createQuery(TabSet.class).field("tabId")
					.equal(tabId);
			UpdateOperations<TabSet> ops = ds.createUpdateOperations(
					TabSet.class).set("tagColumn", newTagColumns);
			ds.update(query, ops);
			return true;
		} catch (Exception e) {
			LOG.error("set TabSet tabColumns " + newTagColumns + " by tabId "
					+ tabId + " error!!" + e.getMessage());
			return false;
		}
	}

}
