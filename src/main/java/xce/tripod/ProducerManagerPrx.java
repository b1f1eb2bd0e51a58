/*
 * Client-side remote interface for the producer manager: ping and produce, each with and without a
 * per-call context.
 */
package xce.tripod;

import Ice.ObjectPrx;

public interface ProducerManagerPrx extends ObjectPrx
{
    public String ping();
    public  String ping(java.util.Map<String, String> __ctx);

    public String produce(String key, String account, String biz, boolean isMaster);
    public  String produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx);

}
