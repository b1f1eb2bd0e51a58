package xce.feed;

/**
 * The metadata of one feed as the FeedItemWrapper queries return it. A Slice struct: _FeedItemWrapperDelM reads it with
 * no pending objects. No file names its members, so none is declared here.
 */
public final class FeedMeta
{
    /**
     * Nothing is written or read, so a FeedMeta sequence on the wire is only its count.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
    }
}
