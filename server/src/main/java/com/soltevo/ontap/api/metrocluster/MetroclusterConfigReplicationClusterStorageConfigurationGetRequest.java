/*
 * Holds the single optional input of
 * metrocluster-config-replication-cluster-storage-configuration-get, a MetroclusterCrStorageInfo
 * under desired-attributes, and links it to its response class through APIRequest. The field is
 * null until set by the setter or by the with-method, which returns this instance for chaining.
 * equals and hashCode depend on that one field.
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

@Api("metrocluster-config-replication-cluster-storage-configuration-get")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConfigReplicationClusterStorageConfigurationGetRequest implements APIRequest<MetroclusterConfigReplicationClusterStorageConfigurationGetResponse>, Serializable {

private static final long serialVersionUID = 1L;

    // Stored by reference; changes made later to the passed MetroclusterCrStorageInfo show up
    // here, including in equals and hashCode.
    private MetroclusterCrStorageInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("metrocluster-cr-storage-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCrStorageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public MetroclusterCrStorageInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public MetroclusterConfigReplicationClusterStorageConfigurationGetRequest withDesiredAttributes(MetroclusterCrStorageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Two requests are equal when both fields are null or desiredAttributes.equals says so; null
    // and other classes give false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConfigReplicationClusterStorageConfigurationGetRequest)) {
            return false;
        }
        MetroclusterConfigReplicationClusterStorageConfigurationGetRequest rhs = (MetroclusterConfigReplicationClusterStorageConfigurationGetRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .isEquals();
    }

    // With a null field the builder multiplies its start value 17 by 37, giving 629; otherwise it
    // adds the field's own hash code to that product.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .toHashCode();
    }
}
