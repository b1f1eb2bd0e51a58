package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 页面上展示的图片
 */
@Embedded
public class Picture {

}
