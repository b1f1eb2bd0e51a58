/*
 * Adds, lists, and by long user id looks up or deletes SubjectAdmin records.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.SubjectAdmin;

import java.util.List;

public interface SubjectAdminDao {
    public void addSubjectAdmin(SubjectAdmin mSubjectAdmin);

    public SubjectAdmin getSubjectAdmin(long userId);

    public void deleteSubjectAdmin(long userId);

    public List<SubjectAdmin> getAllSubjectAdmin();
}
