/*
 * Request for the net-options-hypervisor-uplink-monitoring-modify call, whose single optional
 * input is a Boolean enabled flag. The flag is set by setEnabled or withEnabled and read back
 * through isEnabled, and equals and hashCode depend only on it.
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
 * Enable or disable hypervisor uplink monitoring.
 *
 */
@Api("net-options-hypervisor-uplink-monitoring-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsHypervisorUplinkMonitoringModifyRequest implements APIRequest<NetOptionsHypervisorUplinkMonitoringModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed Boolean, so it has three states: true, false and null for not set. isEnabled returns
    // the boxed value, so unboxing it into a boolean throws NullPointerException while it is
    // unset.
    private Boolean enabled;

    /**
     * <b>Optional</b>
     * @param enabled
     */
    @Input("enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public NetOptionsHypervisorUplinkMonitoringModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetOptionsHypervisorUplinkMonitoringModifyRequest)) {
            return false;
        }
        NetOptionsHypervisorUplinkMonitoringModifyRequest that = (NetOptionsHypervisorUplinkMonitoringModifyRequest) obj;
        // Two requests match only when both flags are null or both hold the same value; true and
        // null differ.
        return new EqualsBuilder()
                .append(this.enabled, that.enabled)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so the result is 629 + 1231 = 1860
        // for true, 1866 for false and 629 for null.
        return new HashCodeBuilder()
                .append(this.enabled)
                .toHashCode();
    }
}
