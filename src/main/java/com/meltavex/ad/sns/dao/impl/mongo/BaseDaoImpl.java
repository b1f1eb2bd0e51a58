package com.meltavex.ad.sns.dao.impl.mongo;

import com.meltavex.ad.sns.dao.BaseDao;

/**
 * 基类数据库操作实现
 */
public class BaseDaoImpl<T, K> extends BasicDao<T, K> implements BaseDao<T, K> {

}
