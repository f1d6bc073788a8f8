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
 * Request of the capability-can-be-enabled API.
 */
@Api(value = "capability-can-be-enabled")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityCanBeEnabledRequest implements APIRequest<CapabilityCanBeEnabledResponse>, Serializable {
    // Version 1 of the serialized form; change it if the serialized fields change.
    private static final long serialVersionUID = 1L;
    // Holds whatever list the caller passes in, without copying it. Null means the input was never
    // set.
    private List<String> capIn;

    /**
     * This element specifies the names of the capabilities.
     * This element can contain one or more {@code <string>} elements.<br> 
     * <b>Type: </b> string[]
     * @param capIn This element specifies the names of the capabilities.
     */
    @Input(value = "cap-in")
    @Type(value = "string[]")
    public void setCapIn(List<String> capIn) {
        // Stores the caller's list itself, so later changes to that list also change this
        // request's equals and hashCode.
        this.capIn = capIn;
    }

    /** 
     * Returns the value of the capIn field.
     * @see #setCapIn(List)
     * @return value of the capIn field
     */
    public List<String> getCapIn() {
        return this.capIn;
    }

    /**
     * This is a fluent API for setter method of {@link #setCapIn(List)}.
     * @see #setCapIn(List)
     */
    public CapabilityCanBeEnabledRequest withCapIn(List<String> capIn) {
        // Shares the caller's list, just like setCapIn.
        this.capIn = capIn;
        return this;
    }

    /**
     * This is a fluent API for setter method of {@link #setCapIn(List)}.
     * @see #setCapIn(List)
     */
    public CapabilityCanBeEnabledRequest withCapIn(String ... capIn) {
        // Copies the values into a new, resizable list that the caller's array does not share.
        // Passing no arguments gives an empty list, which is not equal to an unset (null) field. A
        // null array throws NullPointerException.
        this.capIn = new ArrayList<>(Arrays.asList(capIn));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        // The instanceof check lets a subclass instance compare equal when its capIn matches.
        if (!(obj instanceof CapabilityCanBeEnabledRequest)){
            return false;
        }
        CapabilityCanBeEnabledRequest that = (CapabilityCanBeEnabledRequest)obj;
        // Two null lists are equal. Lists compare element by element in order, so the same names
        // in a different order are not equal.
        return new EqualsBuilder().append(this.capIn, that.capIn).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(this.capIn).toHashCode();
    }
}
