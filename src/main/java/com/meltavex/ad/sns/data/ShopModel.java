package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 广场页的店铺模特
 */
@Embedded
public class ShopModel {

}
