/*
 * Request for "lun-map-list-info" whose only field is a path string, set through an annotated
 * setter or a chainable with-method. That path is also all that equals and hashCode use, and the
 * response type is bound through APIRequest.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-map-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EFILENOTFOUND", 
    "EINTERNALERROR", 
    "EINVALIDINPUTERROR", 
    "EVOLUMEBUSY"
})
public class LunMapListInfoRequest
    implements APIRequest<LunMapListInfoResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    private String path;

    // The path element has no @Optional marker, but the setter stores any value, including null,
    // without checking.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public LunMapListInfoRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunMapListInfoRequest)) {
            return false;
        }
        LunMapListInfoRequest that = ((LunMapListInfoRequest) obj);
        // Two requests match when their paths are equal strings or are both null, and hashCode
        // uses the same single field so the two agree.
        return new EqualsBuilder().append(this.path, that.path).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.path).toHashCode();
    }

}
