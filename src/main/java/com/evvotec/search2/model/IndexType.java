/*
 * Five-valued enum whose int form, and its one-byte wire form, is the ordinal; Page, for example,
 * travels as 2.
 */
package com.evvotec.search2.model;

public enum IndexType implements java.io.Serializable
/**
 * 索引的类型
 */
{
    User, Tribe, Page, App, Share;

	public static final int _User = 0, _Tribe = 1, _Page = 2, _App = 3, _Share = 4;

	/**
	 * The assert runs only with assertions enabled; otherwise an out-of-range val fails at the
	 * array lookup.
	 */
	public static IndexType convert(int val) {
		assert (val >= 0 && val < 5);
		return IndexType.values()[val];
	}

	/**
	 * Unknown names give null, but a null name is not caught.
	 */
	public static IndexType convert(String val) {
		try {
			return IndexType.valueOf(val);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public int value() {
		return ordinal();
	}

	public void __write(IceInternal.BasicStream __os)
    {
        __os.writeByte((byte)value());
    }

    public static IndexType __read(IceInternal.BasicStream __is)
    {
        int __v = __is.readByte(5);
        return IndexType.convert(__v);
    }

}
