/*
 * Declares Tenant persistence: lookups by long id, uuid or name, a full listing, creation that
 * returns a String, deletion by uuid, and a status update located by tenant name.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.provision.Tenant.Status;

import java.util.List;

public interface ITenantDao {

    Tenant getTenantById(long id);

    Tenant getTenantByUuid(String uuid);

    Tenant getTenantByName(String tenantName);

    List<Tenant> getAllTenants();

    String createTenant(String tenantName, Status status);

    void deleteTenant(String uuid);

    void updateTenant(String tenantName, Status status);
}
