/*
 * Builds a new CAConfigDto on each loadConfig call by copying two flags from the injected
 * CASecureManager: whether the site is open and whether AIQ events are enabled.
 */
package com.soltevo.dfm.webui.server.caconfig;

import com.soltevo.dfm.webui.shared.dto.event.CAConfigDto;
import com.soltevo.dfm.webui.shared.service.caconfig.CAConfigDataAccessService;
import com.soltevo.ipc.services.configadvisor.CASecureManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Implementation class of {@link CAConfigDataAccessService}
 */
@Named
@RequestScoped
public class CAConfigDataAccessServiceImpl implements CAConfigDataAccessService {

    @Inject
    private CASecureManager cASecureManager;

    @Override
    public CAConfigDto loadConfig() {

        CAConfigDto caConfigDto = new CAConfigDto();

        caConfigDto.setOpenSite(cASecureManager.isOpenSite());

        // The config-advisor flag is taken directly from the AIQ events setting.
        caConfigDto.setConfigAdvisorEnabled(cASecureManager.isAiqEventsEnabled());

        return caConfigDto;
    }
}
