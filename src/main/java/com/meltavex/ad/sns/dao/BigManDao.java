/*
 * Declares a single operation that adds a BigMan record and reports success as a boolean.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.BigMan;

public interface BigManDao {

	public boolean add(BigMan bigMen);
	
}
