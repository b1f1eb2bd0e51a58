package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 广场页的图片活动
 */
@Embedded
public class PicActivityShow {

}
