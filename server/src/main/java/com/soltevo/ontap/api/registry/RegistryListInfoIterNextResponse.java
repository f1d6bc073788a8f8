package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class RegistryListInfoIterNextResponse implements
    IterNextAPIResponse<RegistryListInfoIterNextRequest, RegistryPair>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Taken from the records output element; it is not derived from the list size, so the two can
    // differ.
    private Integer records;
    // The list is stored by reference, not copied; null when the response held no pairs.
    private List<RegistryPair> registryPairs;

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
        // Stored as received, with no check against the list size.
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
    public RegistryListInfoIterNextResponse withRecords(
        final Integer records) {
        this.records = records;
        return this;
    }

    /**
     *
     * <br>
     * Registry key/value pairs.
     * <br>
     *
     * <p>
     *  <b>Attributes:</b> multiple
     * </p>
     *
     * @param registryPairs
     */
    @Output("registry-pairs")
    @Type("registry-pair[]")
    public void setRegistryPairs(
        final List<RegistryPair> registryPairs) {
        // Keeps the caller's list itself, so later changes to that list show through here.
        this.registryPairs = registryPairs;
    }

    /**
     *
     * <br>
     * Registry key/value pairs.
     * <br>
     *
     * <p>
     *  <b>Attributes:</b> multiple
     * </p>
     *
     * @return returns registryPairs
     */
    public List<RegistryPair> getRegistryPairs() {
        return this.registryPairs;
    }

    /**
     *
     * <br>
     * Registry key/value pairs.
     * <br>
     *
     * <p>
     *  <b>Attributes:</b> multiple
     * </p>
     *
     * @param registryPairs
     * @return this
     */
    public RegistryListInfoIterNextResponse withRegistryPairs(
        final List<RegistryPair> registryPairs) {
        // Same reference assignment as the setter, returning this.
        this.registryPairs = registryPairs;
        return this;
    }

    /**
     *
     * <br>
     * Registry key/value pairs.
     * <br>
     *
     * <p>
     *  <b>Attributes:</b> multiple
     * </p>
     *
     * @param registryPairs
     * @return this
     */
    public RegistryListInfoIterNextResponse withRegistryPairs(
        final RegistryPair... registryPairs) {
        // Copied into a new ArrayList because Arrays.asList gives a fixed-size view; the copy can
        // grow. With no arguments this gives an empty list, not null.
        this.registryPairs = new ArrayList<RegistryPair>(Arrays.asList(registryPairs));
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
        } else if (!(obj instanceof RegistryListInfoIterNextResponse)) {
            return false;
        }

        RegistryListInfoIterNextResponse other = (RegistryListInfoIterNextResponse) obj;

        // List equality is order-sensitive, so the same pairs in another order do not compare
        // equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(records, other.records)
            .append(registryPairs, other.registryPairs)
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
            .append(registryPairs)
            .toHashCode();
    }

    /**
     * Returns the list of RegistryPair objects.
     *
     * @return Returns the list of RegistryPair objects.
     */
    public List<RegistryPair> getRecordList() {
        // Generic alias used through the iter-next interface; it returns the same list reference.
        return this.getRegistryPairs();
    }

    /**
     * Sets the list of RegistryPair objects.
     * @param records
     */
    public void setRecordList(final List<RegistryPair> records) {
        // Delegates to the setter, so both access paths share one field.
        this.setRegistryPairs(records);
    }

}
