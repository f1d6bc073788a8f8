/*
 * Response item describing an aggregate together with the performance service levels it allows.
 * Outside code creates instances through the nested builder, because both constructors are
 * private. The aggregate constructor copies name, key, UUID and cluster identity from the domain
 * Aggregate, and the builder optionally adds the converted service levels. @Relation places
 * collections of these under records.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.Aggregate;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;

import java.util.List;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
@JsonSerialize
public class AggregateCapabilitiesDto {

    private String name;

    private String  key;

    private String uuid;

    @JsonProperty("cluster")
    private ResourceDetailsDto cluster;

    @JsonProperty("performance_service_capabilities")
    private List<PSLBasicDto> allowedPSLs;


    /**
     * Cluster details are passed to ResourceDetailsDto as cluster UUID, resource key and name, in
     * that order.
     */
    private AggregateCapabilitiesDto(Aggregate aggregate){
        this.cluster = new ResourceDetailsDto(aggregate.getClusterUuid(), aggregate.getClusterResourceKey(), aggregate.getClusterName());
        this.key = aggregate.getResourceKey();
        this.name = aggregate.getName();
        this.uuid = aggregate.getUuid();
    }

    private AggregateCapabilitiesDto() {
    }

    public static class AggregateCapabilitiesDtoBuilder{

        /**
         * Leaves allowedPSLs null, so performance_service_capabilities is written as null unless
         * the mapper is set to skip nulls.
         */
        public static AggregateCapabilitiesDto build(Aggregate aggregate){
            return new AggregateCapabilitiesDto(aggregate);
        }

        /**
         * Converts the service levels with PSLBasicDto.PSLListDtoBuilder and stores the result
         * directly in the private field, which the nested class is allowed to reach.
         */
        public static AggregateCapabilitiesDto build(Aggregate aggregate, List<StorageServiceLevel> psls){
            AggregateCapabilitiesDto aggr = new AggregateCapabilitiesDto(aggregate);
            aggr.allowedPSLs = PSLBasicDto.PSLListDtoBuilder.build(psls);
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

    public List<PSLBasicDto> getAllowedPSLs()
    {
        return allowedPSLs;
    }
    public void setAllowedPSLs(List<PSLBasicDto> allowedPSLs)
    {
        this.allowedPSLs = allowedPSLs;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setCluster(ResourceDetailsDto cluster) {
        this.cluster = cluster;
    }

    public ResourceDetailsDto getCluster() {
        return this.cluster;
    }

}
