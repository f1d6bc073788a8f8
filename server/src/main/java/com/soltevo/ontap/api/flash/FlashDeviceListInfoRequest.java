/*
 * Holds the two inputs of the flash-device-list-info call, a node name and an optional slot
 * number, for the three families named on the class. Its interface pairs it with
 * FlashDeviceListInfoResponse. Setters map the fields to input elements, and the with-methods set
 * a field and return this for chaining.
 */
package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flash-device-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOFMMDEVICES"})
public class FlashDeviceListInfoRequest implements APIRequest<FlashDeviceListInfoResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String node;
    private Integer slotNumber;
    
    // Declared only for the ontap-cluster family and, unlike slot-number, without @Optional; the
    // setter still accepts null.
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    public FlashDeviceListInfoRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    // The range 1 to 255 is declared but not enforced here, and the field stays null until set.
    @Input("slot-number")
    @Type("integer")
    @Optional
    @Range(min="1", max="255")
    public void setSlotNumber(Integer slotNumber) {
        this.slotNumber = slotNumber;
    }
    
    public Integer getSlotNumber() {
        return slotNumber;
    }
    
    public FlashDeviceListInfoRequest withSlotNumber(Integer slotNumber) {
        this.slotNumber = slotNumber;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FlashDeviceListInfoRequest)) {
            return false;
        } 
        FlashDeviceListInfoRequest rhs = (FlashDeviceListInfoRequest) obj;
        // Both fields take part, and two nulls count as equal.
        return new EqualsBuilder()
                .append(node, rhs.node)
                .append(slotNumber, rhs.slotNumber)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // With both fields null, the result is 17*37*37 = 23,273; each non-null field adds its own
        // hash at its step.
        return new HashCodeBuilder()
                .append(node)
                .append(slotNumber)
                .toHashCode();
    }
}
