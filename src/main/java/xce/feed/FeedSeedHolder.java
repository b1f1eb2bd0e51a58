/*
 * Receives a FeedSeed that a stream resolves late: getPatcher's Patcher is inner to this holder,
 * so patch sets this holder's value.
 */
package xce.feed;

public final class FeedSeedHolder
{
    public
    FeedSeedHolder()
    {
    }

    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                value = (xce.feed.FeedSeed)v;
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
            return "::xce::feed::FeedSeed";
        }
    }

    public Patcher
    getPatcher()
    {
        return new Patcher();
    }

    public xce.feed.FeedSeed value;
}
