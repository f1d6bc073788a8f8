/*
 * Holds the optional SNMPv3 config record returned by system-hypervisor-snmpv3-config-get. The
 * setter, getter and chaining method all share one field, and equals and hashCode are computed
 * from that field alone. Two responses holding equal records, or no record, are equal and hash to
 * the same value.
 */
package com.soltevo.ontap.api.system;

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
 * Response of "system-hypervisor-snmpv3-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-hypervisor-snmpv3-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemHypervisorSnmpv3ConfigGetResponse implements APIResponse<SystemHypervisorSnmpv3ConfigGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until assigned. As part of a Serializable response, any non-null value gets serialized
	// with it and so must itself be serializable.
	private SystemHypervisorSnmpv3ConfigInfo attributes;

	@Output("attributes")
	@Type("system-hypervisor-snmpv3-config-info")
	@Optional
	public void setAttributes(SystemHypervisorSnmpv3ConfigInfo attributes) {
		this.attributes = attributes;
	}

	public SystemHypervisorSnmpv3ConfigInfo getAttributes() {
		return this.attributes;
	}

	// Performs the setter's assignment and returns this instance, so chained calls keep changing
	// the same response.
	public SystemHypervisorSnmpv3ConfigGetResponse withAttributes(SystemHypervisorSnmpv3ConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Because instanceof is false for null, this line handles equals(null). It also turns away
		// every type outside this class and its subclasses.
		if (!(obj instanceof SystemHypervisorSnmpv3ConfigGetResponse)) {
			return false;
		}
		SystemHypervisorSnmpv3ConfigGetResponse that = (SystemHypervisorSnmpv3ConfigGetResponse) obj;
		// Compares records with their own equals. Two nulls are equal, and null against a present
		// record is not.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With the builder's seed 17 and factor 37, a null record hashes to 629 and a present
		// record to 629 plus its hashCode, matching equals.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
