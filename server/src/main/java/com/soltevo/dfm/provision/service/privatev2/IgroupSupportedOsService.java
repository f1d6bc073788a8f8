/*
 * A request-scoped bean that passes igroup OS type lookups for one cluster straight to the
 * injected OS type DAO, with no filtering or mapping.
 */
package com.soltevo.dfm.provision.service.privatev2;

import com.soltevo.ipc.domain.resource.IgroupOsType;
import com.soltevo.ipc.services.provision.dao.IOsTypeDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Named
@RequestScoped
public class IgroupSupportedOsService {
    @Autowired
    private IOsTypeDao<IgroupOsType> igroupOsTypeDao;

    /**
     * Takes the cluster's internal object id, not its key; OptionsApiService resolves the key to
     * an id first.
     */
    public List<IgroupOsType> getIgroupOsTypes(long clusterId) {
        return igroupOsTypeDao.getOsTypes(clusterId);
    }

}
