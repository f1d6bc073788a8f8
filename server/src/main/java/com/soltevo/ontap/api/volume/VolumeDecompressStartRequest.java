/*
 * Holds the single volume name sent with the volume-decompress-start call, while the class
 * annotations name that call, the families it belongs to and the error codes it may report. The
 * value is assigned by the annotated setter, which the annotations map to the "volume" input, or
 * by the chaining withVolume, and is read with getVolume. Because it is the only field, it alone
 * decides equals and hashCode.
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

/**
 * 
 *  Decompress an already compressed volume
 *  
 *  Possible errno values are:
 *  <ul>
 *  <li>EINTERNALERROR</li>
 *  <li>EVOLAGGRISIRONING</li>
 *  <li>EVOLUMEDOESNOTEXIST</li>
 *  <li>EVOLUMENOTCOMPRESSED</li>
 *  <li>EVOLUMENOTONLINE</li>
 *  </ul>
 *  
 */
@Api("volume-decompress-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLAGGRISIRONING", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTCOMPRESSED", "EVOLUMENOTONLINE"})
@Family( {"ontap-c", "vfiler"} )
public class VolumeDecompressStartRequest implements APIRequest<VolumeDecompressStartResponse>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // Null until setVolume or withVolume assigns it.
    private String volume;           // The name of the volume which should be decompressed.  Required.

    /**
     * The name of the volume which should be decompressed.  Required.
     *  
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    
    // Assigns the name and returns this same instance rather than a copy, so, for example, new
    // VolumeDecompressStartRequest().withVolume("vol1") yields a ready request in one expression.
    public VolumeDecompressStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality depends only on volume, and EqualsBuilder treats two null names as equal and a null
    // against a set name as unequal.
    public boolean equals(Object obj) {
        if (obj == this)
          return true;
        if (!(obj instanceof VolumeDecompressStartRequest)) {
            return false;
        }
        VolumeDecompressStartRequest that = (VolumeDecompressStartRequest)obj;
        return new EqualsBuilder()
                .append(this.volume, that.volume)
                .isEquals();
    }

    // Built from the same single field that equals compares, so requests that are equal always
    // hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
                .toHashCode();
    }

}
