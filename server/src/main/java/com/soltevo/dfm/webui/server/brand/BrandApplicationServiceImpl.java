/*
 * Returns the AIQ notification, rules and secure rules URLs held in BrandApplicationConstants to
 * the web UI, through a bean created once per request. Each getter first calls checkPrivileges
 * with Storage_Administer on the injected authorization context, and only reads the constant once
 * that call returns normally.
 */
package com.soltevo.dfm.webui.server.brand;

import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.webui.shared.service.brand.BrandApplicationService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Implementation of the BrandApplicationService
 * 
 */

@Named
@RequestScoped
class BrandApplicationServiceImpl implements BrandApplicationService {

    /**
     * Every getter depends on this context, and its check comes before the URL lookup.
     */
    @Inject 
    private  AuthorizationContext authContext;

    /**
     * @see com.soltevo.dfm.webui.shared.service.brand.BrandApplicationService#getAiqNotificationUrl()
     */
    @Override
    public String getAiqNotificationUrl() {
        // Keep the privilege check ahead of the return; without it any caller reaching this bean
        // would get the URL.
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        return BrandApplicationConstants.getAiqNotificationUrl();
    }

    @Override
    public String getAiqRulesUrl() {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        return BrandApplicationConstants.getAiqRulesUrl();
    }
    
    @Override
    public String getAiqSecureRulesUrl() {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        return BrandApplicationConstants.getAiqSecureRulesUrl();
    }

}
