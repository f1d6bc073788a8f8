/*
 * Builds the workload dashboard summary by fetching the domain WorkloadSummary for a cluster and
 * copying it into a flat WorkloadSummaryInfoDto. Capacity and IOPS figures are copied only when
 * populateCapacity is set. Conformance and storage service level summaries are mapped with the
 * injected Dozer mapper. The per-level list is then rebuilt: in original order when capacity is
 * requested, otherwise with the Unassigned level moved to a bounded slot.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ConformanceSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.StorageServiceLevelInfoDto;
import com.soltevo.dfm.provision.rest.dto.v2.StorageServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryInfoDto;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.WorkloadSummary;
import com.soltevo.ipc.services.provision.service.IWorkloadSummaryService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.dozer.Mapper;
import org.springframework.stereotype.Service;

@Service("WorkloadSummaryInfoProvisionServiceV2")
public class WorkloadSummaryInfoProvisionService implements IWorkloadSummaryInfoProvisionService
{
    @Inject
    private Mapper mapper;

    @Inject
    private IWorkloadSummaryService workloadSummaryService;

    /**
     * Level name, compared ignoring case, that marks the catch-all level repositioned when
     * capacity is not requested.
     */
    private static final String UNASSIGNED = "Unassigned";

    /**
     * Upper bound on the insert position of the Unassigned level, so it follows at most this many
     * named levels.
     */
    private static final int MAX_COUNT = 4;

    @Override
    public WorkloadSummaryInfoDto getWorkloadsSummary(boolean populateCapacity, String clusterKey)
    {
        // The same populateCapacity flag is passed down, so the domain capacity figures are read
        // below only when it is true.
        WorkloadSummary workloadSummary = workloadSummaryService.getWorkloadsSummary(populateCapacity, clusterKey);

        // A missing summary yields an empty DTO rather than null, so callers always receive an
        // object.
        if (null == workloadSummary)
        {
            return new WorkloadSummaryInfoDto();
        }

        WorkloadSummaryInfoDto workloadSummaryDto = new WorkloadSummaryInfoDto();

        workloadSummaryDto.setTotalWorkloadCount(workloadSummary.getTotalWorkloadCount());

        // When populateCapacity is false the capacity and IOPS fields stay unset on the DTO.
        if (populateCapacity)
        {
            workloadSummaryDto.setTotalCapacity(workloadSummary.getTotalCapacity());
            workloadSummaryDto.setUsedCapacity(workloadSummary.getUsedCapacity());
            workloadSummaryDto.setAvailableCapacity(workloadSummary.getAvailableCapacity());

            workloadSummaryDto.setTotalIops(workloadSummary.getTotalIops());
            workloadSummaryDto.setUsedIops(workloadSummary.getUsedIops());
            workloadSummaryDto.setAvailableIops(workloadSummary.getAvailableIops());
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
            // Dozer maps the whole summary first; its level list is overwritten at the end only
            // when the domain list is not null, otherwise the Dozer result stands.
            StorageServiceLevelSummaryDto storageServiceLevelSummaryDto =
                    mapper.map(workloadSummary.getStorageServiceLevelSummary(),
                            StorageServiceLevelSummaryDto.class);

            workloadSummaryDto.setStorageServiceLevelSummaryDto(storageServiceLevelSummaryDto);

            List<StorageServiceLevelInfo> storageServiceLevels = workloadSummary.getStorageServiceLevelSummary()
                    .getStorageServiceLevels();

            if (null != storageServiceLevels)
            {
                List<StorageServiceLevelInfoDto> sslInfoDtoList = new ArrayList<>();

                if (populateCapacity)
                {
                    // With capacity requested every level, Unassigned included, is mapped and kept
                    // in its original order.
                    sslInfoDtoList = storageServiceLevels.stream().map(sslInfo -> {
                        return mapper.map(sslInfo,
                                StorageServiceLevelInfoDto.class);
                    }).collect(Collectors.toList());
                }
                else
                {
                    StorageServiceLevelInfoDto unAssignedDto = null;

                    for (StorageServiceLevelInfo sslInfo : storageServiceLevels)
                    {
                        StorageServiceLevelInfoDto sslInfoDto = mapper.map(sslInfo,
                                StorageServiceLevelInfoDto.class);

                        // If several levels match, only the last one is kept and earlier matches
                        // are dropped from the result.
                        if (sslInfoDto.getName().equalsIgnoreCase(UNASSIGNED))
                        {
                            unAssignedDto = sslInfoDto;
                            continue;
                        }

                        sslInfoDtoList.add(sslInfoDto);
                    }

                    if (unAssignedDto != null)
                    {
                        // Index is min(size, MAX_COUNT): with two named levels it is 2, so
                        // Unassigned goes last; with six it is 4, so Unassigned becomes fifth,
                        // ahead of the last two.
                        int index = sslInfoDtoList.size() <= MAX_COUNT ? sslInfoDtoList.size() : MAX_COUNT;

                        sslInfoDtoList.add(index, unAssignedDto);
                    }
                }

                // Replaces the list Dozer produced with the reordered or freshly mapped one.
                storageServiceLevelSummaryDto.setStorageServiceLevelInfoDtos(sslInfoDtoList);
            }
        }

        return workloadSummaryDto;
    }
}
