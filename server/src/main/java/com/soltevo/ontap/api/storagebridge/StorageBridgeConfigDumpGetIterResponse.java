package com.soltevo.ontap.api.storagebridge;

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
 * Displays a list of the config dump files available for all the nodes in a
 * cluster.
 */
@Api(value = "storage-bridge-config-dump-get-iter")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR" })
public class StorageBridgeConfigDumpGetIterResponse implements GetIterAPIResponse<StorageBridgeConfigDumpGetIterRequest, StorageBridgeConfigDumpInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // May be null when the reply holds no records, since the element is optional.
    private List<StorageBridgeConfigDumpInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    // The trailing [] in the type marks a list of storage-bridge-config-dump-info elements.
    @Output(value = "attributes-list")
    @Type(value = "storage-bridge-config-dump-info[]")
    @Optional
    public void setAttributesList(List<StorageBridgeConfigDumpInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    public List<StorageBridgeConfigDumpInfo> getAttributesList() {
        return attributesList;
    }

    public StorageBridgeConfigDumpGetIterResponse withAttributesList(List<StorageBridgeConfigDumpInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Varargs form copies into a new ArrayList, so the result is mutable and apart from the array
    // passed in.
    public StorageBridgeConfigDumpGetIterResponse withAttributesList(StorageBridgeConfigDumpInfo... attributesList) {
        this.attributesList = new ArrayList<com.soltevo.ontap.api.storagebridge.StorageBridgeConfigDumpInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Null next-tag means no further page was reported; paging loops should stop on it.
    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The tag that points to the record that should be returned at the top of
     * the next page in the case that the total-records count exceeds max-records.
     * 
     * 
     * @return next-tag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag that points to the record that should be returned at the top of
     * the next page in the case that the total-records count exceeds max-records.
     * 
     * 
     * @param nextTag
     * @return the builder instance
     */
    public StorageBridgeConfigDumpGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Not marked optional, unlike the other outputs; range starts at 0 for an empty page.
    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Number of records.
     * 
     * 
     * @return num-records
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records.
     * 
     * 
     * @param numRecords
     * @return the builder instance
     */
    public StorageBridgeConfigDumpGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpGetIterResponse)) {
            return false;
        }
        StorageBridgeConfigDumpGetIterResponse rhs = ((StorageBridgeConfigDumpGetIterResponse) obj);
        // Lists compare element by element in order, so the same records in another order are
        // unequal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash follows the list's own hash, so mutating the list after putting this response in a
        // hash set breaks lookup.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
