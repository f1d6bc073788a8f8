/*
 * Holds the inputs for the nis-create call as a mutable bean: a domain name, a list of server
 * address strings, an is-active flag and a return-record flag. Each value can be set in two ways.
 * The plain setter carries the wire name and declared type as annotations. The with-method returns
 * the same object so calls can be chained. equals and hashCode walk the same four fields in the
 * same order, so two requests built separately with equal values compare and hash alike.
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

@Api("nis-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NisCreateRequest implements APIRequest<NisCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean, so an unset flag stays null. Unboxing a null result of isActive into a
	// primitive boolean throws NullPointerException.
	private Boolean active;
	private String nisDomain;
	private List<String> nisServers;
	private Boolean returnRecord;
	
	@Input("is-active")
	@Type("boolean")
	public void setActive(Boolean active) {
		this.active = active;
	}
	public Boolean isActive() {
		return active;
	}
	public NisCreateRequest withActive(Boolean active) {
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
	public NisCreateRequest withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}

	@Input("nis-servers")
	@Type("ip-address[]")
	public void setNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
	}
	public List<String> getNisServers() {
		return nisServers;
	}
	// Stores the caller's list itself. Later changes to that list show through getNisServers and
	// change equals and hashCode.
	public NisCreateRequest withNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the result can grow and is detached from the
	// array. With no arguments it holds an empty list, not null.
	public NisCreateRequest withNisServers(String...nisServers) {
		this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	public Boolean isReturnRecord() {
		return returnRecord;
	}
	public NisCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisCreateRequest)) {
			return false;
		}
		NisCreateRequest that = (NisCreateRequest) obj;
		// Lists are compared with List.equals, element by element in order, so the same servers in
		// another order make the requests unequal. A null field equals only null.
		return new EqualsBuilder()
			.append(this.active, that.active)
			.append(this.nisDomain, that.nisDomain)
			.append(this.nisServers, that.nisServers)
			.append(this.returnRecord, that.returnRecord)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(active)
			.append(nisDomain)
			.append(nisServers)
			.append(returnRecord)
			.toHashCode();
	}
}
