/*
 * Request for the "snmp-traphost-add" call, carrying a single host string; it is paired with
 * SnmpTraphostAddResponse through its APIRequest type parameter. The host is stored exactly as
 * given, and its form is not checked.
 */
package com.soltevo.ontap.api.snmp;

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
 * 
 *         SNMP traphost add adds a hostname or an IP address to the list of hosts that are to receive SNMP traps.
 * 
 */
@Api("snmp-traphost-add")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpTraphostAddRequest implements APIRequest<SnmpTraphostAddResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The host may stay null if no setter is called; both equals and hashCode accept a null host.
    private String host;

    @Input("host")
    @Type("string")
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public SnmpTraphostAddRequest withHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnmpTraphostAddRequest)) {
            return false;
        }

        SnmpTraphostAddRequest that = (SnmpTraphostAddRequest) obj;
        // Equality depends only on host, compared with String.equals, so "Host1" and "host1" give
        // unequal requests. Two requests with null hosts are equal.
        return new EqualsBuilder().append(this.host, that.host).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus the host's hash. A null host adds 0, giving 629, so the hash
        // stays consistent with equals.
        return new HashCodeBuilder().append(host).toHashCode();
    }

}
