package com.soltevo.ontap.api.diskencrypt;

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
 * Displays attributes of encrypted disk records including encrypted data key and
 * key ID information.
 */
@Api("disk-encrypt-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptGetIterRequest implements
		GetIterAPIRequest<DiskEncryptGetIterResponse, DiskEncryptInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All four inputs are optional; null means the element is left out of the request.
	 */
	private DiskEncryptInfo desiredAttributes;
	/**
	 * Declared Integer, yet the declared range reaches 2^32-1, which is past Integer.MAX_VALUE
	 * (2147483647), so only the lower half of that range fits here.
	 */
	private Integer maxRecords;
	private DiskEncryptInfo query;
	/**
	 * Pagination cursor, meant to be copied unchanged from the next-tag of the previous response.
	 */
	private String tag;

	/**
	 * <p><b>Optional field</b></p> 
	 * Specifies the attributes that should be returned.
	 * If not present, all attributes for which information is available will be returned.
	 * If present, only the specified attributes will be returned.
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("disk-encrypt-info")
	@Optional
	public void setDesiredAttributes(DiskEncryptInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public DiskEncryptInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public DiskEncryptGetIterRequest withDesiredAttributes(DiskEncryptInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The maximum number of records to return in this call.
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Overrides the interface's fluent setter with a covariant return type, so chains keep the
	 * concrete request type.
	 */
	@Override
	public DiskEncryptGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the disk-encrypt-info object.
	 * All disk-encrypt-info objects that match the query are returned.
	 * If this field is not provided, all Disk-encrypt objects are returned.
	 *
	 */
	@Override
	@Input("query")
	@Type("disk-encrypt-info")
	@Optional
	public void setQuery(DiskEncryptInfo query) {
		this.query = query;
	}

	@Override
	public DiskEncryptInfo getQuery() {
		return this.query;
	}

	@Override
	public DiskEncryptGetIterRequest withQuery(DiskEncryptInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The tag element indicates where in the list of information to start
	 * the next fetch.
	 * The value of the tag is returned by ONTAP as part of the output
	 * when there are more records to be fetched.
	 * The value of the tag should be the same as what is returned by ONTAP without any modifications.
	 * However, the structure and content of the tag is ONTAP-specific and is
	 * subject to change across releases of ONTAP or across different product variations.
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public DiskEncryptGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof DiskEncryptGetIterRequest)) {
			return false;
		}
		DiskEncryptGetIterRequest rhs = ((DiskEncryptGetIterRequest) obj);
		// Every field takes part, so two requests for different pages (different tags) are not
		// equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends fields in the same order and set as equals, which keeps the equals/hashCode
		// contract.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}

}
