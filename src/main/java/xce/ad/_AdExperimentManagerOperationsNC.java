/*
 * The same five experiment manager reads, with the same return types, but no Ice.Current passed.
 */
package xce.ad;

/**
 * The zone id of GetCtrOnlineModelPoolByZone remains the only caller-supplied input here.
 */
public interface _AdExperimentManagerOperationsNC
{
    /**
     * @return 获取广告ctr实时特征表格
     * 
     **/
    java.util.Map<String,AdCtrRealTimeItem> GetAdCtrRealTimePool();

    /**
     * @return 按zone获取在线ctr模型参数
     * 
     **/
    java.util.Map<String,CtrOnlineModel> GetCtrOnlineModelPoolByZone(long zoneId);

    /**
     * @return 获取在线ctr模型参数
     * 
     **/
    java.util.Map<String,CtrOnlineModel> GetCtrOnlineModelPool();

    /**
     * @return 获取广告类型列表
     * 
     **/
    java.util.Map<Long,AdClass[]> GetAdClassListPool();

    /**
     * @return 获取广告ctr特征表
     * 
     **/
    AdCtrFeature[] GetAdCtrFeaturePool();
}
