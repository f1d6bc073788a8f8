package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to get CIFS home directory attributes for a Vserver or a cluster.
 * <p>
 * <br>
 * <b>Note:</b> This API supports the use of queries and desired attributes.
 * <p>
 * <br>
 * Attributes requiring Advanced privilege: - is-home-dirs-access-for-public-enabled
 * <p>
 * <br>
 */
@Api("cifs-home-directory-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsHomeDirectoryGetIterResponse implements
        GetIterAPIResponse<CifsHomeDirectoryGetIterRequest, CifsHomeDirectory>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Attributes of the Vserver home directories matching this query.
     */
    private List<CifsHomeDirectory> attributesList;

    /**
     * Tag for the next call.
     * <p>
     * This element is only present if needed.
     */
    private String nextTag;

    /**
     * The number of records in attributes-list.
     */
    private Integer numRecords;

    /**
     * Retrieves the current value of the attributesList field.
     * <p>
     * Attributes of the Vserver home directories matching this query.
     *
     * @return The value of attributesList
     */
    public List<CifsHomeDirectory> getAttributesList() {
        // May be null when no records matched, because the element is optional; check numRecords
        // or test for null before iterating.
        return this.attributesList;
    }

    /**
     * Sets the current value of the attributesList field.
     * <p>
     * Attributes of the Vserver home directories matching this query.
     *
     * @param attributesList The new value of attributesList
     */
    @Output("attributes-list")
    @Type("cifs-home-directory[]")
    @Optional
    public void setAttributesList(final List<CifsHomeDirectory> attributesList) {
        // The given list is stored without a copy, so the caller and this response share it.
        this.attributesList = attributesList;
    }

    /**
     * Sets the current value of the attributesList field.
     * <p>
     * Attributes of the Vserver home directories matching this query.
     *
     * @param attributesList The new value of attributesList
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryGetIterResponse withAttributesList(final List<CifsHomeDirectory> attributesList)
    {
        // The list is kept by reference, not copied.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the current value of the attributesList field.
     * <p>
     * Attributes of the Vserver home directories matching this query.
     *
     * @param attributesList The new value of attributesList
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryGetIterResponse withAttributesList(CifsHomeDirectory... attributesList) {
        // The elements are copied into a new ArrayList so the list can grow, unlike the fixed-size
        // view that Arrays.asList returns. A null array reference throws NullPointerException.
        this.attributesList = new ArrayList<CifsHomeDirectory>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Retrieves the current value of the nextTag field.
     * <p>
     * Tag for the next call.
     * <p>
     * This element is only present if needed.
     *
     * @return The value of nextTag
     */
    public String getNextTag() {
        // Null means no more pages; a non-null value goes into the next request's tag.
        return this.nextTag;
    }

    /**
     * Sets the current value of the nextTag field.
     * <p>
     * Tag for the next call.
     * <p>
     * This element is only present if needed.
     *
     * @param nextTag The new value of nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        // Absent on the last page, so null here marks the end of iteration.
        this.nextTag = nextTag;
    }

    /**
     * Sets the current value of the nextTag field.
     * <p>
     * Tag for the next call.
     * <p>
     * This element is only present if needed.
     *
     * @param nextTag The new value of nextTag
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryGetIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Retrieves the current value of the numRecords field.
     * <p>
     * The number of records in attributes-list.
     *
     * @return The value of numRecords
     */
    public Integer getNumRecords() {
        // Not marked optional, so it is expected in every reply; zero means attributesList is
        // empty or missing.
        return this.numRecords;
    }

    /**
     * Sets the current value of the numRecords field.
     * <p>
     * The number of records in attributes-list.
     *
     * @param numRecords The new value of numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        // The range allows values up to 2^32-1, which an Integer cannot hold past 2^31-1.
        this.numRecords = numRecords;
    }

    /**
     * Sets the current value of the numRecords field.
     * <p>
     * The number of records in attributes-list.
     *
     * @param numRecords The new value of numRecords
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares two objects and returns whether they are equal or not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsHomeDirectoryGetIterResponse)) {
            return false;
        }
        final CifsHomeDirectoryGetIterResponse that = (CifsHomeDirectoryGetIterResponse) obj;

        // List equality depends on element order and on CifsHomeDirectory.equals.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    /**
     * Calculates a hash code for this object.
     */
    @Override
    public int hashCode() {
        // The same fields as equals, so the hash depends on the list contents and their order.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
