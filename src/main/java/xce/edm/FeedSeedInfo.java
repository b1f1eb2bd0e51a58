/*
 * Holds one feed seed record as an Ice object: twenty public fields that the Ice runtime can build
 * through a registered factory and move over the wire. __write puts out this type's id, then one
 * slice holding every field in a fixed order, then hands off to the base class; __read consumes
 * the same layout in the same order. Type checks such as ice_isA and ice_id answer from the shared
 * __ids table.
 */
package xce.edm;

import Ice.Current;
import Ice.ObjectFactory;
import Ice.ObjectImpl;

public class FeedSeedInfo extends ObjectImpl {
	public FeedSeedInfo() {
	}

	/**
	 * Stores each argument as given; friendId keeps a reference to the caller's array, so later
	 * changes to that array show up in this object.
	 */
	public FeedSeedInfo(int configId, int type, int adType, int limitType,
			int interactiveFlag, String name, String title, String url,
			String body, String bodyUrl, int linkType, String logo,
			String mediaSrc, String socialTitle, int appId, int[] friendId,
			int displayFriendType, String likePageLink, String likeName,
			int sharenum) {
		this.configId = configId;
		this.type = type;
		this.adType = adType;
		this.limitType = limitType;
		this.interactiveFlag = interactiveFlag;
		this.name = name;
		this.title = title;
		this.url = url;
		this.body = body;
		this.bodyUrl = bodyUrl;
		this.linkType = linkType;
		this.logo = logo;
		this.mediaSrc = mediaSrc;
		this.socialTitle = socialTitle;
		this.appId = appId;
		this.friendId = friendId;
		this.displayFriendType = displayFriendType;
		this.likePageLink = likePageLink;
		this.likeName = likeName;
		this.sharenum = sharenum;
	}

	/**
	 * Returns a blank instance whose fields stay at Java defaults until a read fills them; the
	 * assert only runs when assertions are enabled.
	 */
	private static class __F implements ObjectFactory {
		public Ice.Object create(String type) {
			assert (type.equals(ice_staticId()));
			return new FeedSeedInfo();
		}

		public void destroy() {
		}
	}

	private static ObjectFactory _factory = new __F();

	public static ObjectFactory ice_factory() {
		return _factory;
	}

	/**
	 * binarySearch in ice_isA needs this array sorted; "::Ice::Object" sorts first because 'I'
	 * comes before 'x', so index 1 always holds this type's own id.
	 */
	public static final String[] __ids = { "::Ice::Object",
			"::xce::edm::FeedSeedInfo" };

	public boolean ice_isA(String s) {
		// For example, "::Ice::Object" is found at index 0 and returns true, and any id not in the
		// table gives a negative index and false.
		return java.util.Arrays.binarySearch(__ids, s) >= 0;
	}

	public boolean ice_isA(String s, Current __current) {
		return java.util.Arrays.binarySearch(__ids, s) >= 0;
	}

	public String[] ice_ids() {
		return __ids;
	}

	public String[] ice_ids(Current __current) {
		return __ids;
	}

	public String ice_id() {
		return __ids[1];
	}

	public String ice_id(Current __current) {
		return __ids[1];
	}

	public static String ice_staticId() {
		return __ids[1];
	}

	/**
	 * The field order here must exactly match __read, because the stream carries no field names
	 * and a swapped pair would misread every later value.
	 */
	public void __write(IceInternal.BasicStream __os) {
		__os.writeTypeId(ice_staticId());
		__os.startWriteSlice();
		__os.writeInt(configId);
		__os.writeInt(type);
		__os.writeInt(adType);
		__os.writeInt(limitType);
		__os.writeInt(interactiveFlag);
		__os.writeString(name);
		__os.writeString(title);
		__os.writeString(url);
		__os.writeString(body);
		__os.writeString(bodyUrl);
		__os.writeInt(linkType);
		__os.writeString(logo);
		__os.writeString(mediaSrc);
		__os.writeString(socialTitle);
		__os.writeInt(appId);
		xce.edm.FriendIdSeqHelper.write(__os, friendId);
		__os.writeInt(displayFriendType);
		__os.writeString(likePageLink);
		__os.writeString(likeName);
		__os.writeInt(sharenum);
		__os.endWriteSlice();
		// The base slice follows this type's slice, mirroring the super.__read call at the end of
		// __read.
		super.__write(__os);
	}

	public void __read(IceInternal.BasicStream __is, boolean __rid) {
		// When __rid is false, the caller has already consumed the type id.
		if (__rid) {
			__is.readTypeId();
		}
		__is.startReadSlice();
		configId = __is.readInt();
		type = __is.readInt();
		adType = __is.readInt();
		limitType = __is.readInt();
		interactiveFlag = __is.readInt();
		name = __is.readString();
		title = __is.readString();
		url = __is.readString();
		body = __is.readString();
		bodyUrl = __is.readString();
		linkType = __is.readInt();
		logo = __is.readString();
		mediaSrc = __is.readString();
		socialTitle = __is.readString();
		appId = __is.readInt();
		friendId = xce.edm.FriendIdSeqHelper.read(__is);
		displayFriendType = __is.readInt();
		likePageLink = __is.readString();
		likeName = __is.readString();
		sharenum = __is.readInt();
		__is.endReadSlice();
		// Passes true so the base class reads its own type id before its slice.
		super.__read(__is, true);
	}

	/**
	 * Only the IceInternal.BasicStream overloads marshal this type; both Ice.OutputStream and
	 * Ice.InputStream overloads always throw MarshalException.
	 */
	public void __write(Ice.OutputStream __outS) {
		Ice.MarshalException ex = new Ice.MarshalException();
		ex.reason = "type xce::edm::FeedSeedInfo was not generated with stream support";
		throw ex;
	}

	public void __read(Ice.InputStream __inS, boolean __rid) {
		Ice.MarshalException ex = new Ice.MarshalException();
		ex.reason = "type xce::edm::FeedSeedInfo was not generated with stream support";
		throw ex;
	}

	/**
	 * Fields are declared in the same order as they are marshalled.
	 */
	public int configId;

	public int type;

	public int adType;

	public int limitType;

	public int interactiveFlag;

	public String name;

	public String title;

	public String url;

	public String body;

	public String bodyUrl;

	public int linkType;

	public String logo;

	public String mediaSrc;

	public String socialTitle;

	public int appId;

	public int[] friendId;

	public int displayFriendType;

	public String likePageLink;

	public String likeName;

	public int sharenum;
}
