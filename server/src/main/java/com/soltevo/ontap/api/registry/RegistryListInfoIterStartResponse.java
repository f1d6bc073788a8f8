package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 *
 * Starts an iteration of  key or key/value pairs.
 * This is an unsupported API.
 *
 */
@Api("registry-list-info-iter-start")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG" })
public class RegistryListInfoIterStartResponse implements
    IterStartAPIResponse<RegistryListInfoIterStartRequest>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // The record count reported at start; it may be null if the response held none.
    private Integer records;
    // Session handle that both factory methods copy; while it is null they build requests with
    // null tags.
    private String tag;

    /**
     *
     * <br>
     * Info on number of records.
     * <br>
     *
     * @param records
     */
    @Output("records")
    @Type("integer")
    public void setRecords(
        final Integer records) {
        this.records = records;
    }

    /**
     *
     * <br>
     * Info on number of records.
     * <br>
     *
     * @return returns records
     */
    public Integer getRecords() {
        return this.records;
    }

    /**
     *
     * <br>
     * Info on number of records.
     * <br>
     *
     * @param records
     * @return this
     */
    public RegistryListInfoIterStartResponse withRecords(
        final Integer records) {
        this.records = records;
        return this;
    }

    /**
     *
     * <br>
     * Can be used in a registry-list-info-iter-next.
     * <br>
     *
     * @param tag
     */
    @Output("tag")
    @Type("string")
    public void setTag(
        final String tag) {
        // Stored as received; the next and end requests read this field when they are created.
        this.tag = tag;
    }

    /**
     *
     * <br>
     * Can be used in a registry-list-info-iter-next.
     * <br>
     *
     * @return returns tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     *
     * <br>
     * Can be used in a registry-list-info-iter-next.
     * <br>
     *
     * @param tag
     * @return this
     */
    public RegistryListInfoIterStartResponse withTag(
        final String tag) {
        // Fluent form, returning this.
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
        } else if (!(obj instanceof RegistryListInfoIterStartResponse)) {
            return false;
        }

        RegistryListInfoIterStartResponse other = (RegistryListInfoIterStartResponse) obj;

        // Compares both the count and the tag.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(records, other.records)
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
            .append(records)
            .append(tag)
            .toHashCode();
    }

    /**
     * Creates an instance of an iter-next API request.
     *
     * @return Returns an instance of an iter-next API request.
     */
    public IterNextAPIRequest<?> createIterNextRequest() {
        // Only the tag is set, so the caller must add maximum, which iter-next requires.
        return new RegistryListInfoIterNextRequest().withTag(tag);
    }

    /**
     * Creates an instance of an iter-end API request.
     *
     * @return Returns an instance of an iter-end API request.
     */
    public IterEndAPIRequest<?> createIterEndRequest() {
        // Passes the same tag, so the end call closes the session this start opened.
        return new RegistryListInfoIterEndRequest().withTag(tag);
    }

}
