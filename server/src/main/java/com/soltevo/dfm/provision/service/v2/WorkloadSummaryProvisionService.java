/*
 * Builds the v2 workload dashboard summary DTO for a cluster from the domain WorkloadSummary
 * returned by the workload summary service. Capacity and IOPS are grouped into nested SizeDetails
 * and IopsDetails objects, set only when populateCapacity is true. The conformance summary and the
 * level summary are mapped with Dozer. The per-level list is then replaced: built field by field
 * in original order when capacity is requested, or Dozer-mapped with the Unassigned level moved to
 * a bounded slot otherwise.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ConformanceSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelInfoDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryDto;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.WorkloadSummary;
import com.soltevo.ipc.services.provision.service.IWorkloadSummaryService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.dozer.Mapper;
import org.springframework.stereotype.Service;

@Service("WorkloadSummaryProvisionServiceV2")
public class WorkloadSummaryProvisionService implements IWorkloadSummaryProvisionService
{
    @Inject
    private Mapper mapper;

    @Inject
    private IWorkloadSummaryService workloadSummaryService;
    
    /**
     * Upper bound on where the Unassigned level is inserted, so it follows at most this many named
     * levels.
     */
    private static final int MAX_COUNT = 4;

    @Override
    public WorkloadSummaryDto getWorkloadsSummary(boolean populateCapacity, String clusterKey)
    {
        // Passing populateCapacity down lets the service skip capacity data; the figures are read
        // below only when the flag is true.
        WorkloadSummary workloadSummary = workloadSummaryService.getWorkloadsSummary(populateCapacity, clusterKey);

        // Returns an empty DTO instead of null when no summary exists.
        if (null == workloadSummary)
        {
            return new WorkloadSummaryDto();
        }

        // Provide a summary of all the Workloads in the system.
        WorkloadSummaryDto workloadSummaryDto = new WorkloadSummaryDto();

        workloadSummaryDto.setTotalWorkloadCount(workloadSummary.getTotalWorkloadCount());

        if (populateCapacity)
        {
            // Total, used and available capacity are packed into one nested object in that
            // constructor order.
            workloadSummaryDto
                    .setSizeDetails(new WorkloadSummaryDto.SizeDetails(workloadSummary
                            .getTotalCapacity(),
                            workloadSummary.getUsedCapacity(),
                            workloadSummary.getAvailableCapacity()));
            // IOPS totals follow the same total, used, available argument order as the size
            // details.
            workloadSummaryDto.setIopsDetails(new WorkloadSummaryDto.IopsDetails(workloadSummary
                    .getTotalIops(), workloadSummary.getUsedIops(),
                    workloadSummary.getAvailableIops()));
        }

        workloadSummaryDto.setDescription(MsgKey.WORKLOAD_DASHBOARD_DESCRIPTION.localize());

        if (null != workloadSummary.getConformanceSummary())
        {
            ConformanceSummaryDto conformanceSummaryDto = mapper.map(workloadSummary.getConformanceSummary(),
                    ConformanceSummaryDto.class);

            workloadSummaryDto.setConformanceSummaryDto(conformanceSummaryDto);
        }

        if (null != workloadSummary.getStorageServiceLevelSummary())
        {
            // The domain storage service level summary is mapped into the performance-level DTO
            // type; its level list is overwritten below only when the domain list is not null.
            PerformanceServiceLevelSummaryDto storageServiceLevelSummaryDto = mapper
                    .map(workloadSummary.getStorageServiceLevelSummary(),
                            PerformanceServiceLevelSummaryDto.class);

            workloadSummaryDto.setPerformanceServiceLevelSummaryDto(storageServiceLevelSummaryDto);

            List<StorageServiceLevelInfo> storageServiceLevels = workloadSummary.getStorageServiceLevelSummary().getStorageServiceLevels();

            if (null != storageServiceLevels)
            {
                List<PerformanceServiceLevelInfoDto> sslInfoDtoList = new ArrayList<>();

                if (populateCapacity)
                {
                    // With capacity requested each level is copied by hand rather than through
                    // Dozer, so the nested used and available IOPS and size objects get filled;
                    // order is kept and Unassigned stays where it was.
                    sslInfoDtoList = storageServiceLevels.stream().map(sslInfo -> {
                        PerformanceServiceLevelInfoDto pslInfoDto = new PerformanceServiceLevelInfoDto();
                        pslInfoDto.setUuid(sslInfo.getUuid());
                        pslInfoDto.setName(sslInfo.getName());
                        pslInfoDto.setWorkloadCount(sslInfo.getWorkloadCount());
                        // The domain getter and the DTO setter use different names for the same
                        // unknown-status workload count.
                        pslInfoDto.setWorkloadWithUnknownStatusCount(sslInfo.getUnknownStatusWorkloadCount());
                        pslInfoDto.setConformantWorkloadCount(sslInfo.getConformantWorkloadCount());
                        pslInfoDto.setExpectedLatency(sslInfo.getExpectedLatency());
                        pslInfoDto.setNonConformantWorkloadCount(sslInfo.getNonConformantWorkloadCount());
                        // Level-level details carry only used and available values, with no total,
                        // unlike the summary-wide details.
                        pslInfoDto.setIopsDetails(new PerformanceServiceLevelInfoDto.IopsDetails(sslInfo.getUsedIops(), sslInfo.getAvailableIops()));
                        pslInfoDto.setSizeDetails(new PerformanceServiceLevelInfoDto.SizeDetails(sslInfo.getUsedCapacity(), sslInfo.getAvailableCapacity()));
                        return pslInfoDto;

                    }).collect(Collectors.toList());
                }
                else
                {
                    // Without capacity, levels are Dozer-mapped and the Unassigned level is held
                    // back so it can be reinserted at a bounded position.
                    PerformanceServiceLevelInfoDto unAssignedDto = null;

                    for (StorageServiceLevelInfo sslInfo : storageServiceLevels)
                    {
                        PerformanceServiceLevelInfoDto sslInfoDto = mapper.map(sslInfo,
                                PerformanceServiceLevelInfoDto.class);

                        // Matching ignores case; if several levels match, only the last is kept
                        // and earlier ones are dropped.
                        if (sslInfoDto.getName().equalsIgnoreCase("Unassigned"))
                        {
                            unAssignedDto = sslInfoDto;
                            continue;
                        }

                        sslInfoDtoList.add(sslInfoDto);
                    }

                    if (unAssignedDto != null)
                    {
                        // Index is min(size, MAX_COUNT): three named levels give index 3, so
                        // Unassigned goes last; seven give index 4, so Unassigned becomes fifth.
                        int index = sslInfoDtoList.size() <= MAX_COUNT ? sslInfoDtoList.size() : MAX_COUNT;

                        sslInfoDtoList.add(index, unAssignedDto);
                    }
                }

                // Replaces whatever level list Dozer produced with the list built above.
                storageServiceLevelSummaryDto.setPerformanceServiceLevelInfoDtos(sslInfoDtoList);
            }
        }

        return workloadSummaryDto;
    }

}
