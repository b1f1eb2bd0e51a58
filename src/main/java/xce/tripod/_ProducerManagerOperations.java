/*
 * Server-side producer manager operations, each receiving the dispatch's Ice.Current.
 */
package xce.tripod;

public interface _ProducerManagerOperations
{
    String produce(String key, String account, String biz, boolean isMaster, Ice.Current __current);

    String ping(Ice.Current __current);
}
