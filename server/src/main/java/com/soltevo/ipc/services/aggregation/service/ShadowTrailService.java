/*
 * Wraps the shadow trail DAO for finding, deleting and truncating trail records. It adds one rule:
 * a currentTime of Long.MAX_VALUE selects the perpetual periodic-refresh trails instead of the
 * trails whose expiry is due.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.ShadowTrail;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowTrailDao;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShadowTrailService implements IShadowTrailService {

    private IShadowTrailDao shadowTrailDao;

    @Override
    public List<ShadowTrail> getShadowTrailsForPurge(long currentTime) {

        // This sentinel is checked before the expiry query, so Long.MAX_VALUE never reaches
        // fetchExpiryDueShadowTrails.
        if(currentTime == Long.MAX_VALUE) {
            return getShadowTrailsForPeriodicRefresh();
        }
        return shadowTrailDao.fetchExpiryDueShadowTrails(currentTime);
    }

    @Override
    public List<ShadowTrail> getShadowTrailsForPeriodicRefresh() {
        return shadowTrailDao.fetchPerpetualPeriodicRefreshShadowTrails();
    }

    @Override
    public boolean deleteTrailsForPurgedShadowTables(List<String> shadowTablesToBePurged) {
        // The list of table names passes to the DAO unchanged; the purge service calls this only
        // after those tables were dropped.
        return shadowTrailDao.deleteTrailsForPurgedShadowTables(shadowTablesToBePurged);
    }

    @Autowired
    public void setShadowTrailDao(IShadowTrailDao shadowTrailDao) {
        this.shadowTrailDao = shadowTrailDao;
    }

    @Override
    public boolean truncateShadowTrailTable() {
        return shadowTrailDao.truncateShadowTrailTable();
    }
}
