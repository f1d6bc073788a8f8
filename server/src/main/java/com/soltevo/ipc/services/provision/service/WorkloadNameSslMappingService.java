/*
 * Suggests a storage service level for a workload by matching its name against keywords, each
 * keyword mapped to one service level. init loads all keyword mappings from the DAO into an
 * in-memory concurrent map, which findMatchedSSL reads and removeMappings prunes. Until init has
 * run, every lookup returns null. When several keywords match, the candidates are scored by
 * expected and peak IOPS and handed to ProvisionUtils to pick one.
 */
package com.soltevo.ipc.services.provision.service;

import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadNameSslMapping;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.provision.WorkloadSSL;
import com.soltevo.ipc.services.provision.dao.IWorkloadNameSslMappingDao;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkloadNameSslMappingService implements IWorkloadNameSslMappingService {

    private static final Logger LOG = LoggerFactory.getLogger(WorkloadNameSslMappingService.class);

    /**
     * Keyword-to-mapping cache shared by all callers; it is filled only by init and shrunk only by
     * removeMappings, so DAO changes made after init are not seen here.
     */
    private final ConcurrentMap<String, WorkloadNameSslMapping> keywordSslMap = Maps.newConcurrentMap();

    @Autowired
    private IWorkloadNameSslMappingDao mappingDao;

    @Override
    public void init() {
        // Collectors.toMap throws IllegalStateException if two mappings share a keyword. putAll
        // adds to the map rather than replacing it, so a second call keeps entries that are no
        // longer in the DAO.
        keywordSslMap.putAll(getAllMappings().stream().collect(Collectors.toMap(WorkloadNameSslMapping::getKeyword,
                Functions.identity())));
    }

    @Override
    public List<WorkloadNameSslMapping> getAllMappings() {
        return mappingDao.getAllMappings();
    }

    @Override
    public StorageServiceLevel findMatchedSSL(final long workloadId, final String name, final long capAllocated, final double avgCapUsed,
            final Map<Long, StorageServiceLevel> sslMap, final WorkloadProvisionMapping currentMapping) {
        // Each guard below logs why no suggestion can be made and returns null rather than
        // throwing.
        if (sslMap == null || sslMap.isEmpty()) {
            LOG.error("No performance service level is available in the system");
            return null;
        }

        if (keywordSslMap == null || keywordSslMap.isEmpty()) {
            LOG.error("Workload name to ssl mappings are not available in the system");
            return null;
        }

        if (name == null) {
            LOG.error("Workload name (ID={}) is unknown, cannot suggest SSL by keyword.", workloadId);
            return null;
        }

        List<WorkloadSSL> workloadSsls = Lists.newArrayList();
        StorageServiceLevel chosenSsl;
        List<WorkloadNameSslMapping> matchedSsls = Lists.newArrayList();
        for (Map.Entry<String, WorkloadNameSslMapping> e : keywordSslMap.entrySet()) {
            String keyword = e.getKey();
            WorkloadNameSslMapping nameSslMapping = e.getValue();
            // Matching is a substring test on the lower-cased name, so keyword "sql" matches
            // workload "Prod-SQL-01". A name can match several keywords, and two keywords mapped
            // to the same level add that level twice.
            if (name.toLowerCase().contains(keyword)) {
                matchedSsls.add(nameSslMapping);
            }
        }

        if (matchedSsls.isEmpty()) {
            return null;
        }

        // More than one SSL matches the workload name: compute the IOPS of each
        // candidate and choose among the equivalent ones.
        if (matchedSsls.size() > 1) {
            for (WorkloadNameSslMapping nameSslMapping : matchedSsls) {
                StorageServiceLevel ssl = sslMap.get(nameSslMapping.getSslId());
                // Expected IOPS scales the per-TB rate by allocated capacity but never drops below
                // the level's absolute minimum. Peak IOPS scales the peak rate by average used
                // capacity and never drops below expected. For example, with 1000 expected and
                // 2000 peak IOPS per TB, a minimum of 500, two TB allocated and half a TB used
                // (all in bytes), expected is max(2000, 500) = 2000 and peak is max(1000, 2000) =
                // 2000.
                double storageServiceLevelExpectedIops = Math.max(
                        ssl.getExpectedIopsPerTb() * capAllocated / ProvisionUtils.BYTES_PER_TB,
                        ssl.getAbsoluteMinIops());
                double storageServiceLevelPeakIops = Math.max(
                        ssl.getPeakIopsPerTb() * avgCapUsed / ProvisionUtils.BYTES_PER_TB,
                        storageServiceLevelExpectedIops);

                workloadSsls.add(new WorkloadSSL().setSsl(ssl).setCapacityAllocatedInBytes(capAllocated)
                        .setCapacityUsedInBytes(avgCapUsed).setExpectedIops((float) storageServiceLevelExpectedIops)
                        .setMaxIops((float) storageServiceLevelPeakIops));
            }

            ProvisionUtils.sortSslsByIops(workloadSsls);

            // Reverse the IOPS ordering before choosing.
            Collections.reverse(workloadSsls);

            // The reversed list is passed with the workload id and its current mapping, and the
            // helper returns the level to suggest.
            chosenSsl = ProvisionUtils.chooseEquivalentSsls(
                    workloadSsls, workloadId,currentMapping);
        } else {
            // A single match skips scoring and takes the mapped level directly from sslMap.
            chosenSsl = sslMap.get(matchedSsls.get(0).getSslId());
        }

        LOG.info("Name matched SSLs for workload {} (ID={}) are: {} and the suggested is: {}",
                name, workloadId, matchedSsls, chosenSsl.getId());

        return chosenSsl;
    }

    @Override
    public void removeMappings(long sslId) {
        // Drops every cached keyword that points at the given level; this method makes no DAO
        // call, so the stored mappings stay as they are.
        keywordSslMap.values().removeIf(m -> m.getSslId() == sslId);
    }

}
