/*
 * Starts an fc-config iteration and takes no inputs. The reply, FcConfigListIterStartResponse,
 * supplies the tag for the next and end calls.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Initiates iterative listing of fc-configs
 */
@Api(value="fc-config-list-iter-start")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOPNOTSUPPORTED"})
public class FcConfigListIterStartRequest implements IterStartAPIRequest<FcConfigListIterStartResponse, FcConfigInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterStartRequest)) return false;
        // With no fields to compare, any two start requests are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the builder's initial hash, which is consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }


}
