/*
 * Holds the result of the ntp-server-validate call, which returns no output fields, so a response
 * only marks that validation finished without error. Its annotations match the request class's API
 * name, family and error codes, and its equality and hashing treat every instance as equal.
 */
package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Validate the NTP server we are going to add into the cluster
 *
 */
@Api("ntp-server-validate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EDUPLICATEENTRY", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENTP_INVALID_IPV4_ADDR", "ENTP_INVALID_IPV6_ADDR", "ENTP_INVALID_SERVER_NAME", "ENTP_NO_CONNECT", "ENTP_NO_QUICKREPLY", "ENTP_REPLY_NO_ACCES", "ENTP_REPLY_NO_CRYPTO", "ENTP_REPLY_NO_SYNC", "ENTP_REPLY_PEER_DISP", "ENTP_REPLY_PEER_DIST", "ENTP_REPLY_PEER_STRATUM", "ENTP_REPLY_PROTOCOL", "ENTP_REPLY_ROOT_DISP", "ENTP_REPLY_ROOT_DIST", "ENTP_SERVER_NAME_ADDRS", "ENTP_SERVER_NAME_NOTFOUND", "ENTP_USE_NODE_SCOPE", "EOBJECTNOTFOUND"})
public class NtpServerValidateResponse implements APIResponse<NtpServerValidateRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == this) {
            return true;
        }
        // With no fields to compare, any instance of this class or a subclass counts as equal;
        // null fails instanceof and gives false.
        return _that instanceof NtpServerValidateResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
