/*
 * Holds the output of snmp-get-next: the id of the next object, its value as a string, and an
 * optional Boolean flag named is-value-hexadecimal. Each field has a setter, a getter and a
 * chaining with-method that write the same field. The value is kept as text with the flag beside
 * it; this class does no conversion of its own. Equality and hashing cover all three fields, flag
 * first.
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

@Api("snmp-get-next")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpGetNextResponse implements APIResponse<SnmpGetNextRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Kept as a Boolean, not a boolean, so it stays null until set. Its setter is the only member
    // here marked optional.
    private Boolean valueHexadecimal;

    @Output("is-value-hexadecimal")
    @Type("boolean")
    @Optional
    public void setValueHexadecimal(Boolean valueHexadecimal) {
        this.valueHexadecimal = valueHexadecimal;
    }

    // Returns the boxed value; assigning it to a primitive boolean throws NullPointerException
    // when the flag was never set.
    public Boolean isValueHexadecimal() {
        return this.valueHexadecimal;
    }

    public SnmpGetNextResponse withValueHexadecimal(Boolean valueHexadecimal) {
        this.valueHexadecimal = valueHexadecimal;
        return this;
    }

    private String nextObjectId;

    @Output("next-object-id")
    @Type("string")
    public void setNextObjectId(String nextObjectId) {
        this.nextObjectId = nextObjectId;
    }

    public String getNextObjectId() {
        return this.nextObjectId;
    }

    // Returns this, so the next id, value and flag can be set in one chain.
    public SnmpGetNextResponse withNextObjectId(String nextObjectId) {
        this.nextObjectId = nextObjectId;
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

    public SnmpGetNextResponse withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpGetNextResponse))
            return false;
        SnmpGetNextResponse that = (SnmpGetNextResponse)obj;
        return new EqualsBuilder()
            .append(valueHexadecimal, that.valueHexadecimal)
            .append(nextObjectId, that.nextObjectId)
            .append(value, that.value)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append(valueHexadecimal)
            .append(nextObjectId)
            .append(value)
            .toHashCode();
    }

}
