package com.soltevo.ontap.api.system;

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
 * Return the details of the ZAPI Queue counters available in all the ZAPI Queue instances.
 */
@Api("system-zapi-queue-counts-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemZapiQueueCountsGetIterResponse
        implements GetIterAPIResponse<SystemZapiQueueCountsGetIterRequest, ZapiQueueCounts>, Serializable {
    /**
     * Only bump this when the serialized form changes, since readers holding older streams rely on
     * it matching.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply carried no attributes-list, so callers must not assume an empty list.
     */
    private List<ZapiQueueCounts> attributesList;
    /**
     * A null tag here means the reply carried no next-tag to pass back as the next request's tag.
     */
    private String nextTag;
    /**
     * Boxed so an absent num-records stays null instead of reading as zero.
     */
    private Integer numRecords;

    /**
     * <p>
     * Attributes of the matching instances
     * </p>
     *
     * @param attributesList
     *     Attributes of the matching instances
     */
    @Output("attributes-list")
    @Type("zapi-queue-counts[]")
    @Optional
    public void setAttributesList(List<ZapiQueueCounts> attributesList) {
        // The caller's list is stored by reference, so later changes to it show through this
        // response and alter equals and hashCode.
        this.attributesList = attributesList;
    }

    /**
     * <p>
     * Attributes of the matching instances
     * </p>
     *
     * @return Attributes of the matching instances
     */
    public List<ZapiQueueCounts> getAttributesList() {
        return this.attributesList;
    }

    /**
     * <p>
     * Attributes of the matching instances
     * </p>
     *
     * @param attributesList
     *     Attributes of the matching instances
     */
    public SystemZapiQueueCountsGetIterResponse withAttributesList(List<ZapiQueueCounts> attributesList) {
        // Keeps the caller's list by reference; returns this for chaining.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>
     * Attributes of the matching instances
     * </p>
     *
     * @param attributesList
     *     Attributes of the matching instances
     */
    public SystemZapiQueueCountsGetIterResponse withAttributesList(ZapiQueueCounts... attributesList) {
        // Copies the varargs into a new resizable ArrayList not backed by the caller's array; a
        // null array reference throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>
     * Tag to continue iteration from
     * </p>
     *
     * @param nextTag
     *     Tag to continue iteration from
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <p>
     * Tag to continue iteration from
     * </p>
     *
     * @return Tag to continue iteration from
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <p>
     * Tag to continue iteration from
     * </p>
     *
     * @param nextTag
     *     Tag to continue iteration from
     */
    public SystemZapiQueueCountsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * Number of records
     * </p>
     * <p>
     * Range :
     * <code>[0..2^32-1]</code>
     * </p>
     *
     * @param numRecords
     *     Number of records
     *     <p>
     *     Range :
     *     <code>[0..2^32-1]</code>
     *     </p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The declared upper bound 2^32-1 exceeds Integer.MAX_VALUE, and nothing here checks the
        // value.
        this.numRecords = numRecords;
    }

    /**
     * <p>
     * Number of records
     * </p>
     * <p>
     * Range :
     * <code>[0..2^32-1]</code>
     * </p>
     *
     * @return Number of records
     *     <p>
     *     Range :
     *     <code>[0..2^32-1]</code>
     *     </p>
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * <p>
     * Number of records
     * </p>
     * <p>
     * Range :
     * <code>[0..2^32-1]</code>
     * </p>
     *
     * @param numRecords
     *     Number of records
     *     <p>
     *     Range :
     *     <code>[0..2^32-1]</code>
     *     </p>
     */
    public SystemZapiQueueCountsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * To compare two instances of this instance.
     *
     * @param obj
     *     Object to compare with
     * @return true if Objects are equal to each other else false
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof SystemZapiQueueCountsGetIterResponse)) {
            return false;
        }
        SystemZapiQueueCountsGetIterResponse that = (SystemZapiQueueCountsGetIterResponse) obj;
        // All three fields take part, including the next tag.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    /**
     * Generates the Hash Code with all the fields of this instance.
     *
     * @return generates the hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal instances hash alike.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
