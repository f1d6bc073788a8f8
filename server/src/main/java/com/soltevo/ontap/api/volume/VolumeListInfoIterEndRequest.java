/*
 * Represents the request that closes an iteration named by a tag string, paired through its
 * generic interface with VolumeListInfoIterEndResponse. Its single field is set by a setter or by
 * a chaining with-method. equals and hashCode depend only on the tag.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class VolumeListInfoIterEndRequest
        implements IterEndAPIRequest<VolumeListInfoIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Carries no @Optional annotation, unlike the inputs of the start request.
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public VolumeListInfoIterEndRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoIterEndRequest)) {
            return false;
        }
        final VolumeListInfoIterEndRequest that = (VolumeListInfoIterEndRequest) obj;
        // Two requests whose tags are both null are equal, and differing tag strings make the
        // requests unequal.
        return new EqualsBuilder().append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tag).toHashCode();
    }
}
