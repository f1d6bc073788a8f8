/*
 * Holds the optional inputs of a cifs-server-modify call: admin credentials, an administrative
 * status, a default site and a domain, all kept as Strings. Each field has a setter carrying its
 * wire name and type, and a with method that sets the same field and returns this for chaining.
 * Nothing here validates values or relates one field to another, so no combination is rejected by
 * this class. The generic parameter pairs it with CifsServerModifyResponse, which has no fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-server-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsServerModifyRequest implements APIRequest<CifsServerModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Included in equals and hashCode like the other fields, so two requests that differ only in
	// password are unequal.
	private String adminPassword;

	private String adminUsername;

	private String administrativeStatus;

	private String defaultSite;

	private String domain;

	public CifsServerModifyRequest() {
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	@Optional
	@Input("admin-password")
	@Type("string")
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public CifsServerModifyRequest withAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
		return this;
	}

	public String getAdminUsername() {
		return adminUsername;
	}

	@Optional
	@Input("admin-username")
	@Type("string")
	public void setAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
	}

	public CifsServerModifyRequest withAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
		return this;
	}

	public String getAdministrativeStatus() {
		return administrativeStatus;
	}

	// The annotation declares the type service-state, but the field is a plain String and the
	// setter accepts any text.
	@Optional
	@Input("administrative-status")
	@Type("service-state")
	@Internable
	public void setAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
	}

	public CifsServerModifyRequest withAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
		return this;
	}

	public String getDefaultSite() {
		return defaultSite;
	}

	@Optional
	@Input("default-site")
	@Type("string")
	public void setDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
	}

	public CifsServerModifyRequest withDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
		return this;
	}

	public String getDomain() {
		return domain;
	}

	@Optional
	@Input("domain")
	@Type("string")
	public void setDomain(String domain) {
		this.domain = domain;
	}

	public CifsServerModifyRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}

	// Compares all five fields through EqualsBuilder, which treats two nulls as equal; instanceof
	// rejects null and accepts subclasses.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerModifyRequest)) {
            return false;
        }
        CifsServerModifyRequest that = ((CifsServerModifyRequest) obj);
        return new EqualsBuilder().append(adminPassword, that.adminPassword).append(adminUsername, that.adminUsername) .append(administrativeStatus, that.administrativeStatus)
                .append(defaultSite, that.defaultSite).append(domain, that.domain).isEquals();
    }

	// Hashes the same five fields in the same order as equals; with all five null, 17 is
	// multiplied by 37 five times, giving 1178847269, which still fits in an int.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().append(adminPassword).append(adminUsername).append(administrativeStatus).append(defaultSite).append(domain).toHashCode();
    }

}
