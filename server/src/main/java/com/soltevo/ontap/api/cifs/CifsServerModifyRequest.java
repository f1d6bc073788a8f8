package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the Common Internet File System (CIFS) server configuration in the specified Vserver context.<br>
 * 
 */
@Api("cifs-server-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsServerModifyRequest implements APIRequest<CifsServerModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Holds the password in plain text, and equals, hashCode and serialization all include it, so
	// copies of the request carry it too.
	private String adminPassword;
	private String adminUsername;
	// Marked Internable, so the few service-state values may be shared as interned strings; the
	// value is still compared with equals and not by identity.
	private String administrativeStatus;
	private String cifsServer;
	private String comment;
	private String defaultSite;
	private String domain;
	// A Boolean and not a boolean, so null means the flag is not sent, which is different from
	// false.
	private Boolean forceAccountOverwrite;
	private String ou;
	private String workgroup;
	
	/**
	 * Returns the admin password of the request.
	 */
	public String getAdminPassword() {
		return this.adminPassword;
	}
	
	/**
	 * Sets the admin password of the request.<br>
	 * 
	 * @param adminPassword
	 *            Administrator password
	 * 			   Attributes:  Optional
	 */
	@Input("admin-password")
	@Type("string")
	@Optional
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for admin password.
	 */
	public CifsServerModifyRequest withAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
		return this;
	}
	
	/**
	 * Returns the admin username of the request.
	 */
	public String getAdminUsername() {
		return this.adminUsername;
	}
	
	/**
	 * Sets the admin username of the request.<br>
	 * 
	 * @param adminUsername
	 *            Administrator username
	 * 			   Attributes:  Optional
	 */
	@Input("admin-username")
	@Type("string")
	@Optional
	public void setAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for admin username.
	 */
	public CifsServerModifyRequest withAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
		return this;
	}
	
	/**
	 * Returns the administrative status of the request.
	 */
	public String getAdministrativeStatus() {
		return this.administrativeStatus;
	}
	
	/**
	 * Sets the administrative status of the request.<br>
	 * Administrative status of the Common Internet File System (CIFS) service.<br>
	 * 
	 * @param administrativeStatus
	 *            Administrative status of the CIFS service
	 * 			   Attributes:  Optional
	 */
	@Input("administrative-status")
	@Type("service-state")
	@Optional
	@Internable
	public void setAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for administrative status.
	 */
	public CifsServerModifyRequest withAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
		return this;
	}
	
	/**
	 * Returns the cifs server of the request.
	 */
	public String getCifsServer() {
		return this.cifsServer;
	}
	
	/**
	 * Sets the cifs server of the request.<br>
	 * 
	 * @param cifsServer
	 *            CIFS server name (NetBIOS name)
	 * 			   Attributes:  Optional
	 */
	@Input("cifs-server")
	@Type("netbios-name")
	@Optional
	public void setCifsServer(String cifsServer) {
		// The netbios-name type is not checked here; any string is stored and only checked when
		// the request is sent.
		this.cifsServer = cifsServer;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for cifs server.
	 */
	public CifsServerModifyRequest withCifsServer(String cifsServer) {
		this.cifsServer = cifsServer;
		return this;
	}
	
	/**
	 * Returns the comment of the request.
	 */
	public String getComment() {
		return this.comment;
	}
	
	/**
	 * Sets the comment of the request.<br>
	 * Comment text for the CIFS server.<br>
	 * 
	 * @param comment
	 *            CIFS server comment
	 * 							Attributes:  Optional, Range
	 */
	@Input("comment")
	@Type("string")
	@Optional
	@Range(min = "0", max = "256")
	public void setComment(String comment) {
		// The 0 to 256 Range is only declared by the annotation; this setter accepts any length,
		// including null and the empty string.
		this.comment = comment;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for comment.
	 */
	public CifsServerModifyRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}
	
	/**
	 * Returns the default site of the request.
	 */
	public String getDefaultSite() {
		return this.defaultSite;
	}
	
	/**
	 * Sets the default site of the request.<br>
	 * 								
	 * 	Attributes:  Optional 
	 * 
	 * @param defaultSite
	 *            Default site name
	 * 			
	 */
	@Input("default-site")
	@Type("string")
	@Optional
	public void setDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for default site.
	 */
	public CifsServerModifyRequest withDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
		return this;
	}
	
	/**
	 * Returns the domain of the request.
	 */
	public String getDomain() {
		return this.domain;
	}
	
	/**
	 * Sets the domain of the request.<br>
	 * 
	 * @param domain
	 *            Domain to associate with the Vserver
	 * 			   Attributes:  Optional
	 */
	@Input("domain")
	@Type("string")
	@Optional
	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for domain.
	 */
	public CifsServerModifyRequest withDomain(String domain) {
		this.domain = domain;
		return this;
	}
	
	/**
	 * Returns the force account overwrite of the request.
	 */
	public Boolean isForceAccountOverwrite() {
		return this.forceAccountOverwrite;
	}
	
	/**
	 * Sets the force account overwrite of the request.<br>
	 * 
	 * @param forceAccountOverwrite
	 *            Force account overwrite
	 * 			   Attributes:  Optional
	 */
	@Input("force-account-overwrite")
	@Type("boolean")
	@Optional
	public void setForceAccountOverwrite(Boolean forceAccountOverwrite) {
		this.forceAccountOverwrite = forceAccountOverwrite;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for force account overwrite.
	 */
	public CifsServerModifyRequest withForceAccountOverwrite(Boolean forceAccountOverwrite) {
		this.forceAccountOverwrite = forceAccountOverwrite;
		return this;
	}
	
	/**
	 * Returns the ou of the request.
	 */
	public String getOu() {
		return this.ou;
	}
	
	/**
	 * Sets the ou of the request.<br>
	 * 
	 * @param ou
	 *            Organizational Unit
	 * 			   Attributes:  Optional
	 */
	@Input("ou")
	@Type("string")
	@Optional
	public void setOu(String ou) {
		this.ou = ou;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for ou.
	 */
	public CifsServerModifyRequest withOu(String ou) {
		this.ou = ou;
		return this;
	}
	
	/**
	 * Returns the workgroup of the request.
	 */
	public String getWorkgroup() {
		return this.workgroup;
	}
	
	/**
	 * Sets the workgroup of the request.<br>
	 * 
	 * @param workgroup
	 *            CIFS workgroup (NetBIOS name)
	 * 			   Attributes:  Optional
	 */
	@Input("workgroup")
	@Type("netbios-name")
	@Optional
	public void setWorkgroup(String workgroup) {
		this.workgroup = workgroup;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for workgroup.
	 */
	public CifsServerModifyRequest withWorkgroup(String workgroup) {
		this.workgroup = workgroup;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerModifyRequest)) {
            return false;
        }
        CifsServerModifyRequest that = (CifsServerModifyRequest) obj;
        // All ten fields are compared, including the password, so requests that differ only in
        // credentials are not equal.
        return new EqualsBuilder()
        	.append(this.adminPassword, that.adminPassword)
        	.append(this.adminUsername, that.adminUsername)
        	.append(this.administrativeStatus, that.administrativeStatus)
        	.append(this.cifsServer, that.cifsServer)
        	.append(this.comment, that.comment)
        	.append(this.defaultSite, that.defaultSite)
        	.append(this.domain, that.domain)
        	.append(this.forceAccountOverwrite, that.forceAccountOverwrite)
        	.append(this.ou, that.ou)
        	.append(this.workgroup, that.workgroup)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash covers the same ten fields as equals, so changing a field after the request is
		// put in a hash-based collection leaves it in the wrong bucket.
		return new HashCodeBuilder()
		   .append(this.adminPassword)
		   .append(this.adminUsername)
		   .append(this.administrativeStatus)
		   .append(this.cifsServer)
		   .append(this.comment)
		   .append(this.defaultSite)
		   .append(this.domain)
		   .append(this.forceAccountOverwrite)
		   .append(this.ou)
		   .append(this.workgroup)
		   .toHashCode();
	}
}
