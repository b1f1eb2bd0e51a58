/*
 * Server-side skeleton for the FeedCreator Ice interface: an implementing subclass supplies the
 * Create and Reload operations taking an Ice.Current, and this class turns incoming requests into
 * those calls. __dispatch binary-searches the operation name in the sorted __all table and routes
 * by index to a static ___ helper. Each helper checks the operation mode, unmarshals parameters
 * from the request's encapsulation in declared order, invokes the servant, and marshals either the
 * boolean result or a MceException. The static tables __ids and __all are shared by all instances,
 * and both lookups depend on their sorted order.
 */
package xce.feed;

public abstract class FeedCreator extends FeedAssistant implements _FeedCreatorOperations, _FeedCreatorOperationsNC
{
    /**
     * Type ids this class answers to, kept in ASCII-sorted order because ice_isA binary-searches
     * it; the most derived id is at index 2, which ice_id and ice_staticId return.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::feed::FeedAssistant",
        "::xce::feed::FeedCreator"
    };

    /**
     * Returns true only for an exact match of one of the three ids; a break in the sort order
     * would make binarySearch miss entries.
     */
    public boolean
    ice_isA(String s)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Same lookup as above; the Current is ignored.
     */
    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the ids for
     * every instance.
     */
    public String[]
    ice_ids()
    {
        return __ids;
    }

    public String[]
    ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    /**
     * Returns the FeedCreator id even for subclasses that do not override it.
     */
    public String
    ice_id()
    {
        return __ids[2];
    }

    public String
    ice_id(Ice.Current __current)
    {
        return __ids[2];
    }

    public static String
    ice_staticId()
    {
        return __ids[2];
    }

    /**
     * These convenience overloads pass a null Current to the servant's matching operation, so an
     * implementation must tolerate that null when called locally.
     */
    public final boolean
    Create(int stype, int version, java.util.Map<String, String> props)
        throws MyUtil.MceException
    {
        return Create(stype, version, props, null);
    }

    public final boolean
    CreateEDM(int stype, int version, java.util.Map<String, String> props)
        throws MyUtil.MceException
    {
        return CreateEDM(stype, version, props, null);
    }

    public final boolean
    CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs)
        throws MyUtil.MceException
    {
        return CreateWithConfig(stype, version, props, configs, null);
    }

    public final boolean
    CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply)
        throws MyUtil.MceException
    {
        return CreateWithReply(stype, version, props, reply, null);
    }

    public final boolean
    CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs)
        throws MyUtil.MceException
    {
        return CreateWithReplyAndConfig(stype, version, props, reply, configs, null);
    }

    /**
     * Like the Create overloads, these forward with a null Current.
     */
    public final void
    ReloadAllConfig()
    {
        ReloadAllConfig(null);
    }

    public final void
    ReloadConfig(int stype)
    {
        ReloadConfig(stype, null);
    }

    /**
     * Unmarshals stype, version and props, calls Create, and writes the boolean result; a
     * MceException becomes a user-exception reply instead of a result.
     */
    public static Ice.DispatchStatus
    ___Create(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Throws unless the request's mode is Normal.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // Parameters are read in declaration order inside one encapsulation; reading them in a
        // different order would misparse the request.
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        int version;
        version = __is.readInt();
        java.util.Map<String, String> props;
        props = MyUtil.Str2StrMapHelper.read(__is);
        // The encapsulation is closed before invoking the servant, so all inputs are fully
        // consumed first.
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        try
        {
            // The servant receives the dispatch Current here, unlike the convenience overload that
            // passes null.
            boolean __ret = __obj.Create(stype, version, props, __current);
            __os.writeBool(__ret);
            return Ice.DispatchStatus.DispatchOK;
        }
        catch(MyUtil.MceException ex)
        {
            // The exception is marshalled as the reply; other runtime exceptions propagate to the
            // Ice runtime.
            __os.writeUserException(ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
    }

    /**
     * Same as ___Create but reads a second string map, configs, after props.
     */
    public static Ice.DispatchStatus
    ___CreateWithConfig(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        int version;
        version = __is.readInt();
        java.util.Map<String, String> props;
        props = MyUtil.Str2StrMapHelper.read(__is);
        java.util.Map<String, String> configs;
        // The sender must write configs after props for this read to line up.
        configs = MyUtil.Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        try
        {
            boolean __ret = __obj.CreateWithConfig(stype, version, props, configs, __current);
            __os.writeBool(__ret);
            return Ice.DispatchStatus.DispatchOK;
        }
        catch(MyUtil.MceException ex)
        {
            __os.writeUserException(ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
    }

    /**
     * reply is a class instance, so it is read through a holder's patcher rather than returned
     * directly.
     */
    public static Ice.DispatchStatus
    ___CreateWithReply(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        int version;
        version = __is.readInt();
        java.util.Map<String, String> props;
        props = MyUtil.Str2StrMapHelper.read(__is);
        xce.feed.FeedReplyHolder reply = new xce.feed.FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        // readPendingObjects resolves the instance before endReadEncaps, so reply.value is set
        // when the servant is called; without it reply.value could still be null.
        __is.readPendingObjects();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        try
        {
            boolean __ret = __obj.CreateWithReply(stype, version, props, reply.value, __current);
            __os.writeBool(__ret);
            return Ice.DispatchStatus.DispatchOK;
        }
        catch(MyUtil.MceException ex)
        {
            __os.writeUserException(ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
    }

    /**
     * Reads props, reply and configs in that order; configs follows the reply reference, and the
     * reply instance itself is resolved only at readPendingObjects.
     */
    public static Ice.DispatchStatus
    ___CreateWithReplyAndConfig(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        int version;
        version = __is.readInt();
        java.util.Map<String, String> props;
        props = MyUtil.Str2StrMapHelper.read(__is);
        xce.feed.FeedReplyHolder reply = new xce.feed.FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        java.util.Map<String, String> configs;
        configs = MyUtil.Str2StrMapHelper.read(__is);
        // Left until after configs because instances are encoded after all other parameters in the
        // encapsulation.
        __is.readPendingObjects();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        try
        {
            boolean __ret = __obj.CreateWithReplyAndConfig(stype, version, props, reply.value, configs, __current);
            __os.writeBool(__ret);
            return Ice.DispatchStatus.DispatchOK;
        }
        catch(MyUtil.MceException ex)
        {
            __os.writeUserException(ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
    }

    /**
     * Same parameter layout as ___Create, routed to CreateEDM.
     */
    public static Ice.DispatchStatus
    ___CreateEDM(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        int version;
        version = __is.readInt();
        java.util.Map<String, String> props;
        props = MyUtil.Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        try
        {
            boolean __ret = __obj.CreateEDM(stype, version, props, __current);
            __os.writeBool(__ret);
            return Ice.DispatchStatus.DispatchOK;
        }
        catch(MyUtil.MceException ex)
        {
            __os.writeUserException(ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
    }

    /**
     * Takes no parameters, so the empty encapsulation is skipped; as a void operation with no
     * declared exceptions it writes nothing to the reply.
     */
    public static Ice.DispatchStatus
    ___ReloadAllConfig(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.skipEmptyEncaps();
        // The helper returns DispatchOK whatever the servant does, unless the servant throws.
        __obj.ReloadAllConfig(__current);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Reads the single stype int, then calls ReloadConfig; nothing is written back.
     */
    public static Ice.DispatchStatus
    ___ReloadConfig(FeedCreator __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        __is.endReadEncaps();
        __obj.ReloadConfig(stype, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Operation names in ASCII order, which puts every uppercase-initial name before the lowercase
     * ones; each position must equal its case label in __dispatch, so adding a name means
     * renumbering the cases after it.
     */
    private final static String[] __all =
    {
        "Create",
        "CreateEDM",
        "CreateWithConfig",
        "CreateWithReply",
        "CreateWithReplyAndConfig",
        "DirectedSend",
        "MarkFeed",
        "ReloadAllConfig",
        "ReloadConfig",
        "ReplaceXML",
        "addFeedReply",
        "addFeedReplyById",
        "addFeedReplyWithConfig",
        "cacheSync",
        "createFeedId",
        "dispatch",
        "dispatchAgain",
        "dispatchEDM",
        "dispatchWithReply",
        "getFeedId",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "readAllMini",
        "readAllNews",
        "readMini",
        "readNews",
        "removeFeed",
        "removeFeedById",
        "removeFeedByParent",
        "removeFeedBySource",
        "removeFeedBySourceHS",
        "removeFeedReply",
        "removeFeedReplyById"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // For example "ReloadConfig" is found at index 8 and reaches ___ReloadConfig; "Create"
        // sorts before "CreateEDM" because it is a prefix of it.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // A name absent from the table, such as a misspelt operation, is reported to the
            // caller as a missing operation.
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        // Case labels equal positions in __all; the case count, 35, must stay equal to the table
        // length.
        switch(pos)
        {
            case 0:
            {
                return ___Create(this, in, __current);
            }
            case 1:
            {
                return ___CreateEDM(this, in, __current);
            }
            case 2:
            {
                return ___CreateWithConfig(this, in, __current);
            }
            case 3:
            {
                return ___CreateWithReply(this, in, __current);
            }
            case 4:
            {
                return ___CreateWithReplyAndConfig(this, in, __current);
            }
            case 5:
            {
                return ___DirectedSend(this, in, __current);
            }
            case 6:
            {
                return ___MarkFeed(this, in, __current);
            }
            case 7:
            {
                return ___ReloadAllConfig(this, in, __current);
            }
            case 8:
            {
                return ___ReloadConfig(this, in, __current);
            }
            case 9:
            {
                return ___ReplaceXML(this, in, __current);
            }
            case 10:
            {
                return ___addFeedReply(this, in, __current);
            }
            case 11:
            {
                return ___addFeedReplyById(this, in, __current);
            }
            case 12:
            {
                return ___addFeedReplyWithConfig(this, in, __current);
            }
            case 13:
            {
                return ___cacheSync(this, in, __current);
            }
            case 14:
            {
                return ___createFeedId(this, in, __current);
            }
            case 15:
            {
                return ___dispatch(this, in, __current);
            }
            case 16:
            {
                return ___dispatchAgain(this, in, __current);
            }
            case 17:
            {
                return ___dispatchEDM(this, in, __current);
            }
            case 18:
            {
                return ___dispatchWithReply(this, in, __current);
            }
            case 19:
            {
                return ___getFeedId(this, in, __current);
            }
            case 20:
            {
                return ___ice_id(this, in, __current);
            }
            case 21:
            {
                return ___ice_ids(this, in, __current);
            }
            case 22:
            {
                return ___ice_isA(this, in, __current);
            }
            case 23:
            {
                return ___ice_ping(this, in, __current);
            }
            case 24:
            {
                return ___readAllMini(this, in, __current);
            }
            case 25:
            {
                return ___readAllNews(this, in, __current);
            }
            case 26:
            {
                return ___readMini(this, in, __current);
            }
            case 27:
            {
                return ___readNews(this, in, __current);
            }
            case 28:
            {
                return ___removeFeed(this, in, __current);
            }
            case 29:
            {
                return ___removeFeedById(this, in, __current);
            }
            case 30:
            {
                return ___removeFeedByParent(this, in, __current);
            }
            case 31:
            {
                return ___removeFeedBySource(this, in, __current);
            }
            case 32:
            {
                return ___removeFeedBySourceHS(this, in, __current);
            }
            case 33:
            {
                return ___removeFeedReply(this, in, __current);
            }
            case 34:
            {
                return ___removeFeedReplyById(this, in, __current);
            }
        }

        // Reached only if the table and the switch disagree; the throw still covers this case when
        // assertions are disabled.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    /**
     * Writes this class's type id and an empty slice, since it adds no data members, then lets the
     * base class write its own slice.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeTypeId(ice_staticId());
        __os.startWriteSlice();
        __os.endWriteSlice();
        super.__write(__os);
    }

    /**
     * Mirrors __write: the type id is read here only when the caller has not already consumed it.
     */
    public void
    __read(IceInternal.BasicStream __is, boolean __rid)
    {
        if(__rid)
        {
            __is.readTypeId();
        }
        __is.startReadSlice();
        __is.endReadSlice();
        // Always passes true, whatever __rid was, so the base slice's type id is read after this
        // slice.
        super.__read(__is, true);
    }

    /**
     * The Ice.OutputStream and Ice.InputStream variants always throw MarshalException, so
     * instances can only be marshalled through BasicStream.
     */
    public void
    __write(Ice.OutputStream __outS)
    {
        Ice.MarshalException ex = new Ice.MarshalException();
        ex.reason = "type xce::feed::FeedCreator was not generated with stream support";
        throw ex;
    }

    public void
    __read(Ice.InputStream __inS, boolean __rid)
    {
        Ice.MarshalException ex = new Ice.MarshalException();
        ex.reason = "type xce::feed::FeedCreator was not generated with stream support";
        throw ex;
    }
}
