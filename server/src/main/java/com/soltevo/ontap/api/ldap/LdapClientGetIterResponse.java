/*
 * Holds one reply of the paged "ldap-client-get-iter" call: the LdapClient records in
 * attributesList, the numRecords count and the nextTag string. GetIterAPIResponse binds it to
 * LdapClientGetIterRequest and the LdapClient record type. Fields are filled through the
 * Output-annotated setters or the chainable with-methods, and nothing checks that numRecords
 * matches the size of the list.
 */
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

@Api("ldap-client-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class LdapClientGetIterResponse implements GetIterAPIResponse<LdapClientGetIterRequest, LdapClient>, Serializable {
	private static final long serialVersionUID = 1L;
	// Stays null when no records were set, as distinct from an empty list. Code that reads it
	// should check for null before looping.
	private List<LdapClient> attributesList;
	private String nextTag;
	// The only output without the Optional annotation; its Range annotation allows 0 and up.
	private Integer numRecords;

	/**
	 * <b>ONTAPI output</b><br>
	 * type: ldap-client[], optional
	 * <p>
	 * 
	 */
	@Output("attributes-list")
	@Type("ldap-client[]")
	@Optional
	public void setAttributesList(List<LdapClient> attributesList) {
		this.attributesList = attributesList;
	}

	public List<LdapClient> getAttributesList() {
		return attributesList;
	}

	// Stores the caller's list reference itself, so later changes to that list show up in this
	// response.
	public LdapClientGetIterResponse withAttributesList(List<LdapClient> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the records into a new resizable ArrayList. A call with no arguments gives an empty
	// list rather than null.
	public LdapClientGetIterResponse withAttributesList(LdapClient... attributesList) {
		this.attributesList = new ArrayList<LdapClient>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * <b>ONTAPI output</b><br>
	 * type: string, optional
	 * <p>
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

	public LdapClientGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <b>ONTAPI output</b><br>
	 * type: integer, required<br>
	 * Maximum value: 4294967295, Minimum value: 0
	 * <p>
	 * 
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Stores any value, even one that disagrees with attributesList: a count of 3 with a
		// two-element list is accepted unchanged.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public LdapClientGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof LdapClientGetIterResponse)) {
			return false;
		}
		LdapClientGetIterResponse that = ((LdapClientGetIterResponse) obj);
		// attributesList is compared in order, element by element through LdapClient's equals, so
		// the same records in a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
