/*
 * Builds the list view of a storage aggregate, either from a full Aggregate entity or from a
 * CoherenceElement together with its Cluster. The first builder overload picks the source: a
 * non-null entity wins, and otherwise the coherence element is used. The entity path fills name,
 * key, state, type and cluster. The coherence path fills only name, key and cluster, so state and
 * type stay null and NON_NULL leaves them out of the JSON. allowedPSLs is set only by the overload
 * that takes a list of service levels.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateType;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.coherence.CoherenceElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel(value = "AggregateListDto")
public class AggregateListDto {

    @ApiModelProperty("Name of the Aggregate")
    private String name;

    @ApiModelProperty("Unique identifier for the Aggregate object")
    private String key;

    @ApiModelProperty("Cluster to which the Aggregate belongs")
    @JsonProperty("cluster")
    private ClusterListDto cluster;

    @ApiModelProperty("Current state of the Aggregate")
    private AggregateState state;

    @ApiModelProperty("Specfies the type of the Aggregate")
    @JsonProperty("type")
    private AggregateType type;

    /**
     * Serialized as resource_performance_service_capabilities; null, and so omitted, unless
     * build(Aggregate, List) created the object.
     */
    @ApiModelProperty("List of Performance Service Levels available for the aggregate")
    @JsonProperty("resource_performance_service_capabilities")
    private List<PSLBasicDto> allowedPSLs;

    /**
     * aggregate.getCluster() is dereferenced here and again for the key, so an aggregate without a
     * cluster fails with a NullPointerException. State and type are raw ONTAP values, converted
     * through the fromOntapValue lookups of their enums.
     */
    private AggregateListDto(Aggregate aggregate) {
        this.cluster = ClusterListDto.ClusterListDtoBuilder.build(aggregate.getCluster());
        // The key puts the owning cluster's uuid in the domain and the aggregate's uuid in the
        // "uuid" property under type AGGREGATE, so its canonical string carries both identifiers.
        ResourceKey aggrResourceKey = new ResourceKey.Builder().withDomain(aggregate.getCluster().getUuid()).withResourceType(ResourceType.AGGREGATE).withProperty("uuid", aggregate.getUuid()).build();
        this.key = aggrResourceKey.toCanonicalForm();
        this.name = aggregate.getName();
        this.state = AggregateState.fromOntapValue(aggregate.getState());
        this.type = AggregateType.fromOntapValue(aggregate.getAggregateType());
    }

    // Constructor to be used when no Aggregate entity is available.
    private AggregateListDto(CoherenceElement coherenceAggregate, com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster) {
        // The key is copied as-is from the element's resource key string instead of being built
        // through ResourceKey as the entity path does.
        this.name = coherenceAggregate.getName();
        this.key = coherenceAggregate.getResourceKey();
        this.cluster = ClusterListDto.ClusterListDtoBuilder.build(cluster);
    }

    private AggregateListDto() {
    }

    public static class AggregateListDtoBuilder {

        /**
         * When aggregate is non-null, coherenceAggregate and cluster are ignored. Otherwise
         * cluster must be non-null, because ClusterListDto reads its resource key.
         */
        public static AggregateListDto build(CoherenceElement coherenceAggregate,
                                             com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate aggregate,
                                             com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster) {
            if (aggregate != null) {
                return AggregateListDto.AggregateListDtoBuilder.build(aggregate);
            }
            return AggregateListDto.AggregateListDtoBuilder.build(coherenceAggregate, cluster);
        }

        public static AggregateListDto build(Aggregate aggregate) {
            return new AggregateListDto(aggregate);
        }

        public static AggregateListDto build(CoherenceElement coherenceAggregate, com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster) {
            return new AggregateListDto(coherenceAggregate, cluster);
        }

        /**
         * Same fields as build(Aggregate), plus the service levels converted to PSLBasicDto
         * entries by PSLBasicDto.PSLListDtoBuilder.
         */
        public static AggregateListDto build(Aggregate aggregate, List<StorageServiceLevel> psls) {
            AggregateListDto aggr = new AggregateListDto(aggregate);
            aggr.setAllowedPSLs(PSLBasicDto.PSLListDtoBuilder.build(psls));
            return aggr;
        }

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

    public ClusterListDto getCluster() {
        return cluster;
    }

    public void setCluster(ClusterListDto cluster) {
        this.cluster = cluster;
    }

    public AggregateState getState() {
        return state;
    }

    public void setState(AggregateState state) {
        this.state = state;
    }

    public AggregateType getType() {
        return type;
    }

    public void setType(AggregateType type) {
        this.type = type;
    }

    public List<PSLBasicDto> getAllowedPSLs() {
        return allowedPSLs;
    }

    public void setAllowedPSLs(List<PSLBasicDto> allowedPSLs) {
        this.allowedPSLs = allowedPSLs;
    }
}
