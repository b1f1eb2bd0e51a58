package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.User;

import java.util.List;

public interface UserShareCountDao {
    public void addUser(long id);

    public void updateUser(long id);

    /**
     * offset and limit page the result, and shareCountDesc sets the sort direction.
     */
    public List<User> findUsersOrderByShares(int offset, int limit, boolean shareCountDesc);

    public void addAllUsers(List<User> users);

    /**
     * Batch form of updateUser.
     */
    public void updateAllUsers(List<User> users);
}
