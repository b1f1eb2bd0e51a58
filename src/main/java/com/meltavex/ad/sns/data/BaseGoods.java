package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Embedded;

/**
 * 达人 tab 中的货品
 */
@Embedded
public class BaseGoods {

}
