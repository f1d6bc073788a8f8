/*
 * Declares tenant lookups by id, name or UUID, a full listing, and creation from a name and
 * Tenant.Status that returns a String; delete and status update are keyed by UUID.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.Tenant;

import java.util.List;

public interface ITenantService {

    Tenant getTenantById(long objId);

    Tenant getTenantByName(String name);

    Tenant getTenantByUuid(String uuid);

    List<Tenant> getAllTenants();

    String createTenant(String name, Tenant.Status status);

    void deleteTenant(String uuid);

    void updateTenant(String uuid, Tenant.Status status);
}
