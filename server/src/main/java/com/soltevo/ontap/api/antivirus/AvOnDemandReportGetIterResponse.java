/*
 * Holds the results of the av-on-demand-report-get-iter call: a list of AvOnDemandReportInfo
 * records, a next-tag string and a record count. Values arrive through annotated setters or
 * chaining with-methods, and nothing here computes one field from another. The interface's type
 * parameters pair this class with AvOnDemandReportGetIterRequest. The list may be shared with the
 * caller or freshly built, depending on which with-method set it.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-report-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandReportGetIterResponse
        implements GetIterAPIResponse<AvOnDemandReportGetIterRequest, AvOnDemandReportInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null when nothing was set, which is distinct from an empty list.
    private List<AvOnDemandReportInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("av-on-demand-report-info[]")
    @Optional
    public void setAttributesList(List<AvOnDemandReportInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<AvOnDemandReportInfo> getAttributesList() {
        return this.attributesList;
    }

    // Keeps the caller's reference, so any later edits the caller makes to that list appear in
    // this response.
    public AvOnDemandReportGetIterResponse withAttributesList(List<AvOnDemandReportInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the varargs in a new ArrayList, so the stored list is resizable and independent of the
    // array. For example, three records passed in give a list of size 3 that can still take an
    // add.
    public AvOnDemandReportGetIterResponse withAttributesList(AvOnDemandReportInfo... attributesList) {
        this.attributesList = new ArrayList<AvOnDemandReportInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public AvOnDemandReportGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Only this output lacks @Optional. The 0 to 100 range is declared, and the setter accepts any
    // Integer without checking it against the list's size.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AvOnDemandReportGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // List.equals compares element by element in order, so responses whose lists differ only in
    // ordering are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandReportGetIterResponse)) {
            return false;
        }
        AvOnDemandReportGetIterResponse rhs = ((AvOnDemandReportGetIterResponse) obj);
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords).isEquals();
    }

    // Mirrors equals field for field, so equal responses share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
