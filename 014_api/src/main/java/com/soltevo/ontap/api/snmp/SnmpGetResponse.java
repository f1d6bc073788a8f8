/*
 * Holds the output of snmp-get: a string value and an optional Boolean flag named
 * is-value-hexadecimal, without the next-object-id that the snmp-get-next reply adds. Setters,
 * getters and chaining with-methods all write the same two fields. Equals and hashCode compare
 * both, flag first.
 */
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

@Api("snmp-get")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpGetResponse implements APIResponse<SnmpGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // A boxed Boolean that stays null until set; its setter is the member marked optional.
    private Boolean valueHexadecimal;

    @Output("is-value-hexadecimal")
    @Type("boolean")
    @Optional
    public void setValueHexadecimal(Boolean valueHexadecimal) {
        this.valueHexadecimal = valueHexadecimal;
    }

    // Returns null when the flag was never set, so unboxing it into a boolean throws
    // NullPointerException.
    public Boolean isValueHexadecimal() {
        return this.valueHexadecimal;
    }

    public SnmpGetResponse withValueHexadecimal(Boolean valueHexadecimal) {
        this.valueHexadecimal = valueHexadecimal;
        return this;
    }

    private String value;

    @Output("value")
    @Type("string")
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    // Returns this rather than a copy, so the value and the flag can be set in one chain.
    public SnmpGetResponse withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpGetResponse))
            return false;
        SnmpGetResponse that = (SnmpGetResponse)obj;
        return new EqualsBuilder()
            .append(valueHexadecimal, that.valueHexadecimal)
            .append(value, that.value)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the default builder gives 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(valueHexadecimal)
            .append(value)
            .toHashCode();
    }

}
