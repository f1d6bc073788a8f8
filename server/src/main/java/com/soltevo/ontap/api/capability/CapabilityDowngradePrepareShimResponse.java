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
 * Response of the capability-downgrade-prepare-shim API.
 */
@Api(value = "capability-downgrade-prepare-shim")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityDowngradePrepareShimResponse implements APIResponse<CapabilityDowngradePrepareShimRequest>, Serializable {
    // Version 1 of the serialized form; change it if the serialized fields change.
    private static final long serialVersionUID = 1L;
    // Null when the optional output was never set, which is distinct from an empty list. The list
    // is kept as given, not copied.
    private List<String> missingCapabilities;

    /**
     * This element lists the missing capabilities.
     * This element can contain one or more {@code <string>} elements.<br> 
     * <b>Type: </b> string[]
     * @param missingCapabilities This element lists the missing capabilities.
     */
    @Output(value = "missing-capabilities")
    @Type(value = "string[]")
    @Optional
    public void setMissingCapabilities(List<String> missingCapabilities) {
        // Stores the caller's list itself, so later changes to that list also change this
        // response's equality.
        this.missingCapabilities = missingCapabilities;
    }

    /** 
     * Returns the value of the missingCapabilities field.
     * @see #setMissingCapabilities(List)
     * @return value of the missingCapabilities field
     */
    public List<String> getMissingCapabilities() {
        // Returns the stored list itself, so changes made through it alter this response. It can
        // be null.
        return this.missingCapabilities;
    }

    /**
     * This is a fluent API for setter method of {@link #setMissingCapabilities(List)}.
     * @see #setMissingCapabilities(List)
     */
    public CapabilityDowngradePrepareShimResponse withMissingCapabilities(List<String> missingCapabilities) {
        // Shares the caller's list, just like the setter.
        this.missingCapabilities = missingCapabilities;
        return this;
    }

    /**
     * This is a fluent API for setter method of {@link #setMissingCapabilities(List)}.
     * @see #setMissingCapabilities(List)
     */
    public CapabilityDowngradePrepareShimResponse withMissingCapabilities(String ... missingCapabilities) {
        // Copies the values into a new, resizable list. Passing no arguments gives an empty list
        // rather than null. A null array throws NullPointerException.
        this.missingCapabilities = new ArrayList<>(Arrays.asList(missingCapabilities));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityDowngradePrepareShimResponse)){
            return false;
        }
        CapabilityDowngradePrepareShimResponse that = (CapabilityDowngradePrepareShimResponse)obj;
        // Two null lists are equal. Otherwise the lists must match element by element in order, so
        // reordered names are not equal.
        return new EqualsBuilder().append(this.missingCapabilities, that.missingCapabilities).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only missingCapabilities, which matches equals.
        return new HashCodeBuilder().append(this.missingCapabilities).toHashCode();
    }
}
