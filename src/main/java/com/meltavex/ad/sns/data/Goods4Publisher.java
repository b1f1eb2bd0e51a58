/*
 * Morphia entity keyed by an ObjectId whose only other field, goodsId, can be set but not read.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class Goods4Publisher {
	@Id
	private ObjectId id;
	private long goodsId;

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}
}
