/*
 * Names the snmp-disable call, which takes no input fields, and points at SnmpDisableResponse
 * through its generic type. Unlike the community and get types, it carries no errno annotation.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-disable")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
public class SnmpDisableRequest implements APIRequest<SnmpDisableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpDisableRequest))
            return false;
        // Instances have no state, so any two are equal and each hashes to the builder seed, 17.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
