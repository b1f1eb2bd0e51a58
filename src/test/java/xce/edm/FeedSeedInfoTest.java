/*
 * Checks that a FeedSeedInfo survives a round trip through an Ice stream as a class instance. The
 * same object is written twice, then read back through two patchers, and the result must be a new
 * object shared by both slots that carries the sent field values.
 */
package xce.edm;

import static org.junit.Assert.*;

import org.junit.Test;

public class FeedSeedInfoTest {

	@Test
	public void travelsAsAClassThroughItsFactory() {
		// Each argument gets its own value, so a checked field that was read into the wrong slot
		// would fail its equality check.
		FeedSeedInfo sent = new FeedSeedInfo(11, 12, 13, 14, 15, "name", "title", "http://u", "body", "http://b", 16,
				"logo", "media", "social", 17, new int[] { 101, 102, 103 }, 18, "http://like", "likeName", 19);
		IceInternal.BasicStream stream = new IceInternal.BasicStream(Ice.Util.initialize());
		stream.writeObject(sent);
		// Writing the same instance twice makes the stream send its data once and refer to it
		// twice. That is why both patch slots end up holding one object.
		stream.writeObject(sent);
		stream.writePendingObjects();

		final FeedSeedInfo[] received = new FeedSeedInfo[2];
		for (int i = 0; i < 2; i++) {
			final int slot = i;
			stream.readObject(new IceInternal.Patcher() {
				public void patch(Ice.Object v) {
					received[slot] = (FeedSeedInfo) v;
				}

				public String type() {
					return FeedSeedInfo.ice_staticId();
				}
			});
		}
		// The class data follows the references in the stream, so the patchers get their values
		// from this read.
		stream.readPendingObjects();

		FeedSeedInfo got = received[0];
		assertNotSame(sent, got);
		assertSame(got, received[1]);
		assertEquals(11, got.configId);
		assertEquals(15, got.interactiveFlag);
		assertEquals("title", got.title);
		assertEquals(16, got.linkType);
		assertEquals("social", got.socialTitle);
		assertArrayEquals(new int[] { 101, 102, 103 }, got.friendId);
		assertEquals(18, got.displayFriendType);
		assertEquals("likeName", got.likeName);
		assertEquals(19, got.sharenum);
	}
}
