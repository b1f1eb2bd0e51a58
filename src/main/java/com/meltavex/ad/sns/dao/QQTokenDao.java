package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.QQToken;

public interface QQTokenDao {
    public void save(QQToken token);

    public QQToken get(long id);

    /**
     * Takes the token's id rather than a token object.
     */
    public void setExpire(long id);

    public void setIsBind(long id, boolean isBind);
}
