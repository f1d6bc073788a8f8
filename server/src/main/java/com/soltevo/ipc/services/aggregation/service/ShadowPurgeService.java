/*
 * Removes shadow tables and keeps the shadow trail records in step with them. The purge DAO drops
 * the tables, while the trail service finds, deletes or truncates the trail rows. Both purge
 * methods are synchronized on the instance, so a full purge and a time-based purge never run at
 * the same time on one instance.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.ShadowTrail;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowPurgeDao;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowPurgeService;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowTrailService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShadowPurgeService implements IShadowPurgeService {

    private static final Logger LOG = LoggerFactory.getLogger(ShadowPurgeService.class);

    private IShadowTrailService shadowTrailService;

    private IShadowPurgeDao shadowPurgeDao;

    public ShadowPurgeService() {
    }

    @Override
    public synchronized boolean purgeShadowTablesAndTruncateTrails() {
        // Both steps always run, because each result is stored before they are combined; the
        // method returns true only if both succeed.
        boolean purgeResult = shadowPurgeDao.purgeShadowTables();
        boolean truncateResult = shadowTrailService.truncateShadowTrailTable();
        return (purgeResult && truncateResult);
    }

    @Override
    public synchronized boolean purgeShadowTablesAndUpdateTrails(long currentTime) {
        //purge only the trails that need to be purged as per the currentTime
        List<ShadowTrail> shadowTrailList = shadowTrailService.getShadowTrailsForPurge(currentTime);
        // Nothing is due, so this counts as success without calling the purge DAO.
        if(shadowTrailList.isEmpty()) {
            LOG.debug("No shadow tables to purge yet");
            return true;
        }

        // For example, due trails for tables a and b give the list [a, b]. The same list is used
        // both to drop the tables and to delete their trails.
        List<String> shadowTablesToBePurged = new ArrayList<>();
        for(ShadowTrail sTrail : shadowTrailList) {
            shadowTablesToBePurged.add(sTrail.getShadowTableName());
        }

        boolean purgeSuccesfull = shadowPurgeDao.purgeShadowTables(shadowTablesToBePurged);

        if(!purgeSuccesfull) {
            // Logs the time both as a readable Date and as the raw millisecond value.
            LOG.error("Shadow table Purge was not Succesfull at : {} [{}]", new Date(currentTime), currentTime);
        }
        else {
            LOG.debug("Shadow table Purge was Succesfull at : {} [{}]", new Date(currentTime), currentTime);
        }

        //delete trails from shadowTrail for the purged tables
        if(purgeSuccesfull) {
            // Trails are deleted only after the tables were dropped successfully, so a failed
            // purge leaves every trail row in place.
            boolean deleteTrailsSuccesfull = shadowTrailService.deleteTrailsForPurgedShadowTables(shadowTablesToBePurged);
            if(!deleteTrailsSuccesfull) {
                LOG.error("Deletion of Trails For Purged Shadow Tables was unsuccessfull");
            }
            // Once the purge succeeds, the method's result is the result of the trail deletion.
            return deleteTrailsSuccesfull;
        }

        return purgeSuccesfull;
    }


    @Autowired
    public synchronized void setShadowTrailService(IShadowTrailService shadowTrailService) {
        this.shadowTrailService = shadowTrailService;
    }

    @Autowired
    public synchronized void setShadowPurgeDao(IShadowPurgeDao shadowPurgeDao) {
        this.shadowPurgeDao = shadowPurgeDao;
    }


}
