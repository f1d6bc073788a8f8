package com.soltevo.ontap.api.kerberos;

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
 * Collects the list of realms configured.
 */

@Api("kerberos-realm-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class KerberosRealmGetIterResponse implements GetIterAPIResponse<KerberosRealmGetIterRequest, KerberosRealm>, Serializable {

	// Changing this value breaks reading previously serialized responses.
	private static final long serialVersionUID = 1L;

    // Stays null when the output is absent, so callers need to handle null as well as an empty
    // list.
    private List<KerberosRealm> attributesList;	
    // A null value means no further pages; to continue, pass it back as the tag of the next
    // request.
    private String nextTag;	
    private Integer numRecords;	

	/**
	 * 
	 * Attributes of kerberos-realm element
	 */
	@Output("attributes-list")
	@Type("kerberos-realm[]")
	@Optional
	public void setAttributesList(List<KerberosRealm> attributesList) {
		this.attributesList = attributesList;
	}
	public List<KerberosRealm> getAttributesList() {
		return this.attributesList;
	}
	public KerberosRealmGetIterResponse withAttributesList(List<KerberosRealm> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the varargs into a new modifiable ArrayList, so later changes to the list do not
	// write through to the caller's array.
	public KerberosRealmGetIterResponse withAttributesList(KerberosRealm... attributesList) {
		this.attributesList = new ArrayList<KerberosRealm>(Arrays.asList(attributesList));
		return this;
	}
	 
	/**
	 * 
	 * The value of the element gets passed to the next API call to continue pagination. To continue pagination beyond the number of records desired, the value of tag element in the API call should be the next-tag element returned by the preceding call. When there are no more records to return, the element is not present and pagination is done.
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
	public KerberosRealmGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	 
	/**
	 * 
	 * The number of records returned.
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
	public KerberosRealmGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	 

	// List equality goes element by element, so the same realms in a different order do not
	// compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof KerberosRealmGetIterResponse))
			return false;
		
		KerberosRealmGetIterResponse rhs = (KerberosRealmGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	// Uses the same three fields as equals; the list hash depends on element order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
	
}
