package com.soltevo.ontap.api.security;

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
 * Request for the paged security-login-get-iter call. The query selects accounts,
 * desiredAttributes trims what each record carries, and tag with maxRecords drives paging.
 */
@Api("security-login-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginGetIterRequest implements GetIterAPIRequest<SecurityLoginGetIterResponse, SecurityLoginAccountInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means the response carries every stored attribute rather than none.
	 */
	private SecurityLoginAccountInfo desiredAttributes;

	private Integer maxRecords;

	private SecurityLoginAccountInfo query;

	/**
	 * Leave null for the first page; for later pages set it to the nextTag of the previous
	 * response. A stale or foreign tag is not detected here.
	 */
	private String tag;

	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 * <p></p>
	 * @return Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 */
	@Override
	public SecurityLoginAccountInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * @param desiredAttributes Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 */
	@Input("desired-attributes")
	@Type("security-login-account-info")
	@Optional
	@Override
	public void setDesiredAttributes(SecurityLoginAccountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * Overrides the GetIterAPIRequest builder method and narrows its return type so chained calls
	 * keep this concrete class.
	 */
	@Override
	public SecurityLoginGetIterRequest withDesiredAttributes(SecurityLoginAccountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 * <b>MINIMUM</b> = 1<br>
	 * <b>MAXIMUM</b> = 100<br>
	 *
	 * <p>The maximum number of records to return
	 * in this call.
	 * <p></p>
	 * @return The maximum number of records to return
	 * in this call.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * @param maxRecords The maximum number of records to return in the first response of this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * Also declared by the iterator interface, which lets generic paging code set the page size
	 * without knowing this type.
	 */
	@Override
	public SecurityLoginGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>A query that specifies which objects
	 *  should be returned.  A query could be specified on any
	 *  number of attributes in the table.
	 * <p></p>
	 * @return A query that specifies which objects
	 *  should be returned.  A query could be specified on any
	 *  number of attributes in the table.
	 */
	@Override
	public SecurityLoginAccountInfo getQuery() {
		return query;
	}
	/**
	 * @param query A query that specifies which objects should be returned as part of
	 *  the output.  A query could be specified on any number of attributes
	 *  in the table.
	 */
	@Input("query")
	@Type("security-login-account-info")
	@Optional
	@Override
	public void setQuery(SecurityLoginAccountInfo query) {
		this.query = query;
	}
	@Override
	public SecurityLoginGetIterRequest withQuery(SecurityLoginAccountInfo query) {
		this.query = query;
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Tag used to match the next set of
	 *  records.
	 * <p></p>
	 * @return Tag used to match the next set of
	 *  records.
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * @param tag Tag used to find the next set of records to be returned. The first
	 * time this routine is called, this parameter should not have any value.
	 * To obtain the next set of records, call this routine again with the
	 * &lt;tag&gt; input parameter set to the value returned in the
	 * &lt;next-tag&gt; element.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * Generic paging loops use this to move to the next page, so it must set the same field as
	 * setTag.
	 */
	@Override
	public SecurityLoginGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Tag and maxRecords are part of equality, so requests for different pages of the same query
	 * are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginGetIterRequest)) {
			return false;
		}
		SecurityLoginGetIterRequest that = (SecurityLoginGetIterRequest)obj;
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
	}

	/**
	 * Field order mirrors equals; keep the two lists in step.
	 */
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
