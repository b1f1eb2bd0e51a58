/*
 * Producer manager operations without the Ice.Current dispatch parameter.
 */
package xce.tripod;

public interface _ProducerManagerOperationsNC
{
    String produce(String key, String account, String biz, boolean isMaster);

    String ping();
}
