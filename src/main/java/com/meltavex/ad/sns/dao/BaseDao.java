/*
 * Generic Morphia DAO contract over entity type T and key type K that adds nothing.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;

public interface BaseDao<T, K> extends DAO<T,K>{
	
}
