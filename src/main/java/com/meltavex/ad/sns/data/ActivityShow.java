package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 广场页的活动
 */
@Embedded
public class ActivityShow {

}
