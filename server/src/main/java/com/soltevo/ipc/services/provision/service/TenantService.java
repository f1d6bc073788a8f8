/*
 * Exposes tenant lookup by id, name or uuid, plus listing, creation, status update and deletion,
 * each call passed unchanged to the injected tenant DAO whose result is returned as is. Creation
 * returns the string the DAO produces for the new tenant, and update and delete identify the
 * tenant by uuid.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.provision.dao.ITenantDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenantService implements ITenantService {

    /**
     * The service keeps no state of its own, so every result reflects the DAO directly.
     */
    @Autowired
    ITenantDao tenantDao;

    @Override
    public Tenant getTenantById(long id) {
        return tenantDao.getTenantById(id);
    }

    @Override
    public Tenant getTenantByName(String name) {
        return tenantDao.getTenantByName(name);
    }

    @Override
    public Tenant getTenantByUuid(String uuid) {
        return tenantDao.getTenantByUuid(uuid);
    }

    @Override
    public List<Tenant> getAllTenants() {
        return tenantDao.getAllTenants();
    }

    @Override
    public String createTenant(String name, Tenant.Status status) {
        return tenantDao.createTenant(name, status);
    }

    @Override
    public void deleteTenant(String uuid) {
        tenantDao.deleteTenant(uuid);

    }

    @Override
    public void updateTenant(String uuid, Tenant.Status status) {
        tenantDao.updateTenant(uuid, status);
    }
}
