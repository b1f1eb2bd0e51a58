/*
 * Holds a PageInputData for out parameters and for instances read from an Ice stream. For stream
 * reads, the nested Patcher assigns value once the instance has been read.
 */
package xce.PageInput;

public final class PageInputDataHolder
{
    public
    PageInputDataHolder()
    {
    }

    public
    PageInputDataHolder(PageInputData value)
    {
        this.value = value;
    }

    public PageInputData value;

    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                value = (PageInputData)v;
            }
            catch(ClassCastException ex)
            {
                // A wrong type raises an error naming the expected id from type() and the received
                // id from v.ice_id().
                IceInternal.Ex.throwUOE(type(), v.ice_id());
            }
        }

        public String
        type()
        {
            return "::xce::PageInput::PageInputData";
        }
    }

    public Patcher
    getPatcher()
    {
        return new Patcher();
    }
}
