/*
 * Carries no inputs: the annotations tag it with the ssl-server-cert-request API name, the
 * System.Administer privilege and public status, and the type parameter pairs it with
 * SslServerCertRequestResponse.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-request")
@Privilege("System.Administer")
@Status(StatusEnum.PUBLIC)
public class SslServerCertRequestRequest implements APIRequest<SslServerCertRequestResponse>, Serializable {
private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof SslServerCertRequestRequest)) {
        return false;
    }
    // With no fields to compare, any two instances are equal, which keeps equals in step with the
    // constant hash code below.
    return true;
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
}

}
