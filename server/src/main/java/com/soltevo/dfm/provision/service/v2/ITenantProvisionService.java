package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.ipc.domain.provision.Tenant;

import java.util.List;

/**
 * Service contract for tenants, looked up by key or by name. Create, update and delete return a
 * String rather than a dto.
 */
public interface ITenantProvisionService {
    
    /**
     * get all tenants 
     * @return
     */
    public List<TenantDto> getAllTenants();
    
    /**
     * get tenant with given key
     * @return
     */
    public TenantDto getTenantByKey(String key);
    
    /**
     * get tenant with given name
     * @return
     */
    public TenantDto getTenantByName(String name);
    
    /**
     * Create tenants  entry based on provided information
     * @param tenantName
     * @param status
     * @return
     */
    public String createTenant(String tenantName, Tenant.Status status);
    
    /**
     * Delete tenants with given tenant key
     * @param tenantKey
     */
    public String deleteTenant(String tenantKey) throws BaseException;
    
    /**
     *  Update the renamed tenants with given tenantKey
     * @param tenantKey
     * @param status
     */
    public String updateTenant(String tenantKey, Tenant.Status status);
	
}
