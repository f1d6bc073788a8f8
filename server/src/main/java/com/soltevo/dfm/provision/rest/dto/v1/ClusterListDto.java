/*
 * A short view of a cluster that holds only its key and name. The key comes from
 * ResourceKey.toString(). The setters return this, so the constructor can chain them.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
public class ClusterListDto {

    @ApiModelProperty("Unique identifier for the Cluster object")
    private String key;

    @ApiModelProperty("Name of the cluster")
    private String name;

    /**
     * cluster and its resource key must be non-null, or this throws a NullPointerException.
     */
    public ClusterListDto(Cluster cluster) {
        setKey(cluster.getResourceKey().toString())
                .setName(cluster.getName());
    }

    /**
     * Only wraps the public constructor; AggregateListDto uses it to fill its cluster field.
     */
    public static class ClusterListDtoBuilder {
        public static ClusterListDto build(Cluster cluster) {
            return new ClusterListDto(cluster);
        }
    }

    public String getKey() {
        return key;
    }

    public ClusterListDto setKey(String key) {
        this.key = key;
        return this;
    }

    public String getName() {
        return name;
    }

    public ClusterListDto setName(String name) {
        this.name = name;
        return this;
    }
}
