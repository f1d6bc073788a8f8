/*
 * Request that ends an iteration named by a tag string.
 * TransitionCftVolumePairInfoIterStartResponse.createIterEndRequest builds it from the tag that
 * the start call returned, and the type parameter links it to the empty iter-end response.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-volume-pair-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftVolumePairInfoIterEndRequest implements IterEndAPIRequest<TransitionCftVolumePairInfoIterEndResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TransitionCftVolumePairInfoIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumePairInfoIterEndRequest)) {
            return false;
        }
        TransitionCftVolumePairInfoIterEndRequest that = (TransitionCftVolumePairInfoIterEndRequest) obj;
        // The tag is the only state, so two end requests for the same tag are equal.
        return new EqualsBuilder().append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.tag).toHashCode();
    }
}
