/*
 * Holds the result of the dashboard-alarm-threshold-get-iter call: a list of
 * DashboardAlarmThresholdInfo records, a next-tag string and a record count. Each field is filled
 * through an annotated setter or a chaining with method and read back through a getter. equals and
 * hashCode compare all three fields, so two responses with the same contents match.
 */
package com.soltevo.ontap.api.dashboard;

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

@Api("dashboard-alarm-threshold-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIUNSUPPORTEDVERSION")
public class DashboardAlarmThresholdGetIterResponse implements
        GetIterAPIResponse<DashboardAlarmThresholdGetIterRequest, DashboardAlarmThresholdInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /* attributes-list */
    private List<DashboardAlarmThresholdInfo> attributesList;

    @Output("attributes-list")
    @Type("dashboard-alarm-threshold-info[]")
    @Optional
    public void setAttributesList(List<DashboardAlarmThresholdInfo> attributesList) {
        // Keeps the caller's list reference itself rather than a copy, so later changes to that
        // list show through this response.
        this.attributesList = attributesList;
    }

    public List<DashboardAlarmThresholdInfo> getAttributesList() {
        return this.attributesList;
    }

    public DashboardAlarmThresholdGetIterResponse withAttributesList(
            List<DashboardAlarmThresholdInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public DashboardAlarmThresholdGetIterResponse withAttributesList(DashboardAlarmThresholdInfo... attributesList) {
        // Copies the arguments into a new ArrayList, so the list is resizable and separate from
        // the varargs array. Calling with no arguments gives an empty list, while a null array
        // makes Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<DashboardAlarmThresholdInfo>(Arrays.asList(attributesList));
        return this;
    }

    /* next-tag */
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

    public DashboardAlarmThresholdGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /* num-records */
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public DashboardAlarmThresholdGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardAlarmThresholdGetIterResponse))
            return false;
        DashboardAlarmThresholdGetIterResponse rhs = (DashboardAlarmThresholdGetIterResponse) obj;
        // EqualsBuilder compares each pair null-safely, so the lists match element by element in
        // order and two unset fields count as equal. The instanceof check also lets a subclass
        // instance compare equal.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the three fields in the same order equals compares them, so equal responses give
        // equal hash codes.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }

}
