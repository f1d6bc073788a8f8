package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * LDAP user's information.
 *
 *
 */
@Typedef("ldap-user-info")
public class LdapUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String fullName;
    private List<String> groups;
    private String userName;

    /**
     * @param fullName
     *      User's full name recorded with LDAP
     */
    @Element("full-name")
    @Type("string")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * @return User's full name recorded with LDAP
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @param fullName
     *      User's full name recorded with LDAP
     */
    public LdapUserInfo withFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    /**
     * @param groups
     *      Name of the group to which the user belongs.
     */
    @Element("groups")
    @Type("ldap-group[]")
    @Optional
    public void setGroups(List<String> groups) {
        // Declared as ldap-group[] but held as plain strings; @Optional, so null is allowed and is
        // distinct from an empty list in equals.
        this.groups = groups;
    }

    /**
     * @return Name of the group to which the user belongs.
     */
    public List<String> getGroups() {
        return groups;
    }

    /**
     * @param groups
     *      Name of the group to which the user belongs.
     */
    public LdapUserInfo withGroups(List<String> groups) {
        // Kept by reference, so the caller's later edits to the list change this object.
        this.groups = groups;
        return this;
    }

    /**
     * @param groups
     *      Name of the group to which the user belongs.
     */
    public LdapUserInfo withGroups(String... groups) {
        // Copies into a new ArrayList so later changes to the varargs array do not reach this
        // object; with no arguments the groups become an empty list rather than null.
        this.groups = new ArrayList<String>(Arrays.asList(groups));
        return this;
    }

    /**
     * @param userName
     *      User name.
     */
    @Element("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return User name.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *      User name.
     */
    public LdapUserInfo withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapUserInfo)) {
            return false;
        }

        LdapUserInfo that = (LdapUserInfo) obj;
        // Groups are compared as a list, so the same groups in a different order make two users
        // unequal.
        return new EqualsBuilder().
            append(this.fullName, that.fullName).
            append(this.groups, that.groups).
            append(this.userName, that.userName).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, in the same order, so equal users hash alike.
        return new HashCodeBuilder().
            append(this.fullName).
            append(this.groups).
            append(this.userName).
            toHashCode();
    }
}
