/*
 * Holds the per-node settings of the metrocluster-interconnect-ipfo type: an enabled flag, a
 * timeout-trigger flag, a timeout trigger value and the node name. Each element is marked
 * optional, so any field may stay null. The get-iter request in this package uses this type for
 * its query and its desired attributes, and the get-iter response returns a list of it.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-interconnect-ipfo")
public class MetroclusterInterconnectIpfo implements Serializable {

    private Boolean enabled;
    private Boolean timeoutTriggerEnabled;
    private String nodeName;
    private Long timeoutTriggerValue;

    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the wrapper, so an absent element gives null rather than false.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public MetroclusterInterconnectIpfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("is-timeout-trigger-enabled")
    @Type("boolean")
    @Optional
    public void setTimeoutTriggerEnabled(Boolean timeoutTriggerEnabled) {
        this.timeoutTriggerEnabled = timeoutTriggerEnabled;
    }

    public Boolean isTimeoutTriggerEnabled() {
        return timeoutTriggerEnabled;
    }

    public MetroclusterInterconnectIpfo withTimeoutTriggerEnabled(Boolean timeoutTriggerEnabled) {
        this.timeoutTriggerEnabled = timeoutTriggerEnabled;
        return this;
    }

    /**
     * Uses the node-name type, matching the node inputs of the adapter requests.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public MetroclusterInterconnectIpfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * The declared range runs from 0 to 2^32-1, and the field is a Long, which holds that whole
     * span. For example, 4294967295 fits in a Long but would overflow an Integer.
     */
    @Element("timeout-trigger-value")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTimeoutTriggerValue(Long timeoutTriggerValue) {
        this.timeoutTriggerValue = timeoutTriggerValue;
    }

    public Long getTimeoutTriggerValue() {
        return timeoutTriggerValue;
    }

    public MetroclusterInterconnectIpfo withTimeoutTriggerValue(Long timeoutTriggerValue) {
        this.timeoutTriggerValue = timeoutTriggerValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectIpfo)) {
            return false;
        }
        MetroclusterInterconnectIpfo that = (MetroclusterInterconnectIpfo) obj;
        // All four fields take part, so two records for the same node that differ only in the
        // trigger value are not equal.
        return new EqualsBuilder()
            .append(this.enabled, that.enabled)
            .append(this.timeoutTriggerEnabled, that.timeoutTriggerEnabled)
            .append(this.nodeName, that.nodeName)
            .append(this.timeoutTriggerValue, that.timeoutTriggerValue)
            .isEquals();
    }

    @Override
    public int hashCode() {
       // Appends the four fields in the same order as equals, keeping the hash consistent with it.
       return new HashCodeBuilder()
           .append(this.enabled)
           .append(this.timeoutTriggerEnabled)
           .append(this.nodeName)
           .append(this.timeoutTriggerValue)
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
