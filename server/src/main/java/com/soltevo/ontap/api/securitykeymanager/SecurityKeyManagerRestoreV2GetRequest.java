/*
 * Holds the inputs of security-key-manager-restore-v2-get, the single-record lookup for
 * KeyManagerRestoreInfoV2, paired with SecurityKeyManagerRestoreV2GetResponse. It adds a key-id
 * input to the four inputs of the non-v2 lookup request. Every input has an annotated setter, a
 * getter, and a with-method that assigns the field and returns this. Three inputs, key-id,
 * key-manager-ip-address and node-name, carry no @Optional; desired-attributes and key-tag do.
 * equals and hashCode both cover all five fields.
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

@Api("security-key-manager-restore-v2-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerRestoreV2GetRequest implements APIRequest<SecurityKeyManagerRestoreV2GetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private KeyManagerRestoreInfoV2 desiredAttributes;
	// Not marked optional, so by the annotations a v2 lookup gives the key id as well as the node
	// name and the key manager address; this class still stores null without complaint.
	private String keyId;
	private String keyManagerIpAddress;
	private String keyTag;
	private String nodeName;
	
	@Input("desired-attributes")
	@Type("key-manager-restore-info-v2")
	@Optional
	public void setDesiredAttributes(KeyManagerRestoreInfoV2 desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	public KeyManagerRestoreInfoV2 getDesiredAttributes() { return desiredAttributes; }
	public SecurityKeyManagerRestoreV2GetRequest withDesiredAttributes(KeyManagerRestoreInfoV2 desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
	
	@Input("key-id")
	@Type("string")
	public void setKeyId(String keyId) { this.keyId = keyId; }
	public String getKeyId() { return keyId; }
	public SecurityKeyManagerRestoreV2GetRequest withKeyId(String keyId) { this.keyId = keyId; return this; }
	
	@Input("key-manager-ip-address")
	@Type("string")
	public void setKeyManagerIpAddress(String keyManagerIpAddress) { this.keyManagerIpAddress = keyManagerIpAddress; }
	public String getKeyManagerIpAddress() { return keyManagerIpAddress; }
	public SecurityKeyManagerRestoreV2GetRequest withKeyManagerIpAddress(String keyManagerIpAddress) { this.keyManagerIpAddress = keyManagerIpAddress; return this; }
	
	@Input("key-tag")
	@Type("string")
	@Optional
	public void setKeyTag(String keyTag) { this.keyTag = keyTag; }
	public String getKeyTag() { return keyTag; }
	public SecurityKeyManagerRestoreV2GetRequest withKeyTag(String keyTag) { this.keyTag = keyTag; return this; }
	
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) { this.nodeName = nodeName; }
	public String getNodeName() { return nodeName; }
	public SecurityKeyManagerRestoreV2GetRequest withNodeName(String nodeName) { this.nodeName = nodeName; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SecurityKeyManagerRestoreV2GetRequest)) return false;
		SecurityKeyManagerRestoreV2GetRequest rhs = (SecurityKeyManagerRestoreV2GetRequest) obj;
		// Compares the five fields in declaration order; once one field differs, EqualsBuilder
		// skips the rest and the result is false, and two requests with every field null are
		// equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(keyId, rhs.keyId).append(keyManagerIpAddress, rhs.keyManagerIpAddress).append(keyTag, rhs.keyTag).append(nodeName, rhs.nodeName).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same five fields as equals, so a new field must be added to both methods.
		return new HashCodeBuilder().append(desiredAttributes).append(keyId).append(keyManagerIpAddress).append(keyTag).append(nodeName).toHashCode();
	}
}
