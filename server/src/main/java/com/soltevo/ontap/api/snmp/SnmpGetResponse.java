package com.soltevo.ontap.api.snmp;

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
 * The result message format consists of is-value-hexadecimal and value.
 */
@Api("snmp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpGetResponse implements APIResponse<SnmpGetRequest>, Serializable {

	/**
	 * Serial form version; changing the fields without bumping this breaks deserialization of
	 * previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean so an absent optional is-value-hexadecimal element stays null rather than
	 * defaulting to false.
	 */
	private Boolean valueHexadecimal;
	private String value;

	/**
	 * Indicates whether the value in result message returned by the node is in hexadecimal format.
	 */
	@Output("is-value-hexadecimal")
	@Type("boolean")
	@Optional
	public void setValueHexadecimal(Boolean valueHexadecimal) {
		this.valueHexadecimal = valueHexadecimal;
	}

	/**
	 * May return null when the element was absent; unboxing into a primitive boolean would then
	 * throw NullPointerException.
	 */
	public Boolean isValueHexadecimal() {
		return valueHexadecimal;
	}

	public SnmpGetResponse withValueHexadecimal(Boolean valueHexadecimal) {
		this.valueHexadecimal = valueHexadecimal;
		return this;
	}

	/**
	 * Contains the value as an unquoted string that is returned by the node in response to a successful snmp-get operation.
	 */
	@Output("value")
	@Type("string")
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public SnmpGetResponse withValue(String value) {
		this.value = value;
		return this;
	}

	/**
	 * Equality covers both fields, with null equal only to null, so two responses match only if
	 * hex flag and value agree.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SnmpGetResponse)) return false;
		SnmpGetResponse rhs = ((SnmpGetResponse)obj);
		return new EqualsBuilder()
			.append(valueHexadecimal, rhs.valueHexadecimal)
			.append(value, rhs.value)
			.isEquals();
	}

	/**
	 * Hashes the same two fields as equals, keeping equal responses in the same hash bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(valueHexadecimal)
			.append(value)
			.toHashCode();
	}

}
