/*
 * Holds one page of results from the security-trace-result-show call: the trace result records,
 * the tag for continuing, and the count of records returned. The annotations map each setter to an
 * output element. As a GetIterAPIResponse it is paired with SecurityTraceResultShowRequest, which
 * it is typed on along with the record type SecurityTraceResultsLogs. By the element descriptions,
 * next-tag is what goes into the tag of the following request to fetch the next set of records.
 * Equality and hashing cover all three fields.
 */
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

@Api("security-trace-result-show")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceResultShowResponse implements GetIterAPIResponse<SecurityTraceResultShowRequest, SecurityTraceResultsLogs>, Serializable {
    private static final long serialVersionUID = 1L;
    // Marked optional, so this stays null when the element is absent. Its element order matters
    // for equals.
    private List<SecurityTraceResultsLogs> attributesList;
    private String nextTag;
    // Required and limited to 0 to 100. It is set on its own, and nothing here checks that it
    // matches the size of attributesList.
    private Integer numRecords;
    
    public SecurityTraceResultShowResponse() {
        super();
    }

    /**
     * Set element 'attributes-list'.
     */
    @Output("attributes-list")
    @Type("security-trace-results-logs[]")
    @Optional
    public void setAttributesList(List<SecurityTraceResultsLogs> attributesList) {
        this.attributesList = attributesList;
    }
    
    /**
     * @see #setAttributesList(List)
     */
    public List<SecurityTraceResultsLogs> getAttributesList() {
        return attributesList;
    }
    
    /**
     * @see #setAttributesList(List)
     */
    public SecurityTraceResultShowResponse withAttributesList(List<SecurityTraceResultsLogs> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
        return this;
    }
    /**
     * @see #setAttributesList(List)
     */
    public SecurityTraceResultShowResponse withAttributesList(SecurityTraceResultsLogs... attributesList) {
        // Copies the arguments into a new ArrayList, so the result can grow and is detached from
        // the array. With no arguments it gives an empty list. An explicit null array makes
        // Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<SecurityTraceResultsLogs>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set element 'next-tag'.
     * Tag that should be provided in the next request.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    
    /**
     * @see #setNextTag(String)
     * @return Tag to be provided while retrieving subsequent result-records-logs.
     */
    public String getNextTag() {
        return nextTag;
    }
    
    /**
     * @see #setNextTag(String)
     */
    public SecurityTraceResultShowResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set element 'num-records'.
     * Number of records returned by this request.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    
    /**
     * @see #setNumRecords(Integer)
     * @return Number of records returned by this request.
     */
    public Integer getNumRecords() {
        return numRecords;
    }
    
    /**
     * @see #setNumRecords(Integer)
     */
    public SecurityTraceResultShowResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceResultShowResponse)) return false;
        SecurityTraceResultShowResponse that = (SecurityTraceResultShowResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // List equality goes element by element in order. Two null lists compare equal.
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        // Appends the same fields in the same order as equals, so equal responses hash alike.
        hb.append(attributesList);
        hb.append(nextTag);
        hb.append(numRecords);
        return hb.toHashCode();
    }
}
