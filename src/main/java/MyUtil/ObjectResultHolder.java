package MyUtil;

/**
 * Holder for a ObjectResult value that is filled in by the patcher once the stream has read the object.
 */
public final class ObjectResultHolder
{
    public
    ObjectResultHolder()
    {
    }

    public
    ObjectResultHolder(ObjectResult value)
    {
        this.value = value;
    }

    /**
     * value changes only when patch runs; until then it keeps whatever it held.
     */
    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                // A null object casts without error and sets value to null.
                value = (ObjectResult)v;
            }
            catch(ClassCastException ex)
            {
                // A wrong type becomes the runtime's unexpected-object error naming both ids.
                IceInternal.Ex.throwUOE(type(), v.ice_id());
            }
        }

        public String
        type()
        {
            return "::MyUtil::ObjectResult";
        }
    }

    public Patcher
    getPatcher()
    {
        return new Patcher();
    }

    public ObjectResult value;
}
