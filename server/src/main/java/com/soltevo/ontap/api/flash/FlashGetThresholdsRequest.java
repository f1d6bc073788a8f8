/*
 * Holds the inputs of the flash-get-thresholds call, a node name and an optional profile name,
 * paired with FlashGetThresholdsResponse. Unlike the other flash requests here, it lists no @Errno
 * codes. Setters map the fields to input elements, and the with-methods set a field and return
 * this.
 */
package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flash-get-thresholds")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class FlashGetThresholdsRequest implements APIRequest<FlashGetThresholdsResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String node;
    private String profile;
    
    // Declared only for ontap-cluster, which is narrower than the three families on the class, and
    // not marked @Optional.
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    public FlashGetThresholdsRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    // Stored as given; this class checks the value against no list of profiles.
    @Input("profile")
    @Type("string")
    @Optional
    public void setProfile(String profile) {
        this.profile = profile;
    }
    
    public String getProfile() {
        return profile;
    }
    
    public FlashGetThresholdsRequest withProfile(String profile) {
        this.profile = profile;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FlashGetThresholdsRequest)) {
            return false;
        } 
        FlashGetThresholdsRequest rhs = (FlashGetThresholdsRequest) obj;
        // Two requests are equal when both node and profile match, with nulls matching only nulls.
        return new EqualsBuilder()
                .append(node, rhs.node)
                .append(profile, rhs.profile)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // With both fields null, the result is 17*37*37 = 23,273, the same as an all-null
        // FlashDeviceListInfoRequest.
        return new HashCodeBuilder()
                .append(node)
                .append(profile)
                .toHashCode();
    }
}
