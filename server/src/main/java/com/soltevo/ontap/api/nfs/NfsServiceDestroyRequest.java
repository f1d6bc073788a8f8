/*
 * Request for nfs-service-destroy, which takes no inputs. Unlike the other calls here, it is
 * tagged only for the ontap-vserver family and may report EOBJECTNOTFOUND. It is paired with
 * NfsServiceDestroyResponse.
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

@Api("nfs-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class NfsServiceDestroyRequest implements APIRequest<NfsServiceDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields, any two instances are equal; null fails the instanceof check.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsServiceDestroyRequest)) {
            return false;
        }
        return true;
    }

    // One shared hash for all instances, matching equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
