/*
 * Holds the inputs of the group-mapping-insert call: the direction, pattern and replacement of the
 * new entry and the position at which it goes. It matches GroupMappingCreateRequest without the
 * returnRecord flag. Its Errno list adds EOBJECTNOTFOUND beside EINTERNALERROR. Setters and
 * chainable with methods write the same four fields, and equals and hashCode cover all of them.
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
 * Inserts a Group Mapping entry at the given position.
 * 
 * 
 */
@Api("group-mapping-insert")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GroupMappingInsertRequest implements APIRequest<GroupMappingInsertResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // No field is annotated Optional; each starts null until a setter or with method assigns it.
    private String direction;
    private String pattern;
    private Integer position;
    private String replacement;

    /**
     * Direction of the mapping.
     * 
     * 
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        // Direction is held as a String; the name-mapping-direction type is only declared in the
        // annotation.
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public GroupMappingInsertRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * Mapping pattern.
     * 
     * 
     */
    @Input("pattern")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setPattern(String pattern) {
        // Declared range 1 to 256, as with replacement; the string is stored unchanged.
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public GroupMappingInsertRequest withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Position. Indicates the position of the record to be inserted.
     * 
     * 
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "1024")
    public void setPosition(Integer position) {
        // Declared range 1 to 1024; the setter keeps any value without checking it, null included.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public GroupMappingInsertRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * Replacement pattern.
     * 
     * 
     */
    @Input("replacement")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setReplacement(String replacement) {
        // Replacement has the same declared 1 to 256 range as pattern and is likewise stored
        // without a check.
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public GroupMappingInsertRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingInsertRequest)) {
            return false;
        }
        GroupMappingInsertRequest that = (GroupMappingInsertRequest) obj;
        // EqualsBuilder compares each pair with null-safe equals and stops being equal at the
        // first mismatch.
        return new EqualsBuilder()
                .append(this.direction, that.direction)
                .append(this.pattern, that.pattern)
                .append(this.position, that.position)
                .append(this.replacement, that.replacement)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, keeping equal requests on one hash;
        // changing a field later changes the hash.
        return new HashCodeBuilder()
                .append(direction)
                .append(pattern)
                .append(position)
                .append(replacement)
                .toHashCode();
    }
}
