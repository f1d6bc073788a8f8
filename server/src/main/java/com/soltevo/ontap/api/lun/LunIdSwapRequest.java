/*
 * Request for the lun-id-swap call, holding two path inputs. Its type parameter pairs it with
 * LunIdSwapResponse, and it carries the same call name, families, status and error codes as that
 * response. Neither input is marked optional, and nothing here checks that the paths are set or
 * that they differ.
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

@Api(value = "lun-id-swap")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVOLUMEBUSY" })
public class LunIdSwapRequest implements APIRequest<LunIdSwapResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String destinationPath;
    private String sourcePath;

    // The destination path and the source path are separate fields with no link between them, so
    // callers must not put them in the wrong order.
    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }
    public String getDestinationPath() {
        return destinationPath;
    }
    public LunIdSwapRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
    public String getSourcePath() {
        return sourcePath;
    }
    public LunIdSwapRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    // Fields are compared in order, destination then source, so a request with ("a","b") and one
    // with ("b","a") are unequal, because swapping the paths counts as a different request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunIdSwapRequest))
            return false;
        final LunIdSwapRequest that = (LunIdSwapRequest) obj;
        return new EqualsBuilder().append(this.destinationPath, that.destinationPath)
            .append(this.sourcePath, that.sourcePath).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.destinationPath).append(this.sourcePath).toHashCode();
    }

}
