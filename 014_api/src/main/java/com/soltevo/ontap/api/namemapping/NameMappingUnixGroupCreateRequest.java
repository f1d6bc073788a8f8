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

/*
 * Create a UNIX group in the specified vserver.
 */
@Api("name-mapping-unix-group-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameMappingUnixGroupCreateRequest implements APIRequest<NameMappingUnixGroupCreateResponse>, Serializable {

    // Bump this if the serialized field set changes, since instances with the old layout would
    // then fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Long, not Integer, because the id range reaches 2^32-1 = 4294967295, which is above
    // Integer.MAX_VALUE of 2147483647.
    private Long groupId;
    private String groupName;
    private Boolean returnRecord;

    /*
     * The group-identifier field is a number between 0 and 4294967295,
     * both included.  By convention, group identifiers less than 100
     * have been reserved for built-in accounts and groups. Hence,
     * users and groups should be assigned identifiers of 100 or
     * greater.  This uniquely identifies a group instance in a
     * vserver; though two vservers in a cluster can have the same
     * group identifier.
     */
    @Input("group-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long val) {
        // No check is made here; a negative value or one above 4294967295 is stored as given.
        this.groupId = val;
    }

    public Long getGroupId() {
        return groupId;
    }

    public NameMappingUnixGroupCreateRequest withGroupId(Long val) {
        this.groupId = val;
        return this;
    }

    /*
     * Name of the UNIX group to be created.
     */
    @Input("group-name")
    @Type("string")
    public void setGroupName(String val) {
        this.groupName = val;
    }

    public String getGroupName() {
        return groupName;
    }

    public NameMappingUnixGroupCreateRequest withGroupName(String val) {
        this.groupName = val;
        return this;
    }

    /*
     * If set to true, returns the unix-group-info on successful
     * creation of the UNIX group. The default is false.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean val) {
        this.returnRecord = val;
    }

    // Named with "is" but returns a boxed Boolean, so it can return null when the value is unset;
    // unboxing that null throws.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public NameMappingUnixGroupCreateRequest withReturnRecord(Boolean val) {
        this.returnRecord = val;
        return this;
    }

    // Compares all three fields. A null returnRecord is not equal to false, even though the server
    // treats both as the default.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingUnixGroupCreateRequest)) {
            return false;
        }
        NameMappingUnixGroupCreateRequest rhs = ((NameMappingUnixGroupCreateRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(groupId, rhs.groupId);
        eb.append(groupName, rhs.groupName);
        eb.append(returnRecord, rhs.returnRecord);
        return eb.isEquals();
    }

    // Must append the same fields that equals compares, so that equal requests hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(groupId);
        hcb.append(groupName);
        hcb.append(returnRecord);
        return hcb.toHashCode();
    }

}
