/*
 * Receives remote calls for the UserLogicManager service and routes each one to the matching
 * method of a concrete subclass. __dispatch looks up the requested operation name in the sorted
 * __all table and switches on its index to a static ___ helper. Each helper checks the call mode,
 * unpacks the arguments from the request stream in wire order, calls the Current-taking overload
 * on the servant, and writes any result to the reply stream. The no-Current overloads let local
 * code call the same methods by passing a null Current. The class carries no data of its own, so
 * its marshalling methods write and read only an empty slice.
 */
package mop.hi.svc.model;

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

/**
 * Abstract because it implements none of the Current-taking UserLogicManager operations; a
 * concrete subclass must supply all of them, and those are what both the local overloads and the
 * remote dispatch paths below end up calling.
 */
public abstract class _UserLogicManagerDisp extends ObjectImpl implements UserLogicManager
{
    /**
     * Always throws, so state can never be copied from another object into a servant of this type.
     */
    protected void
    ice_copyStateFrom(Ice.Object __obj)
        throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    /**
     * Type ids this servant answers to, used by ice_isA, ice_ids and ice_id. The array must stay
     * in ascending order because ice_isA uses binary search; "::Ice::Object" sorts before
     * "::mop::..." since 'I' comes before 'm', which also keeps the most-derived id at index 1.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::mop::hi::svc::model::UserLogicManager"
    };

    /**
     * Binary search returns a non-negative index only for an exact match, so "::Ice::Object" gives
     * true (index 0) and any id not in __ids gives a negative result and false.
     */
    public boolean
    ice_isA(String s)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Same lookup as the one-argument form; the Current is ignored, so the answer does not depend
     * on the caller.
     */
    public boolean
    ice_isA(String s, Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into it changes
     * the ids seen by every instance and can break the sort order ice_isA depends on.
     */
    public String[]
    ice_ids()
    {
        return __ids;
    }

    public String[]
    ice_ids(Current __current)
    {
        return __ids;
    }

    /**
     * Index 1 holds the most-derived id, "::mop::hi::svc::model::UserLogicManager", not the base
     * "::Ice::Object" at index 0.
     */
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

    /**
     * Static form of ice_id, used by __write to tag the type slice without needing an instance.
     */
    public static String
    ice_staticId()
    {
        return __ids[1];
    }

    /**
     * Local-call overload: forwards with a null Current, so the subclass implementation must not
     * dereference its Current argument when called this way. Being final, it cannot be overridden;
     * behaviour changes belong in the three-argument form. The same holds for every two-argument
     * insert and update overload below.
     */
    public final void
    insertUserBorn(int userId, java.util.Map<String, String> props)
    {
        insertUserBorn(userId, props, null);
    }

    public final void
    insertUserConfig(int userId, java.util.Map<String, String> props)
    {
        insertUserConfig(userId, props, null);
    }

    public final void
    insertUserContact(int userId, java.util.Map<String, String> props)
    {
        insertUserContact(userId, props, null);
    }

    public final void
    insertUserDoing(int userId, java.util.Map<String, String> props)
    {
        insertUserDoing(userId, props, null);
    }

    public final void
    insertUserFav(int userId, java.util.Map<String, String> props)
    {
        insertUserFav(userId, props, null);
    }

    public final void
    insertUserNames(int userId, java.util.Map<String, String> props)
    {
        insertUserNames(userId, props, null);
    }

    public final void
    insertUserPassport(int userId, java.util.Map<String, String> props)
    {
        insertUserPassport(userId, props, null);
    }

    public final void
    insertUserRight(int userId, java.util.Map<String, String> props)
    {
        insertUserRight(userId, props, null);
    }

    public final void
    insertUserStage(int userId, java.util.Map<String, String> props)
    {
        insertUserStage(userId, props, null);
    }

    public final void
    insertUserState(int userId, java.util.Map<String, String> props)
    {
        insertUserState(userId, props, null);
    }

    public final void
    insertUserTime(int userId, java.util.Map<String, String> props)
    {
        insertUserTime(userId, props, null);
    }

    public final void
    insertUserUrl(int userId, java.util.Map<String, String> props)
    {
        insertUserUrl(userId, props, null);
    }

    /**
     * Forwards to the subclass with a null Current and returns its answer unchanged.
     */
    public final boolean
    isValid()
    {
        return isValid(null);
    }

    /**
     * Forwards the flag to the subclass with a null Current; the remote path reaches the same
     * method through ___setValid.
     */
    public final void
    setValid(boolean state)
    {
        setValid(state, null);
    }

    /**
     * Same null-Current forwarding as the others; updateUser has no insertUser counterpart in this
     * interface.
     */
    public final void
    updateUser(int userId, java.util.Map<String, String> props)
    {
        updateUser(userId, props, null);
    }

    public final void
    updateUserBorn(int userId, java.util.Map<String, String> props)
    {
        updateUserBorn(userId, props, null);
    }

    public final void
    updateUserCollege(int userId, java.util.Map<String, String> props)
    {
        updateUserCollege(userId, props, null);
    }

    public final void
    updateUserConfig(int userId, java.util.Map<String, String> props)
    {
        updateUserConfig(userId, props, null);
    }

    public final void
    updateUserContact(int userId, java.util.Map<String, String> props)
    {
        updateUserContact(userId, props, null);
    }

    public final void
    updateUserDesc(int userId, java.util.Map<String, String> props)
    {
        updateUserDesc(userId, props, null);
    }

    public final void
    updateUserDoing(int userId, java.util.Map<String, String> props)
    {
        updateUserDoing(userId, props, null);
    }

    public final void
    updateUserElementarySchool(int userId, java.util.Map<String, String> props)
    {
        updateUserElementarySchool(userId, props, null);
    }

    public final void
    updateUserFav(int userId, java.util.Map<String, String> props)
    {
        updateUserFav(userId, props, null);
    }

    public final void
    updateUserHighSchool(int userId, java.util.Map<String, String> props)
    {
        updateUserHighSchool(userId, props, null);
    }

    public final void
    updateUserJuniorHighSchool(int userId, java.util.Map<String, String> props)
    {
        updateUserJuniorHighSchool(userId, props, null);
    }

    public final void
    updateUserNames(int userId, java.util.Map<String, String> props)
    {
        updateUserNames(userId, props, null);
    }

    public final void
    updateUserNetwork(int userId, java.util.Map<String, String> props)
    {
        updateUserNetwork(userId, props, null);
    }

    public final void
    updateUserPassport(int userId, java.util.Map<String, String> props)
    {
        updateUserPassport(userId, props, null);
    }

    public final void
    updateUserRegion(int userId, java.util.Map<String, String> props)
    {
        updateUserRegion(userId, props, null);
    }

    public final void
    updateUserRight(int userId, java.util.Map<String, String> props)
    {
        updateUserRight(userId, props, null);
    }

    public final void
    updateUserStage(int userId, java.util.Map<String, String> props)
    {
        updateUserStage(userId, props, null);
    }

    public final void
    updateUserState(int userId, java.util.Map<String, String> props)
    {
        updateUserState(userId, props, null);
    }

    public final void
    updateUserTime(int userId, java.util.Map<String, String> props)
    {
        updateUserTime(userId, props, null);
    }

    public final void
    updateUserUniversity(int userId, java.util.Map<String, String> props)
    {
        updateUserUniversity(userId, props, null);
    }

    public final void
    updateUserUrl(int userId, java.util.Map<String, String> props)
    {
        updateUserUrl(userId, props, null);
    }

    public final void
    updateUserWorkplace(int userId, java.util.Map<String, String> props)
    {
        updateUserWorkplace(userId, props, null);
    }

    /**
     * Remote entry point for isValid: takes no arguments, so it only checks the mode, skips the
     * empty input encapsulation, asks the servant, and writes the boolean into the reply.
     */
    public static DispatchStatus
    ___isValid(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        // Compares the mode the caller sent in __current.mode with the Normal mode this operation
        // is declared with before anything is read.
        __checkMode(OperationMode.Normal, __current.mode);
        // The request still carries an (empty) encapsulation that must be consumed even though
        // there are no parameters to read.
        __inS.is().skipEmptyEncaps();
        // The output stream is fetched before the servant call so the result can be written
        // straight after it returns.
        BasicStream __os = __inS.os();
        boolean __ret = __obj.isValid(__current);
        // The single boolean result is the whole reply body; nothing else is written.
        __os.writeBool(__ret);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Remote entry point for setValid: unpacks one boolean and passes it on with the real Current;
     * there is no return value, so nothing is written to the reply.
     */
    public static DispatchStatus
    ___setValid(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        // Parameters are wrapped in an encapsulation, so reads must sit between startReadEncaps
        // and endReadEncaps.
        __is.startReadEncaps();
        boolean state;
        state = __is.readBool();
        // Closing the encapsulation before the servant call means a malformed request fails here,
        // before any servant state is touched.
        __is.endReadEncaps();
        __obj.setValid(state, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Pattern shared by every insertUser and updateUser helper below: check mode, open the
     * encapsulation, read an int user id, then a string-to-string map, close the encapsulation,
     * call the servant, and report DispatchOK with an empty reply.
     */
    public static DispatchStatus
    ___updateUser(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        // Opens the parameter encapsulation; both reads below must happen inside it.
        __is.startReadEncaps();
        int userId;
        // Read order must match the order the caller wrote: the int first, then the map. Swapping
        // these lines would misread the bytes. No range check is made here, so zero or negative
        // ids reach the servant as is.
        userId = __is.readInt();
        java.util.Map<String, String> props;
        // The map is decoded by the shared Str2StrMapHelper; its handling of empty or duplicate
        // keys is up to that helper.
        props = Str2StrMapHelper.read(__is);
        // Ends the encapsulation before the call, so the whole request has been decoded before the
        // servant is invoked.
        __is.endReadEncaps();
        // Passes the real Current, unlike the local overloads that pass null.
        __obj.updateUser(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same int-then-map decoding as ___updateUser, forwarding to updateUserDesc.
     */
    public static DispatchStatus
    ___updateUserDesc(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserDesc(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding as ___updateUser, forwarding to updateUserNetwork.
     */
    public static DispatchStatus
    ___updateUserNetwork(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserNetwork(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same int-then-map decoding, forwarding to insertUserBorn; the matching update helper
     * follows.
     */
    public static DispatchStatus
    ___insertUserBorn(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserBorn(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserBorn.
     */
    public static DispatchStatus
    ___updateUserBorn(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserBorn(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserStage.
     */
    public static DispatchStatus
    ___insertUserStage(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserStage(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserStage.
     */
    public static DispatchStatus
    ___updateUserStage(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserStage(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserDoing.
     */
    public static DispatchStatus
    ___insertUserDoing(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserDoing(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserDoing.
     */
    public static DispatchStatus
    ___updateUserDoing(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserDoing(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserState.
     */
    public static DispatchStatus
    ___insertUserState(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserState(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserState.
     */
    public static DispatchStatus
    ___updateUserState(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserState(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserNames.
     */
    public static DispatchStatus
    ___insertUserNames(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserNames(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserNames.
     */
    public static DispatchStatus
    ___updateUserNames(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserNames(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserPassport.
     */
    public static DispatchStatus
    ___insertUserPassport(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserPassport(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserPassport.
     */
    public static DispatchStatus
    ___updateUserPassport(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserPassport(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserConfig.
     */
    public static DispatchStatus
    ___insertUserConfig(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserConfig(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserConfig.
     */
    public static DispatchStatus
    ___updateUserConfig(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserConfig(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserUrl.
     */
    public static DispatchStatus
    ___insertUserUrl(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserUrl(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserUrl.
     */
    public static DispatchStatus
    ___updateUserUrl(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserUrl(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserRight.
     */
    public static DispatchStatus
    ___insertUserRight(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserRight(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserRight.
     */
    public static DispatchStatus
    ___updateUserRight(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserRight(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserTime.
     */
    public static DispatchStatus
    ___insertUserTime(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserTime(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserTime.
     */
    public static DispatchStatus
    ___updateUserTime(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserTime(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserContact.
     */
    public static DispatchStatus
    ___insertUserContact(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserContact(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserContact.
     */
    public static DispatchStatus
    ___updateUserContact(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserContact(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to insertUserFav.
     */
    public static DispatchStatus
    ___insertUserFav(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.insertUserFav(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserFav; from here on the helpers are update-only, with
     * no insert counterpart.
     */
    public static DispatchStatus
    ___updateUserFav(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserFav(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserRegion.
     */
    public static DispatchStatus
    ___updateUserRegion(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserRegion(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserWorkplace.
     */
    public static DispatchStatus
    ___updateUserWorkplace(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserWorkplace(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserElementarySchool.
     */
    public static DispatchStatus
    ___updateUserElementarySchool(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserElementarySchool(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserJuniorHighSchool.
     */
    public static DispatchStatus
    ___updateUserJuniorHighSchool(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserJuniorHighSchool(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserHighSchool.
     */
    public static DispatchStatus
    ___updateUserHighSchool(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserHighSchool(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserCollege.
     */
    public static DispatchStatus
    ___updateUserCollege(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserCollege(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Same decoding, forwarding to updateUserUniversity, the last of the per-operation helpers.
     */
    public static DispatchStatus
    ___updateUserUniversity(UserLogicManager __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int userId;
        userId = __is.readInt();
        java.util.Map<String, String> props;
        props = Str2StrMapHelper.read(__is);
        __is.endReadEncaps();
        __obj.updateUserUniversity(userId, props, __current);
        return DispatchStatus.DispatchOK;
    }

    /**
     * Every operation name this servant accepts, 40 in all, in strict ascending string order so
     * __dispatch can binary-search it. Each name's index is its case label in __dispatch:
     * "ice_ping" is 3, "isValid" is 16. Adding an operation means inserting its name in sorted
     * position and renumbering every later case to match; a name out of order makes the search
     * miss or land on the wrong handler.
     */
    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "insertUserBorn",
        "insertUserConfig",
        "insertUserContact",
        "insertUserDoing",
        "insertUserFav",
        "insertUserNames",
        "insertUserPassport",
        "insertUserRight",
        "insertUserStage",
        "insertUserState",
        "insertUserTime",
        "insertUserUrl",
        "isValid",
        "setValid",
        "updateUser",
        "updateUserBorn",
        "updateUserCollege",
        "updateUserConfig",
        "updateUserContact",
        "updateUserDesc",
        "updateUserDoing",
        "updateUserElementarySchool",
        "updateUserFav",
        "updateUserHighSchool",
        "updateUserJuniorHighSchool",
        "updateUserNames",
        "updateUserNetwork",
        "updateUserPassport",
        "updateUserRegion",
        "updateUserRight",
        "updateUserStage",
        "updateUserState",
        "updateUserTime",
        "updateUserUniversity",
        "updateUserUrl",
        "updateUserWorkplace"
    };

    /**
     * Maps the operation name in __current to a handler by position in __all and returns that
     * handler's status. Indices 0 to 3 are the built-in ice_ operations inherited from ObjectImpl;
     * 4 to 39 are the helpers defined above.
     */
    public DispatchStatus
    __dispatch(Incoming in, Current __current)
    {
        // Binary search instead of a chain of string comparisons; a negative result means the name
        // is not in the table.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        // Unknown names are reported with the target identity, facet and operation name, so the
        // caller learns which request was rejected.
        if(pos < 0)
        {
            throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        // The case numbers are tied to positions in __all. For example, "setValid" sorts to index
        // 17, so case 17 must call ___setValid.
        switch(pos)
        {
            case 0:
            {
                return ___ice_id(this, in, __current);
            }
            case 1:
            {
                return ___ice_ids(this, in, __current);
            }
            case 2:
            {
                return ___ice_isA(this, in, __current);
            }
            case 3:
            {
                // Lets a client check that the object exists, without touching any
                // UserLogicManager method.
                return ___ice_ping(this, in, __current);
            }
            case 4:
            {
                return ___insertUserBorn(this, in, __current);
            }
            case 5:
            {
                return ___insertUserConfig(this, in, __current);
            }
            case 6:
            {
                return ___insertUserContact(this, in, __current);
            }
            case 7:
            {
                return ___insertUserDoing(this, in, __current);
            }
            case 8:
            {
                return ___insertUserFav(this, in, __current);
            }
            case 9:
            {
                return ___insertUserNames(this, in, __current);
            }
            case 10:
            {
                return ___insertUserPassport(this, in, __current);
            }
            case 11:
            {
                return ___insertUserRight(this, in, __current);
            }
            case 12:
            {
                return ___insertUserStage(this, in, __current);
            }
            case 13:
            {
                return ___insertUserState(this, in, __current);
            }
            case 14:
            {
                return ___insertUserTime(this, in, __current);
            }
            case 15:
            {
                return ___insertUserUrl(this, in, __current);
            }
            case 16:
            {
                // isValid sits between the insert and update groups because "is" sorts after "in"
                // and before "setValid".
                return ___isValid(this, in, __current);
            }
            case 17:
            {
                return ___setValid(this, in, __current);
            }
            case 18:
            {
                return ___updateUser(this, in, __current);
            }
            case 19:
            {
                return ___updateUserBorn(this, in, __current);
            }
            case 20:
            {
                return ___updateUserCollege(this, in, __current);
            }
            case 21:
            {
                return ___updateUserConfig(this, in, __current);
            }
            case 22:
            {
                return ___updateUserContact(this, in, __current);
            }
            case 23:
            {
                return ___updateUserDesc(this, in, __current);
            }
            case 24:
            {
                return ___updateUserDoing(this, in, __current);
            }
            case 25:
            {
                return ___updateUserElementarySchool(this, in, __current);
            }
            case 26:
            {
                return ___updateUserFav(this, in, __current);
            }
            case 27:
            {
                return ___updateUserHighSchool(this, in, __current);
            }
            case 28:
            {
                return ___updateUserJuniorHighSchool(this, in, __current);
            }
            case 29:
            {
                return ___updateUserNames(this, in, __current);
            }
            case 30:
            {
                return ___updateUserNetwork(this, in, __current);
            }
            case 31:
            {
                return ___updateUserPassport(this, in, __current);
            }
            case 32:
            {
                return ___updateUserRegion(this, in, __current);
            }
            case 33:
            {
                return ___updateUserRight(this, in, __current);
            }
            case 34:
            {
                return ___updateUserStage(this, in, __current);
            }
            case 35:
            {
                return ___updateUserState(this, in, __current);
            }
            case 36:
            {
                return ___updateUserTime(this, in, __current);
            }
            case 37:
            {
                return ___updateUserUniversity(this, in, __current);
            }
            case 38:
            {
                return ___updateUserUrl(this, in, __current);
            }
            case 39:
            {
                return ___updateUserWorkplace(this, in, __current);
            }
        }

        // With 40 names and cases 0 through 39, every non-negative pos returns inside the switch,
        // so this point is reached only if the table and the cases fall out of step. The throw
        // also gives Java the ending it requires for a method with a return value.
        assert(false);
        throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    /**
     * Writes this type's slice: its type id and then an empty slice, because the class declares no
     * data members. It then lets the base class write its own slice. Most-derived slice first,
     * then the base.
     */
    public void
    __write(BasicStream __os)
    {
        // The type id tags the slice so a reader can tell which type's data follows.
        __os.writeTypeId(ice_staticId());
        // The start/end pair still frames an empty slice so readers can step over it by size.
        __os.startWriteSlice();
        __os.endWriteSlice();
        // The base slice must come after this one; __read consumes them in the same order.
        super.__write(__os);
    }

    /**
     * Reverse of __write: an empty slice for this type, then the base slice. __rid says whether
     * the type id is still in the stream or has already been consumed by the caller.
     */
    public void
    __read(BasicStream __is, boolean __rid)
    {
        // A caller that read the type id itself to choose this class passes false, so it is not
        // read twice.
        if(__rid)
        {
            __is.readTypeId();
        }
        __is.startReadSlice();
        __is.endReadSlice();
        // true because the base slice's type id, written by the base __write, has not been read
        // yet.
        super.__read(__is, true);
    }

    /**
     * The generic OutputStream API is not supported for this type; every call fails with a
     * MarshalException naming the type. Only the BasicStream form above writes data.
     */
    public void
    __write(OutputStream __outS)
    {
        MarshalException ex = new MarshalException();
        ex.reason = "type mop::hi::svc::model::UserLogicManager was not generated with stream support";
        throw ex;
    }

    /**
     * Likewise fails on every call; reading is supported only through the BasicStream overload.
     */
    public void
    __read(InputStream __inS, boolean __rid)
    {
        MarshalException ex = new MarshalException();
        ex.reason = "type mop::hi::svc::model::UserLogicManager was not generated with stream support";
        throw ex;
    }
}
