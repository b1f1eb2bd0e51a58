/*
 * Stores TabSet records and reads them all, one by tab id, or as a list of long tag ids for a tab
 * id and name; setTabSetColumns sets columns by id.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.TabColumn;
import com.meltavex.ad.sns.data.TabSet;

import java.util.List;

public interface TabSetDao {

    public void addTabSet(TabSet mTabSet);

    public List<TabSet> getTabSetList();

    public List<Long> getTags(long mTabId, String name);

    public TabSet getTabSet(long mTabId);

    public boolean setTabSetColumns(long id, List<TabColumn> columns);
}
