/*
 * Embedded value stored inside a User document rather than as its own record, holding one boolean
 * and one string; these default to false and null.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

@Embedded
public class UserSettings {
	
	//赞是否需要同步
	private boolean syncLikeFeed;
	
	//宣言
	private String declaration;

	public boolean isSyncLikeFeed() {
		return syncLikeFeed;
	}

	public void setSyncLikeFeed(boolean syncLikeFeed) {
		this.syncLikeFeed = syncLikeFeed;
	}

	public String getDeclaration() {
		return declaration;
	}

	public void setDeclaration(String declaration) {
		this.declaration = declaration;
	}
}
