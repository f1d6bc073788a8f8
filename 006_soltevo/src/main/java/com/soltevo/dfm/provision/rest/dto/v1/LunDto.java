package com.soltevo.dfm.provision.rest.dto.v1;

import lombok.Getter;
import lombok.Setter;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class LunDto implements Serializable {

    private ClusterDetails cluster;
    private SvmDetails svm;
    private VolumeDetails volume;
    private String assignedSsl;
    private String recommendedSsl;
    private String assignedProvisioningPolicy;
    private List<LunMapIgroupDetailsDto> lunMapDto;
    private String key;
    private String name;
    private String path;
    private String capacityInMB;
    private String osType;

    public LunDto() {
    }
}
