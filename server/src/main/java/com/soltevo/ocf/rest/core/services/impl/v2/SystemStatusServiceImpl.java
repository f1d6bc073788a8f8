/*
 * Reports whether two service units are running or stopped. OCIE counts as running only when the
 * version DAO returns a count of exactly one, and OCIE_AU only when that holds and the acquisition
 * unit utility also reports running.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.common.util.AcquisitionUnitStatusUtil;
import com.soltevo.ipc.services.version.dao.IOPMVersionDao;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitName;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitState;
import com.soltevo.ocf.rest.core.services.v2.SystemStatusService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.EnumMap;

@Named
@RequestScoped
public class SystemStatusServiceImpl implements SystemStatusService {
    
    private static final SystemLogger LOGGER = SystemLogger.getLogger(SystemStatusServiceImpl.class);

    @Inject
    private IOPMVersionDao opmDao;

    /**
     * EnumMap keeps its entries in the enum's declaration order. Boolean.TRUE.equals treats a null
     * status from either source as not running rather than throwing.
     */
    @Override
    public EnumMap<SystemServiceUnitName, SystemServiceUnitState> getSystemServiceUnitStatus() {

        EnumMap<SystemServiceUnitName, SystemServiceUnitState> systemStatusMap = new EnumMap<>(SystemServiceUnitName.class);

        Boolean  auStatus = AcquisitionUnitStatusUtil.isAcquisitionUnitRunning();
        LOGGER.info("AU status is %s",  auStatus);

        Boolean ocieStatus = getOcieStatus();
        LOGGER.info("OCIE status is %s ", ocieStatus);

        Boolean isOcieAndAuRunning = Boolean.TRUE.equals(ocieStatus) && Boolean.TRUE.equals(auStatus);

        systemStatusMap.put(SystemServiceUnitName.OCIE, getServiceUnitState(ocieStatus));
        systemStatusMap.put(SystemServiceUnitName.OCIE_AU, getServiceUnitState(isOcieAndAuRunning));

        return systemStatusMap;
    }

    /**
     * Unboxes status, so it must not be null; both callers here always pass a non-null value.
     */
    private SystemServiceUnitState getServiceUnitState(Boolean status) {
        return status ? SystemServiceUnitState.RUNNING : SystemServiceUnitState.STOPPED;
    }

    /**
     * Any count other than exactly one, for example 0 or 2, gives false.
     */
    private Boolean getOcieStatus() {
        Boolean status = false;
        Integer count = opmDao.getOpmVersionCount();
        LOGGER.info("Retrieved count : %s from version dao", count);
        if(count == 1){
            status = true;
        }
        return status;
    }
   
    
}
