/*
 * Holds the one host argument for the snmp-traphost-delete call, whose reply type is
 * SnmpTraphostDeleteResponse. The host is set through the annotated setter or the chaining
 * withHost, and equality and hashing depend on that field alone.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API deletes the host specified in the argument 'host', from the list of target trap hosts.
 *
**/

@Api("snmp-traphost-delete")

@Status(StatusEnum.PUBLIC)

@Errno("EONTAPI_EINVAL")

public class SnmpTraphostDeleteRequest implements APIRequest<SnmpTraphostDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String host;

    /**
     * The input annotations sit on this setter, not on the field, tying it to the "host" argument
     * as a string.
     */
    @Input("host")

    @Type("string")

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return this.host;
    }

    /**
     * Writes the same field as the setter and returns this instance, so calls can be chained on
     * one request.
     */
    public SnmpTraphostDeleteRequest withHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnmpTraphostDeleteRequest)) {
            return false;
        }
        SnmpTraphostDeleteRequest rhs = ((SnmpTraphostDeleteRequest) obj);
        // EqualsBuilder accepts null on either side, so two requests with null hosts compare
        // equal.
        return new EqualsBuilder().append(this.host, rhs.host).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the field that equals compares, so equal requests always share a hash code.
        return new HashCodeBuilder().append(this.host).toHashCode();
    }

}
