package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Collect the command logs of the specified vfiler.
 * 
 * @see #getVfiler
 * @see #setVfiler
 * @see #withVfiler
 */
@Api("vfiler-collect-command-logs")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTCOMPLETED"
})
public class VfilerCollectCommandLogsRequest implements APIRequest<VfilerCollectCommandLogsResponse>, Serializable {
    // Request for 'vfiler-collect-command-logs', marked UNSUPPORTED. Its only input is the vfiler
    // name.
    private static final long serialVersionUID = 1L;
    private String vfiler;

    /**
     * Get the 'vfiler' input parameter value.
     * 
     * @return vfiler
     */
    public String getVfiler() {
        return vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     */
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     * @return VfilerCollectCommandLogsRequest
     */
    public VfilerCollectCommandLogsRequest withVfiler(String vfiler) {
        // Mutates this request and returns it; no copy is made.
        this.vfiler = vfiler;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VfilerCollectCommandLogsRequest)) {
            return false;
        }
        VfilerCollectCommandLogsRequest rhs = (VfilerCollectCommandLogsRequest)obj;
        // Equality rests only on vfiler; null matches only null.
        return new EqualsBuilder().append(vfiler, rhs.vfiler).isEquals();
    }

    @Override 
    public int hashCode() {
        // Hash uses the same single field as equals.
        return new HashCodeBuilder().append(vfiler).toHashCode();
    }
}
