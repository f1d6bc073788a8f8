/*
 * Holds the result of the capability-can-be-enabled call as an optional list of strings under the
 * cap-out element, and its generic type pairs it with CapabilityCanBeEnabledRequest. Callers fill
 * the list through the setter or either with-method and read it through the getter. Equality and
 * hashing depend only on that one list.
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
 * Response of the capability-can-be-enabled API.
 */
@Api(value = "capability-can-be-enabled")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityCanBeEnabledResponse implements APIResponse<CapabilityCanBeEnabledRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null until one of the setters runs, which fits the optional marking on the setter.
    private List<String> capOut;

    @Output(value = "cap-out")
    @Type(value = "string[]")
    @Optional
    public void setCapOut(List<String> capOut) {
        this.capOut = capOut;
    }

    /** 
     * Returns the value of the capOut field.
     * @see #setCapOut(List)
     * @return value of the capOut field
     */
    public List<String> getCapOut() {
        return this.capOut;
    }

    /**
     * This is a fluent API for setter method of {@link #setCapOut(List)}.
     * @see #setCapOut(List)
     */
    public CapabilityCanBeEnabledResponse withCapOut(List<String> capOut) {
        // Keeps the caller's own list reference, so later changes the caller makes to that list
        // show through this response.
        this.capOut = capOut;
        return this;
    }

    /**
     * This is a fluent API for setter method of {@link #setCapOut(List)}.
     * @see #setCapOut(List)
     */
    public CapabilityCanBeEnabledResponse withCapOut(String ... capOut) {
        // Copies the arguments into a new ArrayList, so the field can be resized and does not
        // follow the caller's array; calling it with no arguments stores an empty list, not null.
        this.capOut = new ArrayList<>(Arrays.asList(capOut));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityCanBeEnabledResponse)){
            return false;
        }
        CapabilityCanBeEnabledResponse that = (CapabilityCanBeEnabledResponse)obj;
        // EqualsBuilder compares the lists with List.equals: two null lists match, and lists match
        // only when they hold equal strings in the same order.
        return new EqualsBuilder().append(this.capOut, that.capOut).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single list that equals compares, so equal responses get equal hash
        // codes.
        return new HashCodeBuilder().append(this.capOut).toHashCode();
    }
}
