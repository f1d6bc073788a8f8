package com.soltevo.ontap.api.diskencrypt;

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
 * Displays attributes of encrypted disk records including encrypted data key and
 * key ID information.
 */
@Api("disk-encrypt-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptGetIterResponse implements
		GetIterAPIResponse<DiskEncryptGetIterRequest, DiskEncryptInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null when the output element is absent; callers should not assume an empty list.
	 */
	private List<DiskEncryptInfo> attributesList;
	/**
	 * When absent (null), no further page is expected; otherwise it is passed back as the
	 * request's tag.
	 */
	private String nextTag;
	/**
	 * Marked required, yet it is still boxed and may be null on a response that was built by hand.
	 */
	private Integer numRecords;

	/**
	 * <p><b>Optional field</b></p> 
	 *
	 */
	@Output("attributes-list")
	@Type("disk-encrypt-info[]")
	@Optional
	public void setAttributesList(List<DiskEncryptInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<DiskEncryptInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show up in this
	 * response.
	 */
	public DiskEncryptGetIterResponse withAttributesList(List<DiskEncryptInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * The varargs form wraps the elements in a new ArrayList; the result can be resized, unlike
	 * the fixed-size view that Arrays.asList returns. A null array argument makes Arrays.asList
	 * throw.
	 */
	public DiskEncryptGetIterResponse withAttributesList(DiskEncryptInfo... attributesList) {
		this.attributesList = new ArrayList<DiskEncryptInfo>(Arrays.asList(attributesList));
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
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public DiskEncryptGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>Required field</p> 
	 * Number of records returned.
	 *
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public DiskEncryptGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof DiskEncryptGetIterResponse)) {
			return false;
		}
		DiskEncryptGetIterResponse rhs = ((DiskEncryptGetIterResponse) obj);
		// The list is compared element by element through List.equals, so order matters.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}

}
