/*
 * Empty result of the iscsi-iptpgroup-ipaddr-add call, paired with IscsiIptpgroupIpaddrAddRequest;
 * it has no fields, so an instance only shows that the call returned.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add an IP address to an iptpgroup.
 */
@Api("iscsi-iptpgroup-ipaddr-add")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupIpaddrAddResponse implements APIResponse<IscsiIptpgroupIpaddrAddRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupIpaddrAddResponse)) {
            return false;
        }
        // Any object of this class passes the instanceof test above, so all instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the value is always the seed, 17, which keeps it consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
