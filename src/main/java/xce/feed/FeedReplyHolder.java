/*
 * Receives a FeedReply that a stream resolves late: the stream keeps getPatcher's Patcher and
 * calls patch once the object is read, setting value.
 */
package xce.feed;

public final class FeedReplyHolder
{
    public
    FeedReplyHolder()
    {
    }

    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                value = (xce.feed.FeedReply)v;
            }
            catch(ClassCastException ex)
            {
                // Another class raises Ice's unexpected-object error.
                IceInternal.Ex.throwUOE(type(), v.ice_id());
            }
        }

        public String
        type()
        {
            return "::xce::feed::FeedReply";
        }
    }

    public Patcher
    getPatcher()
    {
        return new Patcher();
    }

    public xce.feed.FeedReply value;
}
