/*
 * Sends each feed item wrapper read call over Ice and decodes the reply. Every method follows one
 * pattern: take an Outgoing from the inherited __handler under the operation's name in Normal mode
 * with the caller's context, write the arguments in declared order, and invoke. A user-exception
 * reply becomes Ice.UnknownUserException. Otherwise the result sequence is read from the reply
 * encapsulation. The Outgoing goes back to the handler in a finally block. Arguments are
 * positional on the Ice stream, so the order and types written must match what the receiving side
 * reads.
 */
package xce.feed;

import IceInternal.BasicStream;
import IceInternal.Outgoing;

public final class _FeedItemWrapperDelM extends Ice._ObjectDelM implements _FeedItemWrapperDel {

	public xce.feed.FeedItem[] getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		// The request carries this name as its operation, so it must stay equal to the remote
		// operation's name.
		Outgoing __og = __handler.getOutgoing("getItemSeq", Ice.OperationMode.Normal,
				__ctx);
		try {
			try {
				BasicStream __os = __og.os();
				// The three ints go in the order userid, begin, limit; reordering them would shift
				// which value the receiving side takes as each.
				__os.writeInt(userid);
				__os.writeInt(begin);
				__os.writeInt(limit);
			} catch (Ice.LocalException __ex) {
				// A failure while writing the arguments is handed to the Outgoing through abort
				// rather than thrown from here.
				__og.abort(__ex);
			}
			// invoke sends the request and waits for the reply; false means the reply holds a user
			// exception rather than a result.
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						// throwUserException raises the exception decoded from the reply. Because
						// getItemSeq declares no user exception, it is reported as
						// UnknownUserException carrying only the exception's Ice name.
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				// The result sits inside an encapsulation, so reading it is bracketed by
				// startReadEncaps and endReadEncaps.
				__is.startReadEncaps();
				xce.feed.FeedItem[] __ret = xce.feed.FeedItemSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				// Local failures at this stage come after the request was sent; each is wrapped
				// with the flag false, the same value every method here passes.
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			// Reclaiming in finally returns the Outgoing to the handler on every path, including
			// thrown exceptions.
			__handler.reclaimOutgoing(__og);
		}

	}

	public xce.feed.FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		Outgoing __og = __handler.getOutgoing("getLessThanFeedid", Ice.OperationMode.Normal,
				__ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				// feedid is written as a long between two ints, matching the long parameter of the
				// interface.
				__os.writeLong(feedid);
				__os.writeInt(limit);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				// The reply is read as a FeedMeta sequence, unlike getItemSeq, which reads
				// FeedItem.
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}

	}

	public xce.feed.FeedMeta[] get(int userid, int begin, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		Outgoing __og = __handler.getOutgoing("get", Ice.OperationMode.Normal,
				__ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				__os.writeInt(begin);
				__os.writeInt(limit);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				// get writes the same three ints as getItemSeq but decodes FeedMeta instead of
				// FeedItem.
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}

	}

	/**
	 * The arrays follow the three ints, ftypes first and then stypes, as the interface declares
	 * them.
	 */
	public xce.feed.FeedMeta[] GetFeeds(int userid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		Outgoing __og = __handler.getOutgoing("GetFeeds", Ice.OperationMode.Normal,
				__ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				__os.writeInt(begin);
				__os.writeInt(limit);
				// MyUtil.IntSeqHelper writes each int array as a sequence after the three ints.
				MyUtil.IntSeqHelper.write(__os, ftypes);
				MyUtil.IntSeqHelper.write(__os, stypes);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}

	}

	public xce.feed.FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		// GetFeedsByFocus writes exactly the same arguments as GetFeeds; only the operation name
		// sent differs.
		Outgoing __og = __handler.getOutgoing("GetFeedsByFocus", Ice.OperationMode.Normal,
				__ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				__os.writeInt(begin);
				__os.writeInt(limit);
				MyUtil.IntSeqHelper.write(__os, ftypes);
				MyUtil.IntSeqHelper.write(__os, stypes);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}

	}

	public xce.feed.FeedMeta[] GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		Outgoing __og = __handler.getOutgoing("GetFeedsByGroupId", Ice.OperationMode.Normal, __ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				// groupid goes second, between userid and begin, so begin and limit each sit one
				// position later than in GetFeeds.
				__os.writeInt(groupid);
				__os.writeInt(begin);
				__os.writeInt(limit);
				MyUtil.IntSeqHelper.write(__os, ftypes);
				MyUtil.IntSeqHelper.write(__os, stypes);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}
	}

	public xce.feed.FeedMeta[] GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper {
		Outgoing __og = __handler.getOutgoing("GetFeedsByGroupName", Ice.OperationMode.Normal, __ctx);
		try {
			try {
				BasicStream __os = __og.os();
				__os.writeInt(userid);
				// groupname is written as a string in the second position, the only string
				// argument any call in this class sends.
				__os.writeString(groupname);
				__os.writeInt(begin);
				__os.writeInt(limit);
				MyUtil.IntSeqHelper.write(__os, ftypes);
				MyUtil.IntSeqHelper.write(__os, stypes);
			} catch (Ice.LocalException __ex) {
				__og.abort(__ex);
			}
			boolean __ok = __og.invoke();
			try {
				if (!__ok) {
					try {
						__og.throwUserException();
					} catch (Ice.UserException __ex) {
						throw new Ice.UnknownUserException(__ex.ice_name());
					}
				}
				BasicStream __is = __og.is();
				__is.startReadEncaps();
				xce.feed.FeedMeta[] __ret = xce.feed.FeedMetaSeqHelper.read(__is);
				__is.endReadEncaps();
				return __ret;
			} catch (Ice.LocalException __ex) {
				throw new IceInternal.LocalExceptionWrapper(__ex, false);
			}
		} finally {
			__handler.reclaimOutgoing(__og);
		}
	}
}
