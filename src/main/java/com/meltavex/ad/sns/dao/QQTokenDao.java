package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.QQToken;

public interface QQTokenDao {
    public void save(QQToken token);

    public QQToken get(long userId);

    /**
     * Takes the user id rather than a token object.
     */
    public void setExpire(long userId);

    public void setIsBind(long userId, boolean isBind);
}
