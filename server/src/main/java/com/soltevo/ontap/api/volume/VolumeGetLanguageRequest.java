/*
 * Carries the single input of the volume-get-language call, the volume name, and is answered by
 * VolumeGetLanguageResponse. The Errno list names the error codes this call can report.
 */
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

@Api("volume-get-language")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetLanguageRequest implements APIRequest<VolumeGetLanguageResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String volume;

    /*
     * Volume name for query.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) { this.volume = volume; }
    /*
     * Volume name for query.
     */
    public String getVolume() { return volume; }
    /*
     * Volume name for query.
     */
    public VolumeGetLanguageRequest withVolume(String volume) { this.volume = volume; return this; }


    // Two requests are equal when their volume names are equal, and two null names also count as
    // equal. The instanceof test makes equals(null) return false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        if (!(obj instanceof VolumeGetLanguageRequest)) {
          return false;
        }
        VolumeGetLanguageRequest that = (VolumeGetLanguageRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.volume, that.volume);
        return equalsBuilder.isEquals();
    }


    // Built from the same single field as equals, so equal requests get equal hash codes.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.volume);
        return hashCodeBuilder.toHashCode();
    }

}
