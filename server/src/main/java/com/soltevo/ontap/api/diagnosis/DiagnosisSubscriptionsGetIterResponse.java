package com.soltevo.ontap.api.diagnosis;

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
 * get-iter API response<br>
 *   The results of an invocation of diagnosis-subscriptions-get-iter.<br>
 */
@Api("diagnosis-subscriptions-get-iter")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubscriptionsGetIterResponse implements GetIterAPIResponse<DiagnosisSubscriptionsGetIterRequest, DiagnosisSubscriptionsInfo>, Serializable {

    // Changing this id breaks deserialization of responses stored under the old value.
    private static final long serialVersionUID = 1L;

    // Stays null when the server sends no attributes-list, so callers must not assume an empty
    // list.
    private List<DiagnosisSubscriptionsInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Sets the attributes-list.<br>
     *     List of matching subscriptions objects. <br>
     * @param attributesList The list of attributes for subscriptions that match the query parameters.
     **/
    @Output("attributes-list")
    @Type("diagnosis-subscriptions-info[]")
    @Optional
    public void setAttributesList(final List<DiagnosisSubscriptionsInfo> attributesList) {
        // Keeps the caller's list itself; later changes to that list are visible through this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * Returns the attributes-list.<br>
     *     List of matching subscriptions objects. <br>
     * @return The list of attributes for subscriptions that match the query parameters.
     **/
    public List<DiagnosisSubscriptionsInfo> getAttributesList() {
        // Returns the stored list, not a copy, so changes made through it alter this response.
        return this.attributesList;
    }

    /**
     * Sets the attributes-list.<br>
     *     List of matching subscriptions objects. <br>
     * @param attributesList The list of attributes for subscriptions that match the query parameters.
     **/
    public DiagnosisSubscriptionsGetIterResponse withAttributesList(final List<DiagnosisSubscriptionsInfo> attributesList) {
        // Same shared-reference behaviour as setAttributesList.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributes-list.<br>
     *     List of matching subscriptions objects. <br>
     * @param attributesList The list of attributes for subscriptions that match the query parameters.
     **/
    public DiagnosisSubscriptionsGetIterResponse withAttributesList(final DiagnosisSubscriptionsInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list can grow, unlike the
        // fixed-size Arrays.asList view. Passing no arguments gives an empty list, not null;
        // passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the next-tag.
     *
     * @param nextTag The value to use in the "tag" query parameter of
     *                the next call to this method.<br>
     *                                    If this field does not appear in the response, there are no more records to fetch.
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        // A null next-tag marks the last page; feed a non-null value into the request's tag to
        // fetch the next one.
        this.nextTag = nextTag;
    }

    /**
     * Returns the next-tag.
     *
     * @return The value to use in the "tag" query parameter of
     *         the next call to this method.<br>
     *                             If this field does not appear in the response, there are no more records to fetch.
     *
     */
    public String getNextTag() {
        // Paging loops should stop when this returns null.
        return this.nextTag;
    }

    /**
     * Sets the next-tag.
     *
     * @param nextTag The value to use in the "tag" query parameter of
     *                the next call to this method.<br>
     *                                    If this field does not appear in the response, there are no more records to fetch.
     *
     */
    public DiagnosisSubscriptionsGetIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the num-records.
     *
     * @param numRecords Number of records returned.
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(final Integer numRecords) {
        // No range check here; the 0 to 100 bound is metadata only. Zero is valid and means an
        // empty page.
        this.numRecords = numRecords;
    }

    /**
     * Returns the num-records.
     *
     * @return Number of records returned.
     *
     */
    public Integer getNumRecords() {
        // May differ from the size of attributesList if the two were set separately, since nothing
        // ties them together.
        return this.numRecords;
    }

    /**
     * Sets the num-records.
     *
     * @param numRecords Number of records returned.
     *
     */
    public DiagnosisSubscriptionsGetIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true;}
        if(!(obj instanceof DiagnosisSubscriptionsGetIterResponse)) { return false;}

        final DiagnosisSubscriptionsGetIterResponse that = (DiagnosisSubscriptionsGetIterResponse) obj;

        // List comparison goes through List.equals, so element order matters.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
