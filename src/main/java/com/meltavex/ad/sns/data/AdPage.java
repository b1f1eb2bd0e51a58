/*
 * Stores the version field, which only setVersion exposes.
 */
package com.meltavex.ad.sns.data;

/**
 * 带版本号的页面（PlazaPage、StarPage 的父类），版本号最大的为当前页面；id 由子类声明
 */
public class AdPage {

	private long version;

	public void setVersion(long version) {
		this.version = version;
	}
}
