/*
 * Describes one image (type, width, height and URL) embedded inside a Morphia document. It can be
 * built three ways: from a JSON object, from a four-element string array, or from explicit values.
 * The JSON and array constructors put the class prefix in front of any URL that lacks it; the
 * four-value constructor and setUrl store the URL untouched. render writes the same four keys the
 * JSON constructor reads, so its output can be fed back in.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

import net.sf.json.JSONObject;

@Embedded
public class GoodsImage {
	/**
	 * The JSON and array constructors add this prefix to URLs that do not already start with it. A
	 * URL that already has it is kept as is, so it is never doubled.
	 */
	public static final String GOODS_IMAGE_URL_PREFIX = "http://fmn.rrimg.com/";

	private String type;
	private int width;
	private int height;
	private String url;
	
	/**
	 * A no-argument constructor lets Morphia instantiate the embedded object when loading.
	 */
	public GoodsImage() {
		;
	}
	
	public GoodsImage(JSONObject object) {
		type = object.getString("type");
		width = object.getInt("width");
		height = object.getInt("height");
		String url = object.getString("url");
		this.url = (url.startsWith(GOODS_IMAGE_URL_PREFIX) ? url : GOODS_IMAGE_URL_PREFIX + url);
	}
	
	/**
	 * Expects the order url, type, width, height, for example {"a.jpg","large","600","400"}. Fewer
	 * than four elements throws ArrayIndexOutOfBoundsException, and non-numeric sizes throw
	 * NumberFormatException.
	 */
	public GoodsImage(String[] data) {
		String url = data[0];
		this.url = (url.startsWith(GOODS_IMAGE_URL_PREFIX) ? url : GOODS_IMAGE_URL_PREFIX + url);
		this.type = data[1];
		this.width = Integer.valueOf(data[2]);
		this.height = Integer.valueOf(data[3]);
	}
	
	/**
	 * The URL is stored exactly as passed, with no prefix added.
	 */
	public GoodsImage(String type, int width, int height, String url) {
		this.type = type;
		this.width = width;
		this.height = height;
		this.url = url;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "GoodsImage [type=" + type + ", width=" + width + ", height="
				+ height + ", url=" + url + "]";
	}
	
	public JSONObject render() {
		JSONObject result = new JSONObject();
		result.put("type", type);
		result.put("width", width);
		result.put("height", height);
		result.put("url", url);
		return result;
	}
}
