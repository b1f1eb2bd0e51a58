/*
 * Receives remote Ice requests for a feed service and hands each one to an abstract operation that
 * a subclass implements. The runtime calls __dispatch with an operation name, which is looked up
 * in the sorted __all table to pick one static ___ helper. Each helper checks the call mode and
 * reads the arguments from the request encapsulation in the order the caller wrote them. It then
 * invokes the abstract operation with the request's Current and writes a long reply for the two
 * operations that return one. The __ids table drives the type-identity queries, and the
 * Current-less overloads let local code call the same operations directly.
 */
package xce.feed;

import Ice.Current;
import Ice.DispatchStatus;
import Ice.InputStream;
import Ice.MarshalException;
import Ice.ObjectImpl;
import Ice.OperationMode;
import Ice.OperationNotExistException;
import Ice.OutputStream;

import IceInternal.BasicStream;
import IceInternal.Incoming;

import MyUtil.Str2StrMapHelper;

import java.util.Map;

/**
 * Abstract servant base: a concrete servant supplies the Current-taking form of every operation
 * declared in the two operations interfaces, and this class supplies the marshaling and routing
 * around them.
 */
public abstract class FeedAssistant extends ObjectImpl implements _FeedAssistantOperations, _FeedAssistantOperationsNC
{
    /**
     * Must stay in ascending String order because ice_isA binary-searches it; "::Ice::Object"
     * sorts before "::xce::feed::FeedAssistant" because 'I' precedes 'x'. Index 1 is this
     * interface's own id, which is what ice_id and ice_staticId return.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::feed::FeedAssistant"
    };
    
    public boolean
    ice_isA(String s)
    {
        // binarySearch returns the match index (0 or 1 here) only for an exact id and a negative
        // value otherwise, so ">= 0" turns it into a membership test, e.g.
        // "::xce::feed::FeedAssistant" gives 1 and true.
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }
    
    public boolean
    ice_isA(String s, Current __current)
    {
        // The Current is not consulted; the answer depends only on the static id table.
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }
    
    public String[]
    ice_ids()
    {
        // Returns the shared static array itself, so a caller that writes into it would also
        // change what ice_isA and ice_id see.
        return __ids;
    }
    
    public String[]
    ice_ids(Current __current)
    {
        return __ids;
    }
    
    public String
    ice_id()
    {
        return __ids[1];
    }
    
    public String
    ice_id(Current __current)
    {
        return __ids[1];
    }
    
    public static String
    ice_staticId()
    {
        // Static so the id is available without an instance; __write uses it to tag the marshaled
        // object.
        return __ids[1];
    }
    
    /**
     * Each Current-less overload below forwards to the abstract form with a null Current, so an
     * implementation invoked this way must not dereference its Current argument.
     */
    public final void
    DirectedSend(long source, int stype, int actor, int[] targets)
    {
        DirectedSend(source, stype, actor, targets, null);
    }
    
    public final void
    MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark)
    {
        MarkFeed(uid, fid, source, stype, actor, mark, null);
    }
    
    public final void
    ReplaceXML(long source, int stype, int actor, String xml)
    {
        ReplaceXML(source, stype, actor, xml, null);
    }
    
    public final void
    addFeedReply(long source, int stype, int actor, FeedReply reply)
    {
        addFeedReply(source, stype, actor, reply, null);
    }
    
    public final void
    addFeedReplyById(int stype, long feedid, FeedReply reply)
    {
        addFeedReplyById(stype, feedid, reply, null);
    }
    
    public final void
    addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, Map<String, String> replyConfig)
    {
        addFeedReplyWithConfig(source, stype, actor, reply, replyConfig, null);
    }
    
    public final void
    cacheSync(long source, int stype, int actor)
    {
        cacheSync(source, stype, actor, null);
    }
    
    /**
     * Same forwarding pattern, returning the long from the Current-taking createFeedId unchanged.
     */
    public final long
            createFeedId()
    {
        return createFeedId(null);
    }
    
    public final void
    dispatch(FeedSeed seed)
    {
        dispatch(seed, null);
    }
    
    public final void
    dispatchAgain(long source, int stype, int actor, int toid)
    {
        dispatchAgain(source, stype, actor, toid, null);
    }
    
    public final void
    dispatchEDM(FeedSeed seed)
    {
        dispatchEDM(seed, null);
    }
    
    public final void
    dispatchWithReply(FeedSeed seed, FeedReply reply)
    {
        dispatchWithReply(seed, reply, null);
    }
    
    /**
     * Returns whatever the Current-taking getFeedId returns.
     */
    public final long
    getFeedId(long source, int stype, int actor)
    {
        return getFeedId(source, stype, actor, null);
    }
    
    public final void
    readAllMini(int user)
    {
        readAllMini(user, null);
    }
    
    public final void
    readAllNews(int user)
    {
        readAllNews(user, null);
    }
    
    public final void
    readMini(int user, long feed)
    {
        readMini(user, feed, null);
    }
    
    public final void
    readNews(int user, long feed)
    {
        readNews(user, feed, null);
    }
    
    public final void
    removeFeed(long source, int stype, int actor)
    {
        removeFeed(source, stype, actor, null);
    }
    
    public final void
    removeFeedById(long feedId)
    {
        removeFeedById(feedId, null);
    }
    
    public final void
    removeFeedByParent(long parent, int ptype)
    {
        removeFeedByParent(parent, ptype, null);
    }
    
    public final void
    removeFeedBySource(long source, int stype)
    {
        removeFeedBySource(source, stype, null);
    }
    
    public final void
    removeFeedBySourceHS(long source, int stype)
    {
        removeFeedBySourceHS(source, stype, null);
    }
    
    public final void
    removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply)
    {
        removeFeedReply(source, stype, actor, removeReplyId, reply, null);
    }
    
    public final void
    removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply)
    {
        removeFeedReplyById(stype, feedid, removeReplyId, reply, null);
    }
    
    /**
     * Each ___ helper follows the same sequence: check the mode, open the encapsulation, read the
     * parameters, close it, call the servant, then report DispatchOK. The read order must match
     * the order the proxy wrote the values, or the bytes are misread.
     */
    public static DispatchStatus
    ___removeFeedById(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        // Rejects a request whose declared operation mode differs from Normal before any argument
        // is read.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long feedId;
        // The single argument is an 8-byte long; nothing else is in this encapsulation.
        feedId = __is.readLong();
        __is.endReadEncaps();
        __obj.removeFeedById(feedId, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeedBySource(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        // A long followed by an int; reading the int first would take the first four bytes of the
        // long instead.
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        __is.endReadEncaps();
        __obj.removeFeedBySource(source, stype, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeedBySourceHS(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        __is.endReadEncaps();
        __obj.removeFeedBySourceHS(source, stype, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeedByParent(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        // Same layout as the source-based removals: a long id, then an int type.
        long parent;
        parent = __is.readLong();
        int ptype;
        ptype = __is.readInt();
        __is.endReadEncaps();
        __obj.removeFeedByParent(parent, ptype, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeed(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        // The third field, actor, follows source and stype; this same source/stype/actor triple
        // opens most of the later operations too.
        actor = __is.readInt();
        __is.endReadEncaps();
        __obj.removeFeed(source, stype, actor, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeedReply(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        long removeReplyId;
        // removeReplyId is the second long, read after the two ints and before the reply object.
        removeReplyId = __is.readLong();
        // A class-typed argument arrives as a reference: readObject registers the holder's
        // patcher, and the object is filled in only when readPendingObjects runs, so reply.value
        // is unusable until after the next line.
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        // Instances are marshaled after all in-line parameters, so this must come after every
        // other read and before endReadEncaps.
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.removeFeedReply(source, stype, actor, removeReplyId, reply.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___removeFeedReplyById(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        // Unlike removeFeedReply, this layout starts with the int stype and then the long feedid.
        stype = __is.readInt();
        long feedid;
        feedid = __is.readLong();
        long removeReplyId;
        removeReplyId = __is.readLong();
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.removeFeedReplyById(stype, feedid, removeReplyId, reply.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___readNews(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int user;
        user = __is.readInt();
        long feed;
        // user is an int and feed a long, in that order; readMini below uses the same layout.
        feed = __is.readLong();
        __is.endReadEncaps();
        __obj.readNews(user, feed, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___readAllNews(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int user;
        // The only argument is the int user id.
        user = __is.readInt();
        __is.endReadEncaps();
        __obj.readAllNews(user, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___readMini(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int user;
        user = __is.readInt();
        long feed;
        feed = __is.readLong();
        __is.endReadEncaps();
        __obj.readMini(user, feed, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___readAllMini(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int user;
        user = __is.readInt();
        __is.endReadEncaps();
        __obj.readAllMini(user, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___dispatch(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        // The seed is a class instance, so it arrives through a holder and is only set once
        // pending objects are read.
        FeedSeedHolder seed = new FeedSeedHolder();
        __is.readObject(seed.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.dispatch(seed.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___dispatchEDM(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        // Same unmarshaling as dispatch; only the servant method that receives the seed differs.
        FeedSeedHolder seed = new FeedSeedHolder();
        __is.readObject(seed.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.dispatchEDM(seed.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___addFeedReplyById(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int stype;
        stype = __is.readInt();
        long feedid;
        // stype comes before feedid here, mirroring removeFeedReplyById.
        feedid = __is.readLong();
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.addFeedReplyById(stype, feedid, reply.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___dispatchWithReply(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        FeedSeedHolder seed = new FeedSeedHolder();
        __is.readObject(seed.getPatcher());
        // Both references are registered before the single readPendingObjects call, which then
        // patches seed and reply together.
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.dispatchWithReply(seed.value, reply.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___addFeedReply(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        // Same source/stype/actor prefix as removeFeed, followed by the reply reference.
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.addFeedReply(source, stype, actor, reply.value, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___addFeedReplyWithConfig(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        FeedReplyHolder reply = new FeedReplyHolder();
        __is.readObject(reply.getPatcher());
        Map<String,String> replyConfig;
        // The string-to-string map is an in-line parameter, so it is read before
        // readPendingObjects even though it comes after the reply reference in the signature.
        replyConfig = Str2StrMapHelper.read(__is);
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.addFeedReplyWithConfig(source, stype, actor, reply.value, replyConfig, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___getFeedId(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        __is.endReadEncaps();
        // The reply stream is fetched before the call, and the returned long is written to it
        // afterward; this and createFeedId are the only helpers that write a result.
        BasicStream __os = __inS.os();
        long __ret = __obj.getFeedId(source, stype, actor, __current);
        __os.writeLong(__ret);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___cacheSync(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        // Reads the source/stype/actor triple with no further arguments.
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        __is.endReadEncaps();
        __obj.cacheSync(source, stype, actor, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___createFeedId(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        // createFeedId takes no arguments, so the empty encapsulation is skipped instead of opened
        // and read.
        __is.skipEmptyEncaps();
        BasicStream __os = __inS.os();
        long __ret = __obj.createFeedId(__current);
        // The new id is the entire reply payload.
        __os.writeLong(__ret);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___dispatchAgain(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        int toid;
        // toid is an int read after the source/stype/actor triple.
        toid = __is.readInt();
        __is.endReadEncaps();
        __obj.dispatchAgain(source, stype, actor, toid, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___ReplaceXML(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        String xml;
        // The xml string is the last in-line value.
        xml = __is.readString();
        __is.endReadEncaps();
        __obj.ReplaceXML(source, stype, actor, xml, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___DirectedSend(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        int[] targets;
        // targets is read as a whole sequence of ints; its length comes from the stream, so an
        // empty sequence yields an empty array.
        targets = MyUtil.IntSeqHelper.read(__is);
        __is.endReadEncaps();
        __obj.DirectedSend(source, stype, actor, targets, __current);
        return DispatchStatus.DispatchOK;
    }
    
    public static DispatchStatus
    ___MarkFeed(FeedAssistant __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int uid;
        // Layout is int uid, long fid, long source, int stype, int actor, bool mark, a different
        // lead order from the source-first operations.
        uid = __is.readInt();
        long fid;
        fid = __is.readLong();
        long source;
        source = __is.readLong();
        int stype;
        stype = __is.readInt();
        int actor;
        actor = __is.readInt();
        boolean mark;
        mark = __is.readBool();
        __is.endReadEncaps();
        __obj.MarkFeed(uid, fid, source, stype, actor, mark, __current);
        return DispatchStatus.DispatchOK;
    }
    
    /**
     * Sorted by String.compareTo, which puts the uppercase-initial names DirectedSend, MarkFeed
     * and ReplaceXML before all lowercase ones. __dispatch binary-searches this table and its
     * switch cases are positions in it, so adding or renaming an operation means inserting it in
     * sorted order and renumbering every following case.
     */
    private final static String[] __all =
    {
        "DirectedSend",
        "MarkFeed",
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
    
    /**
     * Entry point the runtime uses for each incoming request on this servant; it resolves the
     * operation name and returns the chosen helper's status.
     */
    public DispatchStatus
    __dispatch(Incoming in, Current __current)
    {
        // For example "createFeedId" is found at position 7, which the switch maps to
        // ___createFeedId.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // An unknown name yields a negative position and is reported with the target identity,
            // facet and operation name.
            throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
        }
        
        switch(pos)
        {
            
                // Case numbers must equal the positions in __all; a mismatch would silently route
                // a request to the wrong helper.
                case 0:
                {
                    return ___DirectedSend(this, in, __current);
                }
                case 1:
                {
                    return ___MarkFeed(this, in, __current);
                }
                case 2:
                {
                    return ___ReplaceXML(this, in, __current);
                }
                case 3:
                {
                    return ___addFeedReply(this, in, __current);
                }
                case 4:
                {
                    return ___addFeedReplyById(this, in, __current);
                }
                case 5:
                {
                    return ___addFeedReplyWithConfig(this, in, __current);
                }
                case 6:
                {
                    return ___cacheSync(this, in, __current);
                }
                case 7:
                {
                    return ___createFeedId(this, in, __current);
                }
                case 8:
                {
                    return ___dispatch(this, in, __current);
                }
                case 9:
                {
                    return ___dispatchAgain(this, in, __current);
                }
                case 10:
                {
                    return ___dispatchEDM(this, in, __current);
                }
                case 11:
                {
                    return ___dispatchWithReply(this, in, __current);
                }
                case 12:
                {
                    return ___getFeedId(this, in, __current);
                }
                case 13:
                {
                    // Positions 13 to 16 are the built-in object operations, handled by helpers
                    // inherited from ObjectImpl rather than by the servant.
                    return ___ice_id(this, in, __current);
                }
                case 14:
                {
                    return ___ice_ids(this, in, __current);
                }
                case 15:
                {
                    return ___ice_isA(this, in, __current);
                }
                case 16:
                {
                    return ___ice_ping(this, in, __current);
                }
                case 17:
                {
                    return ___readAllMini(this, in, __current);
                }
                case 18:
                {
                    return ___readAllNews(this, in, __current);
                }
                case 19:
                {
                    return ___readMini(this, in, __current);
                }
                case 20:
                {
                    return ___readNews(this, in, __current);
                }
                case 21:
                {
                    return ___removeFeed(this, in, __current);
                }
                case 22:
                {
                    return ___removeFeedById(this, in, __current);
                }
                case 23:
                {
                    return ___removeFeedByParent(this, in, __current);
                }
                case 24:
                {
                    return ___removeFeedBySource(this, in, __current);
                }
                case 25:
                {
                    return ___removeFeedBySourceHS(this, in, __current);
                }
                case 26:
                {
                    return ___removeFeedReply(this, in, __current);
                }
                case 27:
                {
                    return ___removeFeedReplyById(this, in, __current);
                }
        }
        
        // Every position from 0 to 27 has a case, so this is reached only if __all and the switch
        // disagree; the throw keeps the method ending in a throw even when assertions are
        // disabled.
        assert(false);
        throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
    
    /**
     * Writes the type id, then an empty slice because this interface has no data members, then
     * lets ObjectImpl write the base slice.
     */
    public void
    __write(BasicStream __os)
    {
        __os.writeTypeId(ice_staticId());
        __os.startWriteSlice();
        __os.endWriteSlice();
        super.__write(__os);
    }
    
    public void
    __read(BasicStream __is, boolean __rid)
    {
        // __rid is false when the caller has already consumed the type id, so it is read here only
        // when still pending.
        if(__rid)
        {
            __is.readTypeId();
        }
        __is.startReadSlice();
        __is.endReadSlice();
        // Passes true so the base slice always reads its own type id.
        super.__read(__is, true);
    }
    
    /**
     * The Ice.OutputStream form is not supported: it always throws MarshalException, so only the
     * BasicStream form above marshals this type.
     */
    public void
    __write(OutputStream __outS)
    {
        MarshalException ex = new MarshalException();
        ex.reason = "type xce::feed::FeedAssistant was not generated with stream support";
        throw ex;
    }
    
    public void
    __read(InputStream __inS, boolean __rid)
    {
        // The InputStream form mirrors the write side and always fails the same way.
        MarshalException ex = new MarshalException();
        ex.reason = "type xce::feed::FeedAssistant was not generated with stream support";
        throw ex;
    }
}
