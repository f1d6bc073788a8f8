/*
 * Serves paged lists of workloads, fileshares and LUNs from the workload view table, and single
 * fileshare or LUN details that combine a database row with live data read from the owning
 * cluster. Each list method follows the same path: updateFilters rewrites capacity filters from MB
 * to bytes in place, filters and sort are turned into database criteria with a descending-ID
 * tie-breaker appended, the DAO returns one page, and each row is mapped to a DTO alongside the
 * total count across all pages. The detail methods load the row by resource key, resolve the
 * Cluster from the coherence element's cluster id, and then fetch export rules and CIFS ACLs, or
 * the LUN OS type and LUN maps, through outbound services built by the factory for that cluster.
 * The class is request scoped and keeps no state of its own beyond its injected collaborators.
 */
package com.soltevo.dfm.provision.service.v1;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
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
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.AccessControlDto;
import com.soltevo.dfm.provision.rest.dto.v1.CifsShareAclGetDto;
import com.soltevo.dfm.provision.rest.dto.v1.ExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ExportPolicyDto.ExportRule;
import com.soltevo.dfm.provision.rest.dto.v1.ExportPolicyDto.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareListDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunListDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunMapIgroupDetailsDto;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ConformanceStatusDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.IgroupDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.StorageServiceLevelDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.CifsAccessPermission;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Workload data access service.
 */
@Named("WorkloadDataAccesServiceV1")
@RequestScoped
public class WorkloadDataAccesService {

    /**
     * Used only by the fileshare detail path, for debug traces of what the cluster returned and
     * for an error line before a failed cluster call is rethrown.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(WorkloadDataAccesService.class);

    /**
     * Source of every database row read here: list pages for workloads, fileshares and LUNs, plus
     * single fileshare and LUN lookups by resource key.
     */
    @Inject
    private IWorkloadViewDao workloadViewDao;

    /**
     * Turns the cluster id carried by a coherence element into the Cluster entity that every
     * outbound cluster call needs.
     */
    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Dozer mapper, used only in toWorkloadListDto for the bulk property copy that comes before
     * the explicit nested and converted fields.
     */
    @Inject
    private Mapper mapper;

    /**
     * Hands out an outbound service for a ServiceType and ClusterInfo; the caller casts the result
     * to the interface that matches the requested type.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Fetches Paginated workloads.
     * @param offset
     *            - PageOffset
     * @param limit
     *            - MaxRecordCount
     * @param search
     *            - Search String
     * @param sort
     *            - SortOrder
     * @param filters
     *            - List of FilterParameter
     * @return InventoryResources<WorkloadListDto> -Paginated WorkloadList
     */
    public InventoryResources<WorkloadListDto> getWorkloads(int offset, int limit, String search, SortParameter sort,
            List<FilterParameter> filters) {

        // Must run before convertFilterToDatabaseFiltering, because it rewrites capacityTotal
        // values in the caller's filter objects from MB to bytes; without it a capacity filter
        // would compare MB figures against byte columns.
        updateFilters(filters);
        // The sort list holds the client's sort first and then an ID tie-breaker. The DAO takes
        // limit before offset, the reverse of this method's parameter order.
        PaginatedGridData<WorkloadView> paginatedWorkloadViews = workloadViewDao.getWorkloads(
                convertFilterToDatabaseFiltering(filters), search,
                addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC, convertSortToDatabaseSorting(sort)),
                limit, offset);
        // A null page is reported as an internal error rather than being treated as an empty
        // result.
        if (paginatedWorkloadViews == null) {
            throw new InternalErrorException("Unable to fetch workload details from database");
        }
        List<WorkloadView> workloadViews = paginatedWorkloadViews.getPaginatedElementData();
        // Rows are mapped one by one; a null row makes toWorkloadListDto throw, which fails the
        // whole page instead of skipping that row.
        List<WorkloadListDto> workloadListDtos = workloadViews.stream()
                .map(workloadView -> toWorkloadListDto(workloadView))
                .collect(Collectors.toList());
        // The count is the total across all pages, not the size of this page, so a client can work
        // out how many pages remain.
        return new InventoryResources<>(workloadListDtos,
                paginatedWorkloadViews.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Converts a workload database view to its list dto.
     * @param workloadView
     * @return WorkloadListDto
     */
    private WorkloadListDto toWorkloadListDto(WorkloadView workloadView) {
        // Guards the stream in getWorkloads; a null row is treated as a data error.
        if (workloadView == null) {
            throw new InternalErrorException("Provided database object is null");
        }

        // Dozer copies the properties whose names match. The nested cluster, SVM and volume
        // details and all unit conversions below are set by hand, because the view holds them as
        // flat columns in storage units.
        WorkloadListDto workloadListDto = mapper.map(workloadView, WorkloadListDto.class);
        if (workloadListDto == null) {
            throw new InternalErrorException("Unable to copy data from database to data transfer object");
        }

        // The type is always overwritten from the view's workload type, whatever the bulk copy
        // produced.
        workloadListDto.setType(workloadView.getWorkloadType());

        // Conformance details are attached only for NON_CONFORMING_ERROR; for any other status the
        // details field keeps whatever the mapper left in it.
        if (workloadListDto.getConformanceStatus() == WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR) {
            workloadListDto.setConformanceStatusDetails(new ConformanceStatusDetails(workloadView.getTargetLatency(),
                    workloadView.getNonConformingData(), workloadView.getLatencyRiskThresholdPercent(),
                    workloadView.getLatencyObservationDuration()));
        }

        workloadListDto.setCluster(new ClusterDetails(workloadView.getClusterName(), workloadView.getClusterKey()));

        workloadListDto.setSvm(new SvmDetails(workloadView.getWorkloadSvmName(), workloadView.getWorkloadSvmKey()));

        workloadListDto
                .setVolume(new VolumeDetails(workloadView.getWorkloadVolumeName(), workloadView.getWorkloadVolumeKey()));

        // longValue drops any fractional part of the MB figure, so total and used capacity are
        // whole megabytes, unlike the statistics below.
        workloadListDto.setCapacityTotal(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacity()).longValue());
        workloadListDto.setCapacityUsed(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacityUsed()).longValue());
        // Each capacity statistic is optional: it is converted from bytes to megabytes only when
        // its column is non-null, and otherwise the DTO field stays unset.
        if (workloadView.getCapUsed95th() != null) {
            workloadListDto.setCapacityUsed95thPercentile(
                    Unit.convert(workloadView.getCapUsed95th(), Unit.BYTE, Unit.MEGABYTE));
        }
        if (workloadView.getCapUsedAvg() != null) {
            workloadListDto.setCapacityUsedAverage(
                    Unit.convert(workloadView.getCapUsedAvg(), Unit.BYTE, Unit.MEGABYTE));
        }
        if (workloadView.getCapUsedMax() != null) {
            workloadListDto.setCapacityUsedMax(
                    Unit.convert(workloadView.getCapUsedMax(), Unit.BYTE, Unit.MEGABYTE));
        }
        if (workloadView.getCapUsedMedian() != null) {
            workloadListDto.setCapacityUsedMedian(
                    Unit.convert(workloadView.getCapUsedMedian(), Unit.BYTE, Unit.MEGABYTE));
        }
        // Latency statistics are stored in microseconds and returned in milliseconds, for example
        // 1500 becomes 1.5; null columns are skipped.
        if (workloadView.getLatency95th() != null) {
            workloadListDto.setLatency95thPercentile(
                    Unit.convert(workloadView.getLatency95th(), Unit.MICROSECOND, Unit.MILLISECOND));
        }
        if (workloadView.getLatencyAvg() != null) {
            workloadListDto.setLatencyAverage(
                    Unit.convert(workloadView.getLatencyAvg(), Unit.MICROSECOND, Unit.MILLISECOND));
        }
        if (workloadView.getLatencyMax() != null) {
            workloadListDto.setLatencyMax(
                    Unit.convert(workloadView.getLatencyMax(), Unit.MICROSECOND, Unit.MILLISECOND));
        }
        if (workloadView.getLatencyMedian() != null) {
            workloadListDto.setLatencyMedian(
                    Unit.convert(workloadView.getLatencyMedian(), Unit.MICROSECOND, Unit.MILLISECOND));
        }
        // The assigned service level is attached only when its name is present; the UUID and IOPS
        // values are passed on as stored, even when null.
        if (workloadView.getAssignedSslName() != null) {
            workloadListDto.setAssignedSsl(new StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                    workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(),
                    workloadView.getAssignedExpectedIops()));
        }
        // Same rule for the recommended service level, which comes from the suggested-level
        // columns.
        if (workloadView.getSuggestedSslName() != null) {
            workloadListDto.setRecommendedSsl(new StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
                    workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(),
                    workloadView.getSuggestedExpectedIops()));
        }
        // A provisioning policy block appears only when a policy name is stored for the row.
        if (workloadView.getProvisioningPolicyName() != null) {
            workloadListDto.setAssignedProvisioningPolicy(new ProvisioningPolicyDetails(
                    workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
        }
        return workloadListDto;
    }

    /**
     * Provide FilterCriterion equivalent to FilterParameter
     * @param filters
     * @return
     */
    private List<FilterCriterion> convertFilterToDatabaseFiltering(List<FilterParameter> filters) {
        // A null filter list becomes an empty mutable list, so the DAO never receives null
        // criteria.
        List<FilterCriterion> filterCriterions;
        if (filters != null) {
            // RestUnitConverter is passed so that filter values can be read in the units this REST
            // layer uses.
            filterCriterions = FilterParameter.toFilterCriterion(filters, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }
        return filterCriterions;
    }

    /**
     * Provide GridColumnSort equivalent to SortParameter
     * @param sort
     * @return
     */
    private List<GridColumnSort> convertSortToDatabaseSorting(SortParameter sort) {
        // The result must be a mutable list, because addDefaultSortToDatabaseSorting appends the
        // tie-breaker to it; a null sort yields an empty one.
        List<GridColumnSort> gridColumnSorts;
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        return gridColumnSorts;
    }

    /**
     * Adds sorting to database query to make the sort predictable
     * @param defaultAttribute
     * @param defaultSortOrder
     * @param sortList
     */
    private List<GridColumnSort> addDefaultSortToDatabaseSorting(AttributeType defaultAttribute,
            SortOrder defaultSortOrder, List<GridColumnSort> sortList) {

        // We want to use the sort order provided by the client but if none was provided then use the
        // default sort order provided
        SortOrder tempSortOrder = defaultSortOrder;
        // The tie-breaker takes the direction of the client's first sort. For example, a name ASC
        // sort gives [name ASC, ID ASC], and no sort gives [ID DESC]. The extra key keeps the
        // order fixed across pages when the primary sort values are equal.
        if (!sortList.isEmpty()) {
            tempSortOrder = sortList.get(0).getColumnSortType();
        }
        GridColumnSort defaultSort = new GridColumnSort(defaultAttribute, tempSortOrder);
        // Mutates the list it was given; each caller passes a fresh list from
        // convertSortToDatabaseSorting, so nothing shared is changed.
        sortList.add(defaultSort);
        return sortList;
    }

    /**
     * Fetches Paginated fileshares from database.
     * @param offset
     * @param limit
     * @param search
     * @param sort
     * @param filters
     * @return InventoryResources<FileshareListDto> -Paginated FileshareList
     */
    public InventoryResources<FileshareListDto> getFileshares(int offset, int limit, String search, SortParameter sort,
            List<FilterParameter> filters) {

        // Same flow as getWorkloads: filters are converted to bytes in place, the ID tie-breaker
        // is appended, and the page comes from the DAO's fileshare query.
        updateFilters(filters);
        PaginatedGridData<WorkloadView> paginatedWorkloadViews = workloadViewDao.getFileShares(
                convertFilterToDatabaseFiltering(filters), search,
                addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC, convertSortToDatabaseSorting(sort)),
                limit, offset);
        // A null page fails the request rather than returning an empty list.
        if (paginatedWorkloadViews == null) {
            throw new InternalErrorException("Unable to fetch fileshares from database");
        }
        List<WorkloadView> workloadViews = paginatedWorkloadViews.getPaginatedElementData();
        // Rows go through toFileshareListDto, which builds the DTO field by field with no Dozer
        // copy and no access-control data.
        List<FileshareListDto> fileshareListDtos = workloadViews.stream()
                .map(workloadView -> toFileshareListDto(workloadView))
                .collect(Collectors.toList());
        // Total record count across all pages, used by the client for paging.
        return new InventoryResources<>(fileshareListDtos,
                paginatedWorkloadViews.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Get file share entity details.
     * @param coherenceFileshare
     *            Coherence element for fileshare (e.g VOLUME)
     * @param vserverName
     *            Vserver name.
     * @return FileshareDto Resource dto.
     * @throws BaseException
     *             through out application exceptions.
     */
    @Transactional(readOnly = true)
    public FileshareDto getFileshareByResourceKey(CoherenceElement coherenceFileshare, String vserverName)
            throws BaseException {

        // The resource key selects the database row, while the element's name is used as the
        // volume name in every cluster call below.
        String fileshareKey = coherenceFileshare.getResourceKey();
        String fileshareName = coherenceFileshare.getName();

        // The database lookup happens first, so a missing fileshare is rejected before any cluster
        // connection is made.
        WorkloadView workloadView = workloadViewDao.getFileshareByResourceKey(fileshareKey);

        if (workloadView == null) {
            // Carries the key so that the REST layer can report which resource was not found.
            throw new ResourceUnavailableException("Unable to fetch fileshare from database", fileshareKey);
        }

        // Resolved from the coherence element's cluster id; the same Cluster is passed to each
        // outbound service built below.
        Cluster cluster = clusterEntityManager.findById(coherenceFileshare.getClusterId());
        // The volume service is obtained outside the try block, so only the calls made inside it
        // have their ApiExecutionException wrapped.
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

        // get export policy
        List<ExportRuleModel> exportRuleInfos = null;
        // Stays null unless exactly one CIFS share is found; null tells toFileshareDto to leave
        // out the ACL list.
        List<ShareAcl> cifsShareAcls = null;

        // Only ApiExecutionException is caught and converted below; any other failure propagates
        // unchanged.
        try {
            // If the volume is not found, no export rules are requested and exportRuleInfos stays
            // null.
            VolumeModel volumeAttributes = ontapVolumeService.getVolumeAttributeByName(cluster, vserverName,
                    fileshareName);

            IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) this.ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));

            // The export policy name is read from the volume's NAS attributes and used to list
            // that policy's rules; an empty list is passed as the last argument.
            if (volumeAttributes != null) {
                logger.debug("Fetched volume attributes. Export policy name - %s",
                        volumeAttributes.getNas().getExportPolicy().getName());
                exportRuleInfos = ontapExportPolicyService.getExportPolicyRules(cluster, vserverName,
                        volumeAttributes.getNas().getExportPolicy().getName(), Collections.emptyList());
            }

            // Logged only when the rule call actually ran; the count can be zero.
            if (exportRuleInfos != null) {
                logger.debug("Fetched export rules - size %s", exportRuleInfos.size());
            }

            // get cifs acls
            IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) this.ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));

            // The ACL service is built for the same cluster as the share service, because ACLs are
            // looked up by the share name returned next.
            IOntapCifsShareAclService ontapCifsShareAclService = (IOntapCifsShareAclService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SHARE_ACL_SERVICE, new ClusterInfo(cluster));

            // Lists the CIFS shares defined on the fileshare's volume in the given SVM.
            List<CifsShareModel> cifsShares = ontapCifsShareService.getCifsSharesByVolumeName(cluster, vserverName,
                    fileshareName);

            // ACLs are fetched only when exactly one share exists. With zero shares or more than
            // one, no share is picked, cifsShareAcls stays null and the response carries no ACL
            // list.
            if (cifsShares.size() == 1) {
                logger.debug("Fetched one CIFS Share - name %s", cifsShares.get(0).getName());
                cifsShareAcls = ontapCifsShareAclService.getAllCifsShareAcls(cluster, vserverName,
                        cifsShares.get(0).getName());
            } else {
                logger.debug("Multiple CIFS shares fetched. Returning no ACL information");
            }
        } catch (ApiExecutionException aee) {
            // Records the cluster, SVM and volume of the failed call, then rethrows as an internal
            // error with a localized message, keeping the original exception as its cause.
            logger.error("ZAPI execution failed. Cluster - %s SVM - %s Volume - %s", cluster.getName(), vserverName,
                    fileshareName);
            throw new InternalErrorException(MsgKey.UNABLE_TO_FETCH_FILESHARE.localize(), aee);
        }

        // The database row supplies identity, placement and service levels; the cluster data
        // supplies access control.
        return toFileshareDto(workloadView, exportRuleInfos, cifsShareAcls);
    }

    /**
     * Builds the detail DTO field by field from the view; the access-control section depends on
     * which of the two cluster lookups produced data.
     */
    private FileshareDto toFileshareDto(WorkloadView workloadView, List<ExportRuleModel> exportRuleInfos,
            List<ShareAcl> cifsShareAcls) {

        FileshareDto fileshareDto = new FileshareDto();

        fileshareDto.setKey(workloadView.getWorkloadKey());
        fileshareDto.setName(workloadView.getWorkloadName());

        fileshareDto.setCluster(new ClusterDetails(workloadView.getClusterName(), workloadView.getClusterKey()));

        fileshareDto.setSvm(new SvmDetails(workloadView.getWorkloadSvmName(), workloadView.getWorkloadSvmKey()));

        if (workloadView.getAssignedSslName() != null) {
            fileshareDto.setAssignedSsl(new StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                    workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(),
                    workloadView.getAssignedExpectedIops()));
        }
        if (workloadView.getSuggestedSslName() != null) {
            fileshareDto.setRecommendedSsl(new StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
                    workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(),
                    workloadView.getSuggestedExpectedIops()));
        }
        if (workloadView.getProvisioningPolicyName() != null) {
            fileshareDto.setAssignedProvisioningPolicy(new ProvisioningPolicyDetails(
                    workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
        }

        // Passed without the longValue truncation used in toWorkloadListDto, so the value keeps
        // whatever precision convertBytesToMB returns.
        fileshareDto.setCapacityInMB(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacity()));

        // Null and empty inputs behave differently. Null ACLs leave this list null, while an empty
        // ACL list gives an empty, non-null list, which still causes the access-control block
        // below to be attached.
        List<CifsShareAclGetDto> cifsShareAclGetDtos = null;
        if (cifsShareAcls != null) {
            cifsShareAclGetDtos = Lists.newArrayList();

            for (ShareAcl cifsShareAcl : cifsShareAcls) {
                // The cluster's permission value is mapped to the REST permission type through
                // CifsAccessPermission.fromOntapValue.
                cifsShareAclGetDtos.add(new CifsShareAclGetDto(cifsShareAcl.getUserOrGroup(),
                        CifsAccessPermission.fromOntapValue(cifsShareAcl.getPermission().getValue())));
            }
        }

        ExportPolicyDto exportPolicy = null;
        // The export policy is built only when at least one rule exists; null or empty rules leave
        // exportPolicy null.
        if(CollectionUtils.isNotEmpty(exportRuleInfos)) {

            List<ExportPolicyDto.ExportRule> exportRules = Lists.newArrayList();
            for (ExportRuleModel exportRuleInfo : exportRuleInfos) {

                // Only the first client match of each rule is used. The rule index is taken via
                // shortValue, the protocol list is rebuilt once for each of the three protocol
                // flags, and the read-only and read-write flavors are converted separately.
                ExportPolicyDto.ExportRule exportRule = new ExportRule(exportRuleInfo.getClients().get(0).getMatch(),
		                exportRuleInfo.getIndex().shortValue(),
                        ExportPolicyDto.ExportRule.isCifsEnabled(getprotocols(exportRuleInfo.getProtocols())),
                        ExportPolicyDto.ExportRule.isNfsv3Enabled(getprotocols(exportRuleInfo.getProtocols())),
                        ExportPolicyDto.ExportRule.isNfsv4Enabled(getprotocols(exportRuleInfo.getProtocols())),
                        ExportRuleSecurityFlavor.fromOntapValues(getExportPolicyRules(exportRuleInfo.getRoRule())),
                        ExportRuleSecurityFlavor.fromOntapValues(getExportPolicyRules(exportRuleInfo.getRwRule())));
                exportRules.add(exportRule);
            }

            // Rules keep the order in which the cluster returned them.
            exportPolicy = new ExportPolicyDto(exportRules);
        }

        // Attached when either part exists. For example, one ACL and no export rules gives an
        // AccessControlDto with that ACL and a null policy; when both parts are null the field is
        // left unset.
        if (cifsShareAclGetDtos != null || exportPolicy != null) {
            AccessControlDto accessControlDto = new AccessControlDto(cifsShareAclGetDtos, exportPolicy);
            fileshareDto.setAccessControl(accessControlDto);
        }
        return fileshareDto;
    }


    /**
     * Converts a file share database view to its list dto.
     * @param workloadView
     *            workloadView for fileshare
     * @return FileshareListDto Resource dto.
     */
    private FileshareListDto toFileshareListDto(WorkloadView workloadView) {

        // Guards the stream in getFileshares; a null row aborts the page.
        if (workloadView == null) {
            throw new InternalErrorException("Provided database object is null");
        }

        // Carries the same identity, placement, service-level and capacity fields as the detail
        // DTO, but no access-control data.
        FileshareListDto fileshareListDto = new FileshareListDto();

        fileshareListDto.setKey(workloadView.getWorkloadKey());
        fileshareListDto.setName(workloadView.getWorkloadName());

        fileshareListDto.setCluster(new ClusterDetails(workloadView.getClusterName(), workloadView.getClusterKey()));

        fileshareListDto.setSvm(new SvmDetails(workloadView.getWorkloadSvmName(), workloadView.getWorkloadSvmKey()));

        // The assigned, recommended and policy blocks follow the same rule as elsewhere: each is
        // set only when its name column is non-null.
        if (workloadView.getAssignedSslName() != null) {
            fileshareListDto.setAssignedSsl(new StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                    workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(),
                    workloadView.getAssignedExpectedIops()));
        }
        if (workloadView.getSuggestedSslName() != null) {
            fileshareListDto.setRecommendedSsl(new StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
                    workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(),
                    workloadView.getSuggestedExpectedIops()));
        }
        if (workloadView.getProvisioningPolicyName() != null) {
            fileshareListDto.setAssignedProvisioningPolicy(new ProvisioningPolicyDetails(
                    workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
        }

        // Capacity is converted from bytes to MB without truncation.
        fileshareListDto.setCapacityInMB(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacity()));

        return fileshareListDto;
    }

    /**
     * Fetches Paginated LUNs from database.
     * @param offset
     *            - PageOffset
     * @param limit
     *            - MaxRecordCount
     * @param search
     *            - Search String
     * @param sort
     *            - SortOrder
     * @param filters
     *            - List of FilterParameter
     * @return InventoryResources<LunListDto> -Paginated LunList
     */
    public InventoryResources<LunListDto> getLuns(int offset, int limit, String search, SortParameter sort,
            List<FilterParameter> filters) {

        // Same flow as the other list methods, with the page taken from the DAO's LUN query.
        updateFilters(filters);
        PaginatedGridData<WorkloadView> paginatedWorkloadViews = workloadViewDao.getLuns(
                convertFilterToDatabaseFiltering(filters), search,
                addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC, convertSortToDatabaseSorting(sort)),
                limit,
                offset);
        // A null page is reported as an internal error.
        if (paginatedWorkloadViews == null) {
            throw new InternalErrorException("Unable to fetch luns from database");
        }
        List<WorkloadView> workloadViews = paginatedWorkloadViews.getPaginatedElementData();
        // Each row is mapped through toLunListDto; a null row aborts the whole page.
        List<LunListDto> workloadListDtos = workloadViews.stream()
                .map(workloadView -> toLunListDto(workloadView))
                .collect(Collectors.toList());
        // The total count across all pages goes alongside this page's items.
        return new InventoryResources<>(workloadListDtos,
                paginatedWorkloadViews.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Convert domain model to dto.
     * @param workloadView
     *            workloadView for LUN
     * @return LunListDto Resource dto.
     */
    private LunListDto toLunListDto(WorkloadView workloadView) {
        // Guards the stream in getLuns.
        if (workloadView == null) {
            throw new InternalErrorException("Provided database object is null");
        }

        LunListDto lunListDto = new LunListDto();
        lunListDto.setKey(workloadView.getWorkloadKey());
        // The stored workload name is the LUN path; the short name is derived from it by
        // ProvisionUtils.extractLunName, and the full path is kept in the path field.
        lunListDto.setName(ProvisionUtils.extractLunName(workloadView.getWorkloadName()));
        lunListDto.setPath(workloadView.getWorkloadName());

        lunListDto.setCluster(new ClusterDetails(workloadView.getClusterName(), workloadView.getClusterKey()));

        lunListDto.setSvm(new SvmDetails(workloadView.getWorkloadSvmName(), workloadView.getWorkloadSvmKey()));
        // Unlike fileshares, a LUN carries the volume that holds it.
        lunListDto.setVolume(new VolumeDetails(workloadView.getWorkloadVolumeName(), workloadView.getWorkloadVolumeKey()));

        // Each service-level and policy block is attached only when its name column is non-null.
        if (workloadView.getAssignedSslName() != null) {
            lunListDto.setAssignedSsl(new StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                    workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(),
                    workloadView.getAssignedExpectedIops()));
        }
        if (workloadView.getSuggestedSslName() != null) {
            lunListDto.setRecommendedSsl(new StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
                    workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(),
                    workloadView.getSuggestedExpectedIops()));
        }
        if (workloadView.getProvisioningPolicyName() != null) {
            lunListDto.setAssignedProvisioningPolicy(new ProvisioningPolicyDetails(
                    workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
        }
        // Capacity is converted from bytes to MB.
        lunListDto.setCapacityInMB(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacity()));

        return lunListDto;
    }

    /**
     * Convert domain model to dto.
     * @param workloadView
     *            workloadView for Lun
     * @param osType
     *            OS type of the LUN, may be null
     * @param igList
     *            LUN maps of the LUN
     * @param clusterUUID
     *            UUID of the cluster, used to build igroup keys
     * @return LunDto Resource dto.
     */
    private LunDto toLunDto(WorkloadView workloadView, String osType, List<LunLunMaps> igList, String clusterUUID) {

        // Starts with the same base fields as toLunListDto, then adds the OS type and LUN maps
        // read from the cluster.
        LunDto lunDto = new LunDto();
        lunDto.setKey(workloadView.getWorkloadKey());
        lunDto.setName(ProvisionUtils.extractLunName(workloadView.getWorkloadName()));
        lunDto.setPath(workloadView.getWorkloadName());

        lunDto.setCluster(new ClusterDetails(workloadView.getClusterName(), workloadView.getClusterKey()));

        lunDto.setSvm(new SvmDetails(workloadView.getWorkloadSvmName(), workloadView.getWorkloadSvmKey()));
        lunDto.setVolume(new VolumeDetails(workloadView.getWorkloadVolumeName(), workloadView.getWorkloadVolumeKey()));

        if (workloadView.getAssignedSslName() != null) {
            lunDto.setAssignedSsl(new StorageServiceLevelDetails(workloadView.getAssignedSslName(),
                    workloadView.getAssignedSslUuid(), workloadView.getAssignedPeakIops(),
                    workloadView.getAssignedExpectedIops()));
        }
        if (workloadView.getSuggestedSslName() != null) {
            lunDto.setRecommendedSsl(new StorageServiceLevelDetails(workloadView.getSuggestedSslName(),
                    workloadView.getSuggestedSslUuid(), workloadView.getSuggestedPeakIops(),
                    workloadView.getSuggestedExpectedIops()));
        }
        if (workloadView.getProvisioningPolicyName() != null) {
            lunDto.setAssignedProvisioningPolicy(new ProvisioningPolicyDetails(
                    workloadView.getProvisioningPolicyName(), workloadView.getProvisioningPolicyUuid()));
        }
        lunDto.setCapacityInMB(ProvisionUtils.convertBytesToMB(workloadView.getWorkloadCapacity()));

        // set LunDto osType
        if (null != osType) {
            // Set only when non-null; getLunByResourceKey passes null only when the LUN was not
            // found on the cluster.
            lunDto.setOsType(osType);
        }
        // set LunDto lunMaps
        if (CollectionUtils.isNotEmpty(igList)) {
            // Each LUN map becomes one DTO that holds the LUN id and the igroup's name and key.
            List<LunMapIgroupDetailsDto> lunMapListDto = igList.stream().map((ig) -> {
                LunMapIgroupDetailsDto lunMapIgroupDetailsDto = new LunMapIgroupDetailsDto();

                // The igroup key is a canonical ResourceKey built from the cluster UUID as its
                // domain, the IGROUP type and the igroup's uuid property, so that it lines up with
                // the keys used for other inventory resources on that cluster.
                String igKey = new ResourceKey.Builder().withDomain(clusterUUID).withResourceType(ResourceType.IGROUP)
                        .withProperty("uuid", ig.getIgroup().getUuid()).build().toCanonicalForm();
                IgroupDetails igroupDetails = new IgroupDetails(ig.getIgroup().getName(), igKey);
                // The logical unit number is narrowed to int for the DTO.
                lunMapIgroupDetailsDto.setLunId(ig.getLogicalUnitNumber().intValue());
                lunMapIgroupDetailsDto.setIgroup(igroupDetails);
                return lunMapIgroupDetailsDto;
            }).collect(Collectors.toList());
            // A null or empty map list leaves the LUN maps unset rather than setting an empty
            // list.
            lunDto.setLunMapDto(lunMapListDto);
        }

        return lunDto;
    }

    /**
     * Get Luns entity details.
     * @param lunElement - Coherence element for the LUN.
     * @param vserverName - Vserver Name.
     * @return LunDto Resource DTO.
     * @throws ResourceUnavailableException exception.
     */
    @Transactional(readOnly = true)
    public LunDto getLunByResourceKey(CoherenceElement lunElement, String vserverName)
            throws ResourceUnavailableException {

        // The resource key selects the database row; the element's name is used as the LUN path in
        // the cluster calls.
        String lunKey = lunElement.getResourceKey();

        WorkloadView workloadView = workloadViewDao.getLunByResourceKey(lunKey);

        // Rejected before any cluster call is made.
        if (workloadView == null) {
            throw new ResourceUnavailableException("Unable to fetch lun from database", lunKey);
        }

        // The Cluster is resolved from the coherence element; its UUID is later used to build
        // igroup keys.
        Cluster cluster = clusterEntityManager.findById(lunElement.getClusterId());

        String osType = null;

        // get the lun
        IOntapLunService ontapLunService = (IOntapLunService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
        // No exception from this call or from getlunMaps is wrapped here, unlike the fileshare
        // detail path.
        LunModel lunInfo = ontapLunService.getLunInfoByPath(cluster, vserverName, lunElement.getName());

        // get the osType and set it to lunDto, this value can be null in ontap in some case, so this case OSType will set default as image
        if( null != lunInfo  && lunInfo.getOsType() != null){
            // There are three cases. A LUN found with an OS type uses that value; a LUN found
            // without one gets "image"; a LUN that is not found leaves osType null.
            osType = lunInfo.getOsType().getValue();
        } else if (null != lunInfo) {
            osType = "image";
        }

        // get the lun maps
        List<LunLunMaps> igList = ontapLunService.getlunMaps(cluster, vserverName, lunElement.getName());

        // The LUN maps are requested even when the LUN lookup returned nothing, and are passed on
        // as returned.
        return toLunDto(workloadView, osType, igList, cluster.getUuid());
    }

    /**
     * Converts capacityTotal filter values from MB to bytes in place.
     */
    public static void updateFilters(List<FilterParameter> filters) {
        // A null list is a no-op, which matches how convertFilterToDatabaseFiltering treats null.
        if (null == filters) {
            return;
        }

        // Convert capacityTotal input filter value from MB to Bytes
        filters.stream()
                .filter(filterParam -> filterParam.getAttributeType() == AttributeType.CAPACITY_TOTAL)
                .forEach(filterParam -> {
                    // The filter value must parse as a whole number, otherwise Long.valueOf throws
                    // NumberFormatException. Because the caller's objects are rewritten in place,
                    // running this twice on the same filters would convert the value twice.
                    Long capacityInMB = Long.valueOf(filterParam.getValue());
                    Long capacityInBytes = ProvisionUtils.convertMBtoBytes(capacityInMB);
                    // When the conversion yields null, the filter value becomes an empty string.
                    filterParam.setValue(null == capacityInBytes ? "" : capacityInBytes.toString());
                });
    }

    /**
     * Returns the protocols' cluster string values in their original order; toFileshareDto calls
     * it once for each protocol flag it tests.
     */
    private static List<String> getprotocols(List<ExportRules.ProtocolsEnum> protocols) {
        List<String> protocolsList = new ArrayList<>();
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            protocolsList.add(protocol.getValue());
        }
        return protocolsList;
    }
    
    /**
     * Turns the authentication flavors into their cluster string values, in order, so that
     * ExportRuleSecurityFlavor.fromOntapValues can read them.
     */
    private static List<String> getExportPolicyRules(List<ExportAuthenticationFlavor> rules) {
        List<String> exportRules = new ArrayList<>();
        for(ExportAuthenticationFlavor rule:rules ) {
            exportRules.add(rule.getValue());
        }
        return exportRules;
    }

}
