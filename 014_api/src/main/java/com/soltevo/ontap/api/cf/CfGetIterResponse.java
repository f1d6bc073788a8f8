package com.soltevo.ontap.api.cf;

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
 * Returns the settings associated with the storage failover.
 *
 */

@Api("cf-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfGetIterResponse implements GetIterAPIResponse<CfGetIterRequest, StorageFailoverInfo>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Settings associated with a storage failover pair.
     */
    private List<StorageFailoverInfo> attributesList;

    /**
     * The tag to be used for continued retrieval of records on the next call.
     */
    private String nextTag;

    /**
     * The number of records returned in this call.
     */
    private Integer numRecords;

    /**
     * Settings associated with a storage failover pair.
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("storage-failover-info[]")
    @Optional
    public void setAttributesList(List<StorageFailoverInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<StorageFailoverInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Keeps the caller's list instance without copying it.
     */
    public CfGetIterResponse withAttributesList(List<StorageFailoverInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the varargs into a new, growable ArrayList. With no arguments, the result is an empty
     * list, not null.
     */
    public CfGetIterResponse withAttributesList(StorageFailoverInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag to be used for continued retrieval of records on the next call.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public CfGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.
     * Range of 0 to 100.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Required output. The declared range is 0 to 100, where 0 means no records were returned.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CfGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares the list contents in order, plus the next-tag and the count.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfGetIterResponse)) {
            return false;
        }
        final CfGetIterResponse that = (CfGetIterResponse) obj;
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag).append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
