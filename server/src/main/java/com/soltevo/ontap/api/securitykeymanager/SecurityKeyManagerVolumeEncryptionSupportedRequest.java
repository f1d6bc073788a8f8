/*
 * Input of the security-key-manager-volume-encryption-supported call: a single node string, set
 * through the annotated setter or the chaining with-method. equals and hashCode use only that
 * field, so two requests naming the same node are interchangeable, for example as map keys.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-volume-encryption-supported")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerVolumeEncryptionSupportedRequest implements APIRequest<SecurityKeyManagerVolumeEncryptionSupportedResponse>, Serializable {


	// Unlike the setup request's node input, this one is tagged string rather than filer-id and is
	// not marked Optional.
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}
	
	public SecurityKeyManagerVolumeEncryptionSupportedRequest withNode(String node) {
		this.node = node;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerVolumeEncryptionSupportedRequest)) {
			return false;
		}
		SecurityKeyManagerVolumeEncryptionSupportedRequest rhs = ((SecurityKeyManagerVolumeEncryptionSupportedRequest) obj);
		return new EqualsBuilder()
				.append(this.node, rhs.node)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// An unset node hashes to 17 × 37 = 629; a set node hashes to 629 plus the string's own
		// hashCode.
		return new HashCodeBuilder()
				.append(this.node)
				.toHashCode();

	}

	private String node;
	private static final long serialVersionUID = 1L;
}
