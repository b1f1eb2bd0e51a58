/*
 * Client-side remote interface for the cache manager. Each operation exists twice, once plain and
 * once with a per-call context map, and each call waits for the remote result.
 */
package xce.tripod;

import Ice.ObjectPrx;

public interface CacheManagerPrx extends ObjectPrx
{
    public String ping();
    public  String ping(java.util.Map<String, String> __ctx);

    /**
     * The helper in this package passes expiredTime and isMaster to the remote call unchanged;
     * their meaning is decided by the server.
     */
    public String get(String key, String account, String biz, int expiredTime, boolean isMaster);
    public  String get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx);

    public boolean load(String key, String account, String biz, int expiredTime, boolean isMaster);
    public  boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx);

    public boolean remove(String key, String account, String biz);
    public  boolean remove(String key, String account, String biz, java.util.Map<String, String> __ctx);

    public boolean set(String key, String value, String account, String biz, int expiredTime);
    public  boolean set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx);

}
