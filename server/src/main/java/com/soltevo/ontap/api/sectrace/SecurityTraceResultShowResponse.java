package com.soltevo.ontap.api.sectrace;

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
 * <p>
 * Displays file access security trace results.
 */
@Api("security-trace-result-show")
@Family({
    "ontap-cluster",
    "ontap-vserver",
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceResultShowResponse implements GetIterAPIResponse<SecurityTraceResultShowRequest, SecurityTraceResultsLogs>, Serializable 
{

    // The serialized form depends on this value together with the field list; keep it in step with
    // field changes.
    private static final long serialVersionUID = 1L;


    /**
     * <p>
     * This element contains information about the traced file access requests.
     *
     */
    private List<SecurityTraceResultsLogs> attributesList;

    /**
     * <p>
     * The tag field is used when paging is enabled.
     * Typically used with the MaxRecords parameter.
     * The value of this field is used in a subsequent call
     * to retrieve the next set of values.
     *
     */
    private String nextTag;

    /**
     * <p>
     * The number of records returned in this call.
     *
     */
    private Integer numRecords;

    /**
     * <p>
     * This element contains information about the traced file access requests.
     *
     */
    @Output("attributes-list")
    @Type("security-trace-results-logs[]")
    @Optional
    public void setAttributesList(List<SecurityTraceResultsLogs> attributesList) {
        // The list is stored as given, not copied, so changes to the caller's list are visible
        // here and in equals and hashCode.
        this.attributesList = attributesList;
    }

    public List<SecurityTraceResultsLogs> getAttributesList() {
        return attributesList;
    }

    /**
     * <p>
     * This element contains information about the traced file access requests.
     *
     */
    public SecurityTraceResultShowResponse withAttributesList(List<SecurityTraceResultsLogs> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>
     * This element contains information about the traced file access requests.
     *
     */
    public SecurityTraceResultShowResponse withAttributesList(SecurityTraceResultsLogs... attributesList) {
        // The varargs are copied into a new ArrayList so the stored list is growable and not tied
        // to the caller's array.
        this.attributesList = new ArrayList<SecurityTraceResultsLogs>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>
     * The tag field is used when paging is enabled.
     * Typically used with the MaxRecords parameter.
     * The value of this field is used in a subsequent call
     * to retrieve the next set of values.
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null next-tag means no further page is offered; a non-null value goes into the tag of
        // the following request.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * <p>
     * The tag field is used when paging is enabled.
     * Typically used with the MaxRecords parameter.
     * The value of this field is used in a subsequent call
     * to retrieve the next set of values.
     *
     */
    public SecurityTraceResultShowResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * The number of records returned in this call.
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Num-records is the only output without @Optional, so every response is expected to carry
        // it; its range starts at 0, meaning an empty page, while the declared maximum of 2^32-1
        // exceeds what an Integer holds.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * <p>
     * The number of records returned in this call.
     *
     */
    public SecurityTraceResultShowResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // All three outputs take part, and hashCode appends the same ones; the attributes list
    // compares element by element in order.
    @Override
    public boolean equals(Object obj) {
    	if (obj == this) { return true; }
    	if (!(obj instanceof SecurityTraceResultShowResponse)) { return false; }
        SecurityTraceResultShowResponse that = ((SecurityTraceResultShowResponse) obj);
        EqualsBuilder eb;
        eb = new EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.attributesList);
        hcb.append(this.nextTag);
        hcb.append(this.numRecords);
        return hcb.toHashCode();
    }

}
