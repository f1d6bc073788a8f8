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

/**
 * 
 * This API adds an entry to a list of DCs that a particular
 * CIFS server prefers for authentication.
 *  Properties:
 * <li>domain - String - Specifies the FQDN of the domain to be configured.
 * <li>preferred-dc - String Array - Specifies a list of IP addresses representing the DCs
         preferred for authentication.
 * 
 */

@Api("cifs-domain-preferred-dc-add")

@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsDomainPreferredDcAddRequest implements APIRequest<CifsDomainPreferredDcAddResponse>, Serializable {
    // Holds the domain and the preferred DC list for one add call. Both fields start null and keep
    // whatever reference the setters are given, so equals and hashCode see later changes made to a
    // list passed in.
    private static final long serialVersionUID = 1L;
	private String domain;
	private List<String> preferredDc;
	// Domain carries no @Optional, unlike the remove request's list, so it is expected to be set
	// before the call is sent.
	@Input("domain")
	@Type("string")
	public void setDomain(String domain) {
		this.domain = domain;
	}
	/**
	 * Specifies the FQDN of the domain to be configured.
	 * @return
	 *  A string value representing the domain
	 */
	public String getDomain() {
		return this.domain;
	}
	/**
	 * Specifies the FQDN of the domain to be configured.
	 * Setter method for this property.
	 * @param domain
	 *  A string value representing the domain
	 */
	public CifsDomainPreferredDcAddRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}
	
	// The list setters store the caller's list itself. Changing that list later changes this
	// request and its hash code.
	@Input("preferred-dc")
	@Type("string[]")
	public void setPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
	}
	/**
	 * Specifies a list of IP addresses representing the DCs
            preferred for authentication.
	 * @return
	 *  A list of string elements specifying the list of DCs
	 */
	public List<String> getPreferredDc() {
		return this.preferredDc;
	}
	/**
	 * Specifies a list of IP addresses representing the DCs
            preferred for authentication.
	 * Setter method for this property.
	 * @param preferredDc
	 *  A list of string elements specifying the list of DCs
	 */
	public CifsDomainPreferredDcAddRequest withPreferredDc(List<String> preferredDc) {
		this.preferredDc = preferredDc;
		return this;
	}
	/**
	 * Specifies a list of IP addresses representing the DCs
            preferred for authentication.
	 * Setter method for this property.
	 * @param preferredDc
	 *  A varied number of string elements specifying the list of DCs
	 */
	public CifsDomainPreferredDcAddRequest withPreferredDc(String... preferredDc) {
		// Arrays.asList gives a fixed-size view backed by the varargs array. Copying it into an
		// ArrayList makes the stored list resizable and detached from that array. With no
		// arguments it stores an empty list, not null.
		this.preferredDc = new ArrayList<String>(Arrays.asList(preferredDc));
		return this;
	}
	// Two requests are equal when domain and list are equal or both null. List equality is
	// order-sensitive, so the same DCs in another order compare unequal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsDomainPreferredDcAddRequest)) {
			return false;
		}
		CifsDomainPreferredDcAddRequest rhs = ((CifsDomainPreferredDcAddRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(domain, rhs.domain);
		builder.append(preferredDc, rhs.preferredDc);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests hash alike. The hash is not stable
		// while a stored list is still being changed.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(domain);
		builder.append(preferredDc);
		return builder.toHashCode();
	}
}
