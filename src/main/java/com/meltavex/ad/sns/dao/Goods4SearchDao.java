/*
 * Contract for saving, updating, deleting and finding search copies of goods by goodsId, with
 * paged reads by offset and size.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Goods4Search;
import com.meltavex.ad.sns.data.UpdateParam;

import java.util.List;

/**
 * Search-index copies of goods; readers pick up changes by version.
 */
public interface Goods4SearchDao {

	public long saveGoods4Search(Goods4Search goods4Search);

	public boolean updateByGoodsId(long goodsId, UpdateParam[] params);

	public boolean deleteByGoodsId(long goodsId);

	public Goods4Search findByGoodsId(long goodsId, String[] fields);

	public List<Goods4Search> findWithOffset(int offset, int size, String[] fields);

	/**
	 * The paged variant splits the version query by offset and size, while findByVersion returns
	 * every match in one list.
	 */
	public List<Goods4Search> findByVersionWithOffset(long version, int offset, int size);

	public List<Goods4Search> findByVersion(long version);
}
