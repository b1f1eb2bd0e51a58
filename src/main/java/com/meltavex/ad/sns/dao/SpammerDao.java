package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Spammer;

import java.util.List;

public interface SpammerDao {

    public boolean add(Spammer spammer);

    public boolean del(Spammer spammer);

    /**
     * Spammers expiring at expiredTime or later, and those that never expire, are returned.
     */
    public List<Spammer> getAvailableSpammers(long expiredTime);
}
