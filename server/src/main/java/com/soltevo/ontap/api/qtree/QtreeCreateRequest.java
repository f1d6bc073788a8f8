/*
 * Carries the inputs of the qtree-create call: the target volume and qtree name, plus an optional
 * export policy, UNIX mode, oplocks setting and security style. A caller fills it through the
 * setters or the chaining with* methods, and the class annotations bind QtreeCreateResponse as its
 * result type and list the error codes the call can report. Nothing here checks that the two
 * fields documented as mandatory are set, so a request with a null volume or qtree is still built
 * and compared normally. equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.qtree;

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

/**
 * 
 * Creates a qtree.
 * 
 *
 */
@Api("qtree-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL", "EQTREEEXISTS", "EQTREEMAX",
		"EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEREADONLY",
		"EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeCreateRequest implements APIRequest<QtreeCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// All six inputs are plain Strings that stay null until set; volume and qtree lack the
	// @Optional annotation that the other four carry.
	private String exportPolicy;
	private String mode;
	private String oplocks;
	private String qtree;
	private String securityStyle;
	private String volume;

	/**
	 * Export policy for the new qtree.
	 * 
	 *
	 */
	@Input("export-policy")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
	}

	public String getExportPolicy() {
		return this.exportPolicy;
	}

	public QtreeCreateRequest withExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
		return this;
	}

	/**
	 * UNIX permissions for the new qtree (octal).
	 * 
	 *
	 */
	@Input("mode")
	@Type("string")
	@Optional
	public void setMode(String mode) {
		// The mode is kept as text, so a value such as "0755" keeps its leading zero exactly as
		// given; no octal parsing or validation happens here.
		this.mode = mode;
	}

	public String getMode() {
		return this.mode;
	}

	public QtreeCreateRequest withMode(String mode) {
		this.mode = mode;
		return this;
	}

	/**
	 * Opportunistic locks setting for the new qtree.
	 * 
	 *
	 */
	@Input("oplocks")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setOplocks(String oplocks) {
		// Of the String inputs, only oplocks and security style are also marked @Internable; the
		// setter itself stores the reference unchanged.
		this.oplocks = oplocks;
	}

	public String getOplocks() {
		return this.oplocks;
	}

	public QtreeCreateRequest withOplocks(String oplocks) {
		this.oplocks = oplocks;
		return this;
	}

	/**
	 * Name of the qtree to be created. This parameter is mandatory.
	 * 
	 *
	 */
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		// Stores a null or empty name without complaint even though the call needs this value, so
		// callers must set it before the request is sent.
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QtreeCreateRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	/**
	 * Security style of the new qtree.
	 * 
	 *
	 */
	@Input("security-style")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setSecurityStyle(String securityStyle) {
		this.securityStyle = securityStyle;
	}

	public String getSecurityStyle() {
		return this.securityStyle;
	}

	public QtreeCreateRequest withSecurityStyle(String securityStyle) {
		this.securityStyle = securityStyle;
		return this;
	}

	/**
	 * Name of the volume where the new qtree is created. This parameter is mandatory.
	 * 
	 *
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QtreeCreateRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QtreeCreateRequest))
			return false;
		QtreeCreateRequest rhs = (QtreeCreateRequest) obj;
		// Compares all six fields, counting null equal to null; hashCode below appends the same
		// fields in the same order and must be kept in step with this list.
		return new EqualsBuilder().append(this.exportPolicy, rhs.exportPolicy).append(this.mode, rhs.mode)
				.append(this.oplocks, rhs.oplocks).append(this.qtree, rhs.qtree)
				.append(this.securityStyle, rhs.securityStyle).append(this.volume, rhs.volume).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.exportPolicy).append(this.mode).append(this.oplocks).append(this.qtree)
				.append(this.securityStyle).append(this.volume).toHashCode();
	}
}
