/*
 * Writes each IndexType constant to one Ice stream and reads them back in the same order,
 * expecting the identical constants. It also expects a MarshalException when the stream holds the
 * byte 5.
 */
package com.evvotec.search2.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class IndexTypeTest {

	@Test
	public void writesAndReadsItself() {
		IceInternal.BasicStream stream = new IceInternal.BasicStream(Ice.Util.initialize());
		for (IndexType t : IndexType.values()) {
			t.__write(stream);
		}
		for (IndexType t : IndexType.values()) {
			assertSame(t, IndexType.__read(stream));
		}
	}

	@Test(expected = Ice.MarshalException.class)
	public void refusesAValuePastTheLastConstant() {
		IceInternal.BasicStream stream = new IceInternal.BasicStream(Ice.Util.initialize());
		stream.writeByte((byte) 5);
		IndexType.__read(stream);
	}
}
