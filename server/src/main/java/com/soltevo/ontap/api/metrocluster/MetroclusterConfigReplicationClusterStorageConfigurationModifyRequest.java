/*
 * Holds the input of metrocluster-config-replication-cluster-storage-configuration-modify: an
 * optional list of aggregate names under disallowed-aggregates. The list can be set from an
 * existing List, kept by reference, or from varargs, copied into a new ArrayList; both
 * with-methods return this instance. equals and hashCode depend only on that list.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-config-replication-cluster-storage-configuration-modify")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest implements APIRequest<MetroclusterConfigReplicationClusterStorageConfigurationModifyResponse>, Serializable {

private static final long serialVersionUID = 1L;

    // null means the input was never set, while an empty list is a distinct value: the two are
    // unequal under equals, and they hash to 629 and 630 respectively.
    private List<String> disallowedAggregates;

    @Input("disallowed-aggregates")
    @Type("aggr-name[]")
    @Optional
    public void setDisallowedAggregates(List<String> disallowedAggregates) {
        this.disallowedAggregates = disallowedAggregates;
    }
    // Returns the stored list itself, so a caller that edits it changes this request.
    public List<String> getDisallowedAggregates () {
        return this.disallowedAggregates;
    }
    public MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest withDisallowedAggregates(List<String> disallowedAggregates) {
        this.disallowedAggregates = disallowedAggregates;
        return this;
    }
    // Copying through Arrays.asList into an ArrayList means withDisallowedAggregates("aggr1")
    // yields a one-element, resizable list that ignores later writes to the argument array.
    public MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest withDisallowedAggregates(String... disallowedAggregates) {
        this.disallowedAggregates = new ArrayList<String>(Arrays.asList(disallowedAggregates));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest)) {
            return false;
        }
        MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest rhs = (MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest) obj;
        return new EqualsBuilder()
                .append(this.disallowedAggregates, rhs.disallowedAggregates)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(disallowedAggregates)
                .toHashCode();
    }
}
