/*
 * Holds one goods item as a Morphia entity, together with its owner, pricing, likes, tags and a
 * list of embedded images. The image list is positional: a private index lookup serves slots 0 to
 * 3, and the Large, Main1, Main2 and Head accessors read those slots. The derived URL, width and
 * height getters fall back to null or 0 when a slot is missing, so callers never get an index
 * exception. Two list getters turn the whole image list into plain URLs, or into URLs with the
 * type and size appended as a query string.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

@Entity
public class Goods {
    /**
     * This ObjectId is the Morphia document key. It is separate from goodsId, which is a plain
     * stored number.
     */
    @Id
	private ObjectId id;
    private long goodsId;
    private long entityId;
    private String link;
    private long ownerId;
    private String ownerName;
    private String name;
    private String ownerPic;
    private String desc;
    private String pureHtml;
    private int source;
    private int goodsAttr;
    private int price;
    private int likeCount;
    /**
     * Nothing in this class keeps likeCount in step with this list. Each is set on its own through
     * its setter.
     */
    private List<Long> userLikeList;
    private List<Long> tagList;
    private int isTag;
    /**
     * This is a boxed Long, so unlike the other numeric fields it can be null when never set
     * instead of defaulting to 0.
     */
    private Long time;
    private int categoryId;
    private int shareCount;
    private List<String> picLinkList;
    /**
     * Position in this list carries meaning for the accessors below: 0 is Large, 1 is Main1, 2 is
     * Main2 and 3 is Head.
     */
    private List<GoodsImage> goodsImageList;
    private int avenueSts;

    
	public ObjectId getId() {
		return id;
	}
	public void setId(ObjectId id) {
		this.id = id;
	}
	public long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getPureHtml() {
		return pureHtml;
	}
	public void setPureHtml(String pureHtml) {
		this.pureHtml = pureHtml;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}
	public List<Long> getUserLikeList() {
		return userLikeList;
	}
	public void setUserLikeList(List<Long> userLikeList) {
		this.userLikeList = userLikeList;
	}
	public Long getTime() {
		return time;
	}
	public void setTime(Long time) {
		this.time = time;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getShareCount() {
		return shareCount;
	}
	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public List<String> getPicLinkList() {
		return picLinkList;
	}
	public void setPicLinkList(List<String> picLinkList) {
		this.picLinkList = picLinkList;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public List<Long> getTagList() {
		return tagList;
	}
	public void setTagList(List<Long> tagList) {
		this.tagList = tagList;
	}
	public int getIsTag() {
		return isTag;
	}
	public void setIsTag(int isTag) {
		this.isTag = isTag;
	}
	public String getOwnerPic() {
		return ownerPic;
	}
	public void setOwnerPic(String ownerPic) {
		this.ownerPic = ownerPic;
	}
	public int getGoodsAttr() {
		return goodsAttr;
	}
	public void setGoodsAttr(int goodsAttr) {
		this.goodsAttr = goodsAttr;
	}
	public int getAvenueSts() {
		return avenueSts;
	}
	public void setAvenueSts(int avenueSts) {
		this.avenueSts = avenueSts;
	}
	
    public List<GoodsImage> getGoodsImageList() {
		return goodsImageList;
	}
	public void setGoodsImageList(List<GoodsImage> goodsImageList) {
		this.goodsImageList = goodsImageList;
	}
	/**
	 * Returns null when the list is null or has no element at that position. For example, with two
	 * images, index 3 gives null instead of throwing.
	 */
	private GoodsImage getGoodsImage(int index) {
		if (getGoodsImageList() == null || getGoodsImageList().size() <= index)
			return null;
		return getGoodsImageList().get(index);
	}
	/**
	 * Returns null, not an empty list, when there is no image list. Otherwise it returns one URL
	 * per image, in list order, and an empty image list yields an empty result.
	 */
	public List<String> getGoodsImageUrls() {
		if (getGoodsImageList() == null)
			return null;
		List<String> goodsImageUrls = new ArrayList<String>();
		for (GoodsImage goodsImage : getGoodsImageList())
			goodsImageUrls.add(goodsImage.getUrl());
		return goodsImageUrls;
	}
	/**
	 * Appends the type, width and height to each URL without any encoding. For example, URL
	 * "a.jpg", type "large", width 600 and height 400 becomes "a.jpg?t=large&w=600&h=400".
	 */
	public List<String> getGoodsImageUrlsComposite() {
		if (getGoodsImageList() == null)
			return null;
		List<String> goodsImageUrls = new ArrayList<String>();
		for (GoodsImage goodsImage : getGoodsImageList())
			goodsImageUrls.add(goodsImage.getUrl() + "?t=" + goodsImage.getType() + "&w=" + goodsImage.getWidth() + "&h=" + goodsImage.getHeight());
		return goodsImageUrls;
	}
    /**
     * Slot 0 of the image list, or null when the list is shorter than one element.
     */
    public GoodsImage getGoodsImageLarge() {
		return getGoodsImage(0);
	}
	public GoodsImage getGoodsImageMain1() {
		return getGoodsImage(1);
	}
	public GoodsImage getGoodsImageMain2() {
		return getGoodsImage(2);
	}
	public GoodsImage getGoodsImageHead() {
		return getGoodsImage(3);
	}
	public long getEntityId() {
		return entityId;
	}
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	/**
	 * Looks up the slot twice, once for the null test and once for the URL. It yields null when
	 * fewer than one image exists.
	 */
	public String getGoodsImageLargeUrl() {
		return getGoodsImageLarge() ==  null ? null : getGoodsImageLarge().getUrl();
	}
	public String getGoodsImageMain1Url() {
		return getGoodsImageMain1() ==  null ? null : getGoodsImageMain1().getUrl();
	}
	public String getGoodsImageMain2Url() {
		return getGoodsImageMain2() ==  null ? null : getGoodsImageMain2().getUrl();
	}
	public String getGoodsImageHeadUrl() {
		return getGoodsImageHead() ==  null ? null : getGoodsImageHead().getUrl();
	}
	/**
	 * A missing slot gives 0, which reads the same as an image whose stored width is 0. The height
	 * getters below follow the same rule.
	 */
	public int getGoodsImageLargeWidth() {
		return getGoodsImageLarge() ==  null ? 0 : getGoodsImageLarge().getWidth();
	}
	public int getGoodsImageMain1Width() {
		return getGoodsImageMain1() ==  null ? 0 : getGoodsImageMain1().getWidth();
	}
	public int getGoodsImageMain2Width() {
		return getGoodsImageMain2() ==  null ? 0 : getGoodsImageMain2().getWidth();
	}
	public int getGoodsImageHeadWidth() {
		return getGoodsImageHead() ==  null ? 0 : getGoodsImageHead().getWidth();
	}
	public int getGoodsImageLargeHeight() {
		return getGoodsImageLarge() ==  null ? 0 : getGoodsImageLarge().getHeight();
	}
	public int getGoodsImageMain1Height() {
		return getGoodsImageMain1() ==  null ? 0 : getGoodsImageMain1().getHeight();
	}
	public int getGoodsImageMain2Height() {
		return getGoodsImageMain2() ==  null ? 0 : getGoodsImageMain2().getHeight();
	}
	public int getGoodsImageHeadHeight() {
		return getGoodsImageHead() ==  null ? 0 : getGoodsImageHead().getHeight();
	}
	public int getSource() {
		return source;
	}
	public void setSource(int source) {
		this.source = source;
	}
}
