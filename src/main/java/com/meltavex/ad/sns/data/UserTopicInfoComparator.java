/*
 * Orders UserTopicInfo records newest first by uptime.
 */
package com.meltavex.ad.sns.data;

import java.util.Comparator;

public class UserTopicInfoComparator implements Comparator<UserTopicInfo>{
	@Override
	public int compare(UserTopicInfo entity1, UserTopicInfo entity2) {
		// The swapped arguments reverse the natural order: uptimes 5 and 9 sort as 9, then 5.
		return Long.valueOf(entity2.getUptime()).compareTo(Long.valueOf(entity1.getUptime()));
	}
}
