package com.soltevo.ontap.api.coredump;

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
 * Returns a collection of coredump-config-info objects for all ONTAP nodes in the
 * cluster.
 */
@Api("coredump-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpConfigGetIterResponse implements GetIterAPIResponse<CoredumpConfigGetIterRequest, CoredumpConfigInfo> ,Serializable
{

    /**
     * Kept fixed at 1 to keep serialized compatibility; changing it makes older serialized
     * responses unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null when the optional attributes-list element is missing, so callers must check for
     * null before iterating.
     */
    private List<CoredumpConfigInfo> attributesList;

    /**
     * Null here means the scan is finished; a non-null value should be passed to withTag on the
     * next request.
     */
    private String nextTag;

    /**
     * The annotation range 0 to 100 matches the max-records upper bound of the request; this value
     * is not checked against the size of attributesList.
     */
    private Integer numRecords;

    /**
     * Attributes of objects that match the query criteria.
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("coredump-config-info[]")
    @Optional
    public void setAttributesList(List<CoredumpConfigInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * Attributes of objects that match the query criteria.
     *
     * @return attributesList
     */
    public List<CoredumpConfigInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Attributes of objects that match the query criteria.
     *
     * @param attributesList
     */
    public CoredumpConfigGetIterResponse withAttributesList(List<CoredumpConfigInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of objects that match the query criteria.
     *
     * @param attributesList
     */
    public CoredumpConfigGetIterResponse withAttributesList(CoredumpConfigInfo ...attributesList) {
        // Copies the arguments into a fresh ArrayList so the list can grow, unlike the fixed-size
        // view returned by Arrays.asList; calling with no arguments gives an empty list rather
        // than null.
        this.attributesList = new ArrayList<CoredumpConfigInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @return nextTag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag indicating where in the table to continue the get.
     * A table scan is always started with no value, or NULL, in the tag field.
     * If there are still table entries left to be retrieved, the API
     * returns a non-NULL tag value that should be used
     * as an input tag in a subsequent call to the API.
     * When there are no more table entries to return, the output
     * tag field will be NULL.
     *
     * @param nextTag
     */
    public CoredumpConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in attributes-list.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in attributes-list.
     *
     * @return numRecords
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records in attributes-list.
     *
     * @param numRecords
     */
    public CoredumpConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Two responses are equal only when the list contents, next-tag and num-records all match;
     * list equality depends on element order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpConfigGetIterResponse)) {
            return false;
        }

        CoredumpConfigGetIterResponse rhs = (CoredumpConfigGetIterResponse)obj;

        return new EqualsBuilder().append(attributesList, rhs.attributesList)
                .append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals so that equal responses always hash equally.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
