package com.soltevo.ontap.api.audit;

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
 *
 *
 * This <br>audit-log-sanitize-get-iter</br> API gets the APIs for which sanitizing is enabled and sanitizing fields within
 * those APIs.
 *
 */
@Api("audit-log-sanitize-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AuditLogSanitizeGetIterResponse implements GetIterAPIResponse<AuditLogSanitizeGetIterRequest, AuditLogSanitizeInfo>, Serializable {
	/**
	 * One page of results. The nextTag is null once the final page has been returned, and that is
	 * the stop condition for paging.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * May be null when the response has no records, so callers should check before iterating.
	 */
	private List<AuditLogSanitizeInfo> attributesList;

	/**
	 *
	 *
	 * Attributes of the audit-log-sanitize objects.
	 *
	 */
	@Output("attributes-list")
	@Type("audit-log-sanitize-info[]")
	@Optional
	public void setAttributesList(List<AuditLogSanitizeInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AuditLogSanitizeInfo> getAttributesList() {
		return attributesList;
	}

	public AuditLogSanitizeGetIterResponse withAttributesList(List<AuditLogSanitizeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * The array is copied into a new ArrayList, which can be resized, unlike the view that
	 * Arrays.asList returns. Passing a null array throws.
	 */
	public AuditLogSanitizeGetIterResponse withAttributesList(AuditLogSanitizeInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	/**
	 *
	 *
	 * The tag is used to limit the response to objects that logically follow the objects included in this response.
	 * To continue retrieving additional objects, specify the tag value returned in the response when making a subsequent call
	 * with the same query and the desired-attributes element. When all of the Objects have been returned, the tag element will
	 * be omitted from the response.
	 *
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public AuditLogSanitizeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * This element is not optional, unlike the other two. Its range reaches 2^32-1 while the field
	 * type is Integer.
	 */
	private Integer numRecords;

	/**
	 *
	 *
	 * The number of records in the response.
	 *
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public AuditLogSanitizeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * Compares the list by element equality, which relies on AuditLogSanitizeInfo.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogSanitizeGetIterResponse)) {
			return false;
		}
		AuditLogSanitizeGetIterResponse rhs = (AuditLogSanitizeGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
