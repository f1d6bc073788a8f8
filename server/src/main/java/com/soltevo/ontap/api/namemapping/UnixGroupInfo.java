/*
 * Value object for the unix-group-info type, describing a group by numeric id and name, a vserver
 * string, a list of member user names and a skip-name-validation flag. Every field is optional and
 * starts null. Each field has a setter carrying the element tags, a getter, and a with-method that
 * assigns and returns this. The users list has two with-methods: one keeps the given list and the
 * other copies its varargs into a new ArrayList. equals and hashCode cover all five fields in the
 * same order.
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
public class UnixGroupInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Long holds the whole declared range of 0 to 2^32-1, whose top value 4294967295 exceeds
     * Integer.MAX_VALUE. The setter does not check that range.
     */
    private Long groupId;
    private String groupName;
    private Boolean skipNameValidation;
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

    @Element("skip-name-validation")
    @Type("boolean")
    @Optional
    public void setSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
    }

    /**
     * Returns the boxed flag, which is null when never set, so unboxing the result straight into a
     * boolean throws NullPointerException.
     */
    public Boolean isSkipNameValidation() {
        return this.skipNameValidation;
    }

    public UnixGroupInfo withSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
        return this;
    }

    @Element("users")
    @Type("unix-user-name[]")
    @Optional
    public void setUsers(List<UnixUserName> users) {
        // Keeps the caller's list itself, so later changes made through that reference show up
        // here and in equals and hashCode.
        this.users = users;
    }

    public List<UnixUserName> getUsers() {
        return this.users;
    }

    /**
     * A bare null argument matches both this method and the varargs overload, so the call does not
     * compile; cast it to pick one.
     */
    public UnixGroupInfo withUsers(List<UnixUserName> users) {
        this.users = users;
        return this;
    }

    public UnixGroupInfo withUsers(UnixUserName... users) {
        // Copies into a new ArrayList, so the result can grow, unlike the fixed-size view from
        // Arrays.asList. Calling it with no arguments gives an empty list, and passing a null
        // array throws NullPointerException.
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
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof UnixGroupInfo)) {
            return false;
        }

        UnixGroupInfo that = (UnixGroupInfo)obj;

        // users is compared with List.equals, which by contract checks elements pairwise in order,
        // so [a, b] differs from [b, a].
        return new EqualsBuilder()
            .append(this.groupId, that.groupId)
            .append(this.groupName, that.groupName)
            .append(this.skipNameValidation, that.skipNameValidation)
            .append(this.users, that.users)
            .append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals, so equal groups get equal
        // hashes. List.hashCode also depends on element order.
        return new HashCodeBuilder()
            .append(this.groupId)
            .append(this.groupName)
            .append(this.skipNameValidation)
            .append(this.users)
            .append(this.vserver).toHashCode();
    }
}
