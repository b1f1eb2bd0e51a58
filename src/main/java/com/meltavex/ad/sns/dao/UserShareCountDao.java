package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.User;

import java.util.List;

public interface UserShareCountDao {
    public void addUser(long id);

    public void updateUser(long id);

    /**
     * offSet and shareCountDesc have the same roles as in the UserDao findUsersOrderBy methods.
     */
    public List<User> findUsersOrderByShares(int stat, int offSet, boolean shareCountDesc);

    public void addAllUsers(List<User> users);

    /**
     * Batch form of updateUser.
     */
    public void updateAllUsers(List<User> users);
}
