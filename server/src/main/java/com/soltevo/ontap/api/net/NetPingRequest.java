package com.soltevo.ontap.api.net;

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
 * Request bean for the net-ping call, answered by NetPingResponse.
 */
@Api("net-ping")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EHOSTNOTFOUND")
public class NetPingRequest implements APIRequest<NetPingResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Required input because it has no @Optional, but the setter still accepts null and does not
    // check the hostname or address format.
    private String hostNameOrIpAddress;
    // Optional; null leaves the server default in effect. When set it must lie in 1..5 per the
    // declared range, which is not checked here.
    private Integer retryCount;

    /**
     * Sets the value of hostNameOrIpAddress
     *
     * @param hostNameOrIpAddress  Identifies any of the following:
     *                             <ul>
     *                              <li> Hostname of a host from the system's name services
     *                             database (/etc/hosts file or DNS or NIS)
     *                              </li>
     *                              <li> IPv4 address of a system </li>
     *                              <li> IPv6 address of a system </li>
     *                             </ul>
     * 
     */
    @Input("host-name-or-ip-address")
    @Type("string")
    public void setHostNameOrIpAddress(String hostNameOrIpAddress) {
        this.hostNameOrIpAddress = hostNameOrIpAddress;
    }

    /**
     * Gets the value of hostNameOrIpAddress
     *
     * @return Identifies any of the following:
     *                             <ul>
     *                              <li> Hostname of a host from the system's name services
     *                             database (/etc/hosts file or DNS or NIS)
     *                              </li>
     *                              <li> IPv4 address of a system </li>
     *                              <li> IPv6 address of a system </li>
     *                             </ul>
     */
    public String getHostNameOrIpAddress() {
        return this.hostNameOrIpAddress;
    }

    /**
     * Sets the value of hostNameOrIpAddress
     *
     * @param hostNameOrIpAddress  Identifies any of the following:
     *                             <ul>
     *                              <li> Hostname of a host from the system's name services
     *                             database (/etc/hosts file or DNS or NIS)
     *                              </li>
     *                              <li> IPv4 address of a system </li>
     *                              <li> IPv6 address of a system </li>
     *                             </ul>
     * 
     */
    public NetPingRequest withHostNameOrIpAddress(String hostNameOrIpAddress) {
        this.hostNameOrIpAddress = hostNameOrIpAddress;
        return this;
    }

    /**
     * Sets the value of retryCount
     *
     * @param retryCount  Indicates if the ping operation fails after the initial try, then
     *                    what is the number of times the operation can be retried
     *                    to obtain a successful operation result.
     * 
     */
    @Input("retry-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "5")
    public void setRetryCount(Integer retryCount) {
        // Stores the value without clamping, so 0 or 9 pass through unchanged.
        this.retryCount = retryCount;
    }

    /**
     * Gets the value of retryCount
     *
     * @return Indicates if the ping operation fails after the initial try, then
     *                    what is the number of times the operation can be retried
     *                    to obtain a successful operation result.
     */
    public Integer getRetryCount() {
        return this.retryCount;
    }

    /**
     * Sets the value of retryCount
     *
     * @param retryCount  Indicates if the ping operation fails after the initial try, then
     *                    what is the number of times the operation can be retried
     *                    to obtain a successful operation result.
     * 
     */
    public NetPingRequest withRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    // Compares host and retry count null-safely; "host" and "HOST" count as different.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPingRequest)) {
            return false;
        }

        NetPingRequest that = (NetPingRequest) obj;
        return new EqualsBuilder().append(hostNameOrIpAddress, that.hostNameOrIpAddress)
                                  .append(retryCount, that.retryCount)
                                  .isEquals();
    }

    // Hashes the same two fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(hostNameOrIpAddress)
                                    .append(retryCount)
                                    .toHashCode();
    }

}
