/*
 * Server side of ad log writing: nine operations, each given the Ice.Current of its request.
 * UpdateOnceCount is the only one keyed by a user id rather than log text.
 */
package xce.ad;

/**
 * 日志写入接口
 * 
 **/
public interface _AdLogManagerOperations
{
    void Pv(String log, Ice.Current __current);

    void PvBySeq(String[] logs, Ice.Current __current);

    void PvBatch(String[] logs, Ice.Current __current);

    void ClickForCharge(String log, Ice.Current __current);

    void PvForCharge(String[] logs, Ice.Current __current);

    void ClickForBp(String log, Ice.Current __current);

    int UpdateOnceCount(int userId, Ice.Current __current);

    void EngineLog(String log, Ice.Current __current);

    void EngineLogBatch(String[] logs, Ice.Current __current);
}
