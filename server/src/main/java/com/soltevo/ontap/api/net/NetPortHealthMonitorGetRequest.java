/*
 * Carries the inputs of the single-record net-port-health-monitor-get call: an optional
 * desired-attributes template and an ipspace string. Unlike the iterating request, it has no
 * query, paging tag or record limit, and its error list adds EOBJECTNOTFOUND. Values go in through
 * setters or chainable with-methods, which modify and return this instance.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-health-monitor-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND"})
public class NetPortHealthMonitorGetRequest implements APIRequest<NetPortHealthMonitorGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private NetPortHealthMonitorInfo desiredAttributes;
    private String                   ipspace;

    @Input("desired-attributes")
    @Type("net-port-health-monitor-info")
    @Optional
    public void setDesiredAttributes(NetPortHealthMonitorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetPortHealthMonitorInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public NetPortHealthMonitorGetRequest withDesiredAttributes(NetPortHealthMonitorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // ipspace has no @Optional annotation, unlike desired-attributes, so it is the one input
    // declared required. The setter still accepts null, and nothing in this class rejects a
    // missing value.
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetPortHealthMonitorGetRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorGetRequest)) {
            return false;
        }
        final NetPortHealthMonitorGetRequest that = (NetPortHealthMonitorGetRequest) obj;
        // Equality and the hash both cover exactly desiredAttributes and ipspace; the first is
        // compared through NetPortHealthMonitorInfo.equals, so contents rather than identity
        // decide.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.ipspace, that.ipspace).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.ipspace).toHashCode();
    }
}
