/*
 * Serves the API's cluster data sources by joining several stores. DataSourceManager supplies the
 * acquisition info, and DataSourceEntityManager maps an API key to a status row whose object id
 * the manager takes. The cluster, maintenance window, workload and capacity managers then enrich
 * each record in createDto. Reads, update and delete resolve the key through findByKey first, so
 * an unknown key fails before anything changes; add and update both answer with a freshly built
 * record.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.OcieException;
import com.soltevo.dfm.collector.validators.DuplicateNameDataSourceValidator;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.license.ManagedCapacityEntityManager;
import com.soltevo.dfm.impl.maintenancewindow.service.MaintenanceWindowService;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ocf.rest.core.services.DataSourceService;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceUpdateDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.MaintenanceWindowDto;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The cluster data sources of the API from the data source manager (the acquisition engine's data sources and their
 * status rows), each known by the resource key of its cluster.
 */
@Named("DataSourceServicev2")
@RequestScoped
public class DataSourceServiceImpl implements DataSourceService {
    /**
     * These are the fallbacks createDto writes when a source value is null: the empty string for
     * text fields, and -1 as the cluster object id when no cluster is found.
     */
    private static final String EMPTY_STR = "";
    private static final long NULL_LONG = -1L;

    @Inject
    private DataSourceManager dataSourceManager;
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private MaintenanceWindowService maintenanceWindowService;
    @Inject
    private ManagedCapacityEntityManager managedCapacityEntityManager;
    @Inject
    private IWorkloadProvisionMappingService workloadProvisionMappingService;
    @Inject
    private DuplicateNameDataSourceValidator duplicateNameDataSourceValidator;
    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    @Override
    public List<DataSourceDto> getAllDataSource(HttpServletRequest request) {
        // The window map is read once and shared by every createDto call of the list, keyed by
        // cluster object id, instead of one service call per record.
        Map<Long, com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto> windows =
                maintenanceWindowService.getMaintenanceWindowObjectMap();
        List<DataSourceDto> dataSources = new ArrayList<>();
        // Only ONTAP data sources are listed. The result keeps the manager's order and is empty
        // when none exist.
        for (DataSourceInfo dsi : dataSourceManager.findAll(DataSourceType.ONTAP)) {
            dataSources.add(createDto(dsi, windows));
        }
        return dataSources;
    }

    @Override
    public DataSourceDto getDataSource(String key) throws ResourceUnavailableException {
        // The key resolves to the status row, whose object id is what the manager's find takes. An
        // unknown key throws from findByKey with target key.
        return createDto(dataSourceManager.find(findByKey(key).getObjectId()), maintenanceWindowService.getMaintenanceWindowObjectMap());
    }

    @Override
    public DataSourceDto addDataSource(DataSourceDto payload) {
        // The payload is copied into the entity form of DataSourceInfo, a different class from the
        // collector one that find returns. It is fixed to the ONTAP type, with the protocol enum
        // given by its name.
        com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo = new com.soltevo.dfm.entity.collector.DataSourceInfo()
                .withHostNameOrIP(payload.getAddress()).withUserName(payload.getUsername())
                .withPassword(payload.getPassword()).withPort(payload.getPort())
                .withProtocol(payload.getProtocol().name()).withDataSourceType(DataSourceType.ONTAP);
        // Validation runs before anything is added. A host that cannot be resolved becomes a 400
        // aimed at the address field; any other server error from the validator is reported as a
        // 500 carrying the already-monitored message rather than its own text.
        try {
            duplicateNameDataSourceValidator.validate(dataInfo);
        } catch (UnknownHostRuntimeException ex) {
            throw new HttpBadRequestException(ex.getMessage(), "address");
        } catch (DfmServerException ex) {
            throw new HttpInternalServerException(MsgKey.ACQ_ADD_DS_ALREADY_MONITORED.localize());
        }
        try {
            // The manager returns the stored info, whose id is used below. An OcieException
            // becomes a 400 on address, preferring the ZAPI error reason when present and keeping
            // the exception as its cause.
            dataInfo = dataSourceManager.addDataSource(dataInfo);
        } catch (OcieException ex) {
            throw new HttpBadRequestException(ex.getZapiErrorReason() != null ? ex.getZapiErrorReason() : ex.getMessage(),
                    ex, "address");
        }
        // Passing null windows leaves the new record without a maintenance window. Metro cluster
        // and added-with-cluster-IP are then taken from the add result, overriding what createDto
        // derived from the cluster.
        return createDto(dataSourceManager.find(dataInfo.getDataSourceId()), null)
                .withMetroCluster(dataInfo.isMetroCluster()).withAddedWithClusterIp(dataInfo.isAddedWithClusterIp());
    }

    @Override
    public DataSourceDto updateDataSource(String key, DataSourceUpdateDto payload) throws ResourceUnavailableException {
        // The key is resolved before anything changes, and the current mutual TLS status is read
        // and passed to the update along with the payload fields. A protocol such as https is sent
        // as HTTPS; a null protocol stays null.
        long id = findByKey(key).getObjectId();
        String mtlsStatus = acquisitionDatasourceManager.getMutualTLSStatus(id);
        dataSourceManager.updateDataSource(id, payload.getAddress(), payload.getUsername(), payload.getPassword(),
                payload.getPort(), payload.getProtocol() != null ? payload.getProtocol().toUpperCase() : null, mtlsStatus);
        // Answers by reading the record again through the key, so the response shows the stored
        // state.
        return getDataSource(key);
    }

    @Override
    public void deleteDataSource(String key) throws ResourceUnavailableException {
        // An unknown key fails in findByKey, and nothing is removed.
        dataSourceManager.removeDataSource(findByKey(key).getObjectId());
    }

    /** The status row of the data source whose cluster has the key; the API's not-found error when none has. */
    private DataSource findByKey(String key) throws ResourceUnavailableException {
        DataSource dataSource = dataSourceEntityManager.findByObjectResourceKey(ResourceKey.fromCanonicalForm(key));
        if (dataSource == null) {
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
        return dataSource;
    }

    private DataSourceDto createDto(DataSourceInfo dsi,
                                    Map<Long, com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto> windows) {
        // Without a cluster (for example, when the info has a null cluster uuid) the record gets
        // an empty name, object id -1, metro cluster false, no window, workload percent 0 and null
        // raw capacity. The status fields still come from the info.
        Cluster cluster = dsi.getClusterUuid() != null ? clusterEntityManager.findByUuid(dsi.getClusterUuid()) : null;
        com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto window =
                (cluster != null && windows != null) ? windows.get(cluster.getObjectId()) : null;
        Long percent = cluster != null
                ? workloadProvisionMappingService.getSslAssignedWorkloadPercentageByClusterId(cluster.getObjectId()) : null;
        // The status row found by data source id supplies the canonical cluster resource key, the
        // same form findByKey accepts. With no row or no key the field is empty.
        DataSource dataSource = dataSourceEntityManager.find(dsi.getId());
        return new DataSourceDto().withId(dsi.getId()).withClusterName(cluster != null ? cluster.getName() : EMPTY_STR)
                .withClusterObjid(cluster != null ? cluster.getObjectId() : NULL_LONG)
                .withAddress(dsi.getAddress()).withPort(dsi.getPort())
                .withProtocol(dsi.getProtocol() != null ? dsi.getProtocol().toString() : EMPTY_STR)
                .withUsername(dsi.getUsername())
                .withStatus(dsi.getAcquisitionStatus() != null ? dsi.getAcquisitionStatus().toString() : EMPTY_STR)
                .withStatusMessage(dsi.getAcquisitionMessage() != null ? dsi.getAcquisitionMessage() : EMPTY_STR)
                .setOperationDetails(new DataSourceDto.OperationDetails()
                        .withOperation(dsi.getOperation() != null ? dsi.getOperation().toString() : EMPTY_STR)
                        .withOperationState(dsi.getOperationState() != null ? dsi.getOperationState().toString() : EMPTY_STR)
                        .withOperationStartTime(iso(dsi.getOperationStartTime()))
                        .withOperationEndTime(iso(dsi.getOperationEndTime()))
                        .withLastOperationSuccessTime(iso(dsi.getLastOperationSuccessTime()))
                        .withLastOperationFailureTime(iso(dsi.getLastOperationFailureTime())))
                .withClusterHealthStatus(
                        (cluster != null && cluster.getHealthStatus() != null) ? cluster.getHealthStatus().toString() : EMPTY_STR)
                .withClusterResourceKey((dataSource != null && dataSource.getObjectResourceKey() != null)
                        ? dataSource.getObjectResourceKey().toCanonicalForm() : EMPTY_STR)
                .withMetroCluster(cluster != null && cluster.getIsMetrocluster())
                .withMaintenanceWindow(window == null ? null : new MaintenanceWindowDto().withId(window.getId())
                        .withStartTime(DateUtil.convertDateToISO8601(window.getStartTime()))
                        .withEndTime(DateUtil.convertDateToISO8601(window.getEndTime())))
                .withManagedWorkloadPercent(percent != null ? percent : 0L)
                .withRawCapacity(cluster != null ? managedCapacityEntityManager.getClusterRawCapacityById(cluster.getObjectId()) : null)
                .withMutualTLSStatus(dsi.getMutualTLSStatus());
    }

    private static String iso(DateTime time) {
        // A missing time stays null rather than taking the empty string used for other text
        // fields; a present one is converted through its epoch milliseconds.
        return time != null ? DateUtil.convertDateToISO8601(time.getMillis()) : null;
    }
}
