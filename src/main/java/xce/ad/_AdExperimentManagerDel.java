/*
 * Declares the delegate calls for the ad experiment manager. Every call sends a context map and
 * may throw LocalExceptionWrapper so the runtime can decide whether to retry.
 */
package xce.ad;

public interface _AdExperimentManagerDel extends Ice._ObjectDel
{
    java.util.Map<String, AdCtrRealTimeItem> GetAdCtrRealTimePool(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Unlike the other four calls, this one takes an argument: the zone id.
     */
    java.util.Map<String, CtrOnlineModel> GetCtrOnlineModelPoolByZone(long zoneId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    java.util.Map<String, CtrOnlineModel> GetCtrOnlineModelPool(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    java.util.Map<Long, AdClass[]> GetAdClassListPool(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Returns a plain array rather than a map, so its entries have no key.
     */
    AdCtrFeature[] GetAdCtrFeaturePool(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
