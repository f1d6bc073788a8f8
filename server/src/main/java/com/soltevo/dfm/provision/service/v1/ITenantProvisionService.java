/*
 * Contract for tenant CRUD: tenants are fetched by key or name, and created or updated with a
 * Tenant.Status.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
import com.soltevo.ipc.domain.provision.Tenant;

import java.util.List;

public interface ITenantProvisionService {
	List<TenantDto> getAllTenants();

	TenantDto getTenantByKey(String Key);

	TenantDto getTenantByName(String name);

	String createTenant(String name, Tenant.Status status);

	String deleteTenant(String key) throws BaseException;

	String updateTenant(String key, Tenant.Status status);
}
