package com.soltevo.ontap.api.system;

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
 * Request half of the paged get-iter call for file uploads. It implements GetIterAPIRequest with
 * FileUploadsInfo as the record type, so the desired-attributes, query and fluent setters override
 * members of that interface. The tag and max-records fields carry the paging state from one call
 * to the next.
 */
@Api("system-services-web-file-uploads-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemServicesWebFileUploadsGetIterRequest implements GetIterAPIRequest<SystemServicesWebFileUploadsGetIterResponse, FileUploadsInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	//The desired-attributes element controls which
	//optional child elements are returned in the response. Please refer
	//to the <FileUploadsInfo> child element for the list of
	//optional attributes.
	//If this parameter is not supplied, the response
	//will contain only the required elements.
	//If an individual element is passed in, the response
	//will contain that element and the required elements.
	//Including *
	//(wildcard) as desired-attribute is the same as not supplying
	//the desired-attributes element, implying that no optional
	//child elements will be returned.
	//If omitted, all attributes in the
	//response element will always be returned.
	private FileUploadsInfo desiredAttributes;

	//The maximum number of records to return. If greater than 2^32-1, an error will be returned.
	private Integer maxRecords;

	//The query element controls which records are returned from the API call.
	//A matching record must meet all the criteria in this query element in order to be returned.
	//For a query to match, a record must match the criteria in all child elements of the <FileUploadsInfo>
	//element. If a child element contains more than one child element, the top-level child element must match at least one of
	//its children sub-elements in order to be returned. If a field is not supplied in this element,
	//any value is considered a match for that field.
	private FileUploadsInfo query;

	//Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from next-tag obtained from the previous call.
	private String tag;

	/**
	* Sets the desiredAttributes field.
	*
 	 * @param desiredAttributes The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	*/
	@Override
	@Input("desired-attributes")
	@Type("file-uploads-info")
	@Optional
	public void setDesiredAttributes(FileUploadsInfo desiredAttributes) {
		// Uses the same FileUploadsInfo type as query, but the two have different roles. This one
		// chooses which fields are returned, while query chooses which records match.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	* Returns the desiredAttributes field.
	*
	* @return The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	*/
	@Override public FileUploadsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param desiredAttributes The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	* @return the parent java object
	*/
	@Override public SystemServicesWebFileUploadsGetIterRequest withDesiredAttributes(FileUploadsInfo desiredAttributes) {
		setDesiredAttributes(desiredAttributes);
		return this;
	}

	/**
	* Sets the maxRecords field.
	*
 	 * @param maxRecords The maximum number of records to return. If greater than 2^32-1, an error will be returned.
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// The declared range is 1 to 2^32-1, but an Integer can hold at most 2^31-1. Values
		// between 2147483648 and 4294967295 cannot be set through this field. A value of 0 falls
		// below the declared minimum.
		this.maxRecords = maxRecords;
	}

	/**
	* Returns the maxRecords field.
	*
	* @return The maximum number of records to return. If greater than 2^32-1, an error will be returned.
	*/
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param maxRecords The maximum number of records to return. If greater than 2^32-1, an error will be returned.
	* @return the parent java object
	*/
	@Override public SystemServicesWebFileUploadsGetIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}

	/**
	* Sets the query field.
	*
 	 * @param query The query element controls which records are returned from the API call.
	* A matching record must meet all the criteria in this query element in order to be returned.
	* For a query to match, a record must match the criteria in all child elements of the 
	* element. If a child element contains more than one child element, the top-level child element must match at least one of
	* its children sub-elements in order to be returned. If a field is not supplied in this element,
	* any value is considered a match for that field.
	*/
	@Override
	@Input("query")
	@Type("file-uploads-info")
	@Optional
	public void setQuery(FileUploadsInfo query) {
		// A null query leaves the element unset, and then no record is filtered out by it.
		this.query = query;
	}

	/**
	* Returns the query field.
	*
	* @return The query element controls which records are returned from the API call.
	* A matching record must meet all the criteria in this query element in order to be returned.
	* For a query to match, a record must match the criteria in all child elements of the 
	* element. If a child element contains more than one child element, the top-level child element must match at least one of
	* its children sub-elements in order to be returned. If a field is not supplied in this element,
	* any value is considered a match for that field.
	*/
	@Override public FileUploadsInfo getQuery() {
		return this.query;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param query The query element controls which records are returned from the API call.
	* A matching record must meet all the criteria in this query element in order to be returned.
	* For a query to match, a record must match the criteria in all child elements of the 
	* element. If a child element contains more than one child element, the top-level child element must match at least one of
	* its children sub-elements in order to be returned. If a field is not supplied in this element,
	* any value is considered a match for that field.
	* @return the parent java object
	*/
	@Override public SystemServicesWebFileUploadsGetIterRequest withQuery(FileUploadsInfo query) {
		setQuery(query);
		return this;
	}

	/**
	* Sets the tag field.
	*
 	 * @param tag Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from next-tag obtained from the previous call.
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Null on the first call. On each later call it should hold the next-tag value from the
		// previous response, so pages follow on from one another.
		this.tag = tag;
	}

	/**
	* Returns the tag field.
	*
	* @return Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from next-tag obtained from the previous call.
	*/
	public String getTag() {
		return this.tag;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param tag Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from next-tag obtained from the previous call.
	* @return the parent java object
	*/
	@Override public SystemServicesWebFileUploadsGetIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsGetIterRequest)) return false;
		SystemServicesWebFileUploadsGetIterRequest rhs=(SystemServicesWebFileUploadsGetIterRequest)obj;
		// Every paging and filter field takes part, so requests for different pages of the same
		// query are not equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
