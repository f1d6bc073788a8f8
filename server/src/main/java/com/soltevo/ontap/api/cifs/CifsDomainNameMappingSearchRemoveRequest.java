/*
 * Input for the cifs-domain-name-mapping-search-remove call, whose only field is an optional list
 * of trusted domain names typed realm-name[]. Callers fill it through the setter or either chained
 * with-method, and equals and hashCode both depend on that single list.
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

@Api("cifs-domain-name-mapping-search-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainNameMappingSearchRemoveRequest implements APIRequest<CifsDomainNameMappingSearchRemoveResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Null when never set; the list-taking setter and with-method keep the caller's own list
	// object rather than a copy.
	private List<String> trustedDomains;

	@Input("trusted-domains")
	@Type("realm-name[]")
	@Optional
	public void setTrustedDomains(List<String> trustedDomains) {
		this.trustedDomains = trustedDomains;
	}

	public List<String> getTrustedDomains() {
		return trustedDomains;
	}

	public CifsDomainNameMappingSearchRemoveRequest withTrustedDomains(List<String> trustedDomains) {
		this.trustedDomains = trustedDomains;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and is separate from
	// the array; calling it with no arguments stores an empty list, which is not equal to a null
	// one.
	public CifsDomainNameMappingSearchRemoveRequest withTrustedDomains(String... trustedDomains) {
		this.trustedDomains = new ArrayList<String>(Arrays.asList(trustedDomains));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainNameMappingSearchRemoveRequest))
			return false;
		CifsDomainNameMappingSearchRemoveRequest rhs = (CifsDomainNameMappingSearchRemoveRequest) obj;
		// Lists compare element by element in order, so the same names in another order make two
		// requests unequal.
		return new EqualsBuilder().append(trustedDomains, rhs.trustedDomains).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(trustedDomains).toHashCode();
	}

}
