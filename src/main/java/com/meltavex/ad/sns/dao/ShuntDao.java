package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Shunt;

import java.util.List;

public interface ShuntDao {
    public void addShunt(Shunt shunt);

    /**
     * Shunt entries are looked up and deleted by their action string.
     */
    public Shunt getShunt(String action);

    public void deleteShunt(String action);

    public List<Shunt> getAllShunt();

}
