/*
 * Serves the REST endpoints that list, read, add, update and remove data sources and manage
 * maintenance windows on the clusters behind them, turning service-layer exceptions into HTTP
 * error responses and writing outcomes to the audit log. Each response DTO is built by the
 * createDTO overloads, which join a data source record with its cluster (found by cluster UUID),
 * its maintenance window, its SSL-assigned workload percentage and its raw capacity, and is then
 * wrapped as a HAL resource with a self link. Raw capacities are kept in a static map shared by
 * all requests. Only the list endpoint refreshes that map; the single-item paths read the managed
 * capacity store first and fall back to the map. Maintenance window requests go through
 * buildMaintenanceWindowDto, which parses and checks the start and end times before the window
 * service is called.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.OcieException;
import com.soltevo.dfm.collector.validators.DuplicateNameDataSourceValidator;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.license.ManagedCapacityEntityManager;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMapping;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMappingEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;
import com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto;
import com.soltevo.dfm.impl.maintenancewindow.service.MaintenanceWindowService;
import com.soltevo.dfm.ontap.outbound.service.cache.DataSourceCacheService;
import com.soltevo.ipc.services.aggregation.domain.DatasourceQueryInfo;
import com.soltevo.ipc.services.aggregation.interfaces.IDatasourceInventoryDao;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ocf.rest.common.data.CloudAgentUtil;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.impl.ClusterHealthService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterModifyResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.DataSourceDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.MaintenanceWindowRequest;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInsufficientStorageException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpRequestTimeoutException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;
import com.soltevo.scalemonitor.service.IDiskMonitorService;
import com.soltevo.scalemonitor.service.IScaleMonitorConfigService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 *
 * Controller to handle datasource list, add, modify and delete operations in MVC version
 */
@Controller
public class DataSourceController implements OcfHostedRestService {
    /**
     * Placeholder for DTO text fields whose source value or cluster is absent, so clients get an
     * empty string rather than null in those fields.
     */
    private static final String EMPTY_STR = "";
    /**
     * Sentinel cluster object id stored in a DTO when its data source has no matching cluster; the
     * two-argument createDTO checks for it and reports a managed workload percent of 0 without
     * calling the workload service.
     */
    private static final long NULL_LONG = -1L;
    /**
     * A single audit logger shared by every request this controller handles.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    /**
     * Raw capacity keyed by cluster object id. It is static, so every request and controller
     * instance shares it. loadAllClusterRawCapacities is the only writer and replaces the whole
     * content; getRawCapacityFromCache reads it and returns 0 for any id it lacks.
     */
    private static ConcurrentHashMap<Long, Long> clusterRawCapacityMap = new ConcurrentHashMap<>();

    @Inject
    DataSourceCacheService dsCacheService;
    @Inject
    private DataSourceManager dataSourceManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;
    @Inject
    private IDiskMonitorService diskService;
    @Inject
    private IScaleMonitorConfigService scaleMonitorConfigService;
    @Inject
    private IWorkloadProvisionMappingService workloadProvisionMappingService;
    @Inject
    private ClusterHealthService restClusterService;
    @Inject
    private EMSConfigureUtil emsConfigureUtil;
    @Inject
    private MaintenanceWindowService maintenanceWindowService;
    @Inject
    private MaintenanceWindowObjectMappingEntityManager mwObjMappingEntityManager;
    @Inject
    private ManagedCapacityEntityManager managedCapacityEntityManager;
    /**
     * Runs before any add so that an unresolvable host or an already monitored data source is
     * rejected before disk space is checked or anything is stored.
     */
    @Inject
    private DuplicateNameDataSourceValidator duplicateNameDataSourceValidator;
    @Inject
    private IDatasourceInventoryDao datasourceInventoryDao;
    /**
     * Supplies the current mutual TLS status of a data source, which updateDataSource passes
     * through to the update call.
     */
    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    /**
     * Retrieves list of all datasources
     * @return ResponseEntity<CollectionModel<RepresentationModel<?>>>
     */
    @RequestMapping(value = { "/management-server/admin/datasources", "/v1/management-server/admin/datasources" }, method = RequestMethod.GET,
            produces = { "application/vnd.netapp.v1.hal+json", "*/*" })
    ResponseEntity<CollectionModel<RepresentationModel<?>>> getAllDataSources(HttpServletRequest request) {
        // Only data sources of type ONTAP are listed here, while getDataSource looks up any id.
        Iterable<DataSourceInfo> dataSourceInfos =
                dataSourceManager.findAll(com.soltevo.dfm.entity.collector.DataSourceType.ONTAP);
        List<RepresentationModel<?>> dataSourcesAsResources = new ArrayList<RepresentationModel<?>>();
        // Both lookup maps are keyed by cluster object id and are fetched once per request.
        // Building each DTO is then a map lookup rather than one service call per data source.
        Map<Long, MaintenanceWindowDto> windowDtoMapByClusterId = maintenanceWindowService.getMaintenanceWindowObjectMap();
        Map<Long, Long> sslManagedWorkloadPercentageMapByClusterId =
                workloadProvisionMappingService.getSslAssignedWorkloadPercentagePerCluster();

        // load raw capacities of all clusters into the local cache
        loadAllClusterRawCapacities();

        // The capacity load above has to run before these DTOs are built, because the
        // three-argument createDTO reads raw capacity only from that cache.
        List<DataSourceDto> dsDtoList = new ArrayList<DataSourceDto>();
        for (DataSourceInfo dsi : dataSourceInfos) {
            dsDtoList.add(createDTO(dsi, windowDtoMapByClusterId, sslManagedWorkloadPercentageMapByClusterId));
        }

        // Sorts by cluster name with String.compareTo, which is case-sensitive. Data sources
        // without a cluster carry "" and so come first. For example, the names "beta", "", "Zeta"
        // and "alpha" sort to "", "Zeta", "alpha", "beta", because uppercase letters order before
        // lowercase.
        Collections.sort(dsDtoList, new Comparator<DataSourceDto>() {
            public int compare(DataSourceDto ds1, DataSourceDto ds2) {
                return (ds1.getClusterName().compareTo(ds2.getClusterName()));
            }
        });

        // Resources are wrapped after sorting, so the collection keeps the sorted order.
        for (DataSourceDto dsDto : dsDtoList) {
            dataSourcesAsResources.add(toResource(request, dsDto));
        }
        CollectionModel<RepresentationModel<?>> resources = CollectionModel.of(dataSourcesAsResources);

        /*
         * Add "self" links to this collection
         */
        resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // An empty data source list still returns 200 with an empty collection and its self link.
        return new ResponseEntity<CollectionModel<RepresentationModel<?>>>(resources, HttpStatus.OK);
    }

    /**
     * Gets the Data source Info for the given UUID
     * @param uuid - Datasource UUID
     * @return Data source Info. Throws exception if the provided UUID not found.
     */
    @RequestMapping(value = "private/management-server/admin/datasourceInfo/{uuid}", method = RequestMethod.GET, produces = "*/*")
    ResponseEntity<com.soltevo.dfm.common.datasource.DataSourceInfo> getDatasourceInfo(@PathVariable("uuid") String uuid) {
        // The data source is looked up by UUID through the data source cache service. A null
        // result is the only not-found case handled here.
        com.soltevo.dfm.common.datasource.DataSourceInfo dsInfo = dsCacheService.findDataSourceInfoByQuery(uuid);

        if (dsInfo == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("GET: Datasource is not found for uuid %s.", uuid));
            // Logged first and then returned as 404, naming the UUID in the message.
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, "Datasource is not found for uuid " + uuid);
        }

        return new ResponseEntity<com.soltevo.dfm.common.datasource.DataSourceInfo>(dsInfo, HttpStatus.OK);
    }

    /**
     * Gets the Data source Query Info
     * @param queryString - Query String
     * @param limit - Maximum number of records to be fetched
     * @param offset - Record offset
     * @return Data source Query Info. Throws exception if no query info is found.
     */
    @RequestMapping(value = "private/management-server/admin/datasourceQueryInfo", method = RequestMethod.GET, produces = "*/*")
    ResponseEntity<DatasourceQueryInfo> getDatasourceQueryInfo(@RequestParam("queryString") String queryString,
            @RequestParam("max_records") int limit, @RequestParam("offset") int offset) {

        // The raw query string is parsed into filter parameters and then converted into filter
        // criteria for the inventory DAO. max_records is passed as the limit and offset is passed
        // unchanged.
        List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(queryString, null);

        DatasourceQueryInfo datasourceQueryInfo =
                datasourceInventoryDao.getDatasourceQueryInfo(FilterParameterUtils.convertFilterParamToFilterCriterion(filters), limit, offset);

        // Only a null result becomes 404. A returned object, even one with no rows, is sent back
        // with 200.
        if (datasourceQueryInfo == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "Datasource info is not found");
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, "Datasource info is not found");
        }

        return new ResponseEntity<DatasourceQueryInfo>(datasourceQueryInfo, HttpStatus.OK);
    }

    /**
     * Retrieves datasource record for specified id
     * @param id - Datasource Id
     * @return Data Source Info for the provided ID. Throws exception if the provided Id not found.
     */
    @RequestMapping(value = { "/management-server/admin/datasources/{id}", "/v1/management-server/admin/datasources/{id}" },
            method = RequestMethod.GET, produces = { "application/vnd.netapp.v1.hal+json", "*/*" })
    ResponseEntity<ContentEntityModel<DataSourceDto>> getDataSource(@PathVariable("id") long id, HttpServletRequest request) {
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET: Fetching datasource with id %s", id));
        DataSourceInfo dsi = null;
        try {
            // A null result and an OcieException from the lookup both end in the same 404, which
            // names "id" as the offending field, so a caller cannot tell the two causes apart.
            dsi = dataSourceManager.find(id);
            if (dsi == null) {
                auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                        String.format("GET: Datasource fetch with id %s is unsuccessful as it does not exist", id));
                throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
            }
        } catch (OcieException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    String.format("GET: Datasource fetch with id %s is unsuccessful as it does not exist", id));
            throw new HttpNotFoundException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
        }

        // Used to get maintenance windows for object
        Map<Long, MaintenanceWindowDto> windowDtoMapByClusterMap = maintenanceWindowService.getMaintenanceWindowObjectMap();

        // Uses the two-argument createDTO. It receives the window map but no workload map, and
        // then fills the workload percent and raw capacity with direct per-cluster queries instead
        // of the list endpoint's prefetched maps.
        return new ResponseEntity<ContentEntityModel<DataSourceDto>>(toResource(request, createDTO(dsi, windowDtoMapByClusterMap)),
                HttpStatus.OK);
    }

    /**
     * Adds monitoring for the provided data source
     * @param payload
     * @return DataSourceDto object
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/management-server/admin/datasources", "/v1/management-server/admin/datasources" }, method = RequestMethod.POST,
            consumes = "application/vnd.netapp.v1.hal+json", produces = {
                    "application/vnd.netapp.v1.hal+json", "*/*" })
    ResponseEntity<ContentEntityModel<DataSourceDto>> addDataSource(@RequestBody @Valid DataSourceDto payload,
            HttpServletRequest request) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("POST: Datasource add operation being performed for host %s", payload.getAddress()));

        // The request is copied into the entity-package DataSourceInfo, which is a different class
        // from the collector DataSourceInfo used elsewhere in this controller. The type is fixed
        // to ONTAP, and this object carries the credentials to both the validator and the manager.
        com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo =
                new com.soltevo.dfm.entity.collector.DataSourceInfo().withHostNameOrIP(payload.getAddress())
                        .withUserName(payload.getUsername()).withPassword(payload.getPassword()).withPort(payload.getPort())
                        .withProtocol(payload.getProtocol()).withDataSourceType(com.soltevo.dfm.entity.collector.DataSourceType.ONTAP);

        try {
            // Validation comes first. An unknown host gives 400 on field "address", and a
            // DfmServerException is reported as an already monitored data source with 500. Either
            // one stops the request before the disk check and before anything is added.
            duplicateNameDataSourceValidator.validate(dataInfo);
        } catch (UnknownHostRuntimeException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("POST: Datasource add failed for host %s. ERROR: %s", payload.getAddress(), ex.getMessage()));
            throw new HttpBadRequestException(ex.getMessage(), "address");
        } catch (DfmServerException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.WARN,
                    String.format("POST: Datasource %s is already being monitored. ERROR: %s", payload.getAddress(),
                            ex.getMessage()));
            throw new HttpInternalServerException(MsgKey.ACQ_ADD_DS_ALREADY_MONITORED.localize());
        }

        // The add is refused with 507 when used disk space is at or above the warning threshold.
        // With a threshold of 85, 85 percent used is rejected and 84 passes. When no disk info is
        // available, the check is skipped.
        DiskSpaceInfo diskInfo = diskService.getDiskSpaceInfo();
        if (diskInfo != null
                && diskInfo.getPercentUsedDiskSpace() >= scaleMonitorConfigService.getAppKpiDiskSpacePercentWarning()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Insufficient disk space to add additional datasource");
            throw new HttpInsufficientStorageException(MsgKey.ACQ_ADD_DS_DISKSPACE.localize());
        }

        try {

            // The id, MetroCluster flag and cluster-IP flag are taken from the add result. The DTO
            // is then rebuilt from a fresh find(id), and the boolean createDTO overwrites those
            // two flags with the values from the add.
            dataInfo = dataSourceManager.addDataSource(dataInfo);
            long id = dataInfo.getDataSourceId();
            boolean isMetroCluster = dataInfo.isMetroCluster();
            boolean isAddedWithClusterIp = dataInfo.isAddedWithClusterIp();
            // A successful add answers 201 Created with the new data source and its self link.
            return new ResponseEntity<ContentEntityModel<DataSourceDto>>(
                    toResource(request, createDTO(dataSourceManager.find(id), isMetroCluster, isAddedWithClusterIp)),
                    HttpStatus.CREATED);
        } catch (OcieException ocieEx) {
            // The error message is chosen in this order: cloud agent error text if the exception
            // comes from the cloud agent, then the ZAPI error reason if one is present, and
            // otherwise a localized generic message naming the application. The chosen message is
            // logged and thrown with the payload address attached.
            String errorMsg;
            if (CloudAgentUtil.isCloudAgentException(ocieEx)) {
                errorMsg = CloudAgentUtil.cloudAgentErrorMessage(ocieEx.getMessage());
            } else if (ocieEx.getZapiErrorReason() != null) {
                errorMsg = String.format("Unable to add cluster datasource. %s", ocieEx.getZapiErrorReason());
            } else {
                errorMsg = String.format(MsgKey.ACQ_ADD_DS_CLUSTER_ERROR.localize(BrandApplicationConstants
                        .getApplicationFullName()));
            }
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMsg);
            throw new BaseRuntimeException(errorMsg, ocieEx, payload.getAddress());
        } catch (ObjectNotFoundException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Unable to add datasource. ERROR:%s", ex.getMessage()));
            // A missing object during the add becomes 404 with the exception's localized message.
            throw new HttpNotFoundException(ex.getLocalizedMessage());
        } catch (ApiTimeoutException ex) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "Request to the datasource timed out");
            // A ZAPI timeout becomes 408 with a localized timeout message. Unlike the other
            // branches, it is logged under AuditLabel.IN.
            throw new HttpRequestTimeoutException(MsgKey.ZAPI_REQUEST_TIMEOUT.localize());
        } catch (InvalidInputException | ApiProtocolException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Unable to add datasource. ERROR:%s", ex.getMessage()));
            // Invalid input and ZAPI protocol errors both become 400, without a field name.
            throw new HttpBadRequestException(ex.getLocalizedMessage());
        } catch (Exception ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Unable to add datasource. ERROR:%s", ex.getMessage()));
            // Any other exception is logged and rethrown unchanged, leaving its HTTP mapping to
            // whichever handler catches it.
            throw ex;
        }
    }

    /**
     * Modifies the credentials for the specified data source
     * @param id
     * @param payload
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/management-server/admin/datasources/{id}", "/v1/management-server/admin/datasources/{id}" },
            method = RequestMethod.PUT, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void updateDataSource(@PathVariable("id") long id, @RequestBody DataSourceDto payload) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("Datasource modify operation for host %s", payload.getAddress()));
        try {
            // The stored mutual TLS status is read before the update and handed to
            // updateDataSource together with the payload values, so the update receives the
            // current setting rather than one taken from the request.
            String mtlsStatus = acquisitionDatasourceManager.getMutualTLSStatus(id);
            dataSourceManager.updateDataSource(id, payload.getAddress(), payload.getUsername(), payload.getPassword(), payload.getPort(),
                    payload.getProtocol(), mtlsStatus);
        } catch (ObjectNotFoundException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("PUT: Datasource with id %s not found. ERROR: %s", id, ex.getMessage()));
            // An unknown id becomes 404 with "id" named as the field.
            throw new HttpNotFoundException(ex.getLocalizedMessage(), "id");
        } catch (InvalidInputException | ApiProtocolException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("PUT: Unable to update datasource with id %s. ERROR: %s", id, ex.getMessage()));
            // Invalid input and protocol errors both become 400 and always name "protocol" as the
            // field.
            throw new HttpBadRequestException(ex.getLocalizedMessage(), "protocol");
        } catch (OcieException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("PUT: Unable to update datasource with id %s. ERROR: %s", id, ex.getMessage()));
            // Any other acquisition failure during the update becomes 500.
            throw new HttpInternalServerException(ex.getLocalizedMessage());
        }
    }

    /**
     * Removes monitoring for the specified data source
     * @param id
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/management-server/admin/datasources/{id}", "/v1/management-server/admin/datasources/{id}" },
            method = RequestMethod.DELETE, consumes = "*/*")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deleteDataSource(@PathVariable("id") long id) {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Datasource remove with id %s", id));
        try {
            // Cluster cleanup runs before the removal. EMS configuration is removed from the
            // cluster, and each active or scheduled maintenance window mapping is deleted; only
            // then is the data source itself removed. When no cluster is linked to the id, only
            // the removal runs.
            Cluster cluster = clusterEntityManager.findByDataSourceId(id);
            if (cluster != null) {
                emsConfigureUtil.unConfigureEmsForCluster(cluster);

                List<MaintenanceWindowObjectMapping> mwMappings =
                        mwObjMappingEntityManager.findActiveOrScheduleMaintenanceWindowsByResource(cluster.getObjectId());
                if (!mwMappings.isEmpty()) {
                    // Remove the active or scheduled maintenance window mappings of the cluster
                    for (MaintenanceWindowObjectMapping mwMapping : mwMappings) {
                        // Each mapping is deleted through the window service using the object id
                        // of the mapping's maintenance window.
                        maintenanceWindowService.deleteMaintenanceWindowObjectMapping(mwMapping.getMaintenanceWindow().getObjectId());
                    }
                }
            }
            dataSourceManager.removeDataSource(id);
        } catch (ObjectNotFoundException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("DELETE: Datasource with id %s not found. ERROR: %s", id, ex.getMessage()));
            // An unknown id becomes 404 with "id" named as the field.
            throw new HttpNotFoundException(ex.getLocalizedMessage(), "id");
        } catch (ApiProtocolException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("DELETE: Unable to remove datasource with id %s. ERROR: %s", id, ex.getMessage()));
            // A ZAPI protocol error during cleanup or removal becomes 400.
            throw new HttpBadRequestException(ex.getLocalizedMessage());
        } catch (OcieException ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("DELETE: Unable to remove datasource with id %s. ERROR: %s", id, ex.getMessage()));
            // Any other acquisition failure during the delete becomes 500.
            throw new HttpInternalServerException(ex.getLocalizedMessage());
        }
    }

    /**
     * Creates a MaintenanceWindow for the cluster of the given datasourceId
     * @param datasourceId
     * @param requestPayload
     * @param request
     * @return MaintenanceWindowDto resource
     */
    @RequestMapping(value = { "/management-server/admin/datasources/{datasourceId}/maintenance-windows",
            "/v1/management-server/admin/datasources/{datasourceId}/maintenance-windows" },
            method = RequestMethod.POST, consumes = "application/json")
    ResponseEntity<ContentEntityModel<MaintenanceWindowDto>> createMaintenanceWindowMapping(
            @PathVariable("datasourceId") long datasourceId, @RequestBody() MaintenanceWindowRequest requestPayload,
            HttpServletRequest request) {
        try {
            // The cluster is found through the data source id. If none exists, a 404 is thrown,
            // which the catch below passes on unchanged.
            Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);
            if (cluster == null) {
                throw new GenericRestApiException(HttpStatus.NOT_FOUND, "Cluster is not found for datasource id " + datasourceId);
            }

            // A null window id is passed because this request creates a new window.
            MaintenanceWindowDto windowDto = buildMaintenanceWindowDto(requestPayload, null);
            // The window is attached to the cluster's object id under resource type CLUSTER. The
            // returned DTO carries the assigned id that the self link uses.
            MaintenanceWindowDto newWindowDto = maintenanceWindowService.createMaintenanceWindowObjectMapping(cluster.getObjectId(),
                    ResourceType.CLUSTER.name(), windowDto);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                    String.format("POST: Successfully created maintenance window for cluster with id %s.", datasourceId));
            return new ResponseEntity<ContentEntityModel<MaintenanceWindowDto>>(
                    toMaintenanceWindowResource(request, datasourceId, newWindowDto), HttpStatus.CREATED);
        } catch (Exception ex) {
            // Every failure is logged. A GenericRestApiException, such as the 404 above or a 400
            // from buildMaintenanceWindowDto, passes through with its own status; any other
            // exception becomes 500.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("POST: Unable to create maintenance window for cluster with id %s. ERROR: %s", datasourceId,
                            ex.getMessage()));
            if (ex instanceof GenericRestApiException) {
                throw (GenericRestApiException) ex;
            }
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Updates a MaintenanceWindow details of a cluster based on the given datasourceId and maintenanceWindowId.
     * @param datasourceId
     * @param maintenanceWindowId
     * @param requestPayload
     */
    @RequestMapping(value = { "/management-server/admin/datasources/{datasourceId}/maintenance-windows/{maintenanceWindowId}",
            "/v1/management-server/admin/datasources/{datasourceId}/maintenance-windows/{maintenanceWindowId}" },
            method = RequestMethod.PUT, consumes = "application/json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void updateMaintenanceWindow(@PathVariable("datasourceId") long datasourceId,
            @PathVariable("maintenanceWindowId") long maintenanceWindowId, @RequestBody() MaintenanceWindowRequest requestPayload) {
        try {
            // A missing body gets an explicit 400 before buildMaintenanceWindowDto would read it.
            if (requestPayload == null) {
                throw new GenericRestApiException(HttpStatus.BAD_REQUEST);
            }
            // The path's window id is set on the DTO, so that is the window the service updates.
            // datasourceId appears only in the audit messages.
            MaintenanceWindowDto windowDto = buildMaintenanceWindowDto(requestPayload, maintenanceWindowId);

            maintenanceWindowService.updateMaintenanceWindowObjectMapping(windowDto);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                    String.format("PUT: Successfully updated maintenance window for cluster with id %s.", datasourceId));
        } catch (Exception ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("PUT: Unable to update maintenance window for cluster with id %s. ERROR: %s", datasourceId,
                            ex.getMessage()));
            // A GenericRestApiException, such as a 400 from the time checks, keeps its status; any
            // other exception becomes 500.
            if (ex instanceof GenericRestApiException) {
                throw (GenericRestApiException) ex;
            }
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Deletes maintenance window mapping of a cluster
     * @param datasourceId
     * @param maintenanceWindowId
     */
    @RequestMapping(value = { "/management-server/admin/datasources/{datasourceId}/maintenance-windows/{maintenanceWindowId}",
            "/v1/management-server/admin/datasources/{datasourceId}/maintenance-windows/{maintenanceWindowId}" },
            method = RequestMethod.DELETE, consumes = "*/*")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deleteMaintenanceWindow(@PathVariable("datasourceId") long datasourceId,
            @PathVariable("maintenanceWindowId") long maintenanceWindowId) {
        try {
            // The window is deleted by its id alone, and datasourceId is used only in messages.
            // Every exception, including a GenericRestApiException, is wrapped here as 500.
            maintenanceWindowService.deleteMaintenanceWindowObjectMapping(maintenanceWindowId);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                    String.format("DELETE: Successfully deleted maintenance window for cluster with id %s.", datasourceId));
        } catch (Exception ex) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("DELETE: Unable to delete maintenance window for cluster with id %s. ERROR: %s", datasourceId,
                            ex.getMessage()));
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Discover cluster object.
     * @param key
     * @return ClusterModifyResponse object
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/management-server/admin/datasources/{datasourceKey}/discover",
            "/v1/management-server/admin/datasources/{datasourceKey}/discover" },
            method = RequestMethod.POST)
    public @ResponseBody ClusterModifyResponse modifyCluster(@PathVariable("datasourceKey") ResourceKey key) {
        // The response carries only the operation id that the cluster service's discover returns
        // for the given key.
        return new ClusterModifyResponse().withOperationId(restClusterService.discover(key));
    }

    /*
     * Constructs Acquisition DTO from entity object
     */
    private DataSourceDto createDTO(DataSourceInfo dsi, boolean isMetroCluster, boolean isAddedWithIp) {
        // A null window map is passed, so the DTO has no maintenance window. The flags from the
        // add result then replace the MetroCluster value read from the cluster and set the
        // cluster-IP flag.
        return createDTO(dsi, null).withMetroCluster(isMetroCluster).withAddedWithClusterIp(isAddedWithIp);
    }

    /*
     * Constructs Acquisition DTO from entity object
     */
    private DataSourceDto createDTO(DataSourceInfo dsi, Map<Long, MaintenanceWindowDto> windowDtoMapByClusterId) {
        Cluster cluster = null;
        Long rawCapacity = 0L;
        // The base DTO is built with no workload map, so its percent stays 0 until it is
        // overwritten below.
        DataSourceDto dataSourceDto = createDTO(dsi, windowDtoMapByClusterId, null);
        // Raw capacity is taken from the managed capacity store first and from the cache second.
        // It stays 0 when the data source has no cluster UUID or when no cluster matches that
        // UUID.
        if (dsi.getClusterUuid() != null) {
            cluster = clusterEntityManager.findByUuid(dsi.getClusterUuid());
            if (cluster != null) {
                rawCapacity = managedCapacityEntityManager.getClusterRawCapacityById(cluster.getObjectId());
                // For example, if the store returns null for cluster 7 and the cache holds 7→500,
                // the result is 500. If the cache also lacks 7, the result is 0.
                if (rawCapacity == null) {
                    rawCapacity = getRawCapacityFromCache(cluster.getObjectId());
                }
            }
        }

        // The percent is 0 when the cluster id is the NULL_LONG sentinel or when the service
        // returns null; otherwise it is the service value as a long. For example, cluster id -1
        // gives 0 without any service call, while cluster 7 with a service value of 40 gives 40.
        return dataSourceDto
                .withManagedWorkloadPercent((dataSourceDto.getClusterObjid() == NULL_LONG || workloadProvisionMappingService
                        .getSslAssignedWorkloadPercentageByClusterId(dataSourceDto.getClusterObjid()) == null) ? 0L
                        : workloadProvisionMappingService
                                .getSslAssignedWorkloadPercentageByClusterId(dataSourceDto.getClusterObjid()).longValue())
                .withRawCapacity(rawCapacity);
    }

    /*
     * Constructs Acquisition DTO from entity object
     */
    private DataSourceDto createDTO(DataSourceInfo dsi, Map<Long, MaintenanceWindowDto> windowDtoMapByClusterId,
            Map<Long, Long> sslManagedWorkloadPercentageMapByClusterId) {
        // Both maps may be null. A null window map means no maintenance window, and a null
        // workload map means a workload percent of 0.
        Cluster cluster = null;
        MaintenanceWindowDto maintenanceWindow = null;
        if (dsi.getClusterUuid() != null) {
            // The cluster is matched by the data source's cluster UUID. A data source without a
            // match gets an empty name, cluster id -1, no MetroCluster flag, no window and empty
            // health status.
            cluster = clusterEntityManager.findByUuid(dsi.getClusterUuid());
            if (cluster != null && windowDtoMapByClusterId != null) {
                maintenanceWindow = windowDtoMapByClusterId.get(cluster.getObjectId());
            }
        }
        // The entity record is fetched by id only to supply the cluster resource key, which is
        // written in canonical form or as "" when absent.
        DataSource dataSource = dataSourceEntityManager.find(dsi.getId());
        // The four operation times are converted with toDate() and stay null when absent, unlike
        // text fields, which fall back to "". Raw capacity is read only from the cache, using id 0
        // when there is no cluster; a cluster missing from the cache gets 0.
        return new DataSourceDto().withId(dsi.getId()).withClusterName(cluster != null ? cluster.getName() : EMPTY_STR)
                .withClusterObjid(cluster != null ? cluster.getObjectId() : NULL_LONG)
                .withAddress(dsi.getAddress()).withPort(dsi.getPort())
                .withProtocol(dsi.getProtocol() != null ? dsi.getProtocol().toString() : EMPTY_STR).withUsername(dsi.getUsername())
                .withOperationStartTime(dsi.getOperationStartTime() != null ? dsi.getOperationStartTime().toDate() : null)
                .withOperationEndTime(dsi.getOperationEndTime() != null ? dsi.getOperationEndTime().toDate() : null)
                .withLastOperationSuccessTime(
                        dsi.getLastOperationSuccessTime() != null ? dsi.getLastOperationSuccessTime().toDate() : null)
                .withLastOperationFailureTime(
                        dsi.getLastOperationFailureTime() != null ? dsi.getLastOperationFailureTime().toDate() : null)
                .withStatus(dsi.getAcquisitionStatus() != null ? dsi.getAcquisitionStatus().toString() : EMPTY_STR)
                .withStatusMessage(dsi.getAcquisitionMessage() != null ? dsi.getAcquisitionMessage() : EMPTY_STR)
                .withOperation(dsi.getOperation() != null ? dsi.getOperation().toString() : EMPTY_STR)
                .withOperationState(dsi.getOperationState() != null ? dsi.getOperationState().toString() : EMPTY_STR)
                .withClusterHealthStatus(
                        (cluster != null && cluster.getHealthStatus() != null) ? cluster.getHealthStatus().toString() : EMPTY_STR)
                .withClusterResourceKey((dataSource != null && dataSource.getObjectResourceKey() != null)
                        ? dataSource.getObjectResourceKey().toCanonicalForm() : EMPTY_STR)
                .withMetroCluster(cluster != null && cluster.getIsMetrocluster()).withMaintenanceWindow(maintenanceWindow)
                .withManagedWorkloadPercent(sslManagedWorkloadPercentageMapByClusterId != null
                        && cluster != null && cluster.getObjectId() != null
                        && sslManagedWorkloadPercentageMapByClusterId.get(cluster.getObjectId()) != null
                                ? sslManagedWorkloadPercentageMapByClusterId.get(cluster.getObjectId()).longValue() : 0L)
                .withRawCapacity(getRawCapacityFromCache(cluster != null ? cluster.getObjectId().longValue() : 0L));
    }

    /**
     * Wraps a data source DTO as a HAL resource whose self link is built from the request and the
     * data source id.
     */
    ContentEntityModel<DataSourceDto> toResource(HttpServletRequest request, DataSourceDto entity) {
        ContentEntityModel<DataSourceDto> dsResource = ContentEntityModel.of(entity);

        dsResource.add(RestApiUtils.makeSelfLinkWithUUID(request, Long.toString(entity.getId())));

        return dsResource;
    }

    /**
     * Wraps a maintenance window DTO with a self link built from the request and the window's own
     * id.
     */
    ContentEntityModel<MaintenanceWindowDto> toMaintenanceWindowResource(HttpServletRequest request, long datasourceId,
            MaintenanceWindowDto entity) {
        ContentEntityModel<MaintenanceWindowDto> resource = ContentEntityModel.of(entity);

        /*
         * Add "self" link to this maintenance window
         */
        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, Long.toString(entity.getId())));

        return resource;
    }

    /**
     * Turns request times into a window DTO. maintenanceWindowId is null for creates and set for
     * updates. A missing start or end time gives 400 with the start-time-missing message.
     */
    private MaintenanceWindowDto buildMaintenanceWindowDto(MaintenanceWindowRequest requestPayload,
            Long maintenanceWindowId) {
        MaintenanceWindowDto windowDto = new MaintenanceWindowDto();
        if (requestPayload.getStartTime() == null || requestPayload.getEndTime() == null) {
            // Invalid Request
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST,
                    MsgKey.ERROR_STARTTIME_MISSING.localize());
        } else {
            try {

                if (maintenanceWindowId != null) {
                    windowDto.setId(maintenanceWindowId);
                }

                // A new formatter is created on each call, so no DateFormat instance, which is not
                // thread-safe, is shared between requests.
                StdDateFormat stdDateFormat = new StdDateFormat();

                // Validation: Start time & End time should exist, Start time must not be ahead of end time
                Date startDate = stdDateFormat.parse(requestPayload.getStartTime(), new ParsePosition(0));
                // Start and end are stored on the DTO as epoch milliseconds.
                windowDto.setStartTime(startDate.getTime());

                Date endDate = stdDateFormat.parse(requestPayload.getEndTime(), new ParsePosition(0));
                windowDto.setEndTime(endDate.getTime());

                // The comparison is strict, so equal start and end times are accepted. A start of
                // 2000 ms with an end of 1000 ms is rejected with 400.
                if (startDate.after(endDate)) {
                    throw new GenericRestApiException(HttpStatus.BAD_REQUEST,
                            MsgKey.ERROR_STARTTIME_AFTER.localize());
                }
            } catch (Exception ex) {
                // Every exception inside the try, including the start-after-end rejection above,
                // is wrapped in a new 400 carrying the original localized message, so the status
                // stays 400.
                throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
            }
        }
        return windowDto;
    }

    /*
     * Load raw capacities of all clusters into local cache
     */
    private void loadAllClusterRawCapacities() {
        // The cache is replaced only when the store returns a non-empty map. In that case clear
        // and putAll drop ids missing from the new map; a null or empty result leaves the previous
        // values in place.
        Map<Long, Long> clusterMap;
        clusterMap = managedCapacityEntityManager.getAllClusterRawCapacities();
        if (clusterMap != null && !clusterMap.isEmpty()) {
            clusterRawCapacityMap.clear();
            clusterRawCapacityMap.putAll(clusterMap);
        }
    }

    /*
     * Return value of cluster raw capacity from Hash map cache
     */
    private Long getRawCapacityFromCache(Long clusterId) {
        // Returns the cached value or 0 when the id is missing. For example, with the cache
        // holding 7→500, id 7 gives 500 and id 8 gives 0.
        return clusterRawCapacityMap.get(clusterId) != null ? clusterRawCapacityMap.get(clusterId).longValue() : 0L;
    }
}
