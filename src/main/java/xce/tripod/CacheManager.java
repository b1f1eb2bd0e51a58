/*
 * Combines Ice.Object and both cache manager operation interfaces into one servant type.
 */
package xce.tripod;

public interface CacheManager extends Ice.Object, _CacheManagerOperations, _CacheManagerOperationsNC
{
}
