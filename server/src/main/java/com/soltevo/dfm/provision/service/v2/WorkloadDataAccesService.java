/*
 * Reads workload, fileshare and LUN records through the workload view DAO and turns them into REST
 * DTOs, adding live details fetched from the storage cluster for single-item lookups. The three
 * list methods turn REST filter and sort parameters into database criteria, with an ID sort always
 * appended as the last sort key. Each page of WorkloadView rows is then mapped to list DTOs, and
 * the DAO's pagination metadata is kept. The two by-key lookups first load the row from the
 * database, then resolve the Cluster from the coherence element's cluster id. They then ask the
 * outbound service factory for per-cluster services that return export policy, rules and CIFS
 * share ACLs, or LUN OS type and maps; the fileshare lookup also attaches self links to each
 * nested resource and to the returned Resource.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.ExportPolicyController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareAclService;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.enums.ConformanceStatusProvision;
import com.soltevo.dfm.provision.enums.FileshareType;
import com.soltevo.dfm.provision.enums.WorkloadTypeProvision;
import com.soltevo.dfm.provision.rest.controller.v2.PerformanceServiceLevelController;
import com.soltevo.dfm.provision.rest.controller.v2.StorageEfficiencyPolicyController;
import com.soltevo.dfm.provision.rest.dto.v2.AccessControlDto;
import com.soltevo.dfm.provision.rest.dto.v2.CifsShareAclGetDto;
import com.soltevo.dfm.provision.rest.dto.v2.ExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareListDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ResourceDetailsDto;
import com.soltevo.dfm.provision.rest.dto.v2.SpaceDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadListDto;
import com.soltevo.dfm.provision.rest.model.CifsAccessPermission;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportRules;
import com.soltevo.resource.LunLunMaps;
import com.soltevo.resource.ShareAcl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Workload data access service that fetches Workload data from database for particular type via WorkloadViewDao.
 *
 */
@Named("WorkloadDataAccesService2")
@RequestScoped
public class WorkloadDataAccesService {

  /**
   * Static logger shared by all request-scoped instances; used for debug traces of what the
   * cluster calls returned and for the error logged before a failed cluster call is rethrown.
   */
  private static final SystemLogger logger = SystemLogger.getLogger(WorkloadDataAccesService.class);

  /**
   * Source of every database read here: paged workloads, fileshares and LUNs, plus single
   * fileshare and LUN rows looked up by resource key.
   */
  @Inject private IWorkloadViewDao workloadViewDao;

  /**
   * Resolves the Cluster entity from a coherence element's cluster id; that Cluster is passed to
   * every outbound cluster service call in the by-key lookups.
   */
  @Inject private ClusterEntityManager clusterEntityManager;

  /**
   * Hands out cluster-bound service instances by ServiceType; each call builds a fresh ClusterInfo
   * from the same Cluster, and the result is cast to the matching service interface.
   */
  @Inject private OntapOutboundServiceFactory ontapOutboundServiceFactory;


  /**
   * Get paginated list of workloads according to provided filter criteria.
   *
   * Convert dao result (PaginatedGridData<WorkloadView>) into list of DTOs (workloadListDto)
   *
   * @param request
   * @param offset
   * @param limit
   * @param search
   * @param sort
   * @param filters
   * @return PaginatedGridData<WorkloadListDto>
   */

  public PaginatedGridData<WorkloadListDto> getWorkloads(HttpServletRequest request, int offset, int limit, String search
        , SortParameter sort, List<FilterParameter> filters) {

    // Must run before the filters are converted, because it rewrites CAPACITY_TOTAL filter values
    // in place from MB to bytes. Unlike the fileshare and LUN lists, the workload list applies
    // this rewrite.
    updateFilters(filters);

    // The sort list handed to the DAO always ends with an ID sort. With no sort parameter it is
    // [ID DESC]; with a sort on name ascending it is [name ASC, ID ASC].
    PaginatedGridData<WorkloadView> paginatedWorkloadViews = workloadViewDao.getWorkloads(
        convertFilterToDatabaseFiltering(filters), search
        , addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC, convertSortToDatabaseSorting(sort)), limit
        , offset);

    // A null page from the DAO is passed on as null rather than as an empty page.
    if (paginatedWorkloadViews == null) {
      return null;
    }

    List<WorkloadListDto> workloadList = new ArrayList<>();
    // toWorkloadListDto returns null for a null row, so a null element in the page data becomes a
    // null entry in the DTO list rather than an exception.
    for (WorkloadView workloadView : paginatedWorkloadViews.getPaginatedElementData()) {
      workloadList.add(toWorkloadListDto(workloadView));
    }

    // Reuses the DAO's pagination metadata unchanged, so totals and offsets describe the database
    // query, not the size of the mapped list.
    return new PaginatedGridData<WorkloadListDto>(workloadList, paginatedWorkloadViews.getPaginationMetaData());

  }

  /**
   * Returns workload DTO built using data provided in workloadView database object.
   *
   * @param workloadView
   * @return WorkloadListDto
   */
  private WorkloadListDto toWorkloadListDto(WorkloadView workloadView) {

    // Unlike toFileshareListDto, which throws on a null row, this mapper only logs and returns
    // null.
    if (workloadView == null) {
      logger.debug("Provided database object is null");
      return null;
    }

    WorkloadListDto workloadListDto = new WorkloadListDto();

    workloadListDto.setName(workloadView.getWorkloadName());
    workloadListDto.setKey(workloadView.getWorkloadKey());
    workloadListDto.setUuid(workloadView.getWorkloadUuid());
    // Type and conformance status are converted from their database representations by the enums'
    // dbToEnum methods.
    workloadListDto.setType(WorkloadTypeProvision.dbToEnum(workloadView.getWorkloadType()));
    workloadListDto.setConformanceStatus(ConformanceStatusProvision.dbToEnum(workloadView.getConformanceStatus()));
    // Conformance details (target latency, non-conforming data, risk threshold and observation
    // duration) are attached only when the stored status is NON_CONFORMING_ERROR; for every other
    // status the field stays unset.
    if (workloadView.getConformanceStatus() == WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR) {
      workloadListDto.setConformanceStatusDetails(new WorkloadListDto.ConformanceStatusDetails(workloadView.getTargetLatency(),
          workloadView.getNonConformingData(),
          workloadView.getLatencyRiskThresholdPercent(),
          workloadView.getLatencyObservationDuration()));
    }
    // Cluster, SVM and volume references are always built, even if the view's uuid, key and name
    // are null, so the DTO never has a null reference object here.
    workloadListDto.setCluster(
        new ResourceDetailsDto(workloadView.getClusterUuid(), workloadView.getClusterKey(), workloadView.getClusterName()));
    workloadListDto.setSvm(
        new ResourceDetailsDto(workloadView.getWorkloadSvmUuid(), workloadView.getWorkloadSvmKey(), workloadView.getWorkloadSvmName()));
    workloadListDto.setVolume(
        new ResourceDetailsDto(workloadView.getWorkloadVolumeUuid(), workloadView.getWorkloadVolumeKey(), workloadView.getWorkloadVolumeName()));

    // Capacity statistics are copied as stored, with no unit conversion; each null statistic is
    // skipped so the DTO keeps its own default for it.
    WorkloadListDto.CapacityDetails capacityDetails = new WorkloadListDto.CapacityDetails();
    if (workloadView.getCapUsed95th() != null) {
      capacityDetails.setCapacityUsed95thPercentile(workloadView.getCapUsed95th());
    }
    if (workloadView.getCapUsedAvg() != null) {
      capacityDetails.setCapacityUsedAverage(workloadView.getCapUsedAvg());
    }
    if (workloadView.getCapUsedMedian() != null) {
      capacityDetails.setCapacityUsedMedian(workloadView.getCapUsedMedian());
    }
    if (workloadView.getCapUsedMax() != null) {
      capacityDetails.setCapacityUsedMax(workloadView.getCapUsedMax());
    }

    // Total and used capacity are copied without a null check, unlike the statistics above, so a
    // null from the view is passed straight to the DTO.
    capacityDetails.setCapacityTotal(workloadView.getWorkloadCapacity());

    capacityDetails.setCapacityUsed(workloadView.getWorkloadCapacityUsed());

    workloadListDto.setCapacityDetails(capacityDetails);

    // Latency is the only metric converted: stored microseconds become milliseconds, so a stored
    // 2000 is reported as 2. Null values are left unset.
    WorkloadListDto.LatencyDetails latencyDetails = new WorkloadListDto.LatencyDetails();
    if (workloadView.getLatency95th() != null) {
      latencyDetails.setLatency95thPercentile(
          Unit.convert(workloadView.getLatency95th(), Unit.MICROSECOND, Unit.MILLISECOND));
    }
    if (workloadView.getLatencyAvg() != null) {
      latencyDetails.setLatencyAverage(Unit.convert(workloadView.getLatencyAvg(), Unit.MICROSECOND, Unit.MILLISECOND));
    }
    if (workloadView.getLatencyMax() != null) {
      latencyDetails.setLatencyMax(Unit.convert(workloadView.getLatencyMax(), Unit.MICROSECOND, Unit.MILLISECOND));
    }
    if (workloadView.getLatencyMedian() != null) {
      latencyDetails.setLatencyMedian(Unit.convert(workloadView.getLatencyMedian(), Unit.MICROSECOND, Unit.MILLISECOND));
    }
    workloadListDto.setLatencyDetails(latencyDetails);

    // IOPS statistics are copied as stored, each only when non-null.
    WorkloadListDto.IopsDetails iopsDetails = new WorkloadListDto.IopsDetails();
    if (workloadView.getIops95th() != null) {
      iopsDetails.setIops95thPercentile(workloadView.getIops95th());
    }
    if (workloadView.getIopsAvg() != null) {
      iopsDetails.setIopsAverage(workloadView.getIopsAvg());
    }
    if (workloadView.getIopsMedian() != null) {
      iopsDetails.setIopsMedian(workloadView.getIopsMedian());
    }
    if (workloadView.getIopsMax() != null) {
      iopsDetails.setIopsMax(workloadView.getIopsMax());
    }
    workloadListDto.setIopsDetails(iopsDetails);

    // Assigned service level, recommended service level and provisioning policy are added only
    // when their name is present; the uuid and IOPS values are not checked separately.
    if (workloadView.getAssignedSslName() != null) {
      workloadListDto.setAssignedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getAssignedSslName(),
          workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(), workloadView.getAssignedExpectedIops()));
    }
    if (workloadView.getSuggestedSslName() != null) {
      workloadListDto.setRecommendedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
          workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(), workloadView.getSuggestedExpectedIops()));
    }
    if (workloadView.getProvisioningPolicyName() != null) {
      workloadListDto.setAssignedProvisioningPolicy(new WorkloadListDto.ProvisioningPolicyDetails(
          workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
    }
    return workloadListDto;

  }

  /**
   * Converts provided list of FilterParameter's to database list of FilterCriterion using RestUnitConverter.
   *
   * @param filters Filter from request URL
   * @return List<FilterCriterion> List of FilterCriterion's if filters is not null, empty list otherwise.
   */
  private List<FilterCriterion> convertFilterToDatabaseFiltering(List<FilterParameter> filters) {
    List<FilterCriterion> filterCriterions;
    // A null filter list becomes an empty criteria list, so the DAO always gets a non-null list.
    if (filters != null) {
      filterCriterions = FilterParameterUtils.convertFilterParamToFilterCriterion(filters, RestUnitConverter.INSTANCE);
    } else {
      filterCriterions = Lists.newArrayList();
    }
    return filterCriterions;
  }

  /**
   * Converts provided SortParameter to database list of sorts. The SortParameter, if present, becomes a GridColumnSort.
   *
   * @param sort Sort url
   * @return List<GridColumnSort> List holding the GridColumnSort with matching direction and attribute, empty if sort is null
   */
  private List<GridColumnSort> convertSortToDatabaseSorting(SortParameter sort) {
    List<GridColumnSort> gridColumnSorts;
    // A present sort parameter becomes a single-element list; a null one becomes an empty list.
    // Either way the list is mutable, which addDefaultSortToDatabaseSorting needs because it
    // appends to it.
    if (sort != null) {
      gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
    } else {
      gridColumnSorts = Lists.newArrayList();
    }
    return gridColumnSorts;
  }

  /**
   * Add default GridColumnSort according to provided attribute {@link AttributeType} and sort order {@link SortOrder}
   * to provided list of database sorts.
   *<p>
   * First check whether sortList is not empty. If not take sort order of first item in the provided sort list as default sort order,
   * otherwise set default sort order to provided default sort order.
   *<p>
   *
   * @param attr
   * @param defaultSortOrder
   * @param sortList
   * @return the provided sort list with the default sort appended
   */
  private List<GridColumnSort> addDefaultSortToDatabaseSorting(AttributeType attr, SortOrder defaultSortOrder,
      List<GridColumnSort> sortList) {
    SortOrder tempSortOrder = defaultSortOrder;
    // The appended default sort takes the direction of the caller's first sort, so the ID
    // tiebreaker runs in the same direction as the main sort. The supplied default order is used
    // only when the list is empty.
    if (!sortList.isEmpty()) {
      tempSortOrder = sortList.get(0).getColumnSortType();
    }
    GridColumnSort defaultSort = new GridColumnSort(attr, tempSortOrder);
    // Mutates and returns the same list, so the ID sort always comes last and only breaks ties
    // among rows that are equal on the earlier keys.
    sortList.add(defaultSort);
    return sortList;
  }

  /**
   * Get paginated list of fileshare according to provided filter criteria.
   *
   * Convert dao result (PaginatedGridData<WorkloadView>) into list of DTOs (FileshareListDto)
   *
   * @param offset
   * @param limit
   * @param search
   * @param sort
   * @param filters
   * @return PaginatedGridData<FileshareListDto>
   */
  public PaginatedGridData<FileshareListDto> getFileshares(int offset, int limit, String search, SortParameter sort,
      List<FilterParameter> filters) {

    // Uses the shared FilterParameterUtils conversions instead of the private helpers, and does
    // not call updateFilters, so a CAPACITY_TOTAL filter value reaches the DAO unconverted.
    PaginatedGridData<WorkloadView> paginatedWorkloadViews = workloadViewDao.getFileShares(
        FilterParameterUtils.convertFilterParamToFilterCriterion(filters, RestUnitConverter.INSTANCE), search,
        FilterParameterUtils.addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC,
            FilterParameterUtils.convertSortToDatabaseSorting(sort)), limit, offset);

    // A null DAO result is returned as null, matching getWorkloads.
    if (paginatedWorkloadViews == null) {
      return null;
    }

    List<FileshareListDto> fileshareList = new ArrayList<>();
    for (WorkloadView workloadView : paginatedWorkloadViews.getPaginatedElementData()) {
      // toFileshareListDto throws InternalErrorException on a null row, so one null element fails
      // the whole page.
      fileshareList.add(toFileshareListDto(workloadView));
    }

    return new PaginatedGridData<FileshareListDto>(fileshareList, paginatedWorkloadViews.getPaginationMetaData());

  }

  /**
   * Get Resource<FileshareDto> with fileshare name.
   *
   * @param request
   * @param coherenceFileshare
   * @param vserverName
   * @return Resource<FileshareDto>
   */
  @Transactional(readOnly = true)
  public Resource<FileshareDto> getFileshareByResourceKey(HttpServletRequest request,
      CoherenceElement coherenceFileshare, String vserverName)
      throws BaseException {

    // The resource key locates the database row; the name is used as the volume name in every
    // cluster call below.
    String fileshareKey = coherenceFileshare.getResourceKey();
    String fileshareName = coherenceFileshare.getName();

    // get workload details
    WorkloadView workloadView = workloadViewDao.getFileshareByResourceKey(fileshareKey);

    // The database row must exist before any cluster call is made; a missing row ends the request
    // as unavailable for this key.
    if (workloadView == null) {
      throw new ResourceUnavailableException("Unable to fetch fileshare from database", fileshareKey);
    }

    // get cluster details
    Cluster cluster = clusterEntityManager.findById(coherenceFileshare.getClusterId());

    // The volume service is obtained before the try block, but its calls run inside it so their
    // ApiExecutionException is translated.
    IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
        .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

    // get export policy details
    ExportPolicyModel exportPolicyInfo = null;
    // These stay null when a step returns nothing; toFileshareDto treats null as absent data.
    List<ExportRuleModel> exportRuleInfos = null;
    List<ShareAcl> cifsShareAcls = null;

    try {
      VolumeModel volumeAttributes = ontapVolumeService.getVolumeAttributeByName(cluster, vserverName, fileshareName);
      String exportPolicyName = null;
      // When the volume is not found the export policy name stays null and is still passed to both
      // export policy calls below.
      if (volumeAttributes != null) {
        exportPolicyName = volumeAttributes.getNas().getExportPolicy().getName();
      }
      logger.debug("Fetched volume attributes. Export policy name - %s", exportPolicyName);

      IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory
          .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
      exportPolicyInfo = ontapExportPolicyService.getExportPolicy(cluster, vserverName, exportPolicyName);
      // An empty list is passed as the last argument to the rules call; the returned list may be
      // null, which is why only a non-null list has its size logged.
      exportRuleInfos = ontapExportPolicyService.getExportPolicyRules(cluster, vserverName, exportPolicyName, Collections.emptyList());

      if (exportRuleInfos != null) {
        logger.debug("Fetched export rules - size %s", exportRuleInfos.size());
      }

      IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) ontapOutboundServiceFactory
          .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));

      IOntapCifsShareAclService ontapCifsShareAclService = (IOntapCifsShareAclService) ontapOutboundServiceFactory
          .getServiceByType(ServiceType.CIFS_SHARE_ACL_SERVICE, new ClusterInfo(cluster));

      // CIFS shares are looked up by the fileshare's volume name.
      List<CifsShareModel> cifsShares = ontapCifsShareService
          .getCifsSharesByVolumeName(cluster, vserverName, fileshareName);
      if (CollectionUtils.isNotEmpty(cifsShares)) {
        // ACLs are fetched only when exactly one share exists. With zero or several shares
        // cifsShareAcls stays null and no ACLs appear in the response.
        if (cifsShares.size() == 1) {
          logger.debug("Fetched one CIFS Share - name %s", cifsShares.get(0).getName());
          cifsShareAcls = ontapCifsShareAclService
              .getAllCifsShareAcls(cluster, vserverName, cifsShares.get(0).getName());
        } else {
          logger.debug("Multiple CIFS shares fetched. Returning no ACL information");
        }
      }

    } catch (ApiExecutionException aee) {
      // Only ApiExecutionException is caught. It is logged with the cluster, SVM and volume names
      // and rethrown as InternalErrorException carrying a localized message and the original
      // cause; other exceptions propagate unchanged.
      logger.error("ZAPI execution failed. Cluster - %s SVM - %s Volume - %s",
          cluster.getName(), vserverName, fileshareName);
      throw new InternalErrorException(MsgKey.UNABLE_TO_FETCH_FILESHARE.localize(), aee);
    }

    // Builds the DTO from the database row plus whatever the cluster calls returned; the Cluster
    // is needed here for the export policy key's domain.
    FileshareDto fileShareDto = toFileshareDto(cluster, workloadView, exportPolicyInfo, exportRuleInfos, cifsShareAcls);

    // Each nested reference gets a self link to its own controller, using its key, and only when
    // present. The cluster and SVM are always set by toFileshareDto, while the service levels and
    // policy may be null.
    if (fileShareDto.getCluster() != null) {
      HateOASUtils.addSelfLink(request, fileShareDto.getCluster(), ClusterController.class, fileShareDto.getCluster().getKey());
    }
    if (fileShareDto.getSvm() != null) {
      HateOASUtils.addSelfLink(request, fileShareDto.getSvm(), SVMController.class, fileShareDto.getSvm().getKey());
    }
    if (fileShareDto.getAssignedSsl() != null) {
      HateOASUtils
          .addSelfLink(request, fileShareDto.getAssignedSsl(), PerformanceServiceLevelController.class, fileShareDto.getAssignedSsl().getKey());
    }
    if (fileShareDto.getRecommendedSsl() != null) {
      HateOASUtils
          .addSelfLink(request, fileShareDto.getRecommendedSsl(), PerformanceServiceLevelController.class, fileShareDto.getRecommendedSsl().getKey());
    }
    if (fileShareDto.getAssignedProvisioningPolicy() != null) {
      HateOASUtils
          .addSelfLink(request, fileShareDto.getAssignedProvisioningPolicy(), StorageEfficiencyPolicyController.class, fileShareDto.getAssignedProvisioningPolicy().getKey());
    }

    // The export policy link needs both the access control block and its export policy, because
    // access control can exist with only ACLs.
    if (fileShareDto.getAccessControl() != null && fileShareDto.getAccessControl().getExportPolicy() != null) {
      HateOASUtils
          .addSelfLink(request, fileShareDto.getAccessControl().getExportPolicy(), ExportPolicyController.class, fileShareDto.getAccessControl().getExportPolicy().getKey());
    }


    Resource<FileshareDto> resource = new Resource<>(fileShareDto);
    // The outer resource gets its own self link built from the request; the null argument means no
    // key is passed for it.
    HateOASUtils.addSelfLink(request, resource, null);
    return resource;

  }

  /**
   * Returns fileshare DTO built using provided workload view, export policy information, export rule information
   * and CIFS share ACLs
   * @param cluster
   * @param workloadView
   * @param exportPolicyInfo
   * @param exportRuleInfos
   * @param cifsShareAcls
   * @return FileshareDto
   */
  private FileshareDto toFileshareDto(Cluster cluster, WorkloadView workloadView, ExportPolicyModel exportPolicyInfo,
      List<ExportRuleModel> exportRuleInfos, List<ShareAcl> cifsShareAcls) {

    FileshareDto fileshareDto = new FileshareDto();

    fileshareDto.setKey(workloadView.getWorkloadKey());
    fileshareDto.setName(workloadView.getWorkloadName());
    fileshareDto.setUuid(workloadView.getWorkloadUuid());
    // The fileshare type comes from the volume type column, not the workload type that
    // toWorkloadListDto uses.
    fileshareDto.setType(FileshareType.dbToEnum(workloadView.getWorkloadVolumeType()));

    fileshareDto.setCluster(
        new ResourceDetailsDto(workloadView.getClusterUuid(), workloadView.getClusterKey(), workloadView.getClusterName()));
    fileshareDto.setSvm(
        new ResourceDetailsDto(workloadView.getWorkloadSvmUuid(), workloadView.getWorkloadSvmKey(), workloadView.getWorkloadSvmName()));
    if (workloadView.getAssignedSslName() != null) {
        fileshareDto.setAssignedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(), workloadView.getAssignedExpectedIops()));
    }
    if (workloadView.getSuggestedSslName() != null) {
      fileshareDto.setRecommendedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
          workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(), workloadView.getSuggestedExpectedIops()));
    }
    if (workloadView.getProvisioningPolicyName() != null) {
      fileshareDto.setAssignedProvisioningPolicy(new WorkloadListDto.ProvisioningPolicyDetails(
          workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
    }
    // Space holds only the workload capacity.
    fileshareDto.setFileshareSpaceDto(new SpaceDto(workloadView.getWorkloadCapacity()));

    List<CifsShareAclGetDto> cifsShareAclGetDtos = null;
    // A null or empty ACL list both leave cifsShareAclGetDtos null rather than empty, which
    // affects whether access control is set below.
    if (CollectionUtils.isNotEmpty(cifsShareAcls)) {
      cifsShareAclGetDtos = Lists.newArrayList();
      for (ShareAcl cifsShareAcl : cifsShareAcls) {
        // The permission's string value is looked up with CifsAccessPermission.valueOf, so a value
        // with no constant of exactly that name throws IllegalArgumentException.
        cifsShareAclGetDtos.add(new CifsShareAclGetDto(cifsShareAcl.getUserOrGroup(), CifsAccessPermission.valueOf(cifsShareAcl.getPermission().getValue())));
      }
    }
    ExportPolicyDto exportPolicy = null;
    // Export rules are mapped only when a policy object exists; rules without a policy are
    // dropped.
    if (Objects.nonNull(exportPolicyInfo)) {
      List<ExportPolicyDto.ExportRule> exportRules = null;
      // With a policy but no rules, exportRules stays null rather than empty.
      if (CollectionUtils.isNotEmpty(exportRuleInfos)) {
        exportRules = Lists.newArrayList();
        for (ExportRuleModel exportRuleInfo : exportRuleInfos) {
          // Only the first client entry's match string is turned into the client list, and the
          // rule index is narrowed to a short.
          ExportPolicyDto.ExportRule exportRule = new ExportPolicyDto
              .ExportRule(exportRuleInfo.getAnonymousUser(),
                  ExportPolicyDto.ExportRule.getClientList(exportRuleInfo.getClients().get(0).getMatch()),
                  exportRuleInfo.getIndex().shortValue(),
                getprotocols(exportRuleInfo.getProtocols()),
                getExportPolicyRules(exportRuleInfo.getRoRule()),
                getExportPolicyRules(exportRuleInfo.getRwRule()),
                getExportPolicyRules(exportRuleInfo.getSuperuser()));
          exportRules.add(exportRule);
        }
      }
      // The policy id serves as both the DTO id and the uuid property of the key. For example, id
      // 42 on a cluster gives a key with the cluster UUID as domain, type EXPORT_POLICY and
      // uuid=42.
      Long policyId = exportPolicyInfo.getId();
      String key = new ResourceKey.Builder().withDomain(cluster.getUuid()).withResourceType(ResourceType.EXPORT_POLICY)
          .withProperty("uuid", policyId.toString()).build().toString();
      String name = exportPolicyInfo.getName();
      exportPolicy = new ExportPolicyDto(policyId, key, name, exportRules);
    }

    // Access control is attached when either part exists. An ACL-only result gives a null export
    // policy, and a policy-only result gives null ACLs.
    if (cifsShareAclGetDtos != null || exportPolicy != null) {
      AccessControlDto accessControlDto = new AccessControlDto(cifsShareAclGetDtos, exportPolicy);
      fileshareDto.setAccessControl(accessControlDto);
    }

    return fileshareDto;
  }

  /**
   * Returns fileshare DTO built using data provided in workloadView database object.
   *
   * @param workloadView
   * @return FileshareListDto
   */
  private FileshareListDto toFileshareListDto(WorkloadView workloadView) {

    // A null row is an internal error here, so the whole fileshare page fails instead of holding a
    // null entry.
    if (workloadView == null) {
      throw new InternalErrorException("Provided database object is null");
    }

    // Carries the same identity, references, service levels and policy as the detailed fileshare
    // DTO, but no access control or type.
    FileshareListDto fileshareListDto = new FileshareListDto();

    fileshareListDto.setKey(workloadView.getWorkloadKey());
    fileshareListDto.setUuid(workloadView.getWorkloadUuid());
    fileshareListDto.setName(workloadView.getWorkloadName());
    fileshareListDto.setCluster(
        new ResourceDetailsDto(workloadView.getClusterUuid(), workloadView.getClusterKey(), workloadView.getClusterName()));
    fileshareListDto.setSvm(
        new ResourceDetailsDto(workloadView.getWorkloadSvmUuid(), workloadView.getWorkloadSvmKey(), workloadView.getWorkloadSvmName()));

    if (workloadView.getAssignedSslName() != null) {
      fileshareListDto.setAssignedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getAssignedSslName(),
          workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(), workloadView.getAssignedExpectedIops()));
    }
    if (workloadView.getSuggestedSslName() != null) {
      fileshareListDto.setRecommendedSsl(new WorkloadListDto.StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
          workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(), workloadView.getSuggestedExpectedIops()));
    }
    if (workloadView.getProvisioningPolicyName() != null) {
      fileshareListDto
          .setAssignedProvisioningPolicy(new WorkloadListDto.ProvisioningPolicyDetails(
              workloadView.getProvisioningPolicyName(), workloadView
              .getProvisioningPolicyUuid()));
    }
    // The list DTO's space also holds only the workload capacity.
    fileshareListDto.setSpaceDto(new SpaceDto(workloadView.getWorkloadCapacity()));

    return fileshareListDto;
  }

  /**
   * Get paginated list of lun according to provided filter criteria.
   * <p>
   * Convert dao result (PaginatedGridData<WorkloadView>) into list of DTOs (LunListDto)
   *
   * @param offset
   * @param limit
   * @param search
   * @param sort
   * @param filters
   * @return PaginatedGridData<LunListDto>
   */
  public PaginatedGridData<LunListDto> getLuns(int offset, int limit, String search, SortParameter sort,
      List<FilterParameter> filters) {

    // Like getFileshares, uses the shared conversion utilities and skips updateFilters.
    PaginatedGridData<WorkloadView> paginatedWorkloadView = workloadViewDao.getLuns(
        FilterParameterUtils.convertFilterParamToFilterCriterion(filters, RestUnitConverter.INSTANCE), search,
        FilterParameterUtils.addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC,
            FilterParameterUtils.convertSortToDatabaseSorting(sort)), limit, offset);

    // A null DAO result is passed back as null.
    if (paginatedWorkloadView == null) {
      return null;
    }

    List<LunListDto> lunList = new ArrayList<>();
    for (WorkloadView lun : paginatedWorkloadView.getPaginatedElementData()) {
      // Mapping of each row is left to LunListDto.build.
      lunList.add(LunListDto.build(lun));
    }

    return new PaginatedGridData<LunListDto>(lunList, paginatedWorkloadView.getPaginationMetaData());
  }

  /**
   * Get LUN with LUN key.
   *
   * @param lunElement
   * @param vserverName
   * @return LunDto
   */
  public @Transactional(readOnly = true) LunDto getLunByResourceKey(CoherenceElement lunElement, String vserverName)
      throws ResourceUnavailableException {

    // The resource key locates the database row; the element's name is used as the LUN path in
    // both cluster calls.
    String lunKey = lunElement.getResourceKey();

    // get lun workload details
    WorkloadView workloadView = workloadViewDao.getLunByResourceKey(lunKey);

    // The database row must exist before the cluster is contacted.
    if (workloadView == null) {
      throw new ResourceUnavailableException("Unable to fetch lun from database", lunKey);
    }

    Cluster cluster = clusterEntityManager.findById(lunElement.getClusterId());

    // Cluster exceptions from this service are not caught here and propagate to the caller as
    // thrown.
    IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
        .getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

    // osType has three outcomes: the reported OS type value when present, "image" when the LUN is
    // found but reports no OS type, and null when the LUN is not found.
    String osType = null;
    LunModel lunInfo = ontapLunService.getLunInfoByPath(cluster, vserverName, lunElement.getName());
    if (null != lunInfo && lunInfo.getOsType() != null) {
      osType = lunInfo.getOsType().getValue();
    } else if (null != lunInfo) {
      osType = "image";
    }

    // LUN maps are fetched whether or not getLunInfoByPath found the LUN.
    List<LunLunMaps> igList = ontapLunService.getlunMaps(cluster, vserverName, lunElement.getName());

    // The database row, derived OS type and map list are combined by LunDto.build.
    return LunDto.build(workloadView, osType, igList);
  }

  /**
   * Rewrites, in place, the value of every CAPACITY_TOTAL filter from MB to bytes; other filters
   * are untouched. A null list is a no-op.
   */
  public static void updateFilters(List<FilterParameter> filters) {
    if (null == filters) {
      return;
    }

    filters.stream().filter(filterParam ->
        filterParam.getAttributeType() == AttributeType.CAPACITY_TOTAL).forEach(filterParam -> {
      // The value must parse as a long; a non-numeric value makes Long.valueOf throw
      // NumberFormatException and ends the whole call.
      Long capacityInMB = Long.valueOf(filterParam.getValue());
      Long capacityInBytes = ProvisionUtils.convertMBtoBytes(capacityInMB);
      // For a value of 100, the filter's value becomes ProvisionUtils.convertMBtoBytes(100) as a
      // string, or an empty string when that conversion returns null.
      filterParam.setValue(null == capacityInBytes ? "" : capacityInBytes.toString());

    });
  }

  /**
   * Maps each protocol enum to its string value, in the same order.
   */
  private static List<String> getprotocols(List<ExportRules.ProtocolsEnum> protocols) {
    List<String> protocolsList = new ArrayList<>();
    for (ExportRules.ProtocolsEnum protocol : protocols) {
      protocolsList.add(protocol.getValue());
    }
    return protocolsList;
  }

  /**
   * Maps each authentication flavor of an export rule's read-only, read-write or superuser list to
   * its string value, keeping order.
   */
  private static List<String> getExportPolicyRules(List<ExportAuthenticationFlavor> rules) {
    List<String> exportRules = new ArrayList<>();
    for (ExportAuthenticationFlavor rule : rules) {
      exportRules.add(rule.getValue());
    }
    return exportRules;
  }

}
