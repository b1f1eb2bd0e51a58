package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/*
 * 赞的数据结构： 对一个单个的entity 
 * */
@Entity
public class EntityLikedList  {
	
	@Id	private ObjectId id;
	private long entityId;
	/**
	 * The count is stored on its own beside likedUserList; the DAO moves it only by the users
	 * really added to or removed from the list.
	 */
	private int likedCount;
	private List<Long> likedUserList;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public List<Long> getLikedUserList() {
		return likedUserList;
	}

	public void setLikedUserList(List<Long> likedUserList) {
		this.likedUserList = likedUserList;
	}

	public int getLikeCount() {
		return likedCount;
	}

	public void setLikeCount(int likeCount) {
		this.likedCount = likeCount;
	}
	

	@Override
	public boolean equals(Object obj)
	{
		if(!(obj instanceof EntityLikedList))
		{
			return false;
		}
		EntityLikedList other = (EntityLikedList)obj;
		if(entityId != other.getEntityId())
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public int hashCode()
	{
		return (int)(entityId ^ (entityId >>> 32));
	}
}
