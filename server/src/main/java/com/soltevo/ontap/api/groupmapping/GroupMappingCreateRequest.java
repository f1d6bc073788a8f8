/*
 * Holds the inputs of the group-mapping-create call: the direction, pattern, replacement and
 * position of the new entry, plus a flag asking for the created record back. Values are set with
 * plain setters or chained with methods that return this, and both write the same fields. Only
 * returnRecord is annotated Optional; the other four carry no such mark. equals and hashCode cover
 * all five fields.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a Group Mapping entry.
 * 
 * 
 */
@Api("group-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GroupMappingCreateRequest implements APIRequest<GroupMappingCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null, and the setters and with methods accept null as well.
     */
    private String direction;
    private String pattern;
    private Integer position;
    private String replacement;
    private Boolean returnRecord;

    /**
     * Direction of the mapping.
     * 
     * 
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public GroupMappingCreateRequest withDirection(String direction) {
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
        // Pattern and replacement each declare a range of 1 to 256 in their annotations; the
        // setters store the strings unchanged.
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public GroupMappingCreateRequest withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Position. Indicates the position of the record to be created.
     * 
     * 
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "1024")
    public void setPosition(Integer position) {
        // The declared position range is 1 to 1024, the same bounds used for position in the
        // delete, insert and info types of this package; the value is stored without a check.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public GroupMappingCreateRequest withPosition(Integer position) {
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
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public GroupMappingCreateRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    /**
     * If set to true, returns the group-mapping on successful creation.
     * 
     * 
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // A Boolean rather than a boolean, so the flag has three states: true, false, and null for
        // not given.
        this.returnRecord = returnRecord;
    }

    /**
     * Returns the wrapper, so a caller that unboxes it into a boolean gets a NullPointerException
     * when the flag was never set.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public GroupMappingCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingCreateRequest)) {
            return false;
        }
        GroupMappingCreateRequest that = (GroupMappingCreateRequest) obj;
        // Compares all five fields with null-safe equals, so a request whose returnRecord is null
        // differs from one where it is false.
        return new EqualsBuilder()
                .append(this.direction, that.direction)
                .append(this.pattern, that.pattern)
                .append(this.position, that.position)
                .append(this.replacement, that.replacement)
                .append(this.returnRecord, that.returnRecord)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals; a change to any one of them changes the
        // hash.
        return new HashCodeBuilder()
                .append(direction)
                .append(pattern)
                .append(position)
                .append(replacement)
                .append(returnRecord)
                .toHashCode();
    }
}
