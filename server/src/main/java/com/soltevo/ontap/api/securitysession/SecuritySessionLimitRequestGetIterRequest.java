/*
 * Builds a paged query for session request limits. query selects which records to return,
 * desiredAttributes selects which fields of each record to fill, maxRecords caps the page size,
 * and tag resumes from where a previous page ended. The methods marked @Override implement
 * GetIterAPIRequest, whose result type is SecuritySessionLimitRequestGetIterResponse carrying
 * SessionRequestLimitsInfo records. All four inputs are @Optional, so a fresh instance with every
 * field null is a valid first request.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Returns request level session limit details
 */
@Api("security-session-limit-request-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitRequestGetIterRequest implements GetIterAPIRequest<SecuritySessionLimitRequestGetIterResponse, SessionRequestLimitsInfo> , Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Uses the same SessionRequestLimitsInfo type as query, but here it serves as a template of
     * the fields to fill, not as values to match.
     */
    private SessionRequestLimitsInfo desiredAttributes;
    /**
     * The fields to return.
     */
    @Override
    @Input("desired-attributes")
    @Type("session-request-limits-info") 
    @Optional 
    public void setDesiredAttributes(SessionRequestLimitsInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
    @Override
    public SessionRequestLimitsInfo getDesiredAttributes() { return this.desiredAttributes; }
    @Override
    public SecuritySessionLimitRequestGetIterRequest withDesiredAttributes(SessionRequestLimitsInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
    private Integer maxRecords;
    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer") 
    @Optional 
    @Range(min="1", max="2^32-1") 
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    public Integer getMaxRecords() { return this.maxRecords; }
    @Override
    public SecuritySessionLimitRequestGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }
    private SessionRequestLimitsInfo query;
    /**
     * A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("session-request-limits-info") 
    @Optional 
    public void setQuery(SessionRequestLimitsInfo query) { this.query = query; }
    @Override
    public SessionRequestLimitsInfo getQuery() { return this.query; }
    @Override
    public SecuritySessionLimitRequestGetIterRequest withQuery(SessionRequestLimitsInfo query) { this.query = query; return this; }
    /**
     * To page through results, start with tag null, then pass each response's getNextTag() into
     * withTag for the next call, and stop once a response carries no next tag.
     */
    private String tag;
    /**
     * The continuation parameter to continue the retrieval process from a previous call. It is the next-tag obtained from the output of this API.
     */
    @Input("tag")
    @Type("string") 
    @Optional 
    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return this.tag; }
    @Override
    public SecuritySessionLimitRequestGetIterRequest withTag(String tag) { this.tag = tag; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitRequestGetIterRequest)) { return false; }
		SecuritySessionLimitRequestGetIterRequest rhs = (SecuritySessionLimitRequestGetIterRequest) obj;
		// All four fields take part, so two requests with the same query but different tags are
		// unequal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
