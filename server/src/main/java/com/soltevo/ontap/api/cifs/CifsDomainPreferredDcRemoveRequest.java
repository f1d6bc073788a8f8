/*
 * Holds the inputs for cifs-domain-preferred-dc-remove: a domain name and a list of domain
 * controller entries. Unlike in the add request, the list setter is marked optional, so a request
 * may carry only a domain. The setters and the chaining with methods write the same fields, and
 * equals and hashCode compare both.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-preferred-dc-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainPreferredDcRemoveRequest implements APIRequest<CifsDomainPreferredDcRemoveResponse>, Serializable {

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
	
	public CifsDomainPreferredDcRemoveRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}
	
	private List<String> preferredDc;
	
	@Input("preferred-dc")
    @Type("string[]")
    @Optional
	public void setPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
	}

	public List<String> getPreferredDc() {
		return preferredDc;
	}
	
	/**
	 * Shares the caller's list rather than copying it.
	 */
	public CifsDomainPreferredDcRemoveRequest withPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
		return this;
	}
	
	/**
	 * Builds a new ArrayList from the arguments; with no arguments the list is empty rather than
	 * null, and equals treats an empty list and null as different.
	 */
	public CifsDomainPreferredDcRemoveRequest withPreferredDc(String... preferredDc) {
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
		
		if((obj instanceof CifsDomainPreferredDcRemoveRequest)) 
		{
			//Checking if two objects have equal values
			CifsDomainPreferredDcRemoveRequest casted = (CifsDomainPreferredDcRemoveRequest) obj;
			// A null field matches only null, and lists must hold equal entries in the same order.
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
		// Uses the same two fields as equals; with both fields null the value is 17·37·37 = 23273.
		return new HashCodeBuilder()
			.append(domain)
			.append(preferredDc)
			.toHashCode();
	}

}
