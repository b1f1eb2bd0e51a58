/*
 * Server side of the ad experiment manager: five read operations, each given the Ice.Current of
 * the call. Four return maps of CTR-related data and one returns an AdCtrFeature array.
 */
package xce.ad;

/**
 * GetCtrOnlineModelPoolByZone is the only operation with an argument besides the request data.
 */
public interface _AdExperimentManagerOperations
{
    /**
     * @return 获取广告ctr实时特征表格
     * 
     **/
    java.util.Map<String,AdCtrRealTimeItem> GetAdCtrRealTimePool(Ice.Current __current);

    /**
     * @return 按zone获取在线ctr模型参数
     * 
     **/
    java.util.Map<String,CtrOnlineModel> GetCtrOnlineModelPoolByZone(long zoneId, Ice.Current __current);

    /**
     * @return 获取在线ctr模型参数
     * 
     **/
    java.util.Map<String,CtrOnlineModel> GetCtrOnlineModelPool(Ice.Current __current);

    /**
     * @return 获取广告类型列表
     * 
     **/
    java.util.Map<Long,AdClass[]> GetAdClassListPool(Ice.Current __current);

    /**
     * @return 获取广告ctr特征表
     * 
     **/
    AdCtrFeature[] GetAdCtrFeaturePool(Ice.Current __current);
}
