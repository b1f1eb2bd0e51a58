/*
 * Contract for saving, updating, deleting and finding search copies of users by userId, with paged
 * reads by offset and size.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User4Search;

import java.util.List;

/**
 * Search-index copies of users; readers pick up changes by version.
 */
public interface User4SearchDao {

	public long saveUser4Search(User4Search user4Search);

	public boolean updateByUserId(long userId, UpdateParam[] params);

	public boolean deleteByUserId(long userId);

	public User4Search findByUserId(long userId, String[] fields);

	public List<User4Search> findWithOffset(int offset, int size, String[] fields);

	/**
	 * The paged variant splits the version query by offset and size, while findByVersion returns
	 * every match in one list.
	 */
	public List<User4Search> findByVersionWithOffset(long version, int offset, int size);

	public List<User4Search> findByVersion(long version);
}
