/*
 * Server-side cache manager operations; each method receives the Ice.Current of the dispatch,
 * which describes the incoming request.
 */
package xce.tripod;

public interface _CacheManagerOperations
{
    String get(String key, String account, String biz, int expiredTime, boolean isMaster, Ice.Current __current);

    boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, Ice.Current __current);

    boolean remove(String key, String account, String biz, Ice.Current __current);

    boolean set(String key, String value, String account, String biz, int expiredTime, Ice.Current __current);

    String ping(Ice.Current __current);
}
