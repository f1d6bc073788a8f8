/*
 * Input for the reallocate-restart call, paired with ReallocateRestartResponse through the
 * APIRequest type parameter. Each field has a setter annotated with its input name and type, a
 * getter, and a with-method that sets the same field and returns this for chaining. equals and
 * hashCode both cover ignoreCheckpoint and then path, in the same order.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restart a reallocation scan.
 */
@Api("reallocate-restart")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN","EREALLOCATE_OFF"})
public class ReallocateRestartRequest implements APIRequest<ReallocateRestartResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Ignore the checkpoint, and start from the beginning of the scan path.
    private Boolean ignoreCheckpoint;
    @Input("ignore-checkpoint")
    @Type("boolean")
    @Optional
    public void setIgnoreCheckpoint(final Boolean ignoreCheckpoint) {
        this.ignoreCheckpoint = ignoreCheckpoint;
    }
    public Boolean isIgnoreCheckpoint() {
        return ignoreCheckpoint;
    }
    /**
     * @param ignoreCheckpoint Ignore the checkpoint, and start from the beginning of the scan path.
     */
    public ReallocateRestartRequest withIgnoreCheckpoint(final Boolean ignoreCheckpoint) {
        this.ignoreCheckpoint = ignoreCheckpoint;
        return this;
    }

    // Path of the measured file or LUN.
    private String path;
    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    /**
     * @param path Path of the measured file or LUN.
     */
    public ReallocateRestartRequest withPath(final String path) {
        // Writes the same field as setPath but carries none of the input annotations.
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateRestartRequest)) { 
            return false; 
        }
        final ReallocateRestartRequest that = (ReallocateRestartRequest) obj;
        final EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder compares nulls safely: two nulls match, but one null against a value does
        // not.
        builder.append(this.ignoreCheckpoint, that.ignoreCheckpoint);
        builder.append(this.path, that.path);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.ignoreCheckpoint);
        builder.append(this.path);
        // Each append multiplies the running total, starting at 17, by 37 and adds the field's
        // hash, with null adding zero. With both fields null the result is 17*37*37 = 23273.
        return builder.toHashCode();
    }

}
