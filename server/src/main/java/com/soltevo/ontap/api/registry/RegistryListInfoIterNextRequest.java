package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 *
 * Iterates over a list of keys and values in the registry.
 * This is an unsupported API.
 *
 */
@Api("registry-list-info-iter-next")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class RegistryListInfoIterNextRequest implements
    IterNextAPIRequest<RegistryListInfoIterNextResponse>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Boxed, so it can be null until set; no range check is made here, and zero or negative values
    // pass through as given.
    private Integer maximum;
    // Must hold the tag from iter-start; createIterNextRequest sets only this and leaves maximum
    // null.
    private String tag;

    /**
     *
     * <br>
     * The maximum number of keys to return in one set.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param maximum
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(
        final Integer maximum) {
        // Stored as given; callers using createIterNextRequest must set this themselves before
        // sending.
        this.maximum = maximum;
    }

    /**
     *
     * <br>
     * The maximum number of keys to return in one set.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @return returns maximum
     */
    public Integer getMaximum() {
        return this.maximum;
    }

    /**
     *
     * <br>
     * The maximum number of keys to return in one set.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param maximum
     * @return this
     */
    public RegistryListInfoIterNextRequest withMaximum(
        final Integer maximum) {
        // Fluent form, so a request from createIterNextRequest can be completed with one chained
        // call.
        this.maximum = maximum;
        return this;
    }

    /**
     *
     * <br>
     * Tag from a previous registry-list-info-iter-start.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    public void setTag(
        final String tag) {
        // Stored as given, with no link checked to an open session.
        this.tag = tag;
    }

    /**
     *
     * <br>
     * Tag from a previous registry-list-info-iter-start.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @return returns tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     *
     * <br>
     * Tag from a previous registry-list-info-iter-start.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param tag
     * @return this
     */
    public RegistryListInfoIterNextRequest withTag(
        final String tag) {
        // Fluent form; iter-start's createIterNextRequest uses it to copy its tag.
        this.tag = tag;
        return this;
    }

    /**
     * Compares this object with another for equality based on all field values.
     *
     * @return Returns true if both objects have equal field values.
     */
    @Override
    public boolean equals(
        final Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof RegistryListInfoIterNextRequest)) {
            return false;
        }

        RegistryListInfoIterNextRequest other = (RegistryListInfoIterNextRequest) obj;

        // Both maximum and tag take part, so the same tag with a different page size gives a
        // different request.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(maximum, other.maximum)
            .append(tag, other.tag)
            .isEquals();
    }

    /**
     * Returns a hash code value based on all field values.
     *
     * @return Returns a hash code value based on the object's field values.
     */
    @Override
    public int hashCode() {

        // Appends the same fields in the same order as equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(maximum)
            .append(tag)
            .toHashCode();
    }
}
