/*
 * Request for the next batch of volume-pair records in an iteration. It carries the tag from the
 * start response and a maximum batch size. createIterNextRequest on the start response sets only
 * the tag, so maximum stays null until the caller sets it.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-volume-pair-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftVolumePairInfoIterNextRequest implements IterNextAPIRequest<TransitionCftVolumePairInfoIterNextResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer, so null means no maximum was set, as happens with the request built by
     * createIterNextRequest.
     */
    private Integer maximum;
    private String tag;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public TransitionCftVolumePairInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Must carry the tag from the start response. A request with the wrong tag names a different
     * iteration, or none.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TransitionCftVolumePairInfoIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumePairInfoIterNextRequest)) {
            return false;
        }
        TransitionCftVolumePairInfoIterNextRequest that = (TransitionCftVolumePairInfoIterNextRequest) obj;
        // Compares both the maximum and the tag. Two requests for the same tag with maximums 10
        // and 20 are not equal.
        return new EqualsBuilder().append(this.maximum, that.maximum).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
    }
}
