/*
 * Holds the one input of the ssl-server-cert-set call, a certificate-chain string, under the
 * System.Administer privilege, with EINVALIDINPUT named as its error. The type parameter pairs it
 * with SslServerCertSetResponse. The text is stored as given, with no parsing or checks in this
 * class.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-set")
@Privilege("System.Administer")
@Status(StatusEnum.PUBLIC)
@Errno(value="EINVALIDINPUT")
public class SslServerCertSetRequest implements APIRequest<SslServerCertSetResponse>, Serializable {
private static final long serialVersionUID = 1L;
private String certificateChain;

/**
 * The declared API type is certificate-chain rather than string, while the Java field is a plain
 * String holding the text as received.
 */
@Input("certificate-chain")
@Type("certificate-chain")
public void setCertificateChain(String certificateChain) {
    this.certificateChain = certificateChain;
}

public String getCertificateChain() {
    return certificateChain;
}

public SslServerCertSetRequest withCertificateChain(String certificateChain) {
    this.certificateChain = certificateChain;
    return this;
}

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof SslServerCertSetRequest)) {
        return false;
    }
    SslServerCertSetRequest other = (SslServerCertSetRequest) obj;
    EqualsBuilder builder = new EqualsBuilder();
    // Equality and the hash below use only certificateChain, so two requests carrying the same
    // chain text count as the same key in a map or set.
    builder.append(certificateChain, other.certificateChain);
    return builder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(certificateChain);
    return builder.toHashCode();
}

}
