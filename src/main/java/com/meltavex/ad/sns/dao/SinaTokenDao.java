package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.SinaToken;

public interface SinaTokenDao {
    public void save(SinaToken token);

    /**
     * Same shape as QQTokenDao; the token is read and updated by a numeric id.
     */
    public SinaToken get(long id);

    public void setExpire(long id);

    public void setIsBind(long id, boolean isBind);
}
