/*
 * Serializable bean for the unix-user-info typedef: full name, group id, user id, user name and
 * vserver. Every setter is annotated @Element and @Optional, so an instance may carry any subset
 * of fields, with the rest null. The get-iter request uses this type for both its query and
 * desired-attributes inputs, the get request uses it for desired-attributes, and the get-iter
 * response returns a list of it.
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
public class UnixUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fullName;

    /**
     * Long, so both ids can reach the declared 2^32-1 (4294967295), past Integer.MAX_VALUE of
     * 2147483647.
     */
    private Long groupId;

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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof UnixUserInfo)) {
            return false;
        }

        UnixUserInfo other = (UnixUserInfo)o;
        // Null-safe comparison over all five fields. A partly filled instance equals another only
        // if the same fields are null and the rest match.
        return new EqualsBuilder().append(this.fullName, other.fullName).append(this.groupId, other.groupId).append(this.userId, other.userId).append(this.userName, other.userName).append(this.vserver, other.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields in the same order as equals; keep the two in step.
        return new HashCodeBuilder().append(this.fullName).append(this.groupId).append(this.userId).append(this.userName).append(this.vserver).toHashCode();
    }

}
