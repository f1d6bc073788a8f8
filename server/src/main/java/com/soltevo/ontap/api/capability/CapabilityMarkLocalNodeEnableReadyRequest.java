/*
 * Carries the capability names to mark through the capability-mark-local-node-enable-ready call.
 * Its generic parameter ties it to CapabilityMarkLocalNodeEnableReadyResponse. The cap-in element
 * is declared by the annotations on the setter and is not marked Optional. The two withCapIn
 * overloads give a chained way to fill the one list that equality and hashing compare.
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
 * CapabilityMarkLocalNodeEnableReadyRequest
 * 
 * Request of the capability-mark-local-node-enable-ready API.
 * 
 * cap-in       The list of capabilities to mark.
 */
@Api("capability-mark-local-node-enable-ready")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityMarkLocalNodeEnableReadyRequest implements APIRequest<CapabilityMarkLocalNodeEnableReadyResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private List<String> capIn;

    // Assigns the list as given, so the request and the caller share it and a later add by either
    // side is seen by both.
    @Input("cap-in")
    @Type("string[]")
    public void setCapIn(List<String> capIn) {
        this.capIn = capIn;
    }
    
    public List<String> getCapIn() {
        return capIn;
    }
    
    public CapabilityMarkLocalNodeEnableReadyRequest withCapIn(List<String> capIn) {
        this.capIn = capIn;
        return this;
    }

    // Wraps the varargs in a new ArrayList. withCapIn() yields an empty list, and
    // withCapIn((String[]) null) throws NullPointerException before any field changes.
    public CapabilityMarkLocalNodeEnableReadyRequest withCapIn(String... capIn) {
        this.capIn = new ArrayList<String>(Arrays.asList(capIn));
        return this;
    }

    // Matches on capIn alone through List.equals, so duplicates and order matter: [a] and [a, a]
    // are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityMarkLocalNodeEnableReadyRequest)) return false;
        
        CapabilityMarkLocalNodeEnableReadyRequest that = (CapabilityMarkLocalNodeEnableReadyRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capIn, that.capIn);
        return builder.isEquals();
    }

    // Combines 17 * 37 with the list's hash, giving 629 when capIn is null.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capIn);
        return builder.toHashCode();
    }    
}
