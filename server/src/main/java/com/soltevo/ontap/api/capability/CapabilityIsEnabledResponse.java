/*
 * Holds the answer of the capability-is-enabled call as one optional list of capability strings.
 * Its generic parameter ties it to CapabilityIsEnabledRequest. The annotations on the setter
 * declare the cap-out element, and the two with methods let code build a response in one
 * expression. Equality and hashing both depend only on that list.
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
 * CapabilityIsEnabledResponse
 * 
 * Response of the capability-is-enabled API.
 * 
 * cap-out      An optional list of capabilities.
 */
@Api("capability-is-enabled")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityIsEnabledResponse implements APIResponse<CapabilityIsEnabledRequest>, Serializable {

    // Fixed at 1 so the serialized form does not rest on a computed default identifier.
    private final static long serialVersionUID = 1L;

    private List<String> capOut;

    // Keeps the caller's list itself, not a copy, so later edits to that list show up here; null
    // leaves the optional element unset.
    @Output("cap-out")
    @Type("string[]")
    @Optional
    public void setCapOut(List<String> capOut) {
        this.capOut = capOut;
    }
    
    public List<String> getCapOut() {
        return capOut;
    }
    
    public CapabilityIsEnabledResponse withCapOut(List<String> capOut) {
        this.capOut = capOut;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the list can grow and is detached from the
    // array. With no arguments it gives an empty list rather than null, and a null array throws
    // NullPointerException from Arrays.asList.
    public CapabilityIsEnabledResponse withCapOut(String... capOut) {
        this.capOut = new ArrayList<String>(Arrays.asList(capOut));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityIsEnabledResponse)) return false;
        
        CapabilityIsEnabledResponse that = (CapabilityIsEnabledResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capOut, that.capOut);
        return builder.isEquals();
    }

    // HashCodeBuilder starts at 17 and multiplies by 37, so a null capOut hashes to 17 * 37 = 629.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capOut);
        return builder.toHashCode();
    }    
}
