/*
 * Declares how the avenue page is saved and read without a key, and how its Topic9Squared entries
 * are fetched.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.AvenuePage;
import com.meltavex.ad.sns.data.Topic9Squared;

import java.util.List;

public interface AvenuePageDao {
	
	public boolean setAvenuePage(AvenuePage page);
	
	public AvenuePage getAvenuePage();
	
	public List<Topic9Squared> getTopic9Squareds();
}
