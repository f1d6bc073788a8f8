/*
 * Reply to the "fcp-adapter-topology-list-iter-next" call, carrying a batch of topology switch
 * entries and a record count. The interface's second type argument names the element type of the
 * batch. getRecordList and setRecordList expose the same list under generic names, so code that
 * handles any iterator reply can read or fill it. The count and the list are separate fields, and
 * nothing here keeps them in step.
 */
package com.soltevo.ontap.api.fcp;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-topology-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterNextResponse implements IterNextAPIResponse<FcpAdapterTopologyListIterNextRequest, FcpAdapterTopologySwitchInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Shared with getRecordList and setRecordList; the list setters store the given reference as
    // is.
    private List<FcpAdapterTopologySwitchInfo> fcpAdapterTopologySwitches;
    // Set separately from the list: setting the list does not update this count, so a list of 3
    // entries can sit beside any value here, including null.
    private Integer records;

    @Output("fcp-adapter-topology-switches")
    @Type("fcp-adapter-topology-switch-info[]")
    public void setFcpAdapterTopologySwitches(List<FcpAdapterTopologySwitchInfo> fcpAdapterTopologySwitches) {
        this.fcpAdapterTopologySwitches = fcpAdapterTopologySwitches;
    }

    public List<FcpAdapterTopologySwitchInfo> getFcpAdapterTopologySwitches() {
        return fcpAdapterTopologySwitches;
    }

    public FcpAdapterTopologyListIterNextResponse withFcpAdapterTopologySwitches(List<FcpAdapterTopologySwitchInfo> fcpAdapterTopologySwitches) {
        this.fcpAdapterTopologySwitches = fcpAdapterTopologySwitches;
        return this;
    }

    // The array is copied into a new ArrayList, so the list can grow. With no arguments the batch
    // is an empty list, not null.
    public FcpAdapterTopologyListIterNextResponse withFcpAdapterTopologySwitches(FcpAdapterTopologySwitchInfo... fcpAdapterTopologySwitches) {
        this.fcpAdapterTopologySwitches = new ArrayList<>(Arrays.asList(fcpAdapterTopologySwitches));
        return this;
    }

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public FcpAdapterTopologyListIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterNextResponse)) {
          return false;
        }
        FcpAdapterTopologyListIterNextResponse that = (FcpAdapterTopologyListIterNextResponse) obj;
        // Compares the switch list with List.equals, which depends on order, then compares the
        // count. Both must match for equality.
        return new EqualsBuilder()
            .append(this.fcpAdapterTopologySwitches, that.fcpAdapterTopologySwitches)
            .append(this.records, that.records)

            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.fcpAdapterTopologySwitches)
            .append(this.records)

            .toHashCode();
    }

    // Returns the same list that getFcpAdapterTopologySwitches returns, not a copy.
    public List<FcpAdapterTopologySwitchInfo> getRecordList() {
        return getFcpAdapterTopologySwitches();
    }

    // The parameter named records is the switch list. It replaces the list field and leaves the
    // Integer records count unchanged.
    public void setRecordList(List<FcpAdapterTopologySwitchInfo> records) {
        setFcpAdapterTopologySwitches(records);
    }

}
