/*
 * Result of the volume-encryption-supported call: one Boolean output, set through the
 * Output-annotated setter or the chaining with-method and read through isVolEncryptionSupported.
 * Equality and hashing depend on that field alone, so two responses with the same answer are
 * interchangeable.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class SecurityKeyManagerVolumeEncryptionSupportedResponse implements APIResponse<SecurityKeyManagerVolumeEncryptionSupportedRequest>, Serializable {


	@Output("vol-encryption-supported")
	@Type("boolean")
	public void setVolEncryptionSupported(Boolean volEncryptionSupported) {
		this.volEncryptionSupported = volEncryptionSupported;
	}

	// Boxed Boolean: null means the output was never filled, and unboxing it directly throws a
	// NullPointerException.
	public Boolean isVolEncryptionSupported() {
		return this.volEncryptionSupported;
	}
	
	public SecurityKeyManagerVolumeEncryptionSupportedResponse withVolEncryptionSupported(Boolean volEncryptionSupported) {
		this.volEncryptionSupported = volEncryptionSupported;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerVolumeEncryptionSupportedResponse)) {
			return false;
		}
		SecurityKeyManagerVolumeEncryptionSupportedResponse rhs = ((SecurityKeyManagerVolumeEncryptionSupportedResponse) obj);
		// Null, true and false each compare equal only to the same value; EqualsBuilder treats two
		// nulls as equal.
		return new EqualsBuilder()
				.append(this.volEncryptionSupported, rhs.volEncryptionSupported)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Worked values from HashCodeBuilder's defaults: null gives 17 × 37 = 629, true gives 629
		// + 1231 = 1860, and false gives 629 + 1237 = 1866.
		return new HashCodeBuilder()
				.append(this.volEncryptionSupported)
				.toHashCode();

	}

	private Boolean volEncryptionSupported;
	private static final long serialVersionUID = 1L;
}
