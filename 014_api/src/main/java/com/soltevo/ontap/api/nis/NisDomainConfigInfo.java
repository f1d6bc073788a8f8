/*
 * Describes one NIS domain configuration as a typedef bean with four fields, all marked optional:
 * an active flag, a domain name, a server address list and a vserver name. The get-iter request
 * holds it as both query and desired-attributes, the get-iter response lists it, and the get
 * request takes it as desired attributes. Its equals therefore decides whether those holders
 * compare equal. Setters and with-methods assign the same fields, and with-methods return this for
 * chaining.
 */
package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nis-domain-config-info")
public class NisDomainConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Boolean active;
	private String nisDomain;
	private List<String> nisServers;
	private String vserver;
	
	@Element("is-active")
	@Type("boolean")
	@Optional
	public void setActive(Boolean active) {
		this.active = active;
	}
	public Boolean isActive() {
		return active;
	}
	public NisDomainConfigInfo withActive(Boolean active) {
		this.active = active;
		return this;
	}
	
	@Element("nis-domain")
	@Type("string")
	@Optional
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}
	public String getNisDomain() {
		return nisDomain;
	}
	public NisDomainConfigInfo withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}
	
	@Element("nis-servers")
	@Type("ip-address[]")
	@Optional
	public void setNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
	}
	public List<String> getNisServers() {
		return nisServers;
	}
	/**
	 * Keeps the caller's list by reference, unlike the varargs overload below, which copies.
	 */
	public NisDomainConfigInfo withNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
		return this;
	}
	/**
	 * Builds a fresh ArrayList that can grow, detached from the argument array.
	 */
	public NisDomainConfigInfo withNisServers(String...nisServers) {
		this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public NisDomainConfigInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisDomainConfigInfo)) {
			return false;
		}
		NisDomainConfigInfo that = (NisDomainConfigInfo) obj;
		// Compares all four fields in the order hashCode appends them. Two instances with every
		// field null are equal.
		return new EqualsBuilder()
			.append(this.active, that.active)
			.append(this.nisDomain, that.nisDomain)
			.append(this.nisServers, that.nisServers)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(active)
			.append(nisDomain)
			.append(nisServers)
			.append(vserver)
			.toHashCode();
	}
}
