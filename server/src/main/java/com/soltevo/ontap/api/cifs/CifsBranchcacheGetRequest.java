/*
 * Carries the input of the cifs-branchcache-get call as a mutable bean with one optional
 * desired-attributes template, whose setter carries the zapi input annotations. Callers fill it
 * through the plain setter or the chaining with-method, and both write the same field. equals and
 * hashCode are built from that single field, so two requests built with equal templates compare
 * equal and hash alike.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets the BranchCache configuration.
 * 
 */
@Api("cifs-branchcache-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsBranchcacheGetRequest implements APIRequest<CifsBranchcacheGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until setDesiredAttributes or withDesiredAttributes assigns it; equals treats two
	// null templates as equal.
	private CifsBranchcache desiredAttributes;
	
	/**
	 * This field is a subset of the cifs branchcache structure for which the
	 * user wants to show values in the output.
	 */	
	@Input("desired-attributes")
	@Type("cifs-branchcache")
	@Optional
	public void setDesiredAttributes(CifsBranchcache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public CifsBranchcache getDesiredAttributes() {
		return desiredAttributes;
	}

	// Writes the same field as the setter but returns this, so a request can be built in one
	// chained expression; the argument reference is stored as given.
	public CifsBranchcacheGetRequest withDesiredAttributes(CifsBranchcache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		if (!(o instanceof CifsBranchcacheGetRequest)) {
			return false;
		}
		
		CifsBranchcacheGetRequest rhs = ((CifsBranchcacheGetRequest) o);
		// EqualsBuilder compares the two templates with their own equals method and treats two
		// nulls as equal, so equality here rests on how CifsBranchcache defines equals.
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, which keeps equal requests at equal
		// hash codes; a null field still yields a fixed hash.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.toHashCode();
	}

}
