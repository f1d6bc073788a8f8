/*
 * Holds the inputs for the cifs-domain-preferred-dc-add call: a domain name and a list of
 * preferred domain controller entries, each set through a setter labelled with its element name
 * and type. Callers can use the plain setters or chain the with methods, which write the same
 * fields. equals and hashCode compare both fields, so two requests with the same values behave as
 * one key in a hash map.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-preferred-dc-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainPreferredDcAddRequest implements APIRequest<CifsDomainPreferredDcAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String domain;
	
	@Input("domain")
    @Type("string")
	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getDomain() {
		return domain;
	}
	
	public CifsDomainPreferredDcAddRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}
	
	private List<String> preferredDc;
	
	@Input("preferred-dc")
    @Type("string[]")
	public void setPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
	}

	public List<String> getPreferredDc() {
		return preferredDc;
	}
	
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up in this
	 * request.
	 */
	public CifsDomainPreferredDcAddRequest withPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
		return this;
	}
	
	public CifsDomainPreferredDcAddRequest withPreferredDc(String... preferredDc) {
		// Copies the arguments into a new ArrayList, so the stored list can grow and is
		// independent of the array; passing a null array makes Arrays.asList throw
		// NullPointerException.
		this.preferredDc = new ArrayList<String>(Arrays.asList(preferredDc));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if(obj == this) 
		{
			return true;
		}
		
		if((obj instanceof CifsDomainPreferredDcAddRequest)) 
		{
			//Checking if two objects have equal values
			CifsDomainPreferredDcAddRequest casted = (CifsDomainPreferredDcAddRequest) obj;
			// Lists compare with List.equals, element by element in order, so [a, b] and [b, a]
			// differ; a null field matches only another null.
			return new EqualsBuilder()
				.append(domain, casted.domain)
				.append(preferredDc, casted.preferredDc)
				.isEquals();
		}
		return false;
	}

	@Override
    public int hashCode() 
	{
		return new HashCodeBuilder()
			.append(domain)
			.append(preferredDc)
			.toHashCode();
	}

}
