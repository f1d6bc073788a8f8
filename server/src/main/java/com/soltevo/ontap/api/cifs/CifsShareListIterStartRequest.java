/*
 * Opens a CIFS share-list iteration, optionally narrowed by a share name, and is the first of the
 * start, next and end calls in this package. Its reply, CifsShareListIterStartResponse, carries
 * the tag that the later calls take.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists the error codes this call may report; the start response carries the same list.
 */
@Api("cifs-share-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EONTAPI_EINVAL", "ESERVICEDISABLED", "ESHAREACCESSDENIED",
 "ESVCNOTAVAIL"})
public class CifsShareListIterStartRequest implements IterStartAPIRequest<CifsShareListIterStartResponse, CifsShareInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // The only input of the start call, marked Optional on its setter. When left null it still
    // takes part in equals and hashCode, so two requests without a share name are equal.
    private String shareName;

    @Input("share-name")
    @Type("string")
    @Optional
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    
    public String getShareName() {
        return this.shareName;
    }

    
    public CifsShareListIterStartRequest withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterStartRequest)) {
            return false;
        }
        CifsShareListIterStartRequest that = (CifsShareListIterStartRequest) obj;
        return new EqualsBuilder()
            .append(shareName, that.shareName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(shareName)
            .toHashCode();
    }
}
