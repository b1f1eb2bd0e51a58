/*
 * Mirrors the nine ad quality getters one for one, with the same names, order and return types,
 * but without the Ice.Current parameter, so no request data reaches the implementation.
 */
package xce.ad;

/**
 * Since nothing is passed in, a caller that wants a single entry, such as one app's sort
 * positions, must fetch the whole map and look the key up itself.
 */
public interface _AdDemoQualityManagerOperationsNC
{
    /**
     * @return 获得demo广告候选池
     * 
     **/
    java.util.Map<String,Double> GetDemoPool();

    /**
     * @return 获得app广告候选池
     * 
     **/
    java.util.Map<String,Double> GetAppPool();

    /**
     * @return 获得新广告列表
     * 
     **/
    java.util.Map<String,java.util.Map<Long,Double>> GetFreshAdMap();

    /**
     * @return 获得展示较少的广告列表
     * 
     **/
    java.util.Map<String,java.util.Map<Long,Double>> GetDisplayLessAds();

    /**
     * @return 获得平均ecpm表
     * 
     **/
    java.util.Map<String,Double> GetAverageEcpm();

    /**
     * @return 获得app排序位置表
     * 
     **/
    java.util.Map<String,int[]> GetAppSortPos();

    /**
     * @return 获取广告质量分表
     * 
     **/
    java.util.Map<String,Double> GetAdsQuality();

    /**
     * @return 获取adgroupid到cpm广告组信息
     * 
     **/
    java.util.Map<String,CpmAdgroup> GetCpmAdGroupMap();

    /**
     * @return 获取广告组限制信息
     * 
     **/
    java.util.Map<Long,Integer> GetLimitedAdGroupMap();
}
