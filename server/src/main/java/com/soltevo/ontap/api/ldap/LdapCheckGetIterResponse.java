package com.soltevo.ontap.api.ldap;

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
 * <code>LdapCheckGetIterResponse</code> while using the <code>ldap-check-get-iter</code> API.
 * 
 * @see LdapCheckGetIterRequest
 * 
 */
@Api("ldap-check-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "E_LDAP_CONFIG_DISABLED", "E_LDAP_VSERVER_CONFIG_INVALID", "E_LDAP_VSERVER_OPSTATE_STOPPED" })
public class LdapCheckGetIterResponse implements GetIterAPIResponse<LdapCheckGetIterRequest, LdapStatus>, Serializable {

	// Holds one page of results; getNextTag tells whether another page must be fetched with a new
	// request.
	private static final long serialVersionUID = 1L;

	/**
	 * Attributes of the desired LDAP status entries.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param attributesList
	 */
	@Output("attributes-list")
	@Type("ldap-status[]")
	@Optional
	public void setAttributesList(List<LdapStatus> attributesList) {
		// The list is stored by reference, so later changes by the caller show through this
		// response.
		this.attributesList = attributesList;
	}

	/**
	 * Gets the property <code>attributesList</code>
	 * 
	 * @return attributesList
	 * @see LdapCheckGetIterResponse#setAttributesList
	 */
	public List<LdapStatus> getAttributesList() {
		return attributesList;
	}

	/**
	 * Sets the property <code>attributesList</code> and returns this object
	 * 
	 * @param attributesList
	 * @return LdapCheckGetIterResponse
	 * @see LdapCheckGetIterResponse#setAttributesList
	 */
	public LdapCheckGetIterResponse withAttributesList(List<LdapStatus> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets the property <code>attributesList</code> and returns this object
	 * 
	 * @param attributesList
	 * @return LdapCheckGetIterResponse
	 * @see LdapCheckGetIterResponse#setAttributesList
	 */
	public LdapCheckGetIterResponse withAttributesList(LdapStatus... attributesList) {
		// The varargs form copies into a new ArrayList, so the result can be resized and is not
		// tied to the passed array; passing no arguments gives an empty list, not null.
		this.attributesList = new ArrayList<LdapStatus>(Arrays.asList(attributesList));
		return this;
	}

	// Null when the server returned no attributes-list element; callers should expect null as well
	// as an empty list when no records match.
	private List<LdapStatus> attributesList;

	/**
	 * The tag is the record number where the next query should start from if
	 * the number of records is greater than the max records field. If no tag is
	 * returned, no further records are available.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// A null next-tag means no further records are available and iteration should stop.
		this.nextTag = nextTag;
	}

	/**
	 * Gets the property <code>nextTag</code>
	 * 
	 * @return nextTag
	 * @see LdapCheckGetIterResponse#setNextTag
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets the property <code>nextTag</code> and returns this object
	 * 
	 * @param nextTag
	 * @return LdapCheckGetIterResponse
	 * @see LdapCheckGetIterResponse#setNextTag
	 */
	public LdapCheckGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private String nextTag;

	/**
	 * The number of records returned in this call.
	 * <p>
	 * The field contains the following list/range restrictions:
	 * <p>
	 * <ul>
	 * <li>Min value: 0</li>
	 * <li>Max value: 2^32-1</li>
	 * </ul>
	 * </p>
	 * 
	 * @param numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Not marked optional, so every response is expected to carry it; the count may be 0 when
		// nothing matched.
		this.numRecords = numRecords;
	}

	/**
	 * Gets the property <code>numRecords</code>
	 * 
	 * @return numRecords
	 * @see LdapCheckGetIterResponse#setNumRecords
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * Sets the property <code>numRecords</code> and returns this object
	 * 
	 * @param numRecords
	 * @return LdapCheckGetIterResponse
	 * @see LdapCheckGetIterResponse#setNumRecords
	 */
	public LdapCheckGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// As with max-records, the annotated maximum 2^32-1 does not fit an Integer, so counts above
	// 2^31-1 cannot be held.
	private Integer numRecords;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof LdapCheckGetIterResponse)) {
			return false;
		} else {
			LdapCheckGetIterResponse rhs = ((LdapCheckGetIterResponse) obj);
			// List equality compares element by element in order, so the same entries in a
			// different order are not equal.
			return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
		}
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}

}
