/*
 * Represents the reply to the net-config-set-persistent call, which carries no output values. The
 * class has no fields and is the reply type named by NetConfigSetPersistentRequest.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** Net Config Set Persistent Response API
 * 
  <pre>
Sets the preference of interfaces, routes, and vlans for this node.
</pre>
  
 */
@Api("net-config-set-persistent")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR"})
public class NetConfigSetPersistentResponse implements APIResponse<NetConfigSetPersistentRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance equals any other of this type, which is consistent with the constant hash
        // below.
        return (obj instanceof NetConfigSetPersistentResponse);
    }
    public int hashCode() {
        // Appends nothing, so every instance hashes to 17.
        return new HashCodeBuilder().toHashCode();
    }

}
