/*
 * Holds the three optional inputs for the lm-config-modify call: host, port and protocol. Each can
 * be set through a plain setter or through a chaining with-method that returns the same instance.
 * Equality and hashing cover all three fields, so two requests built with the same values compare
 * equal.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lm-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LmConfigModifyRequest implements APIRequest<LmConfigModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String host;
    // BigInteger so the annotated range up to 2^64-1 fits, which a long cannot hold above 2^63-1.
    private BigInteger port;
    private String protocol;

    @Input("host")
    @Type("string")
    @Optional
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public LmConfigModifyRequest withHost(String host) {
        this.host = host;
        return this;
    }

    // The setter stores any BigInteger, including negative values; nothing in this class checks
    // the annotated range.
    @Input("port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setPort(BigInteger port) {
        this.port = port;
    }

    public BigInteger getPort() {
        return port;
    }

    public LmConfigModifyRequest withPort(BigInteger port) {
        this.port = port;
        return this;
    }

    // Protocol is kept as a plain String rather than an enum, so any text is accepted here.
    @Input("protocol")
    @Type("lm-urlprotocol")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public LmConfigModifyRequest withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LmConfigModifyRequest)) return false;
        LmConfigModifyRequest that = (LmConfigModifyRequest)obj;
        return new EqualsBuilder()
                .append(this.host, that.host)
                .append(this.port, that.port)
                .append(this.protocol, that.protocol)
                .isEquals();
    }

    // Fields are appended in the same order as in equals. With all three null the result is
    // 17*37*37*37 = 861101, and reordering the appends would change every hash value.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.host)
                .append(this.port)
                .append(this.protocol)
                .toHashCode();
    }

}
