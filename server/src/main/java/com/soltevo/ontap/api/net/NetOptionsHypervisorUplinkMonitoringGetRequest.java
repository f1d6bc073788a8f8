/*
 * Request for the net-options-hypervisor-uplink-monitoring-get call, naming
 * NetOptionsHypervisorUplinkMonitoringGetResponse as its reply type. Its only input is an optional
 * desiredAttributes object, set through the setter or the chaining with method. equals and
 * hashCode depend on that one field alone.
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

/**
 * Get the status of hypervisor uplink monitoring.
 *
 */
@Api("net-options-hypervisor-uplink-monitoring-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsHypervisorUplinkMonitoringGetRequest implements APIRequest<NetOptionsHypervisorUplinkMonitoringGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null unless set; it is stored by reference, so changes made to the passed object after the
    // call show up in this request and in its equals and hashCode results.
    private NetOptionsHypervisorUplinkMonitoringInfo desiredAttributes;

    /**
     * <b>Optional</b>
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("net-options-hypervisor-uplink-monitoring-info")
    @Optional
    public void setDesiredAttributes(NetOptionsHypervisorUplinkMonitoringInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetOptionsHypervisorUplinkMonitoringInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public NetOptionsHypervisorUplinkMonitoringGetRequest withDesiredAttributes(NetOptionsHypervisorUplinkMonitoringInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetOptionsHypervisorUplinkMonitoringGetRequest)) {
            return false;
        }
        NetOptionsHypervisorUplinkMonitoringGetRequest that = (NetOptionsHypervisorUplinkMonitoringGetRequest) obj;
        // With one field, two requests are equal when both leave desiredAttributes null or when
        // its equals returns true.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Gives 17*37 = 629 plus the field's hashCode, or just 629 when the field is null.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();
    }
}
