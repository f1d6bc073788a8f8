package com.soltevo.ontap.api.securitysession;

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

/**
 * Wrapper for the ONTAP API <b><code>security-session-user-stats-get</code></b>.<br>
 * <br>
 * <b>Required Parameters</b>:<br>
 * <ul>
 * <li><b>{@link #setUsername username}</b> - User name.<br>
 * <li><b>{@link #setZapiInterface zapi-interface}</b> - Interface (rsh, telnet, ssh, http, snmp, file copy, serial console, ontapi, system shell).<br>
 * <li><b>{@link #setNodeName node-name}</b> - Name of the node for which the stats is requested.<br>
 * <li><b>{@link #setVserver vserver}</b> - Vserver.<br>
 * </ul>
 * <b>Optional Parameters</b>:<br>
 * <ul>
 * <li><b>{@link #setDesiredAttributes desired-attributes}</b> - The fields to return.<br>
 * </ul>
 * <br>
 * <b>Response Elements</b>:<br>
 * Response for the API call to get the user statistics.<br>
 */
@Api("security-session-user-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySessionUserStatsGetRequest implements
		APIRequest<SecuritySessionUserStatsGetResponse>, Serializable {

	// Changing the field set without changing this value lets old serialized forms load with
	// fields missing or left null.
	private static final long serialVersionUID = 1L;

	// Four fields are required: interface, nodeName, username and vserver. Each starts out null,
	// and nothing here checks them.
	private SessionUserStatsInfo desiredAttributes;
	private String zapiInterface;
	private String nodeName;
	private String username;
	private String vserver;

	/**
	 * The fields to return.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("desired-attributes")
	@Type("session-user-stats-info")
	@Optional
	public void setDesiredAttributes(SessionUserStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SessionUserStatsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// The with methods store the value just as the setters do and return this, so calls can be
	// chained.
	public SecuritySessionUserStatsGetRequest withDesiredAttributes(
			SessionUserStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Interface (rsh, telnet, ssh, http, snmp, file copy, serial console, ontapi, system shell).<br>
	 * <br>
	 * <b>Required</b>.<br>
	 * <br>
	 */
	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public SecuritySessionUserStatsGetRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Name of the node for which the stats is requested.<br>
	 * <br>
	 * <b>Required</b>.<br>
	 * <br>
	 */
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public SecuritySessionUserStatsGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * User name.<br>
	 * <br>
	 * <b>Required</b>.<br>
	 * <br>
	 */
	@Input("username")
	@Type("string")
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return this.username;
	}

	public SecuritySessionUserStatsGetRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	/**
	 * Vserver.<br>
	 * <br>
	 * <b>Required</b>.<br>
	 * <br>
	 */
	@Input("vserver")
	@Type("vserverid")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public SecuritySessionUserStatsGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecuritySessionUserStatsGetRequest)) {
			return false;
		}

		SecuritySessionUserStatsGetRequest that = (SecuritySessionUserStatsGetRequest) obj;

		// All five fields take part, and nulls are allowed: two null values compare equal, and
		// null never equals a non-null value.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
		                          .append(this.zapiInterface, that.zapiInterface)
		                          .append(this.nodeName, that.nodeName)
		                          .append(this.username, that.username)
		                          .append(this.vserver, that.vserver)
		                          .isEquals();
	}

	// This appends the same fields as equals, so equal requests give equal hashes. Any field added
	// to one method must be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
		                            .append(this.zapiInterface)
		                            .append(this.nodeName)
		                            .append(this.username)
		                            .append(this.vserver)
		                            .toHashCode();
	}

}
