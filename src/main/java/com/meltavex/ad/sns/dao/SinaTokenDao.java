package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.SinaToken;

public interface SinaTokenDao {
    public void save(SinaToken token);

    /**
     * Same shape as QQTokenDao; the token is read and updated by the user id.
     */
    public SinaToken get(long userId);

    public void setExpire(long userId);

    public void setIsBind(long userId, boolean isBind);
}
