/*
 * By a tab id, reads either one SubjectTag or a list of long ids.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.SubjectTag;

import java.util.List;

public interface SubjectTagDao {

    public SubjectTag getSubjectTag(long tabId);

    public List<Long> getSubjectTags(long tabId);
}
