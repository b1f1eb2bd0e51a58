/*
 * Embedded value, stored inside its parent document, naming one column and its tag ids.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

import java.util.List;

/**
 * TabSet 中的一个栏目及其标签
 */
@Embedded
public class TabColumn {

	private String columnName;

	private List<Long> tagList;

	public String getColumnName() {
		return columnName;
	}

	/**
	 * May be null, since the field has no initializer.
	 */
	public List<Long> getTagList() {
		return tagList;
	}
}
