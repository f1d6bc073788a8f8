/*
 * Request bean with one optional input, desired attributes, typed as the config replication info
 * bean. The class annotations give the API name, family, status and two error names. The
 * APIRequest type argument ties this request to its response class. equals and hashCode depend on
 * that single field alone.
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

@Api("metrocluster-check-config-replication-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterCheckConfigReplicationGetRequest implements APIRequest<MetroclusterCheckConfigReplicationGetResponse>, Serializable {
    // Fixed serialization id; serialized requests from builds with compatible field changes still
    // load.
    private static final long serialVersionUID = 1L;

    // Null until set, so a fresh request sends no desired attributes.
    private MetroclusterCheckConfigReplicationInfo desiredAttributes;
    @Input("desired-attributes")
    @Type("metrocluster-check-config-replication-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCheckConfigReplicationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public MetroclusterCheckConfigReplicationInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Returns this request, so a caller can build and fill it in one expression, e.g. new
    // MetroclusterCheckConfigReplicationGetRequest().withDesiredAttributes(info).
    public MetroclusterCheckConfigReplicationGetRequest withDesiredAttributes(MetroclusterCheckConfigReplicationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MetroclusterCheckConfigReplicationGetRequest))
            return false;

        MetroclusterCheckConfigReplicationGetRequest that = (MetroclusterCheckConfigReplicationGetRequest) obj;

        // Two requests whose desired attributes are both null are equal and share one hash code;
        // otherwise equality defers to the info bean's own equals.
        return new EqualsBuilder().
            append(this.desiredAttributes, that.desiredAttributes).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(this.desiredAttributes).
            toHashCode();
    }
}
