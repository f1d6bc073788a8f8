/*
 * Describes the request for the net-config-get-persistent call, whose reply type is
 * NetConfigGetPersistentResponse. The class has no fields, so only its type carries meaning.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** Net Config Get Persistent Request API
 * 
  <pre>
Returns the preference of interfaces, routes, and vlans for this node.
</pre>
  
 */
@Api("net-config-get-persistent")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR"})
public class NetConfigGetPersistentRequest implements APIRequest<NetConfigGetPersistentResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, every instance of this class, or of a subclass, equals every other. This
        // matches hashCode returning one constant.
        return (obj instanceof NetConfigGetPersistentRequest);
    }
    public int hashCode() {
        // No values are appended, so every instance gets the builder's starting value of 17.
        return new HashCodeBuilder().toHashCode();
    }

}
