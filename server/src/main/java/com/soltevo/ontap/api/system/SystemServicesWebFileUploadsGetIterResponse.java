package com.soltevo.ontap.api.system;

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
 * Response half of the get-iter call. It holds one page of FileUploadsInfo records and the tag for
 * fetching the next page.
 */
@Api("system-services-web-file-uploads-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemServicesWebFileUploadsGetIterResponse implements GetIterAPIResponse<SystemServicesWebFileUploadsGetIterRequest, FileUploadsInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	//Attributes of each file-uploads
	private List<FileUploadsInfo> attributesList;

	//Tag value to be used for next GetIterNext request
	private String nextTag;

	//Number of records returned in the response XML
	private Integer numRecords;

	/**
	* Sets the attributesList field.
	*
 	 * @param attributesList Attributes of each file-uploads
	*/
	@Output("attributes-list")
	@Type("file-uploads-info[]")
	@Optional
	public void setAttributesList(List<FileUploadsInfo> attributesList) {
		// The list passed in is stored as it is, not copied, so later changes the caller makes to
		// that list show up in this response.
		this.attributesList = attributesList;
	}

	/**
	* Returns the attributesList field.
	*
	* @return Attributes of each file-uploads
	*/
	public List<FileUploadsInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param attributesList Attributes of each file-uploads
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsGetIterResponse withAttributesList(List<FileUploadsInfo> attributesList) {
		setAttributesList(attributesList);
		return this;
	}

	/**
	* Sets the attributesList field.
	*
 	 * @param attributesListItem list of attributesList
	*/
	public SystemServicesWebFileUploadsGetIterResponse withAttributesList(FileUploadsInfo... attributesListItem) {
		// Wraps the varargs in a new ArrayList, so the result can be resized and is separate from
		// the array passed in. Calling it with no arguments gives an empty list, not null.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesListItem));
		return this;
	}

	/**
	* Sets the nextTag field.
	*
 	 * @param nextTag Tag value to be used for next GetIterNext request
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Pass this value as the tag of the next request to continue the iteration.
		this.nextTag = nextTag;
	}

	/**
	* Returns the nextTag field.
	*
	* @return Tag value to be used for next GetIterNext request
	*/
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param nextTag Tag value to be used for next GetIterNext request
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsGetIterResponse withNextTag(String nextTag) {
		setNextTag(nextTag);
		return this;
	}

	/**
	* Sets the numRecords field.
	*
 	 * @param numRecords Number of records returned in the response XML
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Set separately from attributesList, so nothing here keeps it equal to the list size. The
		// Integer field cannot hold the top of the declared range up to 2^32-1.
		this.numRecords = numRecords;
	}

	/**
	* Returns the numRecords field.
	*
	* @return Number of records returned in the response XML
	*/
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param numRecords Number of records returned in the response XML
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsGetIterResponse withNumRecords(Integer numRecords) {
		setNumRecords(numRecords);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsGetIterResponse)) return false;
		SystemServicesWebFileUploadsGetIterResponse rhs=(SystemServicesWebFileUploadsGetIterResponse)obj;
		// attributesList is compared by List.equals, so two responses are equal only when they
		// hold equal records in the same order.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
