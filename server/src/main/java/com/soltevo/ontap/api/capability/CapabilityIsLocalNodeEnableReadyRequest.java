/*
 * Carries the list of capability names to query through the capability-is-local-node-enable-ready
 * call. Its generic parameter pairs it with CapabilityIsLocalNodeEnableReadyResponse. The cap-in
 * element is declared on the setter without the Optional marker that the response's cap-out has.
 * The with methods return this, so a request can be built and filled in one chain.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
 * CapabilityIsLocalNodeEnableReadyRequest
 * 
 * Request of the capability-is-local-node-enable-ready API.
 * 
 * cap-in       The list of capabilities to query.
 */
@Api("capability-is-local-node-enable-ready")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityIsLocalNodeEnableReadyRequest implements APIRequest<CapabilityIsLocalNodeEnableReadyResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private List<String> capIn;

    // Stores the given list by reference; the List overload of withCapIn does the same and only
    // adds the return of this.
    @Input("cap-in")
    @Type("string[]")
    public void setCapIn(List<String> capIn) {
        this.capIn = capIn;
    }
    
    public List<String> getCapIn() {
        return capIn;
    }
    
    public CapabilityIsLocalNodeEnableReadyRequest withCapIn(List<String> capIn) {
        this.capIn = capIn;
        return this;
    }

    public CapabilityIsLocalNodeEnableReadyRequest withCapIn(String... capIn) {
        this.capIn = new ArrayList<String>(Arrays.asList(capIn));
        return this;
    }

    // Compares only capIn through EqualsBuilder, which falls back to List.equals. Order counts, so
    // [a, b] and [b, a] differ, while two null lists are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityIsLocalNodeEnableReadyRequest)) return false;
        
        CapabilityIsLocalNodeEnableReadyRequest that = (CapabilityIsLocalNodeEnableReadyRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capIn, that.capIn);
        return builder.isEquals();
    }

    // Starts from HashCodeBuilder's 17 and factor 37, so the hash follows the list's own hashCode
    // and stays in step with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capIn);
        return builder.toHashCode();
    }    
}
