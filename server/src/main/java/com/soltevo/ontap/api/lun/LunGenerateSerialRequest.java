/*
 * Stands for a lun-generate-serial call, which takes no inputs, and links it to
 * LunGenerateSerialResponse; the class annotations carry the API name, families, status and error
 * codes.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-generate-serial")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LunGenerateSerialRequest implements APIRequest<LunGenerateSerialResponse>, Serializable {
    private static final long serialVersionUID = 1L;


    // With no state, any two instances are equal, and hashCode returns the same HashCodeBuilder
    // starting value for all of them to match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof LunGenerateSerialRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
