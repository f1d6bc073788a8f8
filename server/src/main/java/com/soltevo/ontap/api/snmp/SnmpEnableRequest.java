/*
 * Names the snmp-enable call, which takes no input fields, and its generic type points at
 * SnmpEnableResponse. Like snmp-disable, it lists the ontap-c and ontap-cluster families and has
 * no errno annotation.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-enable")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
public class SnmpEnableRequest implements APIRequest<SnmpEnableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpEnableRequest))
            return false;
        // Any two instances are equal and each hashes to 17, the empty builder's seed, so equals
        // and hashCode stay consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
