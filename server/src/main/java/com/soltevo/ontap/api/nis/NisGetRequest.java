/*
 * Holds the inputs for nis-get: the domain name to read and an optional NisDomainConfigInfo
 * template of desired attributes. It implements APIRequest typed with NisGetResponse. Each field
 * has a setter carrying the wire name and type, a getter, and a with-method returning this for
 * chaining. equals and hashCode use both fields in the same order.
 */
package com.soltevo.ontap.api.nis;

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

@Api("nis-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisGetRequest implements APIRequest<NisGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Held by reference and compared with NisDomainConfigInfo.equals. Mutating the passed object
	// later changes this request's equality and hash.
	private NisDomainConfigInfo desiredAttributes;
	private String nisDomain;
	
	@Input("desired-attributes")
	@Type("nis-domain-config-info")
	@Optional
	public void setDesiredAttributes(NisDomainConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NisDomainConfigInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public NisGetRequest withDesiredAttributes(NisDomainConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The only input here without an @Optional mark. The setter still accepts null unchanged.
	@Input("nis-domain")
	@Type("string")
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}
	public String getNisDomain() {
		return nisDomain;
	}
	public NisGetRequest withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisGetRequest)) {
			return false;
		}
		NisGetRequest that = (NisGetRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.nisDomain, that.nisDomain)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// With both fields null, 17 times 37 gives 629, and times 37 again gives 23273.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(nisDomain)
			.toHashCode();
	}
}
