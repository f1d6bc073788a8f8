/*
 * Carries the input of volume-footprint-list-info-iter-end, which is the tag naming the iteration
 * to end, for the ontap-c family. The setter, getter and with method all write the one field, and
 * equals and hashCode use it alone.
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

@Api("volume-footprint-list-info-iter-end")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class VolumeFootprintListInfoIterEndRequest implements IterEndAPIRequest<VolumeFootprintListInfoIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String tag;

    /**
     * 
     * The tag of the iteration to end.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the tag on this object and returns it rather than a new request.
     */
    public VolumeFootprintListInfoIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeFootprintListInfoIterEndRequest)) {
            return false;
        }

        VolumeFootprintListInfoIterEndRequest that = (VolumeFootprintListInfoIterEndRequest) obj;

        // Two requests are equal exactly when their tags are equal, including when both are null.
        return new EqualsBuilder()
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.tag)
                .toHashCode();
    }

}
