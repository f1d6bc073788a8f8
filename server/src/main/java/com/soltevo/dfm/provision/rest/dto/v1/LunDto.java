/*
 * Describes one LUN for a REST response, reusing the cluster, SVM, volume, service-level and
 * policy holders nested in WorkloadListDto; Lombok supplies accessors, and NON_NULL makes Jackson
 * drop every field left null, so a partly filled instance serializes only what was set. The
 * Relation annotation puts a collection of these under the key records in HAL output.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.StorageServiceLevelDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;
import java.io.Serializable;
import java.util.List;
import org.springframework.hateoas.server.core.Relation;

/**
 * One LUN as the REST API answers it: as LunListDto, with its OS type and its maps.
 */
@Relation(collectionRelation = "records")
@Getter
@Setter
@JsonInclude(value = NON_NULL)
public class LunDto implements Serializable {

    private ClusterDetails cluster;
    private SvmDetails svm;
    private VolumeDetails volume;
    /**
     * The assigned and recommended levels share one type; only their JSON names tell them apart.
     */
    @JsonProperty("assigned_performance_service_level")
    private StorageServiceLevelDetails assignedSsl;
    @JsonProperty("recommended_performance_service_level")
    private StorageServiceLevelDetails recommendedSsl;
    @JsonProperty("assigned_storage_efficiency_policy")
    private ProvisioningPolicyDetails assignedProvisioningPolicy;
    /**
     * A null list is omitted, but an empty list is still written as [].
     */
    @JsonProperty("lun_maps")
    private List<LunMapIgroupDetailsDto> lunMapDto;
    private String key;
    private String name;
    private String path;
    /**
     * Being a Long, the capacity can stay null and is then left out of the JSON entirely.
     */
    @JsonProperty("capacity_total")
    private Long capacityInMB;
    @JsonProperty("os_type")
    private String osType;

    public LunDto() {
    }
}
