/*
 * Keeps like lists per long id: entries are added or removed one id or a list of ids at a time,
 * and read back as a UserLikeList, an id list or an int count.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.UserLikeList;

import java.util.List;

public interface UserLikeListDao {
    public boolean addLikeEntity(long id, long likeId);

    public boolean addLikeEntity(long id, List<Long> likeId);

    public UserLikeList getLikedList(long id);

    public List<Long> getLikeEntityList(long id);

    /**
     * 获取喜欢的个数
     */
    public int getLikeCount(long id);

    public boolean removeLikeEntity(long id, long likeId);

    public boolean removeLikeEntity(long id, List<Long> likeId);
}
