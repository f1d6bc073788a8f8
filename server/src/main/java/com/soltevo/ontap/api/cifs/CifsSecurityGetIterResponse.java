/*
 * Carries one page of cifs-security-get-iter output: CifsSecurity records, a continuation tag and
 * a count, matching the CifsSecurityGetIterRequest type parameter. Setters annotated with Output
 * bind each field to its output element, and the with-methods assign the same fields and return
 * this for chaining. Nothing is validated or derived, so numRecords and the list size are kept
 * separately. The equals and hashCode methods read the same three fields in the same order, which
 * keeps them consistent.
 */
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
 * Get the CIFS security configuration on Vserver.

 *
 */
@Api("cifs-security-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsSecurityGetIterResponse implements GetIterAPIResponse<CifsSecurityGetIterRequest, CifsSecurity>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Kept by reference from the setter and the list overload. CifsSecurity is Serializable, so
	// the whole response can be serialized as long as the list implementation is too.
	private List<CifsSecurity> attributesList;
	
	private String nextTag;
	
	private Integer numRecords;
	
	/**
	 * <value>optional</value>
	 * @param attributesList 
	 */
    @Output("attributes-list")
    @Type("cifs-security[]")
    @Optional
	public void setAttributesList (List<CifsSecurity> attributesList){
		this.attributesList = attributesList;
	}
	
    public List<CifsSecurity> getAttributesList(){
		return attributesList;
	}
	
    public CifsSecurityGetIterResponse withAttributesList (List<CifsSecurity> attributesList){
		this.attributesList = attributesList;
		return this;
	}
	
    public CifsSecurityGetIterResponse withAttributesList (CifsSecurity ... attributesList){
		// Passing a null array explicitly makes Arrays.asList throw NullPointerException. Any
		// other array, including an empty one, is copied into a fresh ArrayList.
		this.attributesList = new ArrayList<CifsSecurity>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * <value>optional</value>
	 * @param nextTag 
	 */
    @Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag (String nextTag){
		this.nextTag = nextTag;
	}
	
    public String getNextTag(){
		return nextTag;
	}
	
    public CifsSecurityGetIterResponse withNextTag (String nextTag){
		this.nextTag = nextTag;
		return this;
	}
	
	
    @Output("num-records")
    @Type("integer")
   	@Range(min="0", max="2^32-1")
	public void setNumRecords (Integer numRecords){
		this.numRecords = numRecords;
	}
	
    public Integer getNumRecords(){
		return numRecords;
	}
	
    public CifsSecurityGetIterResponse withNumRecords (Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSecurityGetIterResponse))
			return false;
		CifsSecurityGetIterResponse rhs = ((CifsSecurityGetIterResponse) obj);
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so responses that are equal always get equal hash codes.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
