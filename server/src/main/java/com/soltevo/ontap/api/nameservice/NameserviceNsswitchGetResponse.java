/*
 * Wraps the single optional NamserviceNsswitchConfigInfo record of the reply. setAttributes and
 * withAttributes both write it, and getAttributes reads it back, null if nothing was stored.
 * equals and hashCode look only at this record, so they change whenever it is replaced.
 */
package com.soltevo.ontap.api.nameservice;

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
 * Response of "nameservice-nsswitch-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("nameservice-nsswitch-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameserviceNsswitchGetResponse implements APIResponse<NameserviceNsswitchGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private NamserviceNsswitchConfigInfo attributes;

	@Output("attributes")
	@Type("namservice-nsswitch-config-info")
	@Optional
	public void setAttributes(NamserviceNsswitchConfigInfo attributes) {
		this.attributes = attributes;
	}

	public NamserviceNsswitchConfigInfo getAttributes() {
		return this.attributes;
	}

	// Fluent form of setAttributes: it returns this same object, which lets a caller build the
	// response in one expression.
	public NameserviceNsswitchGetResponse withAttributes(NamserviceNsswitchConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before any cast. A subclass
		// instance also passes this check.
		if (!(obj instanceof NameserviceNsswitchGetResponse)) {
			return false;
		}
		NameserviceNsswitchGetResponse that = (NameserviceNsswitchGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record gives 629 (17*37); otherwise the result is 629 plus the record's hashCode.
		// Do not replace the record while this response is a key in a hash-based collection.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
