/*
 * Morphia entity grouping tag columns under one tab id, kept in a single document.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * 标签页设置：每个 tab 下按栏目分组的标签
 */
@Entity
public class TabSet {

	@Id
	private ObjectId id;

	private long tabId;

	/**
	 * Columns are stored inside this document, not in a collection of their own.
	 */
	@Embedded
	private List<TabColumn> tagColumn;

	public List<TabColumn> getTagColumn() {
		return tagColumn;
	}
}
