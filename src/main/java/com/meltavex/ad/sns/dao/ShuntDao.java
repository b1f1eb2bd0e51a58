package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Shunt;

import java.util.List;

public interface ShuntDao {
    public void addShunt(Shunt shunt);

    /**
     * Shunt entries are looked up and deleted by their type string.
     */
    public Shunt getShunt(String type);

    public void deleteShunt(String type);

    public List<Shunt> getAllShunt();

}
