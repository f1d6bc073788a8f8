package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the autosize attributes of the specified volume.
 */
@Api("volume-autosize-get")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeGetRequest implements APIRequest<VolumeAutosizeGetResponse>, Serializable {
    // The request carries only the volume name, and the response type is fixed by the APIRequest
    // type argument.
    private static final long serialVersionUID = 1L;
    private String volume;

    /**
     * Name of the volume to get the autosize attributes for.
     * 
     * @param volume Name of the volume to get the autosize attributes for.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // The setter carries no Optional annotation, unlike the response fields, so volume is the
        // one element this request always declares.
        this.volume = volume;
    }

    /**
     * Name of the volume to get the autosize attributes for.
     * 
     * @return Name of the volume to get the autosize attributes for.
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Name of the volume to get the autosize attributes for.
     * 
     * @param volume Name of the volume to get the autosize attributes for.
     */
    public VolumeAutosizeGetRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality and the hash both rest only on volume, so two requests for the same name are
    // interchangeable as map keys.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof VolumeAutosizeGetRequest)) {
            return false;
        }
        VolumeAutosizeGetRequest that = (VolumeAutosizeGetRequest) obj;
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.volume)
            .toHashCode();
    }
}
