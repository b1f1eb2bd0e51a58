/*
 * Describes one named, indexed tab of a star page, embedded inside a Morphia document, with a
 * detail link, goods entries and the users shown in it. All fields start null or 0 until set or
 * loaded. goodsList and goodsLinkList have no accessors here; toString is the only code in this
 * class that reads them, so any values come from the mapped document. toString also leaves out the
 * goods list.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

import java.util.List;

@Embedded
public class StarTab {

	private String name;
	private String detailLink;
	private int index;
	private List<String> goodsList;
	private List<String> goodsLinkList;
	private List<BaseGoods> goods;
	private List<Star> userList;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getDetailLink() {
		return detailLink;
	}
	public void setDetailLink(String detailLink) {
		this.detailLink = detailLink;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}

	
	public List<Star> getUserList() {
		return userList;
	}
	public void setUserList(List<Star> userList) {
		this.userList = userList;
	}
	

	@Override
	public String toString() {
		return "StarTab [detailLink=" + detailLink + ", goodsLinkList=" + goodsLinkList + ", goodsList=" + goodsList
				+ ", index=" + index + ", name=" + name + ", userList=" + userList + "]";
	}
	/**
	 * Sets the BaseGoods objects, which are separate from the string lists and are not included in
	 * toString.
	 */
	public void setGoods(List<BaseGoods> goods) {
		this.goods = goods;
	}
	public List<BaseGoods> getGoods() {
		return goods;
	}
	
}
