/*
 * Builds the response that lists the OS types supported for igroups, optionally tagged with their
 * cluster. The cluster is reduced to a nested ClusterDetails that holds only its name and its
 * resource key as a string, with an empty link set. The explicit @JsonProperty names override the
 * snake_case strategy, so the output keys are cluster and supported_os_types.
 */
package com.soltevo.dfm.provision.rest.dto.privatev2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.ipc.domain.resource.OsDetail;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import java.util.List;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class IgroupOsTypeListDto {

    @JsonProperty("cluster")
    private ClusterDetails clusterdetails;

    @JsonProperty("supported_os_types")
    private List<OsDetail> igroupOsTypeList;

    /**
     * The cluster and its resource key must both be non-null, because calling getName or toString
     * on null throws here.
     */
    public IgroupOsTypeListDto(Cluster cluster, List<OsDetail> igroupOsTypeList) {
        this.clusterdetails = new ClusterDetails(cluster.getName(), cluster.getResourceKey().toString());
        this.igroupOsTypeList = igroupOsTypeList;
    }

    /**
     * Without a cluster the cluster details stay null, and only the OS type list is set.
     */
    public IgroupOsTypeListDto(List<OsDetail> igroupOsTypeList) {
        this.igroupOsTypeList = igroupOsTypeList;
    }

    public ClusterDetails getClusterdetails() {
        return clusterdetails;
    }

    public void setClusterdetails(ClusterDetails clusterdetails) {
        this.clusterdetails = clusterdetails;
    }

    public List<OsDetail> getIgroupOsTypeList() {
        return igroupOsTypeList;
    }

    public void setIgroupOsTypeList(List<OsDetail> igroupOsTypeList) {
        this.igroupOsTypeList = igroupOsTypeList;
    }

    /**
     * Keys are written as name, then key, then _links. Passing an empty Link array means the
     * object starts with no links.
     */
    @JsonPropertyOrder({"name", "key", "_links"})
    public static class ClusterDetails extends LinkSupport {

        private String key;
        private String name;

        public ClusterDetails(String name, String key) {
            super(new Link[0]);
            this.name = name;
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }
}
