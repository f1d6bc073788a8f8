/*
 * Reports setup as complete when the product is not installed, or when a maintenance user exists.
 * It returns false only when the product is installed and no maintenance user exists yet.
 */
package com.soltevo.dfm.webui.server.setup.console;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.webui.shared.service.setup.console.ConsoleSetupService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class ConsoleSetupServiceImpl implements ConsoleSetupService {

    @Inject
    private RbacEntityManager rbacEntityManager;

    @Inject
    private DfmEnvironmentProperties dfmEnvironmentProperties;


    @Override
    public boolean isConsoleSetupComplete() {
        return !dfmEnvironmentProperties.isInstalled()
                || rbacEntityManager.doesMaintenanceUserExist();
    }
}
