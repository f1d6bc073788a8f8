/*
 * Represents a request for the next batch of an iteration. It carries the iteration's tag and a
 * maximum count, and is tied to VolumeListInfoIterNextResponse by its generic interface. Both
 * inputs are set by a setter or a with-method. Unlike the start request's inputs, neither carries
 * an @Optional annotation.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class VolumeListInfoIterNextRequest
        implements IterNextAPIRequest<VolumeListInfoIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A boxed Integer, so a request built without withMaximum holds null rather than 0. No bound
    // is enforced here.
    private Integer maximum;
    private String tag;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(final Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public VolumeListInfoIterNextRequest withMaximum(final Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    @Input("tag")
    @Type("string")
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public VolumeListInfoIterNextRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoIterNextRequest)) {
            return false;
        }
        final VolumeListInfoIterNextRequest that = (VolumeListInfoIterNextRequest) obj;
        // Both fields are compared null-safely, so a request with maximum 10 and one with maximum
        // null differ even when their tags match.
        return new EqualsBuilder().append(maximum, that.maximum).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 17 * 37 * 37 = 23273, since the builder multiplies by
        // 37 once for each appended null.
        return new HashCodeBuilder().append(maximum).append(tag).toHashCode();
    }
}
