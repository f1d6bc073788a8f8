package com.soltevo.ontap.api.cifs;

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
 * Request bean for cifs-symlink-delete. The symlink is identified only by unixPath, and
 * EOBJECTNOTFOUND is among the declared errors.
 */
@Api("cifs-symlink-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkDeleteRequest implements APIRequest<CifsSymlinkDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String unixPath;

    /**
     * Set the unixPath
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     * <p>
     */
    @Input("unix-path")
    @Type("string")
    public void setUnixPath(final String unixPath) {
        // Required: this is the only input of the call.
        this.unixPath = unixPath;
    }

    /**
     * Get the unixPath
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     * <p>
     *
     * @return unixPath
     */
    public String getUnixPath() {
        return this.unixPath;
    }

    /**
     * Set the cifs-symlink-delete
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     *
     * @param unixPath
     */
    public CifsSymlinkDeleteRequest withUnixPath(final String unixPath) {
        this.unixPath = unixPath;
        return this;
    }


    // Equality rests on unixPath alone; two requests with a null path are equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsSymlinkDeleteRequest)) {
            return false;
        }

        final CifsSymlinkDeleteRequest that = (CifsSymlinkDeleteRequest) obj;

        return new EqualsBuilder()
                .append(this.unixPath, that.unixPath)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.unixPath)
                .toHashCode();
    }

}
