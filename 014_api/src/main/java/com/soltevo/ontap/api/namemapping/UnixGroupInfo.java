/*
 * Serializable bean for the unix-group-info typedef: a group's numeric id, its name, a member list
 * of UnixUserName entries and a vserver. Each setter's @Element annotation names the element it
 * maps to, and every element is marked @Optional, so any field may stay null. Setters and
 * with-methods assign without checks. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("unix-group-info")
public class UnixGroupInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long, so the declared maximum of 2^32-1 (4294967295) fits; an int tops out at 2147483647.
     */
    private Long groupId;

    private String groupName;

    /**
     * setUsers and the List overload of withUsers store the caller's own list reference, not a
     * copy. Under equals, null and an empty list are different values.
     */
    private List<UnixUserName> users;

    private String vserver;

    @Element("group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public UnixGroupInfo withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    @Element("group-name")
    @Type("string")
    @Optional
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public UnixGroupInfo withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Element("users")
    @Type("unix-user-name[]")
    @Optional
    public void setUsers(List<UnixUserName> users) {
        this.users = users;
    }

    public List<UnixUserName> getUsers() {
        return this.users;
    }

    public UnixGroupInfo withUsers(List<UnixUserName> users) {
        this.users = users;
        return this;
    }

    /**
     * Copies the array into a new resizable ArrayList that is detached from the caller's array.
     * Called with no arguments, it stores an empty list, not null.
     */
    public UnixGroupInfo withUsers(UnixUserName ... users) {
        this.users = new ArrayList<UnixUserName>(Arrays.asList(users));
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public UnixGroupInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof UnixGroupInfo)) {
            return false;
        }

        UnixGroupInfo other = (UnixGroupInfo)o;
        // The users comparison follows List.equals, so member order matters.
        return new EqualsBuilder().append(this.groupId, other.groupId).append(this.groupName, other.groupName).append(this.users, other.users).append(this.vserver, other.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.groupId).append(this.groupName).append(this.users).append(this.vserver).toHashCode();
    }

}
