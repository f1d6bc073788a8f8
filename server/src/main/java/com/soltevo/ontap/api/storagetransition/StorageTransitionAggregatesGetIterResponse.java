/*
 * Holds one page of results from the storage-transition-aggregates-get-iter call: the returned
 * records, their count and a tag for fetching more. Its interface type parameters pair it with
 * StorageTransitionAggregatesGetIterRequest, whose tag field takes the next-tag value from here,
 * and with StorageTransitionAggrStatusInfo as the record type. Fields are set by annotated setters
 * or chaining with-methods. Nothing cross-checks numRecords against the size of attributesList.
 */
package com.soltevo.ontap.api.storagetransition;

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

@Api("storage-transition-aggregates-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionAggregatesGetIterResponse implements
    GetIterAPIResponse<StorageTransitionAggregatesGetIterRequest, StorageTransitionAggrStatusInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The count is boxed and can be null. Its setter has no Optional marker, unlike the other two
     * outputs.
     */
    private Integer numRecords;
    private String nextTag;
    /**
     * The setter and the list-taking with-method store the caller's list by reference, so both
     * sides see later changes. Null and empty are distinct values.
     */
    private List<StorageTransitionAggrStatusInfo> attributesList;

    /**
     * Sets the attributesList value for this StorageTransitionAggregatesGetIterResponse.
     *
     * @param attributesList   Collection of attribute info objects
     */
    @Output("attributes-list")
    @Type("storage-transition-aggr-status-info[]")
    @Optional
    public void setAttributesList(List<StorageTransitionAggrStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<StorageTransitionAggrStatusInfo> getAttributesList() {
        return attributesList;
    }

    public StorageTransitionAggregatesGetIterResponse withAttributesList(List<StorageTransitionAggrStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public StorageTransitionAggregatesGetIterResponse withAttributesList(StorageTransitionAggrStatusInfo... attributesList) {
        // Copying into a new ArrayList gives a resizable list independent of the varargs array. No
        // arguments yields an empty list, while an explicit null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the nextTag value for this StorageTransitionAggregatesGetIterResponse.
     *
     * @param nextTag   The tag that can be used on subsequent calls in order to
     * get more entries
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // To fetch the following page, pass this value to the request's withTag and repeat the
        // call with the same query.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public StorageTransitionAggregatesGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the numRecords value for this StorageTransitionAggregatesGetIterResponse.
     *
     * @param numRecords   Number of records returned in this iteration.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public StorageTransitionAggregatesGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageTransitionAggregatesGetIterResponse)) {
            return false;
        }
        StorageTransitionAggregatesGetIterResponse that = (StorageTransitionAggregatesGetIterResponse) obj;
        // attributesList is compared with List.equals, so two pages match only with equal records
        // in the same order. A null list differs from an empty one.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // All three fields null gives 17 × 37³ = 861101. Because the list is hashed element by
        // element, changing a stored list changes this value.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
