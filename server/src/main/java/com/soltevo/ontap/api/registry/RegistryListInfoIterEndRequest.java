package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 *
 * Ends a registry-list-info-iter session.
 * This is an unsupported API.
 *
 */
@Api("registry-list-info-iter-end")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class RegistryListInfoIterEndRequest implements
    IterEndAPIRequest<RegistryListInfoIterEndResponse>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Must hold the tag from the matching iter-start response; it is null until set, and the
    // required flag is not checked here.
    private String tag;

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
        // Stored as given, with no check that the tag came from a start call.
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
    public RegistryListInfoIterEndRequest withTag(
        final String tag) {
        // Fluent form; iter-start's createIterEndRequest uses this to copy its tag.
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
        } else if (!(obj instanceof RegistryListInfoIterEndRequest)) {
            return false;
        }

        RegistryListInfoIterEndRequest other = (RegistryListInfoIterEndRequest) obj;

        // Equality rests only on the tag, so two end requests for the same session are equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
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

        // Hashes the same single field as equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(tag)
            .toHashCode();
    }
}
