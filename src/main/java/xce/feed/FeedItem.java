package xce.feed;

/**
 * One feed item as getItemSeq returns it. A Slice struct: _FeedItemWrapperDelM reads it with
 * no pending objects. No file names its members, so none is declared here.
 */
public final class FeedItem
{
    /**
     * Nothing is written, so a FeedItem sequence on the wire is only its count.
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
