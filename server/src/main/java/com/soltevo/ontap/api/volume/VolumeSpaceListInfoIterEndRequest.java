/*
 * Carries the single tag input of a volume-space-list-info-iter-end call, which closes an
 * iteration that an earlier call issued the tag for. The caller fills it through setTag or the
 * chained withTag. equals and hashCode depend on the tag alone, so two requests with the same tag,
 * or two that both lack one, are equal.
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

/**
 * Ends a volume space list iteration.
 * 
 *
 */
@Api(VolumeSpaceListInfoIterEndRequest.API)
@Family({"ontap-c"})
@Status(StatusEnum.PUBLIC)
public class VolumeSpaceListInfoIterEndRequest implements IterEndAPIRequest<VolumeSpaceListInfoIterEndResponse>, Serializable {
    public static final String API = "volume-space-list-info-iter-end";
    private static final long serialVersionUID = 1L;

    // Unlike the tag on the get-iter request, this one has no Optional mark, yet the setter still
    // stores null without complaint.
    private String tag;


    /**
     * Tag from a previous call.
     * 
     */
    @Input("tag")
    @Type("string")
    public void setTag(String v) {
        this.tag = v;
    }
    public String getTag() {
        return this.tag;
    }
    public VolumeSpaceListInfoIterEndRequest withTag(String v) {
        this.tag = v;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSpaceListInfoIterEndRequest)) {
            return false;
        }
        VolumeSpaceListInfoIterEndRequest rhs = ( VolumeSpaceListInfoIterEndRequest )obj;
        // With only one field, equality reduces to comparing the tag strings, and EqualsBuilder
        // counts two null tags as equal.
        return new EqualsBuilder()
                      .append(this.tag, rhs.tag)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                      .append(this.tag)
                      .toHashCode();
    }

}
