/*
 * Empty reply for the ssl-server-cert-set call, tagged with public status and the EINVALIDINPUT
 * error and paired with SslServerCertSetRequest by its type parameter.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-set")
@Status(StatusEnum.PUBLIC)
@Errno(value="EINVALIDINPUT")
public class SslServerCertSetResponse implements APIResponse<SslServerCertSetRequest>, Serializable {
private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof SslServerCertSetResponse)) {
        return false;
    }
    // Having no fields, every instance equals every other, keeping equals in step with the fixed
    // hash code.
    return true;
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
}

}
