/*
 * Morphia entity for one topic keyed by fmId. It holds a sorted set of content ids, a page-view
 * count, and lists of applier and passer ids.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.bson.types.ObjectId;

@Entity
public class FacialMaskTopic {
	@Id private ObjectId id;
	
	private long fmId;
	
	/**
	 * The initializer sorts ids with IdComparator. concreteClass tells Morphia to build a TreeSet
	 * when reading this field back, and setContentList replaces the set along with whatever
	 * ordering it carries.
	 */
	@Property(concreteClass= TreeSet.class)
	private Set<Long> contentList = new TreeSet<Long>(new IdComparator());
	private int pageview;
	/**
	 * Unlike contentList, both lists start as null until their setters are called.
	 */
	private List<Long> applierList;
	private List<Long> passerList;
	
	public ObjectId getId() {
		return id;
	}
	public void setId(ObjectId id) {
		this.id = id;
	}
	public int getPageview() {
		return pageview;
	}
	public void setPageview(int pageview) {
		this.pageview = pageview;
	}
	public List<Long> getApplierList() {
		return applierList;
	}
	public void setApplierList(List<Long> applierList) {
		this.applierList = applierList;
	}
	public List<Long> getPasserList() {
		return passerList;
	}
	public void setPasserList(List<Long> passerList) {
		this.passerList = passerList;
	}
	public long getFmId() {
		return fmId;
	}
	public void setFmId(long fmId) {
		this.fmId = fmId;
	}
	public Set<Long> getContentList() {
		return contentList;
	}
	public void setContentList(Set<Long> contentList) {
		this.contentList = contentList;
	}
	
}
