package com.soltevo.ontap.api.security;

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
 * One page of security-login-get-iter results. A null nextTag marks the last page.
 */
@Api("security-login-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginGetIterResponse implements GetIterAPIResponse<SecurityLoginGetIterRequest, SecurityLoginAccountInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null when no records match, because the element is optional, so callers should check
	 * it before iterating.
	 */
	private List<SecurityLoginAccountInfo> attributesList;

	private String nextTag;

	private Integer numRecords;

	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Attributes of the object that match the query.
	 * <p></p>
	 * @return Attributes of the object that match the query.
	 */
	public List<SecurityLoginAccountInfo> getAttributesList() {
		return attributesList;
	}
	/**
	 * @param attributesList Attributes of the object that match the query.
	 */
	@Output("attributes-list")
	@Type("security-login-account-info[]")
	@Optional
	public void setAttributesList(List<SecurityLoginAccountInfo> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * Stores the given list itself without copying, so later changes to the caller's list show
	 * through.
	 */
	public SecurityLoginGetIterResponse withAttributesList(List<SecurityLoginAccountInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList, so the result is resizable, unlike the fixed-size
	 * view from Arrays.asList; an empty call gives an empty list, not null.
	 */
	public SecurityLoginGetIterResponse withAttributesList(SecurityLoginAccountInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Tag used to match the next set of
	 *  records. If <next-tag> is present in the output, it indicates
	 *  the tag used to match records that have not yet been obtained.
	 *  Pass that value as the tag input parameter to get the next set
	 *  of records.
	 * <p></p>
	 * @return Tag used to match the next set of
	 *  records. If <next-tag> is present in the output, it indicates
	 *  the tag used to match records that have not yet been obtained.
	 *  Pass that value as the tag input parameter to get the next set
	 *  of records.
	 */
	public String getNextTag() {
		return nextTag;
	}
	/**
	 * @param nextTag The tag to be used to get the next set of records.
	 *  That value should be passed as the <tag> input parameter
	 *  to get the next set of records. If <next-tag> is not present
	 *  in the output, then there are no further records that need
	 *  to be returned.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public SecurityLoginGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	/**
	 *
	 * <p>Number of records that matched
	 *  the query.
	 * <p></p>
	 * @return Number of records that matched
	 *  the query.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}
	/**
	 * @param numRecords Number of records that matched the query.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public SecurityLoginGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List equality is order-sensitive, so the same records in a different order make two
	 * responses unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginGetIterResponse)) {
			return false;
		}
		SecurityLoginGetIterResponse that = (SecurityLoginGetIterResponse)obj;
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	/**
	 * Must use the same three fields as equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
