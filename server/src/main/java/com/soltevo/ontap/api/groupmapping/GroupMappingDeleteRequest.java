/*
 * Holds the inputs of the group-mapping-delete call: the mapping direction and the position of the
 * entry to remove. Setters and chainable with methods write the same two fields on one mutable
 * instance, and equals and hashCode cover both.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a Group Mapping entry.
 * 
 * 
 */
@Api("group-mapping-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GroupMappingDeleteRequest implements APIRequest<GroupMappingDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Direction together with position picks the entry; neither field is annotated Optional,
    // unlike the same fields in GroupMappingInfo.
    private String direction;
    private Integer position;

    /**
     * Direction of the mapping.
     * 
     * 
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        // The string is stored as given; the name-mapping-direction type is declared only in the
        // annotation.
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public GroupMappingDeleteRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * Position. Indicates the position of the record to be deleted.
     * 
     * 
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "1024")
    public void setPosition(Integer position) {
        // Declared range 1 to 1024; the setter stores the value unchanged, null included.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public GroupMappingDeleteRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingDeleteRequest)) {
            return false;
        }
        GroupMappingDeleteRequest that = (GroupMappingDeleteRequest) obj;
        // Two delete requests are equal when both direction and position match, with null counted
        // as equal to null.
        return new EqualsBuilder()
                .append(this.direction, that.direction)
                .append(this.position, that.position)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes direction and then position, the same fields equals compares, so equal requests
        // share a hash.
        return new HashCodeBuilder()
                .append(direction)
                .append(position)
                .toHashCode();
    }
}
