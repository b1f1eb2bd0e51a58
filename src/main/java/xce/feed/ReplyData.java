package xce.feed;

/**
 * Reply data dispatched to the friends of a feed. It is used only as a type here: no file names its members.
 */
public final class ReplyData
{
}
