/*
 * Morphia entity whose only field is its long id key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

/**
 * 大V用户，以 id 为键
 */
@Entity
public class BigMan {

	@Id
	private long id;
}
