/*
 * Holds the optional key-manager-query-info-v2 record returned by this call in one field that both
 * setters write and that equals and hashCode alone compare.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "security-key-manager-query-v2-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-key-manager-query-v2-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerQueryV2GetResponse implements APIResponse<SecurityKeyManagerQueryV2GetRequest>, Serializable {

	// Fixed at 1; serialization also needs the KeyManagerQueryInfoV2 object in attributes to be
	// serializable, or writing the response fails.
	private static final long serialVersionUID = 1L;

	private KeyManagerQueryInfoV2 attributes;

	// The annotations bind this setter to the optional output element "attributes" of type
	// "key-manager-query-info-v2", so a reply without it leaves the field null.
	@Output("attributes")
	@Type("key-manager-query-info-v2")
	@Optional
	public void setAttributes(KeyManagerQueryInfoV2 attributes) {
		this.attributes = attributes;
	}

	public KeyManagerQueryInfoV2 getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, returning this so calls can chain; it stores the reference
	// it is given.
	public SecurityKeyManagerQueryV2GetResponse withAttributes(KeyManagerQueryInfoV2 attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerQueryV2GetResponse)) {
			return false;
		}
		SecurityKeyManagerQueryV2GetResponse that = (SecurityKeyManagerQueryV2GetResponse) obj;
		// EqualsBuilder handles nulls itself: both null is equal, one null is unequal, else
		// KeyManagerQueryInfoV2.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The default builder starts at 17 and multiplies by 37, so a null record hashes to 629
		// and a non-null one to 629 plus its own hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
