/*
 * Value object for the unix-user-info type, holding a user name, a full name, numeric user and
 * group ids, a vserver string and a skip-name-validation flag. All six fields are optional and
 * start null. They are set either through the tagged setters or through the matching with-methods,
 * which assign the same field and return this, so a whole record can be built in one chained
 * expression. equals and hashCode both go through all six fields in declaration order.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("unix-user-info")
public class UnixUserInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String fullName;
    /**
     * groupId and userId are Long so they can hold the declared range of 0 to 2^32-1, which tops
     * out at 4294967295, beyond what an int can store.
     */
    private Long groupId;
    private Boolean skipNameValidation;
    private Long userId;
    private String userName;
    private String vserver;

    @Element("full-name")
    @Type("string")
    @Optional
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public UnixUserInfo withFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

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

    public UnixUserInfo withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    @Element("skip-name-validation")
    @Type("boolean")
    @Optional
    public void setSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
    }

    /**
     * Null when unset, so a caller writing if (info.isSkipNameValidation()) gets a
     * NullPointerException from the unboxing.
     */
    public Boolean isSkipNameValidation() {
        return this.skipNameValidation;
    }

    public UnixUserInfo withSkipNameValidation(Boolean skipNameValidation) {
        this.skipNameValidation = skipNameValidation;
        return this;
    }

    @Element("user-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public UnixUserInfo withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    @Element("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Like every with-method here, this changes this instance rather than building a copy, so a
     * shared object changes for everyone who holds it.
     */
    public UnixUserInfo withUserName(String userName) {
        this.userName = userName;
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

    public UnixUserInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof UnixUserInfo)) {
            return false;
        }

        UnixUserInfo that = (UnixUserInfo)obj;

        // All six fields must match, and null equals only null. A record with userName "a" and no
        // vserver therefore differs from one with userName "a" and vserver "vs1".
        return new EqualsBuilder()
            .append(this.fullName, that.fullName)
            .append(this.groupId, that.groupId)
            .append(this.skipNameValidation, that.skipNameValidation)
            .append(this.userId, that.userId)
            .append(this.userName, that.userName)
            .append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order. Changing a field after the object
        // is stored in a HashSet or used as a HashMap key changes its hash and can hide it from
        // lookups.
        return new HashCodeBuilder()
            .append(this.fullName)
            .append(this.groupId)
            .append(this.skipNameValidation)
            .append(this.userId)
            .append(this.userName)
            .append(this.vserver).toHashCode();
    }
}
