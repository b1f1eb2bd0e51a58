/*
 * Declares the delegate calls for the ad log manager. A proxy sends page-view, click and engine
 * log lines through them, either one at a time as a String or in groups as a String array, each
 * with a context map.
 */
package xce.ad;

public interface _AdLogManagerDel extends Ice._ObjectDel
{
    void Pv(String log, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * PvBySeq and PvBatch have identical signatures, so a caller must pick between them by name
     * alone.
     */
    void PvBySeq(String[] logs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void PvBatch(String[] logs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Both click calls take a single line, while the charge-side page-view call, PvForCharge,
     * takes an array.
     */
    void ClickForCharge(String log, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void PvForCharge(String[] logs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void ClickForBp(String log, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * This is the only log call with a return value, an int.
     */
    int UpdateOnceCount(int userId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * EngineLog and EngineLogBatch are the single-line and array forms of the same kind of write.
     */
    void EngineLog(String log, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void EngineLogBatch(String[] logs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
