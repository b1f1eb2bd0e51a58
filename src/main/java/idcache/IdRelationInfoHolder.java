package idcache;

/**
 * Holder for a IdRelationInfo value that is filled in by the patcher once the stream has read the object.
 */
public final class IdRelationInfoHolder
{
    public
    IdRelationInfoHolder()
    {
    }

    public
    IdRelationInfoHolder(IdRelationInfo value)
    {
        this.value = value;
    }

    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                // A null reference casts without error and leaves value null.
                value = (IdRelationInfo)v;
            }
            catch(ClassCastException ex)
            {
                // A cast failure means the stream held another class; it is reported as
                // UnexpectedObjectException with the expected and received type ids.
                IceInternal.Ex.throwUOE(type(), v.ice_id());
            }
        }

        public String
        type()
        {
            return "::idcache::IdRelationInfo";
        }
    }

    public Patcher
    getPatcher()
    {
        // Each patcher writes into this holder's value field.
        return new Patcher();
    }

    public IdRelationInfo value;
}
