package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of starting an iteration: a total count plus a tag that keys the next and end calls built
 * below.
 */
@Api(value = "perf-object-instance-list-info-iter-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterStartResponse implements IterStartAPIResponse<PerfObjectInstanceListInfoIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Range runs from 0 to 2^31-1, the full non-negative int range, so the count fits in an
    // Integer without overflow.
    private Integer records;
    // Neither output is Optional, so a valid response carries both the records count and the tag.
    private String tag;

    /**
     * Total number of instances in the instance table
     */
    @Output(value = "records")
    @Type(value = "integer")
    @Range(min = "0", max = "2^31-1")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Total number of instances in the instance table
     */
    public Integer getRecords() {
        return records;
    }

    /**
     * Total number of instances in the instance table
     */
    public PerfObjectInstanceListInfoIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Tag indicating where in the list to resume the data collection
     */
    @Output(value = "tag")
    @Type(value = "string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag indicating where in the list to resume the data collection
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag indicating where in the list to resume the data collection
     */
    public PerfObjectInstanceListInfoIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoIterStartResponse)) {
            return false;
        }
        PerfObjectInstanceListInfoIterStartResponse that = (PerfObjectInstanceListInfoIterStartResponse) obj;
        return new EqualsBuilder().append(records, that.records).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(records).append(tag).toHashCode();
    }

    // Passes the current tag into the next-call request; a null tag is passed through as null.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new PerfObjectInstanceListInfoIterNextRequest().withTag(tag);
    }

    // Ending with the same tag releases the iteration that was opened by the start call.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new PerfObjectInstanceListInfoIterEndRequest().withTag(tag);
    }
}
