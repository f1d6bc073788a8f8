/*
 * Holds the inputs of security-key-manager-query-v2-get, a single-call API that takes key-id,
 * key-manager-ip-address and node-name strings plus an optional KeyManagerQueryInfoV2 as
 * desired-attributes. Compared with the first-generation get request it adds key-id and switches
 * desired-attributes to the V2 info type. None of the three string inputs is marked @Optional.
 * Each field has a setter and a with-method that assign it identically, the latter returning this
 * for chaining. equals and hashCode cover all four fields in one fixed order, and EOBJECTNOTFOUND
 * is listed as an error alongside EINTERNALERROR.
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

@Api("security-key-manager-query-v2-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerQueryV2GetRequest
	implements APIRequest<SecurityKeyManagerQueryV2GetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Passed as desired-attributes; null until assigned.
	private KeyManagerQueryInfoV2 desiredAttributes;

	private String keyId;

	private String keyManagerIpAddress;

	private String nodeName;

	@Input("desired-attributes")
	@Type("key-manager-query-info-v2")
	@Optional
	public void setDesiredAttributes(KeyManagerQueryInfoV2 desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public KeyManagerQueryInfoV2 getDesiredAttributes() {
		return desiredAttributes;
	}

	public SecurityKeyManagerQueryV2GetRequest withDesiredAttributes(KeyManagerQueryInfoV2 desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Declared without @Optional; the setter stores any value, null included, since nothing here
	// validates it.
	@Input("key-id")
	@Type("string")
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getKeyId() {
		return keyId;
	}

	public SecurityKeyManagerQueryV2GetRequest withKeyId(String keyId) {
		this.keyId = keyId;
		return this;
	}

	// Like key-id and node-name, carries no @Optional and is stored unchecked.
	@Input("key-manager-ip-address")
	@Type("string")
	public void setKeyManagerIpAddress(String keyManagerIpAddress) {
		this.keyManagerIpAddress = keyManagerIpAddress;
	}

	public String getKeyManagerIpAddress() {
		return keyManagerIpAddress;
	}

	public SecurityKeyManagerQueryV2GetRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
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

	public SecurityKeyManagerQueryV2GetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SecurityKeyManagerQueryV2GetRequest)) {
			return false;
		}

		SecurityKeyManagerQueryV2GetRequest that = (SecurityKeyManagerQueryV2GetRequest) obj;
		// All four fields must match by equals for two requests to be equal; null equals only
		// null.
		return new EqualsBuilder() //
			.append(this.desiredAttributes, that.desiredAttributes) //
			.append(this.keyId, that.keyId) //
			.append(this.keyManagerIpAddress, that.keyManagerIpAddress) //
			.append(this.nodeName, that.nodeName) //
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields as equals in the same order, keeping equal requests on the
		// same hash.
		return new HashCodeBuilder() //
			.append(desiredAttributes) //
			.append(keyId) //
			.append(keyManagerIpAddress) //
			.append(nodeName) //
			.toHashCode();
	}
}
