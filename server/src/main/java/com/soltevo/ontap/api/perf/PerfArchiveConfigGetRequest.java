/*
 * Builds the input of the perf-archive-config-get call, whose only field is an optional
 * desired-attributes template of type ArchiveConfigInfo; the APIRequest generic pairs it with
 * PerfArchiveConfigGetResponse. equals and hashCode depend solely on that one field.
 */
package com.soltevo.ontap.api.perf;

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
 * Display archive configuration details
 */
@Api("perf-archive-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveConfigGetRequest implements APIRequest<PerfArchiveConfigGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // This is null when not set. The setter and with-method store the caller's object itself, so
    // later changes to that object also change this request's equality and hash.
    private ArchiveConfigInfo desiredAttributes;

    /**
     * Property map which defines desired attributes; specified field of
     * this element will be returned.
     */
    @Input("desired-attributes")
    @Type("archive-config-info")
    @Optional
    public void setDesiredAttributes(ArchiveConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ArchiveConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public PerfArchiveConfigGetRequest withDesiredAttributes(ArchiveConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveConfigGetRequest)) {
            return false;
        }
        PerfArchiveConfigGetRequest rhs = (PerfArchiveConfigGetRequest)obj;
        // Delegates to ArchiveConfigInfo's own equals. Two requests with no desired attributes,
        // both null, are equal.
        return new EqualsBuilder()
                           .append(this.desiredAttributes, rhs.desiredAttributes)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // An unset field gives the same hash as any other unset request, which keeps hashCode in
        // step with equals.
        return new HashCodeBuilder()
                                   .append(this.desiredAttributes)
                                   .toHashCode();
    }
}
