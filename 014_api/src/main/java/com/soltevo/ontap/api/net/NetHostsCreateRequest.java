/*
 * Carries the inputs of the "net-hosts-create" call: a host IP address, a hostname, an optional
 * alias list and an optional returnRecord flag, each mapped by @Input to its wire name. Every
 * field has a plain setter, a getter and a chaining with-method that returns this, so a request
 * can be built in one expression. None of these methods validates or converts the value. equals
 * and hashCode cover all four fields, which keeps them consistent when requests are used in sets
 * or as map keys.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-hosts-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetHostsCreateRequest implements APIRequest<NetHostsCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> aliases;
	private String hostIpAddress;
	private String hostname;
	private Boolean returnRecord;

	// Constructor

	public NetHostsCreateRequest() { }

	// Properties

	@Input("aliases")
	@Type("string[]")
	@Optional
	public void setAliases(List<String> aliases) {
		// The caller's list is stored by reference, so later changes to it show up in this request
		// and in its hash.
		this.aliases = aliases;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public NetHostsCreateRequest withAliases(List<String> aliases) {
		this.aliases = aliases;
		return this;
	}

	public NetHostsCreateRequest withAliases(String... aliases) {
		// Copying into a new ArrayList gives a resizable list that is detached from the varargs
		// array. Calling it with no arguments yields an empty list rather than null.
		this.aliases = new ArrayList<String>(Arrays.asList(aliases));
		return this;
	}

	@Input("host-ip-address")
	@Type("ip-address")
	public void setHostIpAddress(String hostIpAddress) {
		this.hostIpAddress = hostIpAddress;
	}

	public String getHostIpAddress() {
		return hostIpAddress;
	}

	public NetHostsCreateRequest withHostIpAddress(String hostIpAddress) {
		this.hostIpAddress = hostIpAddress;
		return this;
	}

	@Input("hostname")
	@Type("string")
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getHostname() {
		return hostname;
	}

	public NetHostsCreateRequest withHostname(String hostname) {
		this.hostname = hostname;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Returns the boxed value, which is null when never set, so unboxing it straight into a
	// boolean would throw.
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	public NetHostsCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetHostsCreateRequest)) { return false; }

		NetHostsCreateRequest that = (NetHostsCreateRequest) obj;
		// Lists compare with List.equals, so the same aliases in a different order make two
		// requests unequal.
		return new EqualsBuilder()
			.append(aliases, that.aliases)
			.append(hostIpAddress, that.hostIpAddress)
			.append(hostname, that.hostname)
			.append(returnRecord, that.returnRecord)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(aliases)
			.append(hostIpAddress)
			.append(hostname)
			.append(returnRecord)
			.toHashCode();
	}
}
