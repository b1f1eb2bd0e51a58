/*
 * Declares storage for status records. addStatus returns a long id, and the get, delete and tag
 * calls take a long status id, while updateStatus sets one named field on the record with a given
 * ObjectId. The other queries page one user's or several users' statuses by kind and count them.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Status;

import java.util.List;

import org.bson.types.ObjectId;

public interface StatusDao {
    public long addStatus(Status status);

    public Status getStatus(long statusId);

    public boolean delStatus(long statusId);

    public boolean updateStatus(ObjectId id, String itemName, Object fieldValue);

    public boolean addStatusTag(long statusId, long tagId);

    public boolean isStatusHaveTag(long statusId, long tagId);

    public boolean delStatusTag(long statusId, long tagId);

    /**
     * 获取已加tag的feed
     */
    public List<Status> getTagedStatus();

    
    public List<Status> getPicStatus(long uid, long idx, int length);

    
    /**
     * Overload that takes a list of user ids and a last position instead of one uid and an index.
     */
    public List<Status> getPicStatus(List<Long> uid, long last, int length);

    
    public List<Status> getTxtStatus(long uid, long idx, int length);

    
    public List<Status> getTxtAndPicStatus(long uid, long idx, int length);

    
    public Long getTxtAndPicNum(long uid);

    
    public Long getTxtNum(long uid);

    
    public Long getPicNum(long uid);

    
    public Long getPicNum(List<Long> uid);

}
