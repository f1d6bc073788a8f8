/*
 * Shapes the response that lists supported LUN OS types, with an optional cluster reference. When
 * a Cluster is given, its name and resource key string are copied into a nested ClusterDetails,
 * which also carries links through LinkSupport and starts with none. The field-level @JsonProperty
 * names win over the class's snake_case strategy, giving the keys cluster and supported_os_types.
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
public class LunOsTypeListDto {

    @JsonProperty("cluster")
    private ClusterDetails clusterdetails;

    @JsonProperty("supported_os_types")
    private List<OsDetail> lunOsTypeList;

    /**
     * Reads getName and getResourceKey from the cluster, so a null cluster or a null resource key
     * throws NullPointerException here.
     */
    public LunOsTypeListDto(Cluster cluster, List<OsDetail> lunOsTypeList) {
        this.clusterdetails = new ClusterDetails(cluster.getName(), cluster.getResourceKey().toString());
        this.lunOsTypeList = lunOsTypeList;
    }

    /**
     * Leaves clusterdetails null and fills only the OS type list.
     */
    public LunOsTypeListDto(List<OsDetail> lunOsTypeList) {
        this.lunOsTypeList = lunOsTypeList;
    }

    public ClusterDetails getClusterdetails() {
        return clusterdetails;
    }

    public void setClusterdetails(ClusterDetails clusterdetails) {
        this.clusterdetails = clusterdetails;
    }

    public List<OsDetail> getLunOsTypeList() {
        return lunOsTypeList;
    }

    public void setLunOsTypeList(List<OsDetail> lunOsTypeList) {
        this.lunOsTypeList = lunOsTypeList;
    }

    /**
     * Fixes the JSON key order to name, key, _links, even though key is declared before name.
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
