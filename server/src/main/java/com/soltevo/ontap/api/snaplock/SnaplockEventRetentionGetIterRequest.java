/*
 * Input side of the snaplock-event-retention-get-iter call. query and desiredAttributes are both
 * SnaplockEventRetentionInfo objects, maxRecords is an Integer with a declared minimum of 1, and
 * tag is a plain string; all four are marked Optional. The class implements GetIterAPIRequest,
 * parameterised by its response type and its record type, and the methods marked Override come
 * from that interface. equals and hashCode cover all four inputs.
 */
package com.soltevo.ontap.api.snaplock;

/** 
Iterate over a list of snaplock event retention operations.
*/

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-get-iter")
@com.soltevo.common.zapi.annotation.Family({"ontap-cluster", "ontap-vserver"}) 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST"}) 
public class SnaplockEventRetentionGetIterRequest implements com.soltevo.common.zapi.annotation.GetIterAPIRequest<SnaplockEventRetentionGetIterResponse, SnaplockEventRetentionInfo>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: desired_attributes
	private SnaplockEventRetentionInfo desiredAttributes;

	// desiredAttributes and query share a type but are separate fields, so setting one never fills
	// the other.
	@Override
	@com.soltevo.common.zapi.annotation.Input("desired-attributes")
	@com.soltevo.common.zapi.annotation.Type("snaplock-event-retention-info") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setDesiredAttributes(SnaplockEventRetentionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public SnaplockEventRetentionInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public SnaplockEventRetentionGetIterRequest withDesiredAttributes(SnaplockEventRetentionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Field: max_records
	private Integer maxRecords;

	// The declared range starts at 1, so 0 lies outside it; the setter still stores whatever
	// Integer it gets, and null leaves the field unset.
	@com.soltevo.common.zapi.annotation.Input("max-records")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	@com.soltevo.common.zapi.annotation.Optional
	@com.soltevo.common.zapi.annotation.Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public SnaplockEventRetentionGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	// Field: query
	private SnaplockEventRetentionInfo query;

	// Java copies only the reference here, so passing one SnaplockEventRetentionInfo object to
	// both withQuery and withDesiredAttributes makes both fields point at that object, and later
	// changes to it show in both.
	@Override
	@com.soltevo.common.zapi.annotation.Input("query")
	@com.soltevo.common.zapi.annotation.Type("snaplock-event-retention-info") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setQuery(SnaplockEventRetentionInfo query) {
		this.query = query;
	}
	
	@Override
	public SnaplockEventRetentionInfo getQuery() {
		return query;
	}
	
	@Override
	public SnaplockEventRetentionGetIterRequest withQuery(SnaplockEventRetentionInfo query) {
		this.query = query;
		return this;
	}
	
	// Field: tag
	private String tag;

	// tag has the same String type as the next-tag output of
	// SnaplockEventRetentionGetIterResponse, so a value from getNextTag can be passed to withTag
	// without conversion.
	@com.soltevo.common.zapi.annotation.Input("tag")
	@com.soltevo.common.zapi.annotation.Type("string") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public SnaplockEventRetentionGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	

	/**
	 * Determines if the object is equal to this.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionGetIterRequest)) 
			return false;

		final SnaplockEventRetentionGetIterRequest that = (SnaplockEventRetentionGetIterRequest) obj;
		// desiredAttributes and query are compared through SnaplockEventRetentionInfo's own
		// equals, so that class decides how those two fields match.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		// Hashes the same four fields that equals compares, keeping the two methods consistent.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
