/*
 * Holds the inputs of the single-call security-key-manager-query-get API: a key-manager-ip-address
 * and a node-name string, plus an optional desired-attributes KeyManagerQueryInfo. Unlike the
 * get-iter request it has no query, max-records or tag, and its two string inputs carry no
 * @Optional. Each field has a setter and a chaining with-method that assign the same value. equals
 * and hashCode use the same three fields in the same order. Its Errno list names EOBJECTNOTFOUND
 * alongside EINTERNALERROR.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-query-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerQueryGetRequest implements APIRequest<SecurityKeyManagerQueryGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Passed as the desired-attributes input; null until assigned.
	private KeyManagerQueryInfo desiredAttributes;

	private String keyManagerIpAddress;

	private String nodeName;

	@Input("desired-attributes")
	@Type("key-manager-query-info")
	@Optional
	public void setDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public KeyManagerQueryInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public SecurityKeyManagerQueryGetRequest withDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Declared without @Optional, like node-name below; this setter still stores null or any
	// string as given, since nothing here checks the value.
	@Input("key-manager-ip-address")
	@Type("string")
	public void setKeyManagerIpAddress(String keyManagerIpAddress) {
		this.keyManagerIpAddress = keyManagerIpAddress;
	}

	public String getKeyManagerIpAddress() {
		return keyManagerIpAddress;
	}

	public SecurityKeyManagerQueryGetRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
		this.keyManagerIpAddress = keyManagerIpAddress;
		return this;
	}

	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public SecurityKeyManagerQueryGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryGetRequest)) {
			return false;
		}

		SecurityKeyManagerQueryGetRequest that = (SecurityKeyManagerQueryGetRequest) obj;
		// All three fields must match by equals, with null matching only null.
		return new EqualsBuilder() //
			.append(this.desiredAttributes, that.desiredAttributes) //
			.append(this.keyManagerIpAddress, that.keyManagerIpAddress) //
			.append(this.nodeName, that.nodeName) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in the same order, so equal requests
		// hash alike.
		return new HashCodeBuilder() //
			.append(desiredAttributes) //
			.append(keyManagerIpAddress) //
			.append(nodeName) //
			.toHashCode();
	}
}
