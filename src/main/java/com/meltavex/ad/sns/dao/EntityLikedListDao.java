package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.EntityLikedList;

import java.util.List;

/**
 * Likes attached to entities; the list overloads add or remove several users on one entity.
 */
public interface EntityLikedListDao {

	public boolean addLikeToEntity(long entityId, long userId);

	public boolean addLikeToEntity(List<Long> userId, long entityId);

	public EntityLikedList getLikedList(long entityId);

	public List<Long> getLikedIdList(long entityId);

	public int getLikedCount(long entityId);

	public boolean removeLikeFromEntity(long entityId, long userId);

	public boolean removeLikeFromEntity(List<Long> userId, long entityId);
	
}
