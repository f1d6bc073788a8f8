package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Validate the NTP server we are going to add into the cluster
 *
 */
@Api("ntp-server-validate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EDUPLICATEENTRY", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENTP_INVALID_IPV4_ADDR", "ENTP_INVALID_IPV6_ADDR", "ENTP_INVALID_SERVER_NAME", "ENTP_NO_CONNECT", "ENTP_NO_QUICKREPLY", "ENTP_REPLY_NO_ACCES", "ENTP_REPLY_NO_CRYPTO", "ENTP_REPLY_NO_SYNC", "ENTP_REPLY_PEER_DISP", "ENTP_REPLY_PEER_DIST", "ENTP_REPLY_PEER_STRATUM", "ENTP_REPLY_PROTOCOL", "ENTP_REPLY_ROOT_DISP", "ENTP_REPLY_ROOT_DIST", "ENTP_SERVER_NAME_ADDRS", "ENTP_SERVER_NAME_NOTFOUND", "ENTP_USE_NODE_SCOPE", "EOBJECTNOTFOUND"})
public class NtpServerValidateRequest implements APIRequest<NtpServerValidateResponse>, Serializable {

    // Fixed at 1, so serialized forms stay compatible only while the field set stays readable.
    private static final long serialVersionUID = 1L;

    // The only input, with no @Optional, so it is required.
    private String serverName;

    /**
     * The NTP server to be added whose configuration will be validated.
     *
     * @param serverName The NTP server to be added whose configuration will be validated.
     */
    @Input("server-name")
    @Type("string")
    public void setServerName(String serverName) {
        // Stored as given; no format check on host name or IPv4/IPv6 address is done here.
        this.serverName = serverName;
    }

    /**
     * The NTP server to be added whose configuration will be validated.
     *
     * @return The NTP server to be added whose configuration will be validated.
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * The NTP server to be added whose configuration will be validated.
     *
     * @param serverName The NTP server to be added whose configuration will be validated.
     * @return A reference to the current request instance.
     */
    public NtpServerValidateRequest withServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == this) {
            return true;
        }
        if (!(_that instanceof NtpServerValidateRequest)) {
            return false;
        }
        NtpServerValidateRequest _other = ((NtpServerValidateRequest) _that);
        // Equality rests on serverName alone, and two null names are equal.
        return new EqualsBuilder().append(serverName, _other.serverName).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(serverName).toHashCode();
    }

}
