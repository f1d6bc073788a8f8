/*
 * A request-scoped bean that passes LUN OS type lookups for one cluster straight to the injected
 * OS type DAO.
 */
package com.soltevo.dfm.provision.service.privatev2;

import com.soltevo.ipc.domain.resource.LunOsType;
import com.soltevo.ipc.services.provision.dao.IOsTypeDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Named
@RequestScoped
public class LunSupportedOsService {
    @Autowired
    private IOsTypeDao<LunOsType> lunOsTypeDao;

    /**
     * Package-private, so only callers in this package, such as OptionsApiService, can reach it.
     */
    List<LunOsType> getLunOsTypes(long clusterId) {
        return lunOsTypeDao.getOsTypes(clusterId);
    }
}
