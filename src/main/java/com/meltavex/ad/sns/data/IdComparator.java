/*
 * Sorts Long ids in descending order by swapping the compareTo arguments; for example, 9 comes
 * before 5.
 */
package com.meltavex.ad.sns.data;

import java.util.Comparator;

public class IdComparator implements Comparator<Long> {

	@Override
	public int compare(Long id1, Long id2) {
		return id2.compareTo(id1);
	}

}
