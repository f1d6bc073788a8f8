/*
 * Holds the inputs of a name-mapping-unix-user-modify call as a mutable bean, paired with
 * NameMappingUnixUserModifyResponse through the APIRequest type parameter. It carries the user
 * name, which is the only input not marked @Optional, plus an optional full name, group ID and
 * user ID. Each field has a setter carrying the input annotations, a getter, and a with-method
 * that sets the same field and returns this so calls can chain. equals and hashCode both run over
 * the same four fields.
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
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NameMappingUnixUserModifyRequest implements APIRequest<NameMappingUnixUserModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String fullName;
    // Held as Long rather than Integer because @Range allows up to 2^32-1, which is 4294967295 and
    // exceeds Integer.MAX_VALUE of 2147483647.
    private Long groupId;
    // Long for the same reason as groupId: its range also reaches 2^32-1.
    private Long userId;
    private String userName;

    /**
     * Full name of the user.
     *
     * @optional true
     */
    @Input("full-name")
    @Type("string")
    @Optional
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    /**
     * Full name of the user.
     *
     * @optional true
     */
    public String getFullName() {
        return this.fullName;
    }
    /**
     * Full name of the user.
     *
     * @optional true
     */
    public NameMappingUnixUserModifyRequest withFullName(String fullName) {
        this.fullName = fullName;
        // Returning this lets a caller chain setters, as in
        // withUserName(name).withFullName(full).withGroupId(gid).
        return this;
    }

    /**
     * Group ID of the user.
     *
     * @optional true
     */
    @Input("group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        // Stores any Long as given, including null or a negative value; the bounds 0 to 2^32-1
        // appear only in the @Range annotation, not in a check here.
        this.groupId = groupId;
    }
    /**
     * Group ID of the user.
     *
     * @optional true
     */
    public Long getGroupId() {
        return this.groupId;
    }
    /**
     * Group ID of the user.
     *
     * @optional true
     */
    public NameMappingUnixUserModifyRequest withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * User ID of the user.
     *
     * @optional true
     */
    @Input("user-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    /**
     * User ID of the user.
     *
     * @optional true
     */
    public Long getUserId() {
        return this.userId;
    }
    /**
     * User ID of the user.
     *
     * @optional true
     */
    public NameMappingUnixUserModifyRequest withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * UNIX user name.
     *
     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        // Unlike the other three inputs, user-name has no @Optional annotation.
        this.userName = userName;
    }
    /**
     * UNIX user name.
     *
     */
    public String getUserName() {
        return this.userName;
    }
    /**
     * UNIX user name.
     *
     */
    public NameMappingUnixUserModifyRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingUnixUserModifyRequest)) {
            return false;
        }
        NameMappingUnixUserModifyRequest that = (NameMappingUnixUserModifyRequest) obj;
        // EqualsBuilder counts two null fields as equal, so two requests that both leave group-id
        // unset still compare equal when the other three fields match.
        return new EqualsBuilder().append(fullName, that.fullName).append(groupId, that.groupId)
                .append(userId, that.userId).append(userName, that.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so requests that are equal
        // also produce the same hash code.
        return new HashCodeBuilder().append(fullName).append(groupId).append(userId).append(userName).toHashCode();
    }
}
