/*
 * Holds the single volume name sent with the volume-decompress-abort call, while the class
 * annotations name that call, the families it belongs to and the error codes it may report. The
 * name is set through the annotated setter or the chaining withVolume and read back with
 * getVolume. It is also the only value equals and hashCode look at, so two requests naming the
 * same volume count as equal.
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
 *  Explicitly abort a volume decompression operation
 *  
 *  Possible errno values are:
 *  <ul>
 *  <li>EINTERNALERROR</li>
 *  <li>EVOLUMEDOESNOTEXIST</li>
 *  <li>EVOLUMENOTDECOMPRESSING</li>
 *  <li>EVOLUMEOFFLINE</li>
 *  </ul>
 *  
 */
@Api("volume-decompress-abort")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTDECOMPRESSING", "EVOLUMEOFFLINE"})
@Family( {"ontap-c", "vfiler"} )
public class VolumeDecompressAbortRequest implements APIRequest<VolumeDecompressAbortResponse>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // Null until setVolume or withVolume assigns it.
    private String volume;           // The name of the volume. Required.

    /**
     * The name of the volume. Required.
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

    
    // Stores the name on this same instance and returns it so calls can chain, as in new
    // VolumeDecompressAbortRequest().withVolume("vol1").
    public VolumeDecompressAbortRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality rests only on volume, and EqualsBuilder compares it null-safely, so two requests
    // with no volume set are equal.
    public boolean equals(Object obj) {
        if (obj == this)
          return true;
        if (!(obj instanceof VolumeDecompressAbortRequest)) {
            return false;
        }
        VolumeDecompressAbortRequest that = (VolumeDecompressAbortRequest)obj;
        return new EqualsBuilder()
                .append(this.volume, that.volume)
                .isEquals();
    }

    // Hashes the same single field that equals compares, so equal requests always get equal hash
    // codes.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
                .toHashCode();
    }

}
