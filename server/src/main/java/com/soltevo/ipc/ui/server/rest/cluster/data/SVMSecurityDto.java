/*
 * Carries a storage VM's security settings as a mutable bean that Jackson serializes with
 * snake_case names, so auditLogEnabled appears as audit_log_enabled and fpolicyStatusActive as
 * fpolicy_status_active. The flag fields are Boolean wrappers, so each can be null when not
 * reported. The cifs, nfs and iscsi fields hold nested objects emitted under those names. Setters
 * return nothing and do not validate their input.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel(value = "SVMSecurityDto")
public class SVMSecurityDto {

	/**
	 * Swagger descriptions are attached to the fields, while Jackson reads and writes values
	 * through the getters and setters below.
	 */
	@ApiModelProperty(value = "Name of the SVM.")
	private String name;

	@ApiModelProperty(value = "UUID of the SVM.")
	private String uuid;

	@ApiModelProperty(value = "Specifies if audit logging is enabled for the specified SVM.")
	private Boolean auditLogEnabled;

	@ApiModelProperty(value = "Specifies that this cluster uses only secure ciphers")
	private Boolean secureSshCiphers;

	/**
	 * Stored independently of the other flags; nothing in this class derives it from them.
	 */
	@ApiModelProperty(value = "Compliance status of the Cluster")
	private Boolean securityCompliant;

	@ApiModelProperty(value = "Specifies if the login banner has been configured for this cluster")
	private Boolean loginBannerConfigured;

	@ApiModelProperty(value = "Specifies if NIS authentication has been configured in the server and storage VM.")
	private Boolean nisAuthenticationEnabled;

	@ApiModelProperty(value = "Specifies if FPolicy is configured and active.")
	private Boolean fpolicyStatusActive;

	/**
	 * Unlike the fields above, the three nested-object fields have no ApiModelProperty
	 * description.
	 */
	private CIFS cifs;

	private NFS nfs;

	private ISCSI iscsi;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Boolean getAuditLogEnabled() {
		return auditLogEnabled;
	}

	public void setAuditLogEnabled(Boolean auditLogEnabled) {
		this.auditLogEnabled = auditLogEnabled;
	}

	public Boolean getSecurityCompliant() {
		return securityCompliant;
	}

	public void setSecurityCompliant(Boolean securityCompliant) {
		this.securityCompliant = securityCompliant;
	}

	public Boolean getLoginBannerConfigured() {
		return loginBannerConfigured;
	}

	public void setLoginBannerConfigured(Boolean loginBannerConfigured) {
		this.loginBannerConfigured = loginBannerConfigured;
	}

	public Boolean getNisAuthenticationEnabled() {
		return nisAuthenticationEnabled;
	}

	public void setNisAuthenticationEnabled(Boolean nisAuthenticationEnabled) {
		this.nisAuthenticationEnabled = nisAuthenticationEnabled;
	}

	public Boolean getSecureSshCiphers() {
		return secureSshCiphers;
	}

	public void setSecureSshCiphers(Boolean secureSshCiphers) {
		this.secureSshCiphers = secureSshCiphers;
	}

	public Boolean getFpolicyStatusActive() {
		return fpolicyStatusActive;
	}

	public void setFpolicyStatusActive(Boolean fpolicyStatusActive) {
		this.fpolicyStatusActive = fpolicyStatusActive;
	}

	public CIFS getCifs() {
		return cifs;
	}

	public void setCifs(CIFS cifs) {
		this.cifs = cifs;
	}

	public NFS getNfs() {
		return nfs;
	}

	public void setNfs(NFS nfs) {
		this.nfs = nfs;
	}

	public ISCSI getIscsi() {
		return iscsi;
	}

	public void setIscsi(ISCSI iscsi) {
		this.iscsi = iscsi;
	}

}
