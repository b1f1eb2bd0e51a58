/*
 * Records a user flagged as a spammer, stored in the "spammer" collection with the long uid itself
 * as the document key, so there is one document per uid. detectedTime is kept as a String while
 * expiredTime is a long. A fresh object has expiredTime -1, status 0 and scoreDelta -1.0. The
 * four-argument constructor sets uid, detection time, expiry and reason, and leaves status and
 * scoreDelta at those defaults.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

@Entity(value="spammer")
public class Spammer {

	/**
	 * Because uid is the key, saving another Spammer with the same uid targets the same document.
	 */
	@Id
	private long uid = 0;
	
	private String detectedTime;
	/**
	 * Holds -1 until a constructor or setter supplies a value.
	 */
	private	long expiredTime = -1;
	private String reason;
	private int status = 0;
	private double scoreDelta = -1.0;
	
	/**
	 * A no-argument constructor lets Morphia build instances when loading.
	 */
	public Spammer() {}
	
	public Spammer(long uid, String detectedTime, long expiredTime, String reason) {
		this.uid = uid;
		this.detectedTime = detectedTime;
		this.expiredTime = expiredTime;
		this.reason = reason;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getDetectedTime() {
		return detectedTime;
	}

	public void setDetectedTime(String detectedTime) {
		this.detectedTime = detectedTime;
	}

	public long getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(long expiredTime) {
		this.expiredTime = expiredTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getScoreDelta() {
		return scoreDelta;
	}

	public void setScoreDelta(double scoreDelta) {
		this.scoreDelta = scoreDelta;
	}

	@Override
	public String toString() {
		return "Spammer [detectedTime=" + detectedTime + ", expiredTime="
				+ expiredTime + ", reason=" + reason + ", scoreDelta="
				+ scoreDelta + ", status=" + status + ", uid=" + uid + "]";
	}
}
