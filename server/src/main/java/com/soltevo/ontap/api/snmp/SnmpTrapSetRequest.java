/*
 * Request for the "snmp-trap-set" call, carrying one TrapInfo trap definition; its APIRequest type
 * parameter links it to SnmpTrapSetResponse. The definition object is stored by reference, not
 * copied, so changes made to it later by the caller show through this request.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-set")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM" })
public class SnmpTrapSetRequest implements APIRequest<SnmpTrapSetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The field is null until it is set. Its equality and hash come from TrapInfo's own equals and
    // hashCode.
    private TrapInfo trapDef;

    @Input("trap-def")
    @Type("trap-info")
    public void setTrapDef(TrapInfo trapDef) {
        this.trapDef = trapDef;
    }

    public TrapInfo getTrapDef() {
        return trapDef;
    }

    public SnmpTrapSetRequest withTrapDef(TrapInfo trapDef) {
        this.trapDef = trapDef;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnmpTrapSetRequest)) {
            return false;
        }

        SnmpTrapSetRequest that = (SnmpTrapSetRequest) obj;
        // Equality is delegated to TrapInfo.equals on the two definitions. Two null definitions
        // count as equal, and one null against a set one does not.
        return new EqualsBuilder().append(this.trapDef, that.trapDef).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus TrapInfo's hash, or 629 when no definition is set, so it stays
        // consistent with equals.
        return new HashCodeBuilder().append(trapDef).toHashCode();
    }

}
