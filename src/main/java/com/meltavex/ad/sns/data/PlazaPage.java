/*
 * Holds the contents of a plaza page as a Morphia entity extending AdPage, made up of picture
 * activities, activities, stars, shop models, grouped pictures, a star recommendation and popular
 * stars. Every list and the StarRecommand start as fresh empty instances, so a new page returns
 * empty values rather than null. The goods map has no initialiser and stays null until set.
 * Setters store the given reference directly, so passing null makes the matching getter return
 * null.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

@Entity
public class PlazaPage extends AdPage{
	@Id
	private ObjectId id;
	private List<PicActivityShow> picActivities = new ArrayList<PicActivityShow>();
	private List<ActivityShow> activities = new ArrayList<ActivityShow>();
	private List<Star> stars = new ArrayList<Star>();
	private List<ShopModel> models = new ArrayList<ShopModel>();
	/**
	 * Unlike its sibling fields this map starts null. Callers of getGoods must handle null on a
	 * page where it was never set.
	 */
	private Map<String, List<Picture>> goods;
	/**
	 * Starts as a new instance, so getStarRecommand is non-null on a fresh page unless a setter
	 * stores null.
	 */
	private StarRecommand starRecommand = new StarRecommand();

    private List<Star> popularStars = new ArrayList<Star>();
	
	public ObjectId getId() {
		return id;
	}


	public void setId(ObjectId id) {
		this.id = id;
	}


	public List<PicActivityShow> getPicActivities() {
		return picActivities;
	}

	public void setPicActivities(List<PicActivityShow> picActivities) {
		this.picActivities = picActivities;
	}

	public List<ActivityShow> getActivities() {
		return activities;
	}

	public void setActivities(List<ActivityShow> activities) {
		this.activities = activities;
	}

	public List<Star> getStars() {
		return stars;
	}

	public void setStars(List<Star> stars) {
		this.stars = stars;
	}

	public List<ShopModel> getModels() {
		return models;
	}

	public void setModels(List<ShopModel> models) {
		this.models = models;
	}

	public Map<String, List<Picture>> getGoods() {
		return goods;
	}

	public void setGoods(Map<String, List<Picture>> goods) {
		this.goods = goods;
	}


	/**
	 * Leaves out starRecommand and popularStars, so those two never show up in logged output.
	 */
	@Override
	public String toString() {
		return "PlazaPage [activities=" + activities + ", goods=" + goods
				+ ", id=" + id + ", models=" + models + ", picActivities="
				+ picActivities + ", stars=" + stars + "]";
	}


	public void setStarRecommand(StarRecommand starRecommand) {
		this.starRecommand = starRecommand;
	}


	public StarRecommand getStarRecommand() {
		return starRecommand;
	}


    public void setPopularStars(List<Star> popularStars) {
        this.popularStars = popularStars;
    }


    public List<Star> getPopularStars() {
        return popularStars;
    }



}
