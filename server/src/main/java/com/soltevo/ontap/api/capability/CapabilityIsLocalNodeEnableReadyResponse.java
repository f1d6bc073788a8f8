/*
 * Holds the answer of the capability-is-local-node-enable-ready call as a single optional list of
 * capability strings. It is typed against the matching request class. Callers fill it through the
 * setter, which carries the element annotations, or through either with method. Two responses
 * match when their lists match.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CapabilityIsLocalNodeEnableReadyResponse
 * 
 * Response of the capability-is-local-node-enable-ready API.
 * 
 * cap-out      An optional list of capabilities.
 */
@Api("capability-is-local-node-enable-ready")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityIsLocalNodeEnableReadyResponse implements APIResponse<CapabilityIsLocalNodeEnableReadyRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    private List<String> capOut;

    // Marked Optional, so a response may leave capOut null. The field then stays null and
    // getCapOut returns null, not an empty list.
    @Output("cap-out")
    @Type("string[]")
    @Optional
    public void setCapOut(List<String> capOut) {
        this.capOut = capOut;
    }
    
    public List<String> getCapOut() {
        return capOut;
    }
    
    public CapabilityIsLocalNodeEnableReadyResponse withCapOut(List<String> capOut) {
        this.capOut = capOut;
        return this;
    }

    // Builds a fresh ArrayList from the varargs, so withCapOut("x", "y") yields a list of size 2
    // that later changes to the array do not touch.
    public CapabilityIsLocalNodeEnableReadyResponse withCapOut(String... capOut) {
        this.capOut = new ArrayList<String>(Arrays.asList(capOut));
        return this;
    }

    // Uses the list's equals, element by element in order; a null list only equals another null
    // list.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityIsLocalNodeEnableReadyResponse)) return false;
        
        CapabilityIsLocalNodeEnableReadyResponse that = (CapabilityIsLocalNodeEnableReadyResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capOut, that.capOut);
        return builder.isEquals();
    }

    // An empty list hashes as 17 * 37 + 1 = 630, since an empty List has hash 1; a null list gives
    // 629.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capOut);
        return builder.toHashCode();
    }    
}
