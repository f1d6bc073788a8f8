package com.soltevo.ontap.api.aggr;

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
 * Gets disks that can be used as spares.
 */
@Api("aggr-spare-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpareGetIterResponse implements GetIterAPIResponse<AggrSpareGetIterRequest, AggrSpareDiskInfo>, Serializable {

    /**
     * Bump this only when the serialized form must stop matching older streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null means the response carried no attributes-list. An empty list means the list was present
     * with zero entries.
     */
    private List<AggrSpareDiskInfo> attributesList;
    /**
     * Null or absent means no further page, as far as this class goes. A non-null value goes into
     * the next request's tag.
     */
    private String nextTag;
    private Integer numRecords;

    /**
     * Attribute values for the returned objects.
     */
    @Output("attributes-list")
    @Type("aggr-spare-disk-info[]")
    @Optional
    public void setAttributesList(List<AggrSpareDiskInfo> attributesList) {
        // Stores the caller's list by reference, without a copy.
        this.attributesList = attributesList;
    }

    /**
     * Attribute values for the returned objects.
     */
    public List<AggrSpareDiskInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Attribute values for the returned objects.
     */
    public AggrSpareGetIterResponse withAttributesList(List<AggrSpareDiskInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attribute values for the returned objects.
     */
    public AggrSpareGetIterResponse withAttributesList(AggrSpareDiskInfo... attributesList) {
        // Copies into a new ArrayList so the stored list is resizable and independent of the
        // array. Arrays.asList alone would be fixed-size and backed by the array. Passing a null
        // array makes Arrays.asList throw a NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag from where the next call begins.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The tag from where the next call begins.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag from where the next call begins.
     */
    public AggrSpareGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in attributes-list.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in attributes-list.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records in attributes-list.
     */
    public AggrSpareGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List equality is order-sensitive and compares elements with AggrSpareDiskInfo.equals. The
     * same records in a different order make two responses unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrSpareGetIterResponse)) {
            return false;
        }
        AggrSpareGetIterResponse that = ((AggrSpareGetIterResponse) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(attributesList, that.attributesList);
        builder.append(nextTag, that.nextTag);
        builder.append(numRecords, that.numRecords);
        return (builder.isEquals());
    }

    /**
     * Hashes the same three fields as equals, including every list element, so changing an element
     * after hashing changes the result.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(attributesList);
        builder.append(nextTag);
        builder.append(numRecords);
        return builder.toHashCode();
    }

}
