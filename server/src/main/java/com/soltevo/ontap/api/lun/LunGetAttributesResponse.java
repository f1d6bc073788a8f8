/*
 * Holds the result of the "lun-get-attributes" call: an optional list of LunAttributeInfo entries.
 * One with-method stores the caller's list as it is, while the varargs form copies its arguments
 * into a new ArrayList. equals and hashCode rest on the list, so they follow List's
 * element-by-element, order-sensitive rules.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-get-attributes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class LunGetAttributesResponse implements APIResponse<LunGetAttributesRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Marked optional, so it can be null; callers iterating it must check for null first.
     */
    private List<LunAttributeInfo> attributes;

    @Output("attributes")
    @Type("lun-attribute-info[]")
    @Optional
    public void setAttributes(List<LunAttributeInfo> attributes) {
        this.attributes = attributes;
    }

    public List<LunAttributeInfo> getAttributes() {
        return attributes;
    }

    /**
     * Keeps the caller's reference with no copy, so later changes to that list appear in this
     * response.
     */
    public LunGetAttributesResponse withAttributes(List<LunAttributeInfo> attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * Arrays.asList gives a fixed-size view over the array; wrapping it in an ArrayList makes a
     * growable copy, so add works and later writes to the array do not show through. Calling
     * withAttributes() with no arguments gives an empty list, not null, and passing a null array
     * makes Arrays.asList throw NullPointerException.
     */
    public LunGetAttributesResponse withAttributes(LunAttributeInfo...attributes) {
        this.attributes = new ArrayList<LunAttributeInfo>(Arrays.asList(attributes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetAttributesResponse))
            return false;
        LunGetAttributesResponse that = (LunGetAttributesResponse) obj;
        // Two lists with the same elements in the same order are equal whatever their
        // implementation, but a null list never equals an empty one.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributes)
            .toHashCode();
    }
}
