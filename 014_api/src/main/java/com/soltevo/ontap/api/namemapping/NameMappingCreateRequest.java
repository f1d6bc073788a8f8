/*
 * Holds the inputs of a name-mapping-create call as a mutable bean. Its setters carry the
 * annotations that name each wire element, its declared type and its bounds, and its generic
 * argument pairs it with NameMappingCreateResponse. Each field can be written through its void
 * setter or through the matching with method, which stores the same field and returns this so
 * calls can be chained. Fields start null and no method checks them, so the declared ranges are
 * stated only in annotations and are not enforced here. equals and hashCode cover the same five
 * fields in the same order, so equal requests get equal hash codes.
 */
package com.soltevo.ontap.api.namemapping;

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
 * Create a name mapping entry.
 */
@Api("name-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingCreateRequest implements APIRequest<NameMappingCreateResponse>, Serializable {

    /**
     * Fixed so the serialized form does not depend on a UID computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String direction;

    private String pattern;

    private Integer position;

    private String replacement;

    private Boolean returnRecord;

    /**
     * <p>direction</p>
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

    public NameMappingCreateRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * <p>pattern</p>
     */
    @Input("pattern")
    @Type("string")
    @Range(min="1", max="256")
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingCreateRequest withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * <p>position</p>
     *
     * <br>
     * Possible Values:
     * <ul>
     *   <li>1 - 1024 </li>
     * </ul>
     */
    @Input("position")
    @Type("integer")
    @Range(min="1", max="1024")
    public void setPosition(Integer position) {
        // Stored as given: a value outside the declared 1 to 1024, such as 0 or 2000, is accepted
        // by this setter.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingCreateRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * <p>replacement</p>
     */
    @Input("replacement")
    @Type("string")
    @Range(min="1", max="256")
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingCreateRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    /**
     * <p>return-record</p>
     *
     * <br>
     * If set to true, return name mapping entry in response. <br>
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // Boxed, so an unset value stays null rather than defaulting to false.
        this.returnRecord = returnRecord;
    }

    /**
     * Returns the boxed field and may yield null; unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public NameMappingCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingCreateRequest)) {
            return false;
        }
        NameMappingCreateRequest that = (NameMappingCreateRequest)obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a value as unequal.
        return new EqualsBuilder().
            append(this.direction, that.direction).
            append(this.pattern, that.pattern).
            append(this.position, that.position).
            append(this.replacement, that.replacement).
            append(this.returnRecord, that.returnRecord).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the commons-lang defaults of 17 and 37; a null field multiplies the running total
        // by 37 instead of adding a hash.
        return new HashCodeBuilder().
            append(this.direction).
            append(this.pattern).
            append(this.position).
            append(this.replacement).
            append(this.returnRecord).
            toHashCode();
    }

}
