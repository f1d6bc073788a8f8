/*
 * Carries the result of flash-device-list-info as a single optional list of FlashDeviceInfo
 * records, exposed as the output element flash-device-info. Unlike the get-iter response, it has
 * no tag or count field, so the whole result is held in this one list.
 */
package com.soltevo.ontap.api.flash;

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

@Api("flash-device-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOFMMDEVICES"})
public class FlashDeviceListInfoResponse implements APIResponse<FlashDeviceListInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Null until set; the getter hands out this reference, so callers can change the stored list.
    private List<FlashDeviceInfo> flashDeviceInfo;
    
    @Output("flash-device-info")
    @Type("flash-device-info[]")
    @Optional
    public void setFlashDeviceInfo(List<FlashDeviceInfo> flashDeviceInfo) {
        this.flashDeviceInfo = flashDeviceInfo;
    }
    
    public List<FlashDeviceInfo> getFlashDeviceInfo() {
        return flashDeviceInfo;
    }
    
    // Stores the caller's list without copying it.
    public FlashDeviceListInfoResponse withFlashDeviceInfo(List<FlashDeviceInfo> flashDeviceInfo) {
        this.flashDeviceInfo = flashDeviceInfo;
        return this;
    }

    // Copies the arguments into a fresh ArrayList detached from the array, so calling with no
    // arguments gives an empty list that can grow.
    public FlashDeviceListInfoResponse withFlashDeviceInfo(FlashDeviceInfo... flashDeviceInfo) {
        this.flashDeviceInfo = new ArrayList<>(Arrays.asList(flashDeviceInfo));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FlashDeviceListInfoResponse)) {
            return false;
        } 
        FlashDeviceListInfoResponse rhs = (FlashDeviceListInfoResponse) obj;
        // Compares the lists in order through List.equals, so two null lists are equal, but a null
        // list and an empty list are not.
        return new EqualsBuilder()
                .append(flashDeviceInfo, rhs.flashDeviceInfo)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // An empty list contributes List.hashCode 1, giving 17*37+1 = 630, while a null list
        // contributes 0, giving 629.
        return new HashCodeBuilder()
                .append(flashDeviceInfo)
                .toHashCode();
    }
}
