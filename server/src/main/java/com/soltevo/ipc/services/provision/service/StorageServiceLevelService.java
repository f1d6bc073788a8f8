/*
 * Serves storage service levels from one of two DAOs: the plain DAO for bare records, or the view
 * DAO when callers ask for stats, in which case the summary DAO's available capacity is merged in
 * by uuid. Latency helpers sort the plain list by expected latency and then group that sorted list
 * into a map keyed by latency. Create and update fill a missing conformance policy uuid from the
 * stored level nearest in expected latency, then in peak IOPS per TB, falling back to a policy
 * named "Value". Other reads and writes pass straight to the DAO.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.nslmmigration.dao.INslmMigrationDao;
import com.soltevo.ipc.services.provision.dao.IConformancePolicyDao;
import com.soltevo.ipc.services.provision.dao.IStorageServiceLevelDao;
import com.soltevo.ipc.services.provision.dao.IStorageServiceLevelSummaryDao;
import com.soltevo.ipc.services.provision.dao.IStorageServiceLevelViewDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for storage service levels; stats variants read from the view DAO and add
 * available capacity.
 */
@Service
public class StorageServiceLevelService implements IStorageServiceLevelService {
    
    /**
     * Used only for the error logged when the latency-sorted lookup finds no levels.
     */
    private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevelService.class);

    /**
     * Names of levels left out when finding the closest level for a conformance policy.
     */
    private static final String PGP_SSL_EXTREME_PERFORMANCE_PRIME = "Extreme Performance Prime";
    private static final String PGP_SSL_PERFORMANCE_PRIME = "Performance Prime";
    /**
     * List.contains compares with String.equals, so only exact, case-sensitive matches of these
     * two names are excluded.
     */
    private static final List<String> PGP_SSL_NAMES = Arrays.asList(PGP_SSL_PERFORMANCE_PRIME, PGP_SSL_EXTREME_PERFORMANCE_PRIME);

    /**
     * Used only for the "Value" fallback when no closest level exists.
     */
    @Autowired
    private IConformancePolicyDao conformancePolicyDao;

    @Autowired
    private IStorageServiceLevelDao storageServiceLevelDao;

    /**
     * Used only by create, to clear migration records first.
     */
    @Autowired
    private INslmMigrationDao nslmMigrationDao;

    @Autowired
    private IStorageServiceLevelViewDao storageServiceLevelViewDao;

    /**
     * Used only by populateCapacityAndIopsData, which makes one capacity query per call.
     */
    @Autowired
    private IStorageServiceLevelSummaryDao storageServiceLevelSummaryDao;

    @Override
    public List<StorageServiceLevel> getAllStorageServiceLevels() {
        // Passing false means the plain DAO answers and no capacity is filled in.
        return this.getAllStorageServiceLevels(false);
    }

    @Override
    public List<StorageServiceLevel> getAllStorageServiceLevels(boolean includeStats) {
        // Without stats the DAO result is returned as is, including a null.
        if(!includeStats) {
            return storageServiceLevelDao.getAllStoarageServiceLevels();
        }

        List<StorageServiceLevel> allSSLs = storageServiceLevelViewDao.getAllStoarageServiceLevels();

        // A null or empty view result becomes an immutable empty list, so callers must not add to
        // it.
        if(null == allSSLs || allSSLs.isEmpty()) {
            return Collections.emptyList();
        }

        // Mutates the view DAO's objects in place; no copies are made.
        populateCapacityAndIopsData(allSSLs);

        return allSSLs;
    }

    @Override
    public PaginatedGridData<StorageServiceLevel> getAllStorageServiceLevels(boolean includeStats,
            List<FilterCriterion> filters,
            List<GridColumnSort> sort,
            int limit,
            int offset) {
        // Filtering, sorting and paging are done by the view DAO; only the returned page gets
        // capacity data.
        PaginatedGridData<StorageServiceLevel> allSSLs = storageServiceLevelViewDao.getAllStoarageServiceLevels(
                filters,
                sort,
                limit,
                offset);
        // A null page is passed back unchanged; only elements on the returned page are enriched.
        if (null == allSSLs) {
            return null;
        } else {
            populateCapacityAndIopsData(allSSLs.getPaginatedElementData());
        }
        return allSSLs;
    }

    @Override
    public List<StorageServiceLevel> getAllSSLsSortedByExpectedLatency() {

        // Uses the no-stats path, so available capacity is not filled on these levels.
        List<StorageServiceLevel> storageServiceLevels = this.getAllStorageServiceLevels();
        if(null == storageServiceLevels || storageServiceLevels.isEmpty()) {
            // An empty system is reported by logging and an empty list, not by throwing.
            LOG.error("No performance service level is available in the system");
            return Collections.emptyList();
        }

        // Ascending by expected latency; the list returned by the DAO is sorted in place.
        Collections.sort(storageServiceLevels, new Comparator<StorageServiceLevel>() {
            @Override
            public int compare(StorageServiceLevel o1, StorageServiceLevel o2) {
                // Collections.sort is stable, so levels with equal expected latency keep the order
                // the DAO returned them in.
                return Float.compare(o1.getExpectedLatency(), o2.getExpectedLatency());
            }
        });

        return storageServiceLevels;
    }

    @Override
    public Map<Float, List<StorageServiceLevel>> getAllPSLsBucketedByExpectedLatency() {
        // Never null, because the sorted lookup turns null into an empty list; an empty input
        // yields an empty map.
        List<StorageServiceLevel> psls = this.getAllSSLsSortedByExpectedLatency();

        Map<Float, List<StorageServiceLevel>> buckets = new HashMap<Float, List<StorageServiceLevel>>();
        // toIndex stays at the list end, so each bucket runs from the first level of its latency
        // to the end and also holds every higher latency. Example: latencies 1, 1, 3 give key 1
        // mapped to all three levels and key 3 mapped to the last one.
        int toIndex = psls.size();
        // Starting at 0 means a level whose expected latency is exactly 0 never opens a bucket.
        Float latency = 0f;

        for(int i=0; i< psls.size(); i++) {
            // On sorted input the latency changes only at the first level of each distinct value,
            // so each distinct value opens one bucket.
            if(Float.compare(latency, psls.get(i).getExpectedLatency()) != 0) {
                latency = psls.get(i).getExpectedLatency();
                // subList is a view of psls, so changes to one show in the other.
                List<StorageServiceLevel> bucket = psls.subList(i, toIndex);
                // Keys are distinct because the input is sorted, so put never overwrites an
                // earlier bucket.
                buckets.put(latency, bucket);
            }
        }
        // A HashMap is returned, so iterating its keys does not follow latency order.
        return buckets;
    }

    @Override
    public List<StorageServiceLevel> getAllSystemDefinedSSLs() {
        return storageServiceLevelDao.getAllSystemDefinedSSLs();
    }

    @Override
    public StorageServiceLevel getStorageServiceLevelById(Long storageServiceLevelId) {
        return storageServiceLevelDao.getStoarageServiceLevelById(storageServiceLevelId);
    }

    @Override
    public Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(final Set<Long> storageServiceLevelIds) {
        return storageServiceLevelDao.getStorageServiceLevelsByIds(storageServiceLevelIds);
    }

    @Override
    public StorageServiceLevel getStorageServiceLevelByUuid(String storageServiceLevelUuid) {
        return this.getStorageServiceLevelByUuid(storageServiceLevelUuid, false);
    }

    @Override
    public StorageServiceLevel getStorageServiceLevelByUuid(String storageServiceLevelUuid, boolean includeStats) {
        if(!includeStats) {
            // Plain DAO result is returned directly, with no capacity filled.
            return storageServiceLevelDao.getStoarageServiceLevelByUuid(storageServiceLevelUuid);
        } else {
            StorageServiceLevel sslByUuid = storageServiceLevelViewDao.getStoarageServiceLevelByUuid(storageServiceLevelUuid);
            if(null == sslByUuid) {
                return null;
            }
            // Arrays.asList wraps the single object, so the shared helper sets capacity on
            // sslByUuid itself.
            populateCapacityAndIopsData(Arrays.asList(sslByUuid));
            return sslByUuid;
        }
    }

    @Override
    public StorageServiceLevel getStorageServiceLevelByName(String storageServiceLevelName, boolean includeStats) {
        // Unlike the uuid lookup, the stats variant here adds no capacity data.
        if(includeStats) {
            return storageServiceLevelViewDao.getStoarageServiceLevelByName(storageServiceLevelName);
        } else {
            return storageServiceLevelDao.getStoarageServiceLevelByName(storageServiceLevelName);
        }
    }

    @Override
    public StorageServiceLevel getStorageServiceLevelByName(String storageServiceLevelName) {
        // Same as the two-argument lookup with includeStats false.
        return storageServiceLevelDao.getStoarageServiceLevelByName(storageServiceLevelName);
    }

    @Override
    public StorageServiceLevel createStorageServiceLevel(StorageServiceLevel storageServiceLevel)
            throws InvalidInputException, InternalErrorException, Exception {

        // Creating a level first clears every stored migration record.
        nslmMigrationDao.deleteAllNslmMigrations();

        // A missing conformance policy is copied from the closest existing level, or else the
        // "Value" policy; it may still end up null.
        if (null == storageServiceLevel.getConformancePolicyUuid()) {
            // Runs after the migration records are already deleted, so an exception thrown during
            // the closest-level search leaves them deleted and the level uncreated.
            storageServiceLevel.setConformancePolicyUuid(this.getConformancePolicyUuid(storageServiceLevel));
        }
        return storageServiceLevelDao.createStoarageServiceLevel(storageServiceLevel);
    }

    @Override
    public String updateStorageServiceLevel(StorageServiceLevel storageServiceLevel) throws NotFoundException, InvalidInputException, InternalErrorException, Exception {
        // Same policy fill as create, but migration records are left untouched here.
        if (null == storageServiceLevel.getConformancePolicyUuid()) {
            storageServiceLevel.setConformancePolicyUuid(this.getConformancePolicyUuid(storageServiceLevel));
        }
        return storageServiceLevelDao.updateStoarageServiceLevel(storageServiceLevel);
    }

    @Override
    public StorageServiceLevel modifyStorageServiceLevel(StorageServiceLevel sslToUpdate)
            throws NotFoundException, InvalidInputException, InternalErrorException, Exception {
        // Unlike create and update, no conformance policy is filled in before the DAO call.
        return storageServiceLevelDao.modifyStoarageServiceLevel(sslToUpdate);
    }

    @Override
    public StorageServiceLevel acknowledgeSysSuggestedStoarageServiceLevel(StorageServiceLevel sslToUpdate) {
        return storageServiceLevelDao.acknowledgeSysSuggestedStoarageServiceLevel(sslToUpdate);
    }

    @Override
    public void deleteStorageServiceLevel(String storageServiceLevelUuid) throws NotFoundException, InternalErrorException, Exception {
        storageServiceLevelDao.deleteStorageServiceLevelUuid(storageServiceLevelUuid);
    }

    /**
     * One summary query serves the whole list; levels without an entry, or with a null capacity,
     * get 0 so callers never see null.
     */
    private void populateCapacityAndIopsData(List<StorageServiceLevel> sslList) {
        // The map is keyed by level uuid; levels are matched with getUuid.
        Map<String, StorageServiceLevelInfo> capacityDetailsForSSLs = storageServiceLevelSummaryDao.getCapacityDetailsForSSLs();
        for (StorageServiceLevel ssl : sslList) {
            StorageServiceLevelInfo capacitySSInfo = capacityDetailsForSSLs.get(ssl.getUuid());
            if(null != capacitySSInfo) {
                // A summary entry with a null capacity overwrites any existing value, which the
                // check below then turns into 0.
                ssl.setAvailableCapacity(capacitySSInfo.getAvailableCapacity());
            }
            // A level with no summary entry keeps whatever capacity it already carried; only null
            // is replaced.
            if(ssl.getAvailableCapacity() == null) {
                ssl.setAvailableCapacity(0L);
            }
        }
    }

    private String getConformancePolicyUuid(StorageServiceLevel storageServiceLevel) {
        StorageServiceLevel closestStorageServiceLevel = this.findClosestStorageServiceLevel(storageServiceLevel);
        
        if(null == closestStorageServiceLevel) {
            // Fall back to the "Value" conformance policy
            final ConformancePolicy valueConformancePolicy = conformancePolicyDao.getConformancePolicyByName("Value");
            if(valueConformancePolicy != null){
                return valueConformancePolicy.getUuid();
            }
            // Both lookups failed, so the level is saved with no conformance policy.
            return null;
        }
        
        // Copies the policy of the closest level as is, which may itself be null.
        return closestStorageServiceLevel.getConformancePolicyUuid();
    }

    /**
     * Picks by closest expected latency, then breaks ties by closest peak IOPS per TB; the listed
     * named levels are excluded.
     */
    private StorageServiceLevel findClosestStorageServiceLevel(StorageServiceLevel storageServiceLevel) {
        // Reads the plain DAO, so the candidates are every stored level returned there.
        List<StorageServiceLevel> allSSLs = storageServiceLevelDao.getAllStoarageServiceLevels();
        if(null == allSSLs || allSSLs.isEmpty()) {
            return null;
        }

        // Only the two named levels are removed; no other property of a level is checked.
        List<StorageServiceLevel> allNonPGPSystemDefinedSSLs =
                allSSLs.stream().filter(ssl -> !PGP_SSL_NAMES.contains(ssl.getName())).collect(Collectors.toList());

        List<StorageServiceLevel> closestSSLsByExpectedLatency = getClosestSSLsByExpectedLatency(allNonPGPSystemDefinedSSLs, storageServiceLevel.getExpectedLatency());
        // Empty only when every stored level carried one of the excluded names.
        if(null == closestSSLsByExpectedLatency || closestSSLsByExpectedLatency.isEmpty()) {
            return null;
        }

        // A single latency match returns early, so the new level's peak IOPS is never read in that
        // case.
        if(1 == closestSSLsByExpectedLatency.size()) {
            return closestSSLsByExpectedLatency.get(0);
        }

        // The new level's peak IOPS Long is unboxed and widened to float for the call, so a null
        // value throws here.
        List<StorageServiceLevel> closestSSLsByPeakIopsPerTB = getClosestSSLsByPeakIopsPerTB(closestSSLsByExpectedLatency, storageServiceLevel.getPeakIopsPerTb());
        if(null == closestSSLsByPeakIopsPerTB || closestSSLsByPeakIopsPerTB.isEmpty()) {
            return null;
        }

        //here again this could be 1 or more
        return closestSSLsByPeakIopsPerTB.get(0);
    }

    /**
     * Returns every level sharing the smallest absolute difference. Example: target 2 with
     * latencies 1, 3, 5 returns the first two, both at distance 1.
     */
    private static List<StorageServiceLevel> getClosestSSLsByExpectedLatency(List<StorageServiceLevel> allSSLs, float currentValue) {
        List<StorageServiceLevel> closestSSLs = new ArrayList<>();
        // Starting at Float.MAX_VALUE lets the first finite distance always win; a NaN distance
        // matches neither branch, so that level is skipped.
        float prevDiff = Float.MAX_VALUE;
        float currDiff = 0f;
        for(StorageServiceLevel ssl : allSSLs) {                
            float expectedLatency = ssl.getExpectedLatency();
            currDiff = Math.abs(currentValue - expectedLatency);
            // Ties use exact float equality, so distances that differ only by rounding land in
            // separate groups.
            if (prevDiff == currDiff) { //There is already another SSL with same latency add
                closestSSLs.add(ssl);
            } else if (currDiff < prevDiff) { //The previous value was not closest clear the ClosestSSLs
                prevDiff = currDiff;
                closestSSLs.clear();
                closestSSLs.add(ssl);
            }
        }
        return closestSSLs;
    }

    /**
     * Same closest-match scan as the latency version, on peak IOPS per TB. Example: target 100
     * with values 90, 110, 200 returns the first two, both at distance 10, and the caller takes
     * the one with 90.
     */
    private static List<StorageServiceLevel> getClosestSSLsByPeakIopsPerTB(List<StorageServiceLevel> allSSLs, float currentValue) {
        List<StorageServiceLevel> closestSSLs = new ArrayList<>();
        float prevDiff = Float.MAX_VALUE;
        float currDiff = 0f;
        for (StorageServiceLevel ssl : allSSLs) {
            Long peakIopsPerTb = ssl.getPeakIopsPerTb();
            // The Long is unboxed, so a null peak IOPS value throws here.
            currDiff = Math.abs(currentValue - peakIopsPerTb);
            if (prevDiff == currDiff) { //There is already another SSL with same Peak IOPS add
                closestSSLs.add(ssl);
            } else if (currDiff < prevDiff) { //The previous value was not closest clear the ClosestSSLs
                prevDiff = currDiff;
                closestSSLs.clear();
                closestSSLs.add(ssl);
            }
        }
        // The list may hold several levels with the same distance, in input order.
        return closestSSLs;
    }
}
