/*
 * Holds the inputs for nis-modify: the domain name, which is the one input without an @Optional
 * mark, plus an active flag and a server address list. Fields are set through annotated setters or
 * chained with-methods that return this. equals and hashCode cover all three fields in the same
 * order, so two requests match only when domain, flag and server list all match.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nis-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisModifyRequest implements APIRequest<NisModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null means unset for each field. Unboxing a null active flag throws NullPointerException.
	private Boolean active;
	private String nisDomain;
	private List<String> nisServers;
	
	@Input("is-active")
	@Type("boolean")
	@Optional
	public void setActive(Boolean active) {
		this.active = active;
	}
	public Boolean isActive() {
		return active;
	}
	public NisModifyRequest withActive(Boolean active) {
		this.active = active;
		return this;
	}
	
	@Input("nis-domain")
	@Type("string")
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}
	public String getNisDomain() {
		return nisDomain;
	}
	public NisModifyRequest withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}
	
	@Input("nis-servers")
	@Type("ip-address[]")
	@Optional
	public void setNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
	}
	public List<String> getNisServers() {
		return nisServers;
	}
	// Keeps the caller's list by reference, so edits to it after the call alter this request.
	public NisModifyRequest withNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
		return this;
	}
	// With no arguments this sets an empty list that can grow. equals and hashCode treat that
	// differently from a null field: an empty list hashes to 1 where null adds nothing.
	public NisModifyRequest withNisServers(String...nisServers) {
		this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisModifyRequest)) {
			return false;
		}
		NisModifyRequest that = (NisModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.active, that.active)
			.append(this.nisDomain, that.nisDomain)
			.append(this.nisServers, that.nisServers)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(active)
			.append(nisDomain)
			.append(nisServers)
			.toHashCode();
	}
}
