/*
 * Holds the input of the metrocluster-check-capture-status-get call, which has a single optional
 * desired-attributes value of type MetroclusterCheckCaptureStatusInfo. Unlike the get-iter
 * requests it implements plain APIRequest, so it has no query, page size or tag, and its accessors
 * carry no @Override. Its annotations list two error names for this call rather than one.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-check-capture-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterCheckCaptureStatusGetRequest implements
        APIRequest<MetroclusterCheckCaptureStatusGetResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private MetroclusterCheckCaptureStatusInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("metrocluster-check-capture-status-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCheckCaptureStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public MetroclusterCheckCaptureStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Changes this instance and returns it for chaining; passing null leaves the selection unset.
    public MetroclusterCheckCaptureStatusGetRequest withDesiredAttributes(
            MetroclusterCheckCaptureStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckCaptureStatusGetRequest)) return false;

        MetroclusterCheckCaptureStatusGetRequest that = (MetroclusterCheckCaptureStatusGetRequest) obj;

        // Equality and hash both rest on desiredAttributes alone, so two requests with null there
        // are equal and hash alike.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();
    }
}
