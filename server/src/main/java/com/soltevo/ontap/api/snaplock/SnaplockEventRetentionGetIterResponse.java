/*
 * Output side of snaplock-event-retention-get-iter: attributesList holds the returned
 * SnaplockEventRetentionInfo records, numRecords holds a count and nextTag holds an optional
 * string. Each field has a setter bound to its wire name, a getter and a chaining with-method, and
 * attributesList has two with-method forms, one that stores a given list and one that builds a
 * list from varargs. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.snaplock;

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-get-iter")
@com.soltevo.common.zapi.annotation.Family({"ontap-cluster", "ontap-vserver"}) 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST"}) 
public class SnaplockEventRetentionGetIterResponse implements com.soltevo.common.zapi.annotation.GetIterAPIResponse<SnaplockEventRetentionGetIterRequest, SnaplockEventRetentionInfo>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: attributes_list
	private java.util.List<SnaplockEventRetentionInfo> attributesList;

	// The list is marked Optional and may be null, so callers of getAttributesList must handle
	// null as well as an empty list.
	@com.soltevo.common.zapi.annotation.Output("attributes-list")
	@com.soltevo.common.zapi.annotation.Type("snaplock-event-retention-info[]") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setAttributesList(java.util.List<SnaplockEventRetentionInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public java.util.List<SnaplockEventRetentionInfo> getAttributesList() {
		return attributesList;
	}

	// Keeps the caller's list object itself, so adding to or clearing that list later changes what
	// this response holds.
	public SnaplockEventRetentionGetIterResponse withAttributesList(java.util.List<SnaplockEventRetentionInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result can grow or shrink and is not tied
	// to the array. Called with no arguments, it gives an empty list rather than null; called with
	// two records, it gives a list of size 2.
	public SnaplockEventRetentionGetIterResponse withAttributesList(SnaplockEventRetentionInfo... attributesList) {
		this.attributesList = new java.util.ArrayList<SnaplockEventRetentionInfo>(java.util.Arrays.asList(attributesList));
		return this;
	}

	// Field: next_tag
	private String nextTag;

	@com.soltevo.common.zapi.annotation.Output("next-tag")
	@com.soltevo.common.zapi.annotation.Type("string") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public SnaplockEventRetentionGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Field: num_records
	private Integer numRecords;

	// Unlike attributesList and nextTag, numRecords carries no Optional annotation. It is set
	// separately, and nothing here keeps it in step with the size of attributesList.
	@com.soltevo.common.zapi.annotation.Output("num-records")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	  
	@com.soltevo.common.zapi.annotation.Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public SnaplockEventRetentionGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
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
		if (!(obj instanceof SnaplockEventRetentionGetIterResponse)) 
			return false;

		final SnaplockEventRetentionGetIterResponse that = (SnaplockEventRetentionGetIterResponse) obj;
		// Lists compare with List.equals, element by element in order, so the same records in a
		// different order make the two responses unequal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
