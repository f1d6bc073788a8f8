/*
 * Declares the two lookups that return the supported igroup and LUN OS types for a cluster given
 * by its key string.
 */
package com.soltevo.dfm.provision.service.privatev2;

import com.soltevo.dfm.provision.rest.dto.privatev2.IgroupOsTypeListDto;
import com.soltevo.dfm.provision.rest.dto.privatev2.LunOsTypeListDto;

public interface IOptionsApiService {

    public IgroupOsTypeListDto getSupportedIgroupOsTypes(String clusterKey);

    public LunOsTypeListDto getSupportedLunOsTypes(String clusterKey);

}
