/*
 * Carries the inputs of the datasource-add call: host, credentials, an optional port and an
 * optional protocol. Each input can be set through a bean setter or through a with-method that
 * returns the same object. The class annotations tie the class to the call name, require the
 * Storage.Administer privilege and list the error codes the call may report. The type parameter
 * pairs it with DatasourceAddResponse. Equality and hashing cover all five fields, so two requests
 * match only when every input matches, the password included.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds a datasource.
 */
@Api("datasource-add")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"EAPIMISSINGARGUMENT",
	"EINVALIDINPUT",
	"E_DATASOURCE_EXISTS",
	"E_DATASOURCE_INVALID_LIF",
	"E_DATASOURCE_NOT_RESOLVED",
	"E_DATASOURCE_NO_CONTACT",
	"E_METROCLUSTER_NOT_PROPERLY_CONFIGURED"
})
public class DatasourceAddRequest implements APIRequest<DatasourceAddResponse>, Serializable { 
	
	// Fixed serial version; changing it makes instances serialized under the current value fail to
	// deserialize.
	private static final long serialVersionUID = 1L;
	
	private String hostnameOrIp;
	private String password;
	// Boxed, so an unset port stays null instead of reading as zero.
	private Integer port;
	private String protocol;
	private String username;

	/** Hostname or IP address of the datasource to be added. */
	@Input("hostname-or-ip")
	@Type("string")
	public void setHostnameOrIp(String hostnameOrIp) {
		this.hostnameOrIp = hostnameOrIp;
	}

	/** Hostname or IP address of the datasource to be added. */
	public String getHostnameOrIp() {
		return hostnameOrIp;
	}

	// Does the same assignment as the setter but returns this, so a request can be built in one
	// expression, e.g. new
	// DatasourceAddRequest().withHostnameOrIp(h).withUsername(u).withPassword(p).
	public DatasourceAddRequest withHostnameOrIp(String hostnameOrIp) {
		this.hostnameOrIp = hostnameOrIp;
		return this;
	}

	// Marked sensitive and, unlike port and protocol, not optional; the value is held as a plain
	// String here and also takes part in equals and hashCode.
	@Input("password")
	@Type("string")
	@Sensitive
	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public DatasourceAddRequest withPassword(String password) {
		this.password = password;
		return this;
	}

	/** Optional port number of the datasource to be added. */
	@Input("port")
	@Type("integer")
	@Optional
	@Range(min="1", max="65535")
	public void setPort(Integer port) {
		// The setter stores any value as given, such as 0, 70000 or null; the 1 to 65535 bound
		// exists only in the annotation.
		this.port = port;
	}

	/** Optional port number of the datasource to be added. */
	public Integer getPort() {
		return port;
	}

	public DatasourceAddRequest withPort(Integer port) {
		this.port = port;
		return this;
	}

	/** Optional argument; protocol to be used to connect with the datasource. */
	@Input("protocol")
	@Type("string")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/** Optional argument; protocol to be used to connect with the datasource. */
	public String getProtocol() {
		return protocol;
	}

	public DatasourceAddRequest withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	@Input("username")
	@Type("string")
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public DatasourceAddRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	// Compares field by field with EqualsBuilder, which treats two nulls as equal, so two freshly
	// created requests are equal; an instance of a subclass also passes the instanceof test.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceAddRequest)) {
			return false;
		}

		DatasourceAddRequest that = (DatasourceAddRequest) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.hostnameOrIp, that.hostnameOrIp);
		builder.append(this.password, that.password);
		builder.append(this.port, that.port);
		builder.append(this.protocol, that.protocol);
		builder.append(this.username, that.username);
		return builder.isEquals();
	}

	// Hashes the same five fields as equals, which keeps equal requests at equal hash codes; a
	// field dropped from or added to only one of the two methods would break that.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.hostnameOrIp);
		builder.append(this.password);
		builder.append(this.port);
		builder.append(this.protocol);
		builder.append(this.username);
		return builder.toHashCode();
	}
	
}
