/*
 * Wraps a single serial-number string as a mutable bean. It has a setter bound to the serial-no
 * element, a getter, a with-method that returns the same instance, and equality and hashing based
 * on that one value.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sas-specific-info")
public class SasSpecificInfo implements Serializable{
    private static final long serialVersionUID = 1L;
    private String serialNo;

    @Element("serial-no")
    @Type("string")
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public SasSpecificInfo withSerialNo(String val) {
        serialNo = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SasSpecificInfo)) {
            return false;
        }
        SasSpecificInfo rhs = ((SasSpecificInfo) obj);
        // Two instances are equal when both serial numbers are null or both are equal strings.
        return
            new EqualsBuilder()
                .append(serialNo, rhs.serialNo)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // An unset serial number hashes to 17·37 = 629. Otherwise the result is 629 plus the
        // string's own hash, in wrapping int arithmetic.
        return
            new HashCodeBuilder()
                .append(serialNo)
                .toHashCode();
    }
}
