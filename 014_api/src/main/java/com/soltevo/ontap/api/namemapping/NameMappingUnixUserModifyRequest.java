/*
 * Carries the input of the name-mapping-unix-user-modify call: user-name, the only input without
 * @Optional, plus optional full-name, group-id and user-id values. It implements APIRequest typed
 * by NameMappingUnixUserModifyResponse, which links the request to its fieldless response class.
 * Each setter's @Input annotation names the element it fills. Setters and with-methods assign
 * without checks, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-user-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NameMappingUnixUserModifyRequest implements APIRequest <NameMappingUnixUserModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String fullName;

    // Long rather than Integer because the declared range reaches 2^32-1, which is 4294967295 and
    // above Integer.MAX_VALUE of 2147483647. The field stays null when not set; the same holds for
    // userId.
    private Long groupId;

    private Long userId;

    private String userName;

    @Input("full-name")
    @Type("string")
    @Optional
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public NameMappingUnixUserModifyRequest withFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    @Input("group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public NameMappingUnixUserModifyRequest withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    @Input("user-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public NameMappingUnixUserModifyRequest withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    // Although no @Optional is declared here, the setter still accepts null and stores it.
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public NameMappingUnixUserModifyRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NameMappingUnixUserModifyRequest)) {
            return false;
        }

        NameMappingUnixUserModifyRequest other = (NameMappingUnixUserModifyRequest)o;
        // Compares all four fields null-safely, so two requests that leave the same optional
        // fields null are equal.
        return new EqualsBuilder().append(this.fullName, other.fullName).append(this.groupId, other.groupId).append(this.userId, other.userId).append(this.userName, other.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal requests get equal hash codes. Change
        // both methods together.
        return new HashCodeBuilder().append(this.fullName).append(this.groupId).append(this.userId).append(this.userName).toHashCode();
    }

}
