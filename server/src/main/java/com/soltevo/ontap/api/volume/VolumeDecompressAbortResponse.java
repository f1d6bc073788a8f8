/*
 * Response type for the volume-decompress-abort call, paired by its type parameter with the
 * request class. Its annotations repeat the request's call name, families and error codes, and it
 * holds no fields of its own.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class VolumeDecompressAbortResponse implements APIResponse<VolumeDecompressAbortRequest>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    // With no fields to compare, any two instances of this class are equal, and only null or an
    // object of another type gives false.
    public boolean equals(Object obj) {
        if (obj == this)
          return true;
        if (!(obj instanceof VolumeDecompressAbortResponse))
          return false;
        return true;
    }

    // A HashCodeBuilder with nothing appended yields the same value for every instance, which
    // matches equals treating all instances as equal.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
