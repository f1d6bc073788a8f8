/*
 * Request for the "snmp-trap-reset" call, holding an optional trap name; it is tied to
 * SnmpTrapResetResponse through its APIRequest type parameter. The name is stored as given, and
 * leaving it unset keeps it null.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-reset")
@Status(StatusEnum.PUBLIC)
public class SnmpTrapResetRequest implements APIRequest<SnmpTrapResetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String trapName;

    @Input("trap-name")
    @Type("string")
    @Optional
    public void setTrapName(String trapName) {
        this.trapName = trapName;
    }

    public String getTrapName() {
        return trapName;
    }

    public SnmpTrapResetRequest withTrapName(String trapName) {
        this.trapName = trapName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnmpTrapResetRequest)) {
            return false;
        }

        SnmpTrapResetRequest that = (SnmpTrapResetRequest) obj;
        // Two requests with null names are equal, as are two with the same name string. A null
        // name against a set name makes them differ.
        return new EqualsBuilder().append(this.trapName, that.trapName).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus the name's hash. For the common case of a null name it is 629,
        // which matches equals.
        return new HashCodeBuilder().append(trapName).toHashCode();
    }
}
