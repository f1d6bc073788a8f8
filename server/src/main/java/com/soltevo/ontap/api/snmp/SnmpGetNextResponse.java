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
 * Response for "snmp-get-next". It holds the next object ID, its value, and a flag saying how to
 * read the value.
 */
@Api("snmp-get-next")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpGetNextResponse
    implements APIResponse<SnmpGetNextRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    // This is a boxed Boolean and the element is @Optional, so it can be null when the element is
    // absent. Callers must not auto-unbox it without a null check.
    private Boolean valueHexadecimal;
    private String nextObjectId;
    // This is kept as a string. When valueHexadecimal is true, the string holds hex text and not
    // the literal value.
    private String value;

    /**
     * 
     * If "true", the value element specifies a hexadecimal
     *         string.
     * 
     */
    @Output("is-value-hexadecimal")
    @Type("boolean")
    @Optional
    public void setValueHexadecimal(Boolean valueHexadecimal) {
        this.valueHexadecimal = valueHexadecimal;
    }

    /**
     * 
     * If "true", the value element specifies a hexadecimal
     *         string.
     * 
     */
    public Boolean isValueHexadecimal() {
        return this.valueHexadecimal;
    }

    /**
     * 
     * If "true", the value element specifies a hexadecimal
     *         string.
     * 
     */
    public SnmpGetNextResponse withValueHexadecimal(Boolean valueHexadecimal) {
        // This is the chained form and returns this. Only the setter carries the @Output mapping.
        this.valueHexadecimal = valueHexadecimal;
        return this;
    }

    /**
     * 
     * The object ID of the next MIB variable to the one given
     *         in the request.
     * 
     */
    @Output("next-object-id")
    @Type("string")
    public void setNextObjectId(String nextObjectId) {
        this.nextObjectId = nextObjectId;
    }

    /**
     * 
     * The object ID of the next MIB variable to the one given
     *         in the request.
     * 
     */
    public String getNextObjectId() {
        return this.nextObjectId;
    }

    /**
     * 
     * The object ID of the next MIB variable to the one given
     *         in the request.
     * 
     */
    public SnmpGetNextResponse withNextObjectId(String nextObjectId) {
        this.nextObjectId = nextObjectId;
        return this;
    }

    /**
     * 
     * Value of the next MIB variable to the one given in the request.
     * 
     */
    @Output("value")
    @Type("string")
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * Value of the next MIB variable to the one given in the request.
     * 
     */
    public String getValue() {
        return this.value;
    }

    /**
     * 
     * Value of the next MIB variable to the one given in the request.
     * 
     */
    public SnmpGetNextResponse withValue(String value) {
        this.value = value;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpGetNextResponse)) {
            return false;
        }
        SnmpGetNextResponse rhs = ((SnmpGetNextResponse) o);
        // A null flag and a false flag compare unequal, so an absent element is distinct from an
        // explicit "false".
        return new EqualsBuilder().append(this.valueHexadecimal, rhs.valueHexadecimal).append(this.nextObjectId, rhs.nextObjectId).append(this.value, rhs.value).isEquals();
    }

    public int hashCode() {
        // This hashes the same three fields in the same order as equals.
        return new HashCodeBuilder().append(this.valueHexadecimal).append(this.nextObjectId).append(this.value).toHashCode();
    }

}
