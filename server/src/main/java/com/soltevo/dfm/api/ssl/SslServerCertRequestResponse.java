/*
 * Holds the one output of the ssl-server-cert-request call, a certificate-request string. The
 * value is set through the annotated setter or the chaining with-method and read back through the
 * getter. Equality and hashing both rest on that single field.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-request")
@Status(StatusEnum.PUBLIC)
public class SslServerCertRequestResponse implements APIResponse<SslServerCertRequestRequest>, Serializable {
private static final long serialVersionUID = 1L;
private String certificateRequest;

@Output("certificate-request")
@Type("string")
public void setCertificateRequest(String certificateRequest) {
    this.certificateRequest = certificateRequest;
}

public String getCertificateRequest() {
    return certificateRequest;
}

/**
 * Does the same assignment as the setter but returns this, so a response can be built and filled
 * in one expression.
 */
public SslServerCertRequestResponse withCertificateRequest(String certificateRequest) {
    this.certificateRequest = certificateRequest;
    return this;
}

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof SslServerCertRequestResponse)) {
        return false;
    }
    SslServerCertRequestResponse other = (SslServerCertRequestResponse) obj;
    EqualsBuilder builder = new EqualsBuilder();
    // EqualsBuilder counts two null strings as equal and a null against a value as unequal, so a
    // response with no request set equals only another with none set.
    builder.append(certificateRequest, other.certificateRequest);
    return builder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(certificateRequest);
    return builder.toHashCode();
}

}
