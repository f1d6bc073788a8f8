/*
 * Reply of the net-options-hypervisor-uplink-monitoring-get call, tied to
 * NetOptionsHypervisorUplinkMonitoringGetRequest through its generic parameter. It holds one
 * attributes object, set through the setter or the chaining with method and read back unchanged,
 * and equals and hashCode depend on that field alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the status of hypervisor uplink monitoring.
 *
 */
@Api("net-options-hypervisor-uplink-monitoring-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsHypervisorUplinkMonitoringGetResponse implements APIResponse<NetOptionsHypervisorUplinkMonitoringGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike the request's desiredAttributes, this field's setter carries no @Optional marker; it
    // still starts null and accepts null.
    private NetOptionsHypervisorUplinkMonitoringInfo attributes;

    @Output("attributes")
    @Type("net-options-hypervisor-uplink-monitoring-info")
    public void setAttributes(NetOptionsHypervisorUplinkMonitoringInfo attributes) {
        this.attributes = attributes;
    }

    public NetOptionsHypervisorUplinkMonitoringInfo getAttributes() {
        return attributes;
    }

    public NetOptionsHypervisorUplinkMonitoringGetResponse withAttributes(NetOptionsHypervisorUplinkMonitoringInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetOptionsHypervisorUplinkMonitoringGetResponse)) {
            return false;
        }
        NetOptionsHypervisorUplinkMonitoringGetResponse that = (NetOptionsHypervisorUplinkMonitoringGetResponse) obj;
        // Equality rests on attributes alone: two replies with null attributes are equal, and a
        // filled reply differs from an empty one.
        return new EqualsBuilder()
                .append(this.attributes, that.attributes)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Returns 629 (17*37) when attributes is null, otherwise 629 plus that object's hashCode.
        return new HashCodeBuilder()
                .append(this.attributes)
                .toHashCode();
    }
}
