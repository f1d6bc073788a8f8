/*
 * Holds the single input of the perf-archive-destroy call, the name of the archive, and names
 * PerfArchiveDestroyResponse as its reply type through APIRequest. equals and hashCode rest on
 * that name alone, so two requests naming the same archive are equal.
 */
package com.soltevo.ontap.api.perf;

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
 * Destroy single Archive
 */
@Api("perf-archive-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveDestroyRequest implements APIRequest<PerfArchiveDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String archive;

    /**
     * Archive to be destroyed
     */
    @Input("archive")
    @Type("string")
    public void setArchive(String archive) {
        // The archive element carries no @Optional marker, but the setter still stores null or any
        // string without checking it.
        this.archive = archive;
    }

    public String getArchive() {
        return this.archive;
    }

    public PerfArchiveDestroyRequest withArchive(String archive) {
        this.archive = archive;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveDestroyRequest)) {
            return false;
        }
        PerfArchiveDestroyRequest rhs = (PerfArchiveDestroyRequest)obj;
        // Strings compare by content. Two requests that never had an archive set are equal,
        // because both fields are null.
        return new EqualsBuilder()
                           .append(this.archive, rhs.archive)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                                   .append(this.archive)
                                   .toHashCode();
    }
}
