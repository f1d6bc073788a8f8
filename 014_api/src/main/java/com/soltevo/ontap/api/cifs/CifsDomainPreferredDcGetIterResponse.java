package com.soltevo.ontap.api.cifs;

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
 * This API returns a list of DCs that a particular
 * CIFS server prefers for authentication.
 *  Properties:
 * <li>attributes-list - An array of the cifs domain preferred-dc object
         attributes.
 * <li>next-tag - This tag is used to control recursive model for retrieving entire list.
         If all records have been retrieved this field will not have a value.
 * <li>num-records - This field indicates the number of records returned.
 * 
 */

@Api("cifs-domain-preferred-dc-get-iter")

@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsDomainPreferredDcGetIterResponse implements GetIterAPIResponse<CifsDomainPreferredDcGetIterRequest, CifsDomainPreferredDc>, Serializable {
    // One page of results. The attributes list and next-tag are optional, so both can be null, for
    // example when nothing matched or on the last page.
    private static final long serialVersionUID = 1L;
	private List<CifsDomainPreferredDc> attributesList;
	private String nextTag;
	private Integer numRecords;

	// The list is stored by reference, so changes made through the getter show up in this object
	// and its hash code.
	@Output("attributes-list")
	@Type("cifs-domain-preferred-dc[]")
	@Optional
	public void setAttributesList(List<CifsDomainPreferredDc> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * An array of the cifs domain preferred-dc object
         attributes.
	 * @return
	 *  A list of Cifs-Domain-Preferred-Dc object elements
	 */
	public List<CifsDomainPreferredDc> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * An array of the cifs domain preferred-dc object
         attributes.
	 * Setter method for this property.
	 * @param attributesList
	 *  A list of Cifs-Domain-Preferred-Dc object elements
	 */
	public CifsDomainPreferredDcGetIterResponse withAttributesList(List<CifsDomainPreferredDc> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * An array of the cifs domain preferred-dc object
         attributes.
	 * Setter method for this property.
	 * @param attributesList
	 *  A varied number of Cifs-Domain-Preferred-Dc object elements
	 */
	public CifsDomainPreferredDcGetIterResponse withAttributesList(CifsDomainPreferredDc... attributesList) {
		// The varargs form copies into a resizable ArrayList. Calling it with no arguments gives
		// an empty list rather than null.
		this.attributesList = new ArrayList<CifsDomainPreferredDc>(Arrays.asList(attributesList));
		return this;
	}
	// A null next-tag marks the last page. Pass a non-null value back as the request tag to fetch
	// the next batch.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/**
	 * This tag is used to control recursive model for retrieving entire list.
         If all records have been retrieved this field will not have a value.
	 * @return
	 *  A string value acting as an iterator
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	/**
	 * This tag is used to control recursive model for retrieving entire list.
         If all records have been retrieved this field will not have a value.
	 * Setter method for this property.
	 * @param nextTag
	 *  A string value acting as an iterator
	 */
	public CifsDomainPreferredDcGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	// Num-records has no @Optional, and its Range starts at 0, unlike max-records. A page may
	// legitimately hold zero records. Nothing here checks that it matches the list size.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	/**
	 * This field indicates the number of records returned.
	 * <br/>
	 * 
	 * @return
	 *  An integer value specifying the number of entries in the response
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	/**
	 * This field indicates the number of records returned.
	 * <br/>
	 * 
	 * Setter method for this property.
	 * @param numRecords
	 *  An integer value specifying the number of entries in the response
	 */
	public CifsDomainPreferredDcGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	// Compares list, tag and count. The lists are compared element by element in order, which
	// depends on the element type's own equals.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsDomainPreferredDcGetIterResponse)) {
			return false;
		}
		CifsDomainPreferredDcGetIterResponse rhs = ((CifsDomainPreferredDcGetIterResponse) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(attributesList, rhs.attributesList);
		builder.append(nextTag, rhs.nextTag);
		builder.append(numRecords, rhs.numRecords);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, in the same order.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(attributesList);
		builder.append(nextTag);
		builder.append(numRecords);
		return builder.toHashCode();
	}
}
