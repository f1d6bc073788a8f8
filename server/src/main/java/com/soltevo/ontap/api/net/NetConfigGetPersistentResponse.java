/*
 * Carries the reply to the net-config-get-persistent call: a single NetConfigInfo holding the
 * node's network configuration. Its class annotations give it the same API name, family and error
 * code as its request type. It is filled through setNetConfigInfo or the chaining
 * withNetConfigInfo, and both write the same field.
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

/** Net Config Get Persistent Response API
 * 
  <pre>
Returns the preference of interfaces, routes, and vlans for this node.
</pre>
  
 */
@Api("net-config-get-persistent")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR"})
public class NetConfigGetPersistentResponse implements APIResponse<NetConfigGetPersistentRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // The setter's docs mark this required, but nothing here rejects null, and a new instance
    // holds null until it is set.
    private NetConfigInfo netConfigInfo;

    /**
     * Sets the net-config-info
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
Network configuration info
</pre>
  
     * 
     */
    @Output("net-config-info")
    @Type("net-config-info")
    public void setNetConfigInfo(NetConfigInfo netConfigInfo) {
        this.netConfigInfo = netConfigInfo;
    }    
    public NetConfigInfo getNetConfigInfo() { 
        return netConfigInfo;
    }
    // Returns this so calls can be chained. The object passed in is stored by reference, so later
    // changes to it show through this response.
    public NetConfigGetPersistentResponse withNetConfigInfo(NetConfigInfo netConfigInfo) {
        this.netConfigInfo = netConfigInfo;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConfigGetPersistentResponse)) {
            return false;
        }
        NetConfigGetPersistentResponse that = (NetConfigGetPersistentResponse)obj;
        return new EqualsBuilder()
            .append(this.netConfigInfo, that.netConfigInfo)
            .isEquals();
    }
    public int hashCode() {
        // With netConfigInfo null the result is 17 × 37 = 629; otherwise the field's own hashCode
        // is added. Changing the held object after this response is placed in a hash-based
        // collection therefore breaks lookups.
        return new HashCodeBuilder()
            .append(netConfigInfo)
            .toHashCode();
    }

}
