/*
 * Declares storage for photo records. addPhoto returns a long id, and the get, delete, tag and
 * like calls take a long photo id, while updatePhoto alone addresses a record by ObjectId.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.PhotoStatus;

import java.util.List;

import org.bson.types.ObjectId;

public interface PhotoStatusDao {
    public long addPhoto(PhotoStatus photo);

    public PhotoStatus getPhoto(long photoId);

    public boolean delPhoto(long photoId);

    /**
     * Changes the one field named by itemName to fieldValue, with the record found by its ObjectId
     * rather than the long photo id.
     */
    public boolean updatePhoto(ObjectId id, String itemName, Object fieldValue);

    public boolean addPhotoTag(long photoId, long tagId);

    public boolean isPhotoHaveTag(long photoId, long tagId);

    public boolean delPhotoTag(long photoId, long tagId);

    /**
     * 获取已打tag的photo
     */
    public List<PhotoStatus> getTagedPhoto();

    public boolean addUserLike(long userId, long photoId);

    public boolean delUserLike(long userId, long photoId);

    public PhotoStatus getPhotoBasic(long photoId);

    public PhotoStatus getPhotoLikeListAndOwnerId(long photoId);

    public long getPhotoCountByUid(long uid);

    public List<PhotoStatus> getLimitPhotoListByUid(long uid, long lastId, int limit);
}
