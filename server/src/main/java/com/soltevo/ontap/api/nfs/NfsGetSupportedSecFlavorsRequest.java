/*
 * Request for nfs-get-supported-sec-flavors, a call that takes no inputs, so the class has no
 * fields. Its type parameter pairs it with NfsGetSupportedSecFlavorsResponse.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-get-supported-sec-flavors")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
@SuppressWarnings("all")
public class NfsGetSupportedSecFlavorsRequest implements APIRequest<NfsGetSupportedSecFlavorsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // All instances compare equal because there is nothing to distinguish them; null and other
    // types give false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsGetSupportedSecFlavorsRequest)) {
            return false;
        }
        return true;
    }

    // Every instance gets the same fixed hash, in line with equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
