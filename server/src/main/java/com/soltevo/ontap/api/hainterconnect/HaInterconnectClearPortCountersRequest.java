/*
 * Holds the single input of the clear-port-counters call, the node name, with a setter, a getter
 * and a chaining with-method. APIRequest pairs the class with
 * HaInterconnectClearPortCountersResponse. The node name is not marked optional, yet the field is
 * null until it is set.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * Reset all HA interconnect port counters to zero.
 *
 */
@Api("ha-interconnect-clear-port-counters")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectClearPortCountersRequest implements APIRequest<HaInterconnectClearPortCountersResponse>, Serializable{
    private static final long serialVersionUID = 1L;

    // The filer-id type is only declared here; the setter stores any string, empty or null,
    // unchanged.
    @Input("node-name")
    @Type("filer-id")
    public void setNodeName(String nodeName) { this.nodeName = nodeName; }
    private String nodeName;
    public String getNodeName() { return nodeName; }
    public HaInterconnectClearPortCountersRequest withNodeName(String nodeName) {
        this.nodeName = nodeName; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true; }
        if( !(obj instanceof HaInterconnectClearPortCountersRequest) ) { return false; }
        HaInterconnectClearPortCountersRequest that = (HaInterconnectClearPortCountersRequest)obj;
        // Two requests are equal exactly when their node names are equal or both null.
        return new EqualsBuilder()
                   .append(this.nodeName, that.nodeName)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the node name alone: a null name gives 17 times 37, which is 629.
        return new HashCodeBuilder()
                       .append(this.nodeName)
                       .toHashCode();
    }
}
