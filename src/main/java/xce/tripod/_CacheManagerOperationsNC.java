/*
 * The same cache manager operations without the Ice.Current parameter, for servants that do not
 * need dispatch details.
 */
package xce.tripod;

public interface _CacheManagerOperationsNC
{
    String get(String key, String account, String biz, int expiredTime, boolean isMaster);

    boolean load(String key, String account, String biz, int expiredTime, boolean isMaster);

    boolean remove(String key, String account, String biz);

    boolean set(String key, String value, String account, String biz, int expiredTime);

    String ping();
}
