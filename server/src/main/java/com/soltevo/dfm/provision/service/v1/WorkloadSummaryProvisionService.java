/*
 * Turns the domain WorkloadSummary from IWorkloadSummaryService into a dashboard DTO. Capacity and
 * IOPS figures are copied only when populateCapacity is set, and the conformance and service-level
 * summaries are mapped with Dozer. In the non-capacity mode, the "Unassigned" service level is
 * moved to index at most 4 in the list.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ConformanceSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelInfoDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadSummaryDto;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.WorkloadSummary;
import com.soltevo.ipc.services.provision.service.IWorkloadSummaryService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.dozer.Mapper;
import org.springframework.stereotype.Service;

@Service("WorkloadSummaryProvisionServiceV1")
public class WorkloadSummaryProvisionService implements IWorkloadSummaryProvisionService {

  @Inject
  private Mapper                         mapper;

  @Inject
  private IWorkloadSummaryService        workloadSummaryService;

  /**
   * Matched case-insensitively against the mapped DTO names to pick out the unassigned service
   * level.
   */
  private static final String UNASSIGNED = "Unassigned";

  private static final int MAX_COUNT     = 4;

  @Override
  public WorkloadSummaryDto getWorkloadsSummary(boolean populateCapacity, String clusterKey) {

    WorkloadSummary workloadSummary  = workloadSummaryService.getWorkloadsSummary(populateCapacity, clusterKey);

    // A null summary yields an empty DTO, without even the localized description.
    if(null == workloadSummary) {
      return new WorkloadSummaryDto();
    }

    WorkloadSummaryDto workloadSummaryDto = new WorkloadSummaryDto();

    // The workload count is copied in both modes, while capacity and IOPS stay unset unless
    // capacity is requested.
    workloadSummaryDto.setTotalWorkloadCount(workloadSummary.getTotalWorkloadCount());

    //populate fields only when populateCapacity is true
    if(populateCapacity){
      workloadSummaryDto.setTotalCapacity(workloadSummary.getTotalCapacity());
      workloadSummaryDto.setUsedCapacity(workloadSummary.getUsedCapacity());
      workloadSummaryDto.setAvailableCapacity(workloadSummary.getAvailableCapacity());
      workloadSummaryDto.setTotalIops(workloadSummary.getTotalIops());
      workloadSummaryDto.setUsedIops(workloadSummary.getUsedIops());
      workloadSummaryDto.setAvailableIops(workloadSummary.getAvailableIops());
    }

    /**
     * set description field with the localized message
     */
    workloadSummaryDto.setDescription(MsgKey.WORKLOAD_DASHBOARD_DESCRIPTION.localize());

    if(null != workloadSummary.getConformanceSummary()) {
      ConformanceSummaryDto conformanceSummaryDto = mapper.map(workloadSummary.getConformanceSummary(), ConformanceSummaryDto.class);
      workloadSummaryDto.setConformanceSummaryDto(conformanceSummaryDto);
    }


    if(null != workloadSummary.getStorageServiceLevelSummary() ) {
      StorageServiceLevelSummaryDto storageServiceLevelSummaryDto = (mapper.map(
          workloadSummary.getStorageServiceLevelSummary(), StorageServiceLevelSummaryDto.class));
      workloadSummaryDto.setStorageServiceLevelSummaryDto(storageServiceLevelSummaryDto);

      // The service-level list is built here and set explicitly afterwards, replacing whatever the
      // mapper put into the summary DTO.
      List<StorageServiceLevelInfo> storageServiceLevels = workloadSummary.getStorageServiceLevelSummary().getStorageServiceLevels();

      if(null != storageServiceLevels) {

        List<StorageServiceLevelInfoDto> sslInfoDtoList = new ArrayList<>();

        // In capacity mode, every level is kept in source order, including an Unassigned one.
        if( populateCapacity ) {
          sslInfoDtoList = storageServiceLevels.stream().map(sslInfo -> {
            return mapper.map(sslInfo, StorageServiceLevelInfoDto.class);
          }).collect(Collectors.toList());
        } else {
          StorageServiceLevelInfoDto unAssignedDto = null;
          for(StorageServiceLevelInfo sslInfo : storageServiceLevels) {
            StorageServiceLevelInfoDto sslInfoDto = mapper.map(sslInfo, StorageServiceLevelInfoDto.class);
            // Unassigned entries are held back from the list. If more than one matches, only the
            // last one is kept.
            if(sslInfoDto.getName().equalsIgnoreCase(UNASSIGNED)) {
              unAssignedDto = sslInfoDto;
            } else {
              sslInfoDtoList.add(sslInfoDto);
            }
          }

          if(unAssignedDto != null ) {
            // place the unassigned entry after at most the first four service levels
            int index = sslInfoDtoList.size() <= 4 ? sslInfoDtoList.size() : 4 ;
            sslInfoDtoList.add(index, unAssignedDto);
          }
        }

        // This is only reached when the source list is non-null. Otherwise the DTO keeps the list
        // as the mapper set it.
        storageServiceLevelSummaryDto.setStorageServiceLevelInfoDtos(sslInfoDtoList);

      }
    }

    return workloadSummaryDto;
  }

}
