/*
 * Carries the output of one export-policy-rule-iter call: an optional next-tag string, a record
 * count and an optional list of ExportPolicyRuleInfo. The IterAPIResponse type parameters pair it
 * with ExportPolicyRuleIterRequest. The count and the list are set independently, so nothing keeps
 * numRecords equal to the list size, and whoever fills the response sets both.
 */
package com.soltevo.dfm.api.exportpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("export-policy-rule-iter")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EOBJECTAMBIGUOUS",
    "EOBJECTNOTFOUND"
})
public class ExportPolicyRuleIterResponse implements IterAPIResponse<ExportPolicyRuleIterRequest, ExportPolicyRuleInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // All three fields may be null; records stays null until it is set and does not default to an
    // empty list.
    private String nextTag;
    private Integer numRecords;
    private List<ExportPolicyRuleInfo> records;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    // withNextTag, withNumRecords and withRecords(List) carry @Override, so they belong to
    // IterAPIResponse; the varargs withRecords below does not.
    @Override
    public ExportPolicyRuleIterResponse withNextTag (String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    @Override
    public ExportPolicyRuleIterResponse withNumRecords (Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("export-policy-rule-info[]")
    @Optional
    public void setRecords(List<ExportPolicyRuleInfo> records) {
        // Stores the caller's list object itself, so any later change the caller makes to that
        // list shows in this response and in its equals and hashCode.
        this.records = records;
    }

    public List<ExportPolicyRuleInfo> getRecords() {
        return this.records;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param records 
     * @return this for method chaining
     */
    @Override
    public ExportPolicyRuleIterResponse withRecords (List<ExportPolicyRuleInfo> records) {
        this.records = records;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can be resized and is not
    // backed by the argument array. A call with no arguments stores an empty list, and an explicit
    // null array makes Arrays.asList throw a NullPointerException.
    public ExportPolicyRuleIterResponse withRecords (ExportPolicyRuleInfo... records) {
        this.records = new ArrayList<ExportPolicyRuleInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ExportPolicyRuleIterResponse)) return false;
        ExportPolicyRuleIterResponse that = (ExportPolicyRuleIterResponse) obj;
        // Records are compared with List.equals, so two responses match only when their lists hold
        // equal ExportPolicyRuleInfo elements in the same order.
        return new EqualsBuilder()
                        .append(this.nextTag, that.nextTag)
                        .append(this.numRecords, that.numRecords)
                        .append(this.records, that.records)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.nextTag)
                        .append(this.numRecords)
                        .append(this.records)
                        .toHashCode();
    }

}
