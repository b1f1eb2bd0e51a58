/*
 * Pairs a range of rose counts, from lowerRoseNum to upperRoseNum, with a possibility stored as a
 * double.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

public class ActivityRosePossibility {
	@Id private ObjectId id;
	
	private int lowerRoseNum;
	private int upperRoseNum;
	private double possibility;
	
	/**
	 * No-argument constructor that Morphia needs in order to create instances when loading
	 * documents.
	 */
	public ActivityRosePossibility(){
		
	}
	/**
	 * Sets the range and the possibility; id is left null.
	 */
	public ActivityRosePossibility(int lowerRoseNum,int upperRoseNum,double possibility){
		this.lowerRoseNum = lowerRoseNum;
		this.upperRoseNum = upperRoseNum;
		this.possibility = possibility;
	}
	public ObjectId getId() {
		return id;
	}
	public void setId(ObjectId id) {
		this.id = id;
	}
	public int getLowerRoseNum() {
		return lowerRoseNum;
	}
	public void setLowerRoseNum(int lowerRoseNum) {
		this.lowerRoseNum = lowerRoseNum;
	}
	public int getUpperRoseNum() {
		return upperRoseNum;
	}
	public void setUpperRoseNum(int upperRoseNum) {
		this.upperRoseNum = upperRoseNum;
	}
	public double getPossibility() {
		return possibility;
	}
	public void setPossibility(double possibility) {
		this.possibility = possibility;
	}
	
	
}
