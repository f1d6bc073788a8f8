/*
 * Requests the next batch of an fcp-target-list-info iteration: the tag names the iteration and
 * maximum caps how many targets come back.
 * FcpTargetListInfoIterStartResponse.createIterNextRequest fills in only the tag and leaves
 * maximum null, so callers set maximum with setMaximum or withMaximum before sending the request.
 * Both inputs feed into equals and hashCode.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-target-list-info-iter-next")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class FcpTargetListInfoIterNextRequest implements IterNextAPIRequest<FcpTargetListInfoIterNextResponse>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer maximum;
    private String tag;

    /**
     * The declared range is 1 to 2^31-1, the whole positive int range, but the setter stores any
     * value, including zero, negatives or null, without checking.
     */
    @Input("maximum")
    @Type("integer")    
    @Range(min="1", max="2^31-1")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }    

    public Integer getMaximum() {
        return this.maximum;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param maximum 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterNextRequest withMaximum (Integer maximum) {
        // Like setMaximum, performs no range check before storing.
        this.maximum = maximum;
        return this;
    }

    @Input("tag")
    @Type("string")    
    public void setTag(String tag) {
        this.tag = tag;
    }    

    public String getTag() {
        return this.tag;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param tag 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterNextRequest withTag (String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpTargetListInfoIterNextRequest)) return false;
        FcpTargetListInfoIterNextRequest that = (FcpTargetListInfoIterNextRequest) obj;
        // A request equals another only when both maximum and tag match, with a null counting as
        // equal only to a null.
        return new EqualsBuilder()
                        .append(this.maximum, that.maximum)
                        .append(this.tag, that.tag)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.maximum)
                        .append(this.tag)
                        .toHashCode();
    }

}
