/*
 * Mutable bean for one passwd entry, filled by PasswdConfigFileParser through the four-argument
 * constructor with a trimmed name and full name.
 */
package com.soltevo.transition.file.parsers.passwds;

/**
 * One entry of a passwd file: the user's name, IDs and full name (the comment field).
 */
public class UserAttributes {

    private String userName;
    private long userId;
    /**
     * The primary group's numeric ID, from the fourth passwd field; it is not checked against any
     * group entry here.
     */
    private long groupId;
    /**
     * Empty, never null, when the parser saw no comment field; null only for a bean made with the
     * no-argument constructor and never set.
     */
    private String userFullName;

    public UserAttributes() {
    }

    public UserAttributes(final String userName, final long userId, final long groupId, final String userFullName) {
        this.userName = userName;
        this.userId = userId;
        this.groupId = groupId;
        this.userFullName = userFullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(final long groupId) {
        this.groupId = groupId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(final String userFullName) {
        this.userFullName = userFullName;
    }
}
