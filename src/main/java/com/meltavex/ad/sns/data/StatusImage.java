/*
 * Describes one image attached to a status (type, width, height and URL) embedded in a Morphia
 * document. Its shape matches GoodsImage: JSON and array constructors put the class prefix in
 * front of a URL lacking it, while the four-value constructor and setUrl keep the URL exactly as
 * given. render emits the keys the JSON constructor expects, so the two can be used as a round
 * trip.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

import net.sf.json.JSONObject;

@Embedded
public class StatusImage {
	/**
	 * The JSON and array constructors prepend this prefix only when the URL does not already begin
	 * with it, so it is never added twice.
	 */
	public static final String STATUS_IMAGE_URL_PREFIX = "http://fmn.rrimg.com/";

	private String type;
	private int width;
	private int height;
	private String url;
	
	/**
	 * A no-argument constructor lets Morphia create the embedded object when loading.
	 */
	public StatusImage() {
		;
	}
	
	public StatusImage(JSONObject object) {
		type = object.getString("type");
		width = object.getInt("width");
		height = object.getInt("height");
		String url = object.getString("url");
		this.url = (url.startsWith(STATUS_IMAGE_URL_PREFIX) ? url : STATUS_IMAGE_URL_PREFIX + url);
	}
	
	/**
	 * Array order is url, type, width, height. A shorter array throws
	 * ArrayIndexOutOfBoundsException, and a value like "wide" in slot 2 throws
	 * NumberFormatException.
	 */
	public StatusImage(String[] data) {
		String url = data[0];
		this.url = (url.startsWith(STATUS_IMAGE_URL_PREFIX) ? url : STATUS_IMAGE_URL_PREFIX + url);
		this.type = data[1];
		this.width = Integer.valueOf(data[2]);
		this.height = Integer.valueOf(data[3]);
	}
	
	/**
	 * The URL is stored as given, with no prefix check.
	 */
	public StatusImage(String type, int width, int height, String url) {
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
		return "StatusImage [type=" + type + ", width=" + width + ", height="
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
