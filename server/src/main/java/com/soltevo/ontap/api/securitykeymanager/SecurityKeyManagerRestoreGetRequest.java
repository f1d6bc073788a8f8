/*
 * Holds the inputs of security-key-manager-restore-get, a single-record lookup rather than an
 * iterator, as a mutable, serializable bean. Its response type is
 * SecurityKeyManagerRestoreGetResponse, and its class annotation lists two error codes, one more
 * than the iterator calls. Each input has an annotated setter, a getter, and a with-method that
 * assigns the field and returns this. Of the four inputs, only desired-attributes and key-tag are
 * marked optional.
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

@Api("security-key-manager-restore-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerRestoreGetRequest implements APIRequest<SecurityKeyManagerRestoreGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private KeyManagerRestoreInfo desiredAttributes;
	// Along with nodeName, a required input by its annotations; this class does not check for
	// null, so a request missing either one still builds and compares normally.
	private String keyManagerIpAddress;
	private String keyTag;
	private String nodeName;
	
	@Input("desired-attributes")
	@Type("key-manager-restore-info")
	@Optional
	public void setDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	public KeyManagerRestoreInfo getDesiredAttributes() { return desiredAttributes; }
	public SecurityKeyManagerRestoreGetRequest withDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
	
	@Input("key-manager-ip-address")
	@Type("string")
	public void setKeyManagerIpAddress(String keyManagerIpAddress) { this.keyManagerIpAddress = keyManagerIpAddress; }
	public String getKeyManagerIpAddress() { return keyManagerIpAddress; }
	public SecurityKeyManagerRestoreGetRequest withKeyManagerIpAddress(String keyManagerIpAddress) { this.keyManagerIpAddress = keyManagerIpAddress; return this; }
	
	@Input("key-tag")
	@Type("string")
	@Optional
	public void setKeyTag(String keyTag) { this.keyTag = keyTag; }
	public String getKeyTag() { return keyTag; }
	public SecurityKeyManagerRestoreGetRequest withKeyTag(String keyTag) { this.keyTag = keyTag; return this; }
	
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) { this.nodeName = nodeName; }
	public String getNodeName() { return nodeName; }
	public SecurityKeyManagerRestoreGetRequest withNodeName(String nodeName) { this.nodeName = nodeName; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SecurityKeyManagerRestoreGetRequest)) return false;
		SecurityKeyManagerRestoreGetRequest rhs = (SecurityKeyManagerRestoreGetRequest) obj;
		// Compares all four inputs, and two nulls in the same field count as equal, so two freshly
		// built requests are equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(keyManagerIpAddress, rhs.keyManagerIpAddress).append(keyTag, rhs.keyTag).append(nodeName, rhs.nodeName).isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash uses the same four fields as equals, in the same order.
		return new HashCodeBuilder().append(desiredAttributes).append(keyManagerIpAddress).append(keyTag).append(nodeName).toHashCode();
	}
}
