package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This method gets the list of fcadapter configuration objects with status responding to the passed tag and maximum values.
 */
@Api(value="fc-config-list-iter-next")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EONTAPI_ENOENT"})
public class FcConfigListIterNextRequest implements IterNextAPIRequest<FcConfigListIterNextResponse>, Serializable {
    // Fixed at 1; changing it makes earlier serialized requests unreadable.
    private static final long serialVersionUID = 1L;
    //elements
    private Integer maximum;
    private String tag;
    /**
     * The maximum number of entries to return in the current iteration
     */
    @Input("maximum")
    @Type(value="integer")
    public void setMaximum(Integer maximum) {
        // No bound is checked here; null, zero or a negative value is passed to the call
        // unchanged.
        this.maximum = maximum;
    }
    public Integer getMaximum() {
        return maximum;
    }
    
    /**
     * The maximum number of entries to return in the current iteration
     */
    public FcConfigListIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * The tag value that needs to be passed to get the actual records
     */
    @Input("tag")
    @Type(value="string")
    public void setTag(String tag) {
        // Must carry the tag returned by the start call; iter-start's createIterNextRequest fills
        // it in but leaves maximum unset.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    
    /**
     * The tag value that needs to be passed to get the actual records
     */
    public FcConfigListIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Both maximum and tag count, so the same tag with a different page size is a different
    // request.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterNextRequest)) return false;
        com.soltevo.ontap.api.fc.FcConfigListIterNextRequest rhs = (com.soltevo.ontap.api.fc.FcConfigListIterNextRequest) obj;
        return new EqualsBuilder()
            .append(this.maximum, rhs.maximum)
            .append(this.tag, rhs.tag)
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
