/*
 * Holds one page of results from security-session-limit-request-get-iter: the
 * SessionRequestLimitsInfo records found, a count, and an optional nextTag for fetching the
 * following page. It implements GetIterAPIResponse, paired with
 * SecuritySessionLimitRequestGetIterRequest, and a caller passes nextTag into that request's
 * withTag to continue. Fields are set through setters or chainable with-methods, and all three
 * take part in equals and hashCode.
 */
package com.soltevo.ontap.api.securitysession;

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
 * Returns request level session limit details
 */
@Api("security-session-limit-request-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitRequestGetIterResponse implements GetIterAPIResponse<SecuritySessionLimitRequestGetIterRequest, SessionRequestLimitsInfo> , Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until set; nothing here substitutes an empty list.
	 */
	private List<SessionRequestLimitsInfo> attributesList;
    /**
     * Information about session request limits.
     */
    @Output("attributes-list")
    @Type("session-request-limits-info[]") 
    @Optional 
    public void setAttributesList(List<SessionRequestLimitsInfo> attributesList) { this.attributesList = attributesList; }
    public List<SessionRequestLimitsInfo> getAttributesList() { return this.attributesList; }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * response.
     */
    public SecuritySessionLimitRequestGetIterResponse withAttributesList(List<SessionRequestLimitsInfo> attributesList) { this.attributesList = attributesList; return this; }
    /**
     * Copies the varargs into a new ArrayList, so the list can grow and later writes to the array
     * do not reach it. For example, withAttributesList(a, b) yields a list of size 2, and a call
     * with no arguments yields an empty list rather than null.
     */
    public SecuritySessionLimitRequestGetIterResponse withAttributesList(SessionRequestLimitsInfo... attributesList) { this.attributesList = new ArrayList<SessionRequestLimitsInfo>(Arrays.asList(attributesList)); return this; }
    private String nextTag;
    /**
     * The continuation tag from the last call. If present, it indicates that there may be more entries. It is used as a parameter in the next invocation in order to retrieve the next set of entries.
     */
    @Output("next-tag")
    @Type("string") 
    @Optional 
    public void setNextTag(String nextTag) { this.nextTag = nextTag; }
    public String getNextTag() { return this.nextTag; }
    public SecuritySessionLimitRequestGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }
    private Integer numRecords;
    /**
     * Number of records returned
     */
    @Output("num-records")
    @Type("integer") 
    @Range(min="0", max="2^32-1") 
    public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
    public Integer getNumRecords() { return this.numRecords; }
    public SecuritySessionLimitRequestGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitRequestGetIterResponse)) { return false; }
		SecuritySessionLimitRequestGetIterResponse rhs = (SecuritySessionLimitRequestGetIterResponse) obj;
		// EqualsBuilder compares attributesList with List.equals, so two responses holding the
		// same records in the same order are equal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
