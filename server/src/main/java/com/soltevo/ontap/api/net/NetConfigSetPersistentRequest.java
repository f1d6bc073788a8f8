/*
 * Carries the input to the net-config-set-persistent call: one NetConfigInfo describing the
 * interfaces, routes, vlans and related lists for the node. Its reply type is
 * NetConfigSetPersistentResponse. NetConfigGetPersistentResponse returns the same NetConfigInfo
 * type, so a value read by the get call fits this request.
 */
package com.soltevo.ontap.api.net;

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

/** Net Config Set Persistent Request API
 * 
  <pre>
Sets the preference of interfaces, routes, and vlans for this node.
</pre>
  
 */
@Api("net-config-set-persistent")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR"})
public class NetConfigSetPersistentRequest implements APIRequest<NetConfigSetPersistentResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // The setter's docs mark this required, but it stays null until set, and nothing in this class
    // checks it.
    private NetConfigInfo netConfigInfo;

    /**
     * Sets the net-config-info
     * <br>
     * <br><b>required</b>:<i>true</i>
     */
    @Input("net-config-info")
    @Type("net-config-info")
    public void setNetConfigInfo(NetConfigInfo netConfigInfo) {
        this.netConfigInfo = netConfigInfo;
    }    
    public NetConfigInfo getNetConfigInfo() { 
        return netConfigInfo;
    }
    // Chaining form of setNetConfigInfo. It stores the given object by reference, so the object is
    // shared, not copied.
    public NetConfigSetPersistentRequest withNetConfigInfo(NetConfigInfo netConfigInfo) {
        this.netConfigInfo = netConfigInfo;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConfigSetPersistentRequest)) {
            return false;
        }
        NetConfigSetPersistentRequest that = (NetConfigSetPersistentRequest)obj;
        return new EqualsBuilder()
            .append(this.netConfigInfo, that.netConfigInfo)
            .isEquals();
    }
    public int hashCode() {
        // A null field hashes to 629, the same as the response class. Two requests with equal
        // configuration produce equal hashes.
        return new HashCodeBuilder()
            .append(netConfigInfo)
            .toHashCode();
    }

}
