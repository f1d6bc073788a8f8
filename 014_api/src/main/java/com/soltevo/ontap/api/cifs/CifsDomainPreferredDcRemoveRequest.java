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

/**
 * 
 * This API removes an entry from a list of DCs that a particular
 * CIFS server prefers for authentication.
 *  Properties:
 * <li>domain - Specifies the FQDN of the domain to be configured.
 * <li>preferred-dc - String Array - Specifies a list of IP addresses representing the DCs
         preferred for authentication.
 * 
 */

@Api("cifs-domain-preferred-dc-remove")

@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsDomainPreferredDcRemoveRequest implements APIRequest<CifsDomainPreferredDcRemoveResponse>, Serializable {
    // Same shape as the add request, except that the DC list is optional here.
    private static final long serialVersionUID = 1L;
	private String domain;
	private List<String> preferredDc;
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
	public CifsDomainPreferredDcRemoveRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}
	
	// @Optional on this list, unlike in the add request, lets the list be left null, so the call
	// can go out with only a domain.
	@Input("preferred-dc")
	@Type("string[]")
	@Optional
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
	public CifsDomainPreferredDcRemoveRequest withPreferredDc(List<String> preferredDc) {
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
	public CifsDomainPreferredDcRemoveRequest withPreferredDc(String... preferredDc) {
		// Copies the varargs array, so changing that array later does not change the request.
		this.preferredDc = new ArrayList<String>(Arrays.asList(preferredDc));
		return this;
	}
	// Order-sensitive list comparison: the same DCs in another order compare unequal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsDomainPreferredDcRemoveRequest)) {
			return false;
		}
		CifsDomainPreferredDcRemoveRequest rhs = ((CifsDomainPreferredDcRemoveRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(domain, rhs.domain);
		builder.append(preferredDc, rhs.preferredDc);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Keeps the hash consistent with equals over domain and list.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(domain);
		builder.append(preferredDc);
		return builder.toHashCode();
	}
}
