package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Wrapper for the ONTAP API <b><code>security-session-running-stats-get</code></b>.<br>
 * <br>
 * <b>Required Parameters</b>:<br>
 * <ul>
 * <li><b>{@link #setSessionId session-id}</b> - Session ID.<br>
 * <li><b>{@link #setNodeName node-name}</b> - Name of the node for which the stats is requested.<br>
 * </ul>
 * <b>Optional Parameters</b>:<br>
 * <ul>
 * <li><b>{@link #setApplication application}</b> - Application (http, ontapi, ssh, console).<br>
 * <li><b>{@link #setDesiredAttributes desired-attributes}</b> - The fields to return.<br>
 * <li><b>{@link #setZapiInterface zapi-interface}</b> - Interface (rsh, telnet, ssh, http, snmp, file copy, serial console, ontapi, system shell).<br>
 * <li><b>{@link #setLocation location}</b> - Location.<br>
 * <li><b>{@link #setStartTime start-time}</b> - Start time, use command : date +%s.<br>
 * <li><b>{@link #setUsername username}</b> - User name.<br>
 * <li><b>{@link #setVserver vserver}</b> - Vserver.<br>
 * </ul>
 * <br>
 * <b>Response Elements</b>:<br>
 * Response for the API call to get the session running statistics.<br>
 */
@Api("security-session-running-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySessionRunningStatsGetRequest implements
		APIRequest<SecuritySessionRunningStatsGetResponse>, Serializable {

	// Changing the field set without changing this value lets old serialized forms load with
	// fields missing or left null.
	private static final long serialVersionUID = 1L;

	// Only nodeName and sessionId are required, and every field starts out null.
	private String application;
	private SessionRunningStatsInfo desiredAttributes;
	private String zapiInterface;
	private String location;
	private String nodeName;
	// Long is used instead of int because the declared range runs up to 2^32-1 (4294967295), which
	// is above Integer.MAX_VALUE (2147483647).
	private Long sessionId;
	// The wire type is an integer, while this field holds a DateTime, so a conversion to a number
	// of seconds happens outside this class.
	private DateTime startTime;
	private String username;
	private String vserver;

	/**
	 * Application (http, ontapi, ssh, console).<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("application")
	@Type("string")
	@Optional
	public void setApplication(String application) {
		this.application = application;
	}

	public String getApplication() {
		return this.application;
	}

	public SecuritySessionRunningStatsGetRequest withApplication(String application) {
		this.application = application;
		return this;
	}

	/**
	 * The fields to return.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("desired-attributes")
	@Type("session-running-stats-info")
	@Optional
	public void setDesiredAttributes(SessionRunningStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SessionRunningStatsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public SecuritySessionRunningStatsGetRequest withDesiredAttributes(
			SessionRunningStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Interface (rsh, telnet, ssh, http, snmp, file copy, serial console, ontapi, system shell).<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("interface")
	@Type("session-if-type")
	@Optional
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public SecuritySessionRunningStatsGetRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Location.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("location")
	@Type("string")
	@Optional
	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return this.location;
	}

	public SecuritySessionRunningStatsGetRequest withLocation(String location) {
		this.location = location;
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

	public SecuritySessionRunningStatsGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * Session ID.<br>
	 * <br>
	 * <b>Required</b>.<br>
	 * <br>
	 */
	@Input("session-id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getSessionId() {
		return this.sessionId;
	}

	public SecuritySessionRunningStatsGetRequest withSessionId(Long sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	/**
	 * Start time, use command : date +%s.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("start-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setStartTime(DateTime startTime) {
		this.startTime = startTime;
	}

	public DateTime getStartTime() {
		return this.startTime;
	}

	public SecuritySessionRunningStatsGetRequest withStartTime(DateTime startTime) {
		this.startTime = startTime;
		return this;
	}

	/**
	 * User name.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("username")
	@Type("string")
	@Optional
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return this.username;
	}

	public SecuritySessionRunningStatsGetRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	/**
	 * Vserver.<br>
	 * <br>
	 * <b>Optional</b>.<br>
	 * <br>
	 */
	@Input("vserver")
	@Type("vserverid")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public SecuritySessionRunningStatsGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecuritySessionRunningStatsGetRequest)) {
			return false;
		}

		SecuritySessionRunningStatsGetRequest that = (SecuritySessionRunningStatsGetRequest) obj;

		// All nine fields take part, so two requests that differ only in an optional filter are
		// not equal.
		return new EqualsBuilder().append(this.application, that.application)
		                          .append(this.desiredAttributes, that.desiredAttributes)
		                          .append(this.zapiInterface, that.zapiInterface)
		                          .append(this.location, that.location)
		                          .append(this.nodeName, that.nodeName)
		                          .append(this.sessionId, that.sessionId)
		                          .append(this.startTime, that.startTime)
		                          .append(this.username, that.username)
		                          .append(this.vserver, that.vserver)
		                          .isEquals();
	}

	// This appends the same fields, in the same order, as equals, so equal requests give equal
	// hashes. Any field added to one method must be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.application)
		                            .append(this.desiredAttributes)
		                            .append(this.zapiInterface)
		                            .append(this.location)
		                            .append(this.nodeName)
		                            .append(this.sessionId)
		                            .append(this.startTime)
		                            .append(this.username)
		                            .append(this.vserver)
		                            .toHashCode();
	}

}
