/*
 * Empty reply to the "snmp-traphost-add" call, linked to SnmpTraphostAddRequest through its
 * APIResponse type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-traphost-add")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpTraphostAddResponse implements APIResponse<SnmpTraphostAddRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // There is no state here, so every instance equals every other and none equals null.
        return obj instanceof SnmpTraphostAddResponse;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance hashes to the builder's seed of 17, which fits
        // the rule that all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }

}
