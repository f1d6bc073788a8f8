/*
 * Holds the optional SNMPv3 config record in a system-hypervisor-snmpv3-config-create reply. The
 * setter, getter and fluent method share the result field, and equals and hashCode both consider
 * only that field.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of "system-hypervisor-snmpv3-config-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("system-hypervisor-snmpv3-config-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SystemHypervisorSnmpv3ConfigCreateResponse implements APIResponse<SystemHypervisorSnmpv3ConfigCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. Serialization writes this object along with the response, so a value stored
	 * here must be serializable.
	 */
	private SystemHypervisorSnmpv3ConfigInfo result;

	@Output("result")
	@Type("system-hypervisor-snmpv3-config-info")
	@Optional
	public void setResult(SystemHypervisorSnmpv3ConfigInfo result) {
		this.result = result;
	}

	public SystemHypervisorSnmpv3ConfigInfo getResult() {
		return this.result;
	}

	/**
	 * Fluent variant of setResult. It mutates this response and returns it rather than building a
	 * new one.
	 */
	public SystemHypervisorSnmpv3ConfigCreateResponse withResult(SystemHypervisorSnmpv3ConfigInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Returns false for null and for any object that is not this class or a subclass.
		if (!(obj instanceof SystemHypervisorSnmpv3ConfigCreateResponse)) {
			return false;
		}
		SystemHypervisorSnmpv3ConfigCreateResponse that = (SystemHypervisorSnmpv3ConfigCreateResponse) obj;
		// Matches when both results are null, or when the record's equals returns true. A single
		// null never matches.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seed 17 and factor 37 make a null result hash to 629. A non-null result adds its
		// hashCode to that.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
