/*
 * Holds the contents of a star page as a subclass of AdPage. It has an ObjectId key but, unlike
 * PlazaPage, carries no @Entity annotation. The page keeps a head picture list, star tabs, several
 * Star lists (fashion, hot, popular and being-shared) and topic ids. Every list starts empty, so
 * getters on a new page return empty lists. Setters store the given reference directly, and
 * passing null makes the matching getter return null.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class StarPage extends AdPage{


	@Id
	private ObjectId id;
	/**
	 * Pictures, as opposed to the Star lists below.
	 */
	private List<Picture> headPic = new ArrayList<Picture>();
	/**
	 * Holds StarTab groups rather than Star objects, unlike the other star lists.
	 */
	private List<StarTab> shareStars = new ArrayList<StarTab>();
	private List<Star> fashionStars = new ArrayList<Star>();
	private List<Star> hotStars = new ArrayList<Star>();
    private List<Star> popularStars = new ArrayList<Star>();
    /**
     * Holds bare topic ids, not topic objects.
     */
    private List<Long> topicList = new ArrayList<Long>();

	public List<Star> getBeSharing() {
		return beSharing;
	}

	public void setBeSharing(List<Star> beSharing) {
		this.beSharing = beSharing;
	}

	/**
	 * Its position after its accessors does not matter; it is initialised to an empty list along
	 * with the other fields when an instance is created.
	 */
	private List<Star> beSharing = new ArrayList<Star>();
	

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public List<Picture> getHeadPic() {
		return headPic;
	}

	public void setHeadPic(List<Picture> headPic) {
		this.headPic = headPic;
	}

	public List<StarTab> getShareStars() {
		return shareStars;
	}

	public void setShareStars(List<StarTab> shareStars) {
		this.shareStars = shareStars;
	}

	

	public List<Star> getFashionStars() {
		return fashionStars;
	}

	public void setFashionStars(List<Star> fashionStars) {
		this.fashionStars = fashionStars;
	}

	

	public List<Star> getHotStars() {
		return hotStars;
	}

	public void setHotStars(List<Star> hotStars) {
		this.hotStars = hotStars;
	}

	

	

	public List<Star> getPopularStars() {
		return popularStars;
	}

	public void setPopularStars(List<Star> popularStars) {
		this.popularStars = popularStars;
	}

	
	public List<Long> getTopicList() {
		return topicList;
	}

	public void setTopicList(List<Long> topicList) {
		this.topicList = topicList;
	}



	@Override
	public String toString() {
		return "StarPage [id=" + id + ", headPic=" + headPic + ", shareStars=" + shareStars + ", fashionStars="
				+ fashionStars + ", beSharing=" + beSharing + ", hotStars=" + hotStars + ", popularStars="
				+ popularStars + ", topicList=" + topicList + "]";
	}

	
	
}
