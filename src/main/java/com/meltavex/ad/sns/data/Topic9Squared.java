package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 广场九宫格中的一格话题
 */
@Embedded
public class Topic9Squared {

}
