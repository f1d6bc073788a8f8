/*
 * Response type for the volume-decompress-start call, linked by its type parameter to the request
 * class. Its annotations repeat the request's call name, families and error codes, and it carries
 * no fields of its own.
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
public class VolumeDecompressStartResponse implements APIResponse<VolumeDecompressStartRequest>, Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    // Since there are no fields, every instance equals every other, and false comes back only for
    // null or an object of another class.
    public boolean equals(Object obj) {
        if (obj == this)
          return true;
        if (!(obj instanceof VolumeDecompressStartResponse))
          return false;
        return true;
    }

    // A HashCodeBuilder with no values appended returns one fixed number for every instance,
    // consistent with all instances being equal.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
