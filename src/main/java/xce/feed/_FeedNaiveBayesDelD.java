/*
 * Runs FeedNaiveBayes calls directly against an in-process servant. Every method records the
 * operation name, Normal mode and caller context in a fresh Ice.Current, resolves the servant as
 * FeedNaiveBayes through that Current, and forwards its arguments. GetScoreDict and
 * GetScoreDictReverse return the servant's Integer-to-Integer map, and GetSendFrequency returns
 * its int. MergeNew and ReloadWhitelist return nothing.
 */
package xce.feed;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _FeedNaiveBayesDelD extends Ice._ObjectDelD implements _FeedNaiveBayesDel
{
    public java.util.Map<Integer, Integer>
    GetScoreDict(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetScoreDict", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedNaiveBayes.class, __current).GetScoreDict(accepter, senders, stype, __current);
    }

    public java.util.Map<Integer, Integer>
    GetScoreDictReverse(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetScoreDictReverse", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedNaiveBayes.class, __current).GetScoreDictReverse(accepter, senders, stype, __current);
    }

    public int
    GetSendFrequency(int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetSendFrequency", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedNaiveBayes.class, __current).GetSendFrequency(stype, __current);
    }

    /**
     * type and index are forwarded unchanged; any check on them is left to the servant.
     */
    public void
    MergeNew(String type, String index, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("MergeNew", Ice.OperationMode.Normal, __ctx);
        __servant(FeedNaiveBayes.class, __current).MergeNew(type, index, __current);
    }

    /**
     * ReloadWhitelist takes no arguments, so only the Current reaches the servant.
     */
    public void
    ReloadWhitelist(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("ReloadWhitelist", Ice.OperationMode.Normal, __ctx);
        __servant(FeedNaiveBayes.class, __current).ReloadWhitelist(__current);
    }
}
