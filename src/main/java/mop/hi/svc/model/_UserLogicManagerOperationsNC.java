/*
 * Lists the user-record operations a servant implements without call context: twelve insert
 * methods and twenty-two update methods, each taking an int user id and a map of string
 * properties, plus a getter and setter for one validity flag. Some sections can only be updated,
 * such as college, desc, network, region, the schools, university and workplace. updateUser names
 * no section at all.
 */
package mop.hi.svc.model;

/**
 * The same operations as _UserLogicManagerOperations, without the Ice.Current parameter.
 */
public interface _UserLogicManagerOperationsNC
{
    /**
     * Every insert and update has the same shape: the user id picks the user, and the map holds
     * property names with string values. Any value that is not text must therefore be turned into
     * a string by the caller before the call.
     */
    void insertUserBorn(int userId, java.util.Map<String, String> props);
    void insertUserConfig(int userId, java.util.Map<String, String> props);
    void insertUserContact(int userId, java.util.Map<String, String> props);
    void insertUserDoing(int userId, java.util.Map<String, String> props);
    void insertUserFav(int userId, java.util.Map<String, String> props);
    void insertUserNames(int userId, java.util.Map<String, String> props);
    void insertUserPassport(int userId, java.util.Map<String, String> props);
    void insertUserRight(int userId, java.util.Map<String, String> props);
    void insertUserStage(int userId, java.util.Map<String, String> props);
    void insertUserState(int userId, java.util.Map<String, String> props);
    void insertUserTime(int userId, java.util.Map<String, String> props);
    void insertUserUrl(int userId, java.util.Map<String, String> props);
    /**
     * This is the only pair here that takes no user id: setValid passes in the new state and
     * isValid reports it back.
     */
    boolean isValid();
    void setValid(boolean state);
    /**
     * updateUser takes the same user id and property map as the per-section updates below it, but
     * it names no section.
     */
    void updateUser(int userId, java.util.Map<String, String> props);
    void updateUserBorn(int userId, java.util.Map<String, String> props);
    void updateUserCollege(int userId, java.util.Map<String, String> props);
    void updateUserConfig(int userId, java.util.Map<String, String> props);
    void updateUserContact(int userId, java.util.Map<String, String> props);
    void updateUserDesc(int userId, java.util.Map<String, String> props);
    void updateUserDoing(int userId, java.util.Map<String, String> props);
    void updateUserElementarySchool(int userId, java.util.Map<String, String> props);
    void updateUserFav(int userId, java.util.Map<String, String> props);
    void updateUserHighSchool(int userId, java.util.Map<String, String> props);
    void updateUserJuniorHighSchool(int userId, java.util.Map<String, String> props);
    void updateUserNames(int userId, java.util.Map<String, String> props);
    void updateUserNetwork(int userId, java.util.Map<String, String> props);
    void updateUserPassport(int userId, java.util.Map<String, String> props);
    void updateUserRegion(int userId, java.util.Map<String, String> props);
    void updateUserRight(int userId, java.util.Map<String, String> props);
    void updateUserStage(int userId, java.util.Map<String, String> props);
    void updateUserState(int userId, java.util.Map<String, String> props);
    void updateUserTime(int userId, java.util.Map<String, String> props);
    void updateUserUniversity(int userId, java.util.Map<String, String> props);
    void updateUserUrl(int userId, java.util.Map<String, String> props);
    void updateUserWorkplace(int userId, java.util.Map<String, String> props);
}
