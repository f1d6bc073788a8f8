/*
 * Carries the NetTuningIcmp6Options record of a net-tuning-icmp6-get call and is linked to
 * NetTuningIcmp6GetRequest by the APIResponse type parameter. The element type is an options type
 * rather than an info type. The setter holds the wire annotations, withAttributes assigns the same
 * field for chaining, and equality and hashing depend only on that field.
 */
package com.soltevo.ontap.api.net;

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
 * Response of "net-tuning-icmp6-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-tuning-icmp6-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningIcmp6GetResponse implements APIResponse<NetTuningIcmp6GetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the response carries no options record.
	private NetTuningIcmp6Options attributes;

	@Output("attributes")
	@Type("net-tuning-icmp6-options")
	@Optional
	public void setAttributes(NetTuningIcmp6Options attributes) {
		this.attributes = attributes;
	}

	public NetTuningIcmp6Options getAttributes() {
		return this.attributes;
	}

	// Sets the field and hands back this same response, so calls can be chained.
	public NetTuningIcmp6GetResponse withAttributes(NetTuningIcmp6Options attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and other types; a subclass instance passes.
		if (!(obj instanceof NetTuningIcmp6GetResponse)) {
			return false;
		}
		NetTuningIcmp6GetResponse that = (NetTuningIcmp6GetResponse) obj;
		// Two null fields are equal, a single null is unequal, and otherwise
		// NetTuningIcmp6Options.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seed 17 times 37 gives 629 for a null field; a set field adds its own hashCode to that.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
