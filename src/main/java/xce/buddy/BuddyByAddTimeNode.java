package xce.buddy;

/**
 * One friend of the add-time friend cache. It is used only as a type here: no file names its members.
 */
public final class BuddyByAddTimeNode
{
}
