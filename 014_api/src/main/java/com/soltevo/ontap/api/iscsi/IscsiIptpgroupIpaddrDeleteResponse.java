/*
 * Empty result of the iscsi-iptpgroup-ipaddr-delete call, paired with
 * IscsiIptpgroupIpaddrDeleteRequest; with no fields, an instance only shows that the call
 * returned.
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
 * Remove an IP address from an iptpgroup.
 */
@Api("iscsi-iptpgroup-ipaddr-delete")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupIpaddrDeleteResponse implements APIResponse<IscsiIptpgroupIpaddrDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupIpaddrDeleteResponse)) {
            return false;
        }
        // No fields exist to compare, so any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the constant seed of 17 because nothing is appended, so equal instances share
        // one hash value.
        return new HashCodeBuilder().toHashCode();
    }
}
