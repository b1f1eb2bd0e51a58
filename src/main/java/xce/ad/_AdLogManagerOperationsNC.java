/*
 * The same nine log operations without request data; UpdateOnceCount keeps its int result.
 */
package xce.ad;

/**
 * 日志写入接口
 * 
 **/
public interface _AdLogManagerOperationsNC
{
    void Pv(String log);

    void PvBySeq(String[] logs);

    void PvBatch(String[] logs);

    void ClickForCharge(String log);

    void PvForCharge(String[] logs);

    void ClickForBp(String log);

    int UpdateOnceCount(int userId);

    void EngineLog(String log);

    void EngineLogBatch(String[] logs);
}
