/*
 * Servant methods are grouped as insert and update calls that each take an int user id and a
 * string-to-string property map, plus isValid and setValid, which return and accept a single
 * boolean. Twelve record kinds have both an insert and an update method with the same parameters;
 * the rest can only be updated.
 */
package mop.hi.svc.model;

/**
 * Servant-side user logic operations. Every method receives the Ice.Current of the request being
 * dispatched.
 */
public interface _UserLogicManagerOperations
{
    /**
     * userId is an int here, while the data classes keep user ids as long; a long above 2147483647
     * cast to int loses its high bits, so 2147483648 becomes -2147483648.
     */
    void insertUserBorn(int userId, java.util.Map<String, String> props, Ice.Current __current);
    /**
     * props names fields by string and carries every value as a string; the interface sets no key
     * list and no null rules.
     */
    void insertUserConfig(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserContact(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserDoing(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserFav(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserNames(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserPassport(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserRight(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserStage(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserState(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserTime(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void insertUserUrl(int userId, java.util.Map<String, String> props, Ice.Current __current);
    /**
     * Takes only the Current, so whatever it reports comes from state held by the servant.
     */
    boolean isValid(Ice.Current __current);
    /**
     * Has no user id, so the state it sets is not tied to any one user.
     */
    void setValid(boolean state, Ice.Current __current);
    /**
     * Its name has no record kind, unlike the 21 other update methods.
     */
    void updateUser(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserBorn(int userId, java.util.Map<String, String> props, Ice.Current __current);
    /**
     * This method and Desc, the three school methods, Network, Region, University and Workplace
     * have no insert counterpart.
     */
    void updateUserCollege(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserConfig(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserContact(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserDesc(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserDoing(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserElementarySchool(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserFav(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserHighSchool(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserJuniorHighSchool(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserNames(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserNetwork(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserPassport(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserRegion(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserRight(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserStage(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserState(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserTime(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserUniversity(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserUrl(int userId, java.util.Map<String, String> props, Ice.Current __current);
    void updateUserWorkplace(int userId, java.util.Map<String, String> props, Ice.Current __current);
}
