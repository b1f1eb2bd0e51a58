/*
 * Declares the server side of an ad quality service. Each of the nine getters gets the Ice.Current
 * of the incoming request and returns a whole table in one reply, not single entries. Most tables
 * are keyed by String. GetFreshAdMap and GetDisplayLessAds nest a Long-to-Double map under each
 * key. GetLimitedAdGroupMap is the only one keyed by Long.
 */
package xce.ad;

/**
 * No getter takes an input besides Ice.Current, which carries the request's identity, operation
 * name and context. So a result can vary only with server state and that request data.
 */
public interface _AdDemoQualityManagerOperations
{
    /**
     * @return 获得demo广告候选池
     * 
     **/
    java.util.Map<String,Double> GetDemoPool(Ice.Current __current);

    /**
     * @return 获得app广告候选池
     * 
     **/
    java.util.Map<String,Double> GetAppPool(Ice.Current __current);

    /**
     * @return 获得新广告列表
     * 
     **/
    java.util.Map<String,java.util.Map<Long,Double>> GetFreshAdMap(Ice.Current __current);

    /**
     * @return 获得展示较少的广告列表
     * 
     **/
    java.util.Map<String,java.util.Map<Long,Double>> GetDisplayLessAds(Ice.Current __current);

    /**
     * @return 获得平均ecpm表
     * 
     **/
    java.util.Map<String,Double> GetAverageEcpm(Ice.Current __current);

    /**
     * @return 获得app排序位置表
     * 
     **/
    java.util.Map<String,int[]> GetAppSortPos(Ice.Current __current);

    /**
     * @return 获取广告质量分表
     * 
     **/
    java.util.Map<String,Double> GetAdsQuality(Ice.Current __current);

    /**
     * @return 获取adgroupid到cpm广告组信息
     * 
     **/
    java.util.Map<String,CpmAdgroup> GetCpmAdGroupMap(Ice.Current __current);

    /**
     * @return 获取广告组限制信息
     * 
     **/
    java.util.Map<Long,Integer> GetLimitedAdGroupMap(Ice.Current __current);
}
