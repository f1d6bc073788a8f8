package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for http-server-start, with the listener port as its only optional input.
 */
@Api("http-server-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerStartRequest implements APIRequest<HttpServerStartResponse>, Serializable {

    // Keep this fixed unless the single field changes type or goes away.
    private static final long serialVersionUID = 1L;
    // A null value means no port was given, which is different from a port of 0; the declared
    // range is 1 to 65535.
    private Integer listenerPort;

    /**
     * Set port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @param listenerPort Port on which the HTTP server listens for incoming message requests.
     */
    @Input("listener-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setListenerPort(Integer listenerPort) {
        // The value is stored without checks; a number outside 1 to 65535 is kept as is.
        this.listenerPort = listenerPort;
    }

    /**
     * Get port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @return Port on which the HTTP server listens for incoming message requests.
     */
    public Integer getListenerPort() {
        return listenerPort;
    }

    /**
     * Set port on which the HTTP server listens for incoming message requests. The port
     * number should be a value between 1 and 65535.
     * 
     * @param listenerPort Port on which the HTTP server listens for incoming message requests.
     */
    public HttpServerStartRequest withListenerPort(Integer listenerPort) {
        this.listenerPort = listenerPort;
        return this;
    }

    // Two start requests are equal when their ports are equal, with two nulls also counting as
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof HttpServerStartRequest) == false) {
            return false;
        }
        HttpServerStartRequest rhs = ((HttpServerStartRequest) obj);
        // This must match the field used in hashCode.
        return new EqualsBuilder().append(listenerPort, rhs.listenerPort).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder().append(listenerPort).toHashCode();
    }

}
