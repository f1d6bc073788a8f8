/*
 * Holds the outputs of the vscan-on-demand-report-get-iter call: the list of report records,
 * next-tag and num-records. It is typed back to the request class through GetIterAPIResponse.
 * Fields are filled through setters or through chained with methods that return this object. The
 * list holds the same record type the request uses for its query and desired attributes. equals
 * and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.vscan;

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
 * The VscanOnDemandReportGetIter call retrieves the on-demand scan job report information.
 *
 */
@Api("vscan-on-demand-report-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND"})
public class VscanOnDemandReportGetIterResponse implements GetIterAPIResponse<VscanOnDemandReportGetIterRequest,VscanOnDemandReportInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // May be null when the output is absent. Order matters for equality, because List equality
    // compares elements position by position.
    private List<VscanOnDemandReportInfo> attributesList;

    @Output("attributes-list")
    @Type("vscan-on-demand-report-info[]")
    @Optional
    public void setAttributesList(List<VscanOnDemandReportInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<VscanOnDemandReportInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this response.
    public VscanOnDemandReportGetIterResponse withAttributesList(List<VscanOnDemandReportInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the result can be resized and does not depend
    // on the array. No arguments yield an empty list, and a null array makes Arrays.asList throw
    // NullPointerException.
    public VscanOnDemandReportGetIterResponse withAttributesList(VscanOnDemandReportInfo... attributesList) {
        this.attributesList =  new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public VscanOnDemandReportGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    // Unlike the other outputs here, this one has no @Optional marker. Its declared range starts
    // at 0, so a count of zero records is within range.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public VscanOnDemandReportGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandReportGetIterResponse)) {
            return false;
        }
        VscanOnDemandReportGetIterResponse that = (VscanOnDemandReportGetIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // The list is compared with List.equals, so two responses holding the same records in a
        // different order are not equal.
        builder.append(this.attributesList, that.attributesList);
        builder.append(this.nextTag, that.nextTag);
        builder.append(this.numRecords, that.numRecords);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, so equal responses share a hash. The list contributes
        // its own hashCode, which also depends on element order.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.attributesList);
        builder.append(this.nextTag);
        builder.append(this.numRecords);
        return builder.toHashCode();
    }

}
