/*
 * Holds the outputs of one quota-report-iter call: a list of Quota records, a next-tag string and
 * a record count. Setters carry the wire annotations, getters return the stored values, and
 * with-methods set a field and return this for chaining. The list has two with-methods, one taking
 * a List and one taking loose Quota values. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-report-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaReportIterResponse implements GetIterAPIResponse<QuotaReportIterRequest, Quota>, Serializable {

    private static final long serialVersionUID = 1L;
    // The setter and the List with-method store the caller's list itself, so later changes to that
    // list show through this response.
    private List<Quota> attributesList;
    private String nextTag;
    // The declared range is 0 to 100, so a count of 0 is in range here while the request's
    // max-records starts at 1.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("quota[]")
    @Optional
    public void setAttributesList(List<Quota> value) {
        this.attributesList = value;
    }

    public List<Quota> getAttributesList() {
        return this.attributesList;
    }

    public QuotaReportIterResponse withAttributesList(List<Quota> value) {
        this.attributesList = value;
        return this;
    }

    public QuotaReportIterResponse withAttributesList(Quota... values) {
        // Copies the varargs into a new ArrayList, so the stored list is independent of the array
        // and can grow; calling with no values stores an empty list, not null.
        ArrayList<Quota> self;
        self = new ArrayList<Quota>(Arrays.asList(values));
        this.attributesList = self;
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String value) {
        this.nextTag = value;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public QuotaReportIterResponse withNextTag(String value) {
        this.nextTag = value;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer value) {
        this.numRecords = value;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public QuotaReportIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaReportIterResponse)) {
            return false;
        }
        QuotaReportIterResponse rhs = ((QuotaReportIterResponse) that);
        // Lists are compared with List.equals, so equality needs the same Quota records in the
        // same order.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
