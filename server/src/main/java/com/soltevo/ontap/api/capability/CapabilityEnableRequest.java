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
 * Request of the capability-enable API.
 */
@Api(value = "capability-enable")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityEnableRequest implements APIRequest<CapabilityEnableResponse>, Serializable {
    // Version 1 of the serialized form; change it if allOrNone or capIn changes.
    private static final long serialVersionUID = 1L;
    // A boxed Boolean, so it has three states: null for unset, TRUE and FALSE. Null and FALSE are
    // not equal in equals.
    private Boolean allOrNone;
    // Holds the caller's list without copying it. Null means unset.
    private List<String> capIn;

    /**
     * This specifies whether all the nodes in the cluster should be updated or none of them.
     * <br>
     * <b>Type: </b> boolean
     * @param allOrNone This specifies whether all the nodes in the cluster should be updated or none of them.
     */
    @Input(value = "all-or-none")
    @Type(value = "boolean")
    public void setAllOrNone(Boolean allOrNone) {
        this.allOrNone = allOrNone;
    }

    /** 
     * Returns the value of the allOrNone field.
     * @see #setAllOrNone(Boolean)
     * @return value of the allOrNone field
     */
    public Boolean isAllOrNone() {
        // Can return null. Unboxing it into a boolean throws NullPointerException when the field
        // was never set.
        return this.allOrNone;
    }

    /**
     * This is a fluent API for setter method of {@link #setAllOrNone(Boolean)}.
     * @see #setAllOrNone(Boolean)
     */
    public CapabilityEnableRequest withAllOrNone(Boolean allOrNone) {
        this.allOrNone = allOrNone;
        return this;
    }

    /**
     * This element specifies the names of the capabilities.
     * This element can contain one or more {@code <string>} elements.<br> 
     * <b>Type: </b> string[]
     * @param capIn This element specifies the names of the capabilities.
     */
    @Input(value = "cap-in")
    @Type(value = "string[]")
    public void setCapIn(List<String> capIn) {
        // Stores the caller's list itself, so later changes to that list change this request's
        // equals and hashCode.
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
    public CapabilityEnableRequest withCapIn(List<String> capIn) {
        // Shares the caller's list, just like setCapIn.
        this.capIn = capIn;
        return this;
    }

    /**
     * This is a fluent API for setter method of {@link #setCapIn(List)}.
     * @see #setCapIn(List)
     */
    public CapabilityEnableRequest withCapIn(String ... capIn) {
        // Copies the values into a new, resizable list. Passing no arguments gives an empty list,
        // which is distinct from null. A null array throws NullPointerException.
        this.capIn = new ArrayList<>(Arrays.asList(capIn));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityEnableRequest)){
            return false;
        }
        CapabilityEnableRequest that = (CapabilityEnableRequest)obj;
        // Both fields must match. capIn must match element by element in order, and allOrNone null
        // only equals null.
        return new EqualsBuilder().append(this.allOrNone, that.allOrNone)
                .append(this.capIn, that.capIn).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests always hash
        // alike.
        return new HashCodeBuilder().append(this.allOrNone).append(this.capIn).toHashCode();
    }
}
