/*
 * Pairs a notice id with an int state for embedding in a Morphia document. Because equality
 * ignores state, a HashSet keeps only the first entry added for a given notice id, and contains or
 * remove match an entry whatever its state.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

@Embedded
public class NoticeAbsInfo {
	private long noticeId;
	private int state;
	
	public long getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(long noticeId) {
		this.noticeId = noticeId;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * Equality uses noticeId only, so entries differing just in state count as equal; hashCode
	 * matches it.
	 */
	@Override
	public boolean equals(Object na) {
		if (na == null) {
			return false;
		}
		if (na instanceof NoticeAbsInfo) {
			return this.getNoticeId() == ((NoticeAbsInfo)na).getNoticeId();
		}
		return false;
	}
	@Override
	public int hashCode() {
		// Folds the high and low 32 bits together the same way Long.hashCode does. For example,
		// noticeId 1L<<32 hashes to 1.
		return (int) (noticeId ^ (noticeId >>> 32));
	}
	@Override
	public String toString() {
		return "NoticeAbsInfo [noticeId=" + noticeId + ", state=" + state + "]";
	}	
}
