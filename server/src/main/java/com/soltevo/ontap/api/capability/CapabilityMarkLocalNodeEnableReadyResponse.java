/*
 * Holds the answer of the capability-mark-local-node-enable-ready call, one optional list of
 * capability strings. Its generic parameter pairs it with the matching request class. Callers set
 * the list through the annotated setter or either with method. Equality and hashing look at
 * nothing else.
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
 * CapabilityMarkLocalNodeEnableReadyResponse
 * 
 * Response of the capability-mark-local-node-enable-ready API.
 * 
 * cap-out      An optional list of capabilities.
 */
@Api("capability-mark-local-node-enable-ready")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityMarkLocalNodeEnableReadyResponse implements APIResponse<CapabilityMarkLocalNodeEnableReadyRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    private List<String> capOut;

    // Optional in the annotations, so capOut may stay null. The setter keeps the caller's
    // reference as is.
    @Output("cap-out")
    @Type("string[]")
    @Optional
    public void setCapOut(List<String> capOut) {
        this.capOut = capOut;
    }
    
    public List<String> getCapOut() {
        return capOut;
    }
    
    // Returns this after storing the list, so it can close a chain such as new
    // ...Response().withCapOut(list).
    public CapabilityMarkLocalNodeEnableReadyResponse withCapOut(List<String> capOut) {
        this.capOut = capOut;
        return this;
    }

    // Always installs a new ArrayList built from the arguments, replacing any earlier list rather
    // than adding to it.
    public CapabilityMarkLocalNodeEnableReadyResponse withCapOut(String... capOut) {
        this.capOut = new ArrayList<String>(Arrays.asList(capOut));
        return this;
    }

    // Two responses are equal when both lists are null or hold equal strings in the same order.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityMarkLocalNodeEnableReadyResponse)) return false;
        
        CapabilityMarkLocalNodeEnableReadyResponse that = (CapabilityMarkLocalNodeEnableReadyResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capOut, that.capOut);
        return builder.isEquals();
    }

    // Follows equals: equal lists give equal List.hashCode values, so equal responses hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capOut);
        return builder.toHashCode();
    }    
}
