/*
 * Handles data source operations for the REST layer: listing, fetching a host's SSL certificate,
 * adding, removing and modifying. Unlike the storage services, it uses no TransactionTemplate.
 * Each method builds a DatasourceResponse or DatasourceListResponse and delegates to injected
 * managers, mainly DataSourceManager. Results and failures both travel in the response, as a
 * localized result message or an error description. Adding waits on ForceAcquisitionService for a
 * job, removal first unconfigures EMS for the data source's cluster, and modification reads the
 * mutual TLS status before updating and then submits a WFA credential push job.
 */
package com.soltevo.dfm.apihandler.rest.service.datasource;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.DatasourceListResponse;
import com.soltevo.dfm.api.rest.DatasourceResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.collector.DataSourceDeleteListener;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.security.certificate.CertificateUtils;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;

import jakarta.inject.Inject;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DatasourceService {

    private Logger log = LoggerFactory.getLogger(getClass());

    @Inject
    private DataSourceManager datasourceManager;

    @Inject
    private ForceAcquisitionService forceAcquisitionService;
    @Inject
    private WfaConfigurationJobBuilder wfaConfigurator;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;
    @Inject
    private EMSConfigureUtil emsConfigureUtil;

    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    public DatasourceService() {
    }

    /**
     * Returns every data source when the id list is null or empty, otherwise only the listed ids
     * in the given order. Each id is a decimal string parsed with Long.parseLong, so ["12", "x"]
     * stops at "x" with the localized OBJECT_ID_SHOULD_BE_LONG message and no data sources in the
     * response.
     */
    public DatasourceListResponse getDatasourceList(List<String> datasourceId) {
        DatasourceListResponse datasourceList = new DatasourceListResponse();
        List<DatasourceResponse> datasources = Lists.newArrayList();
        try {
            Iterable<DataSourceInfo> dataSources;
            if (datasourceId == null || datasourceId.isEmpty()) {
                dataSources = datasourceManager.findAll();
            } else {
                List<DataSourceInfo> datasourceInfoList = Lists.newArrayList();
                for (String id : datasourceId) {
                    datasourceInfoList.add(datasourceManager.find(Long.parseLong(id)));
                }
                dataSources = datasourceInfoList;
            }

            datasources = CollectionUtils.transformIntoList(dataSources,
                    new Function<DataSourceInfo, DatasourceResponse>() {
                        @Override
                        public DatasourceResponse apply(DataSourceInfo datasource) {
                            // Enum-valued fields are sent as lower-cased constant names, so a
                            // constant named ABC becomes "abc". The three status fields stay null
                            // when they are unset.
                            return new DatasourceResponse()
                                    .withDatasourceId(datasource.getId())
                                    .withHostnameOrIp(datasource.getAddress())
                                    .withPort(datasource.getPort())
                                    .withProtocol(datasource.getProtocol().name().toLowerCase())
                                    .withCommunicationStatus(
                                            datasource.getCommunicationStatus() == null ? null
                                                    : datasource.getCommunicationStatus().name()
                                                            .toLowerCase())
                                    .withAcquisitionStatus(
                                            datasource.getAcquisitionStatus() == null ? null
                                                    : datasource.getAcquisitionStatus().name()
                                                            .toLowerCase())
                                    .withAcquisitionStatusMessage(
                                            datasource.getAcquisitionMessage())
                                    .withAnalysisStatus(
                                            datasource.getAnalysisStatus() == null ? null
                                                    : datasource.getAnalysisStatus().name()
                                                            .toLowerCase())
                                    .withAnalysisStatusMessage(datasource.getAnalysisMessage());
                        }
                    }
            );
            datasourceList.setDatasources(datasources);
        } catch (NumberFormatException e) {
            // NumberFormatException is caught ahead of the general handler so that a bad id gets
            // its own localized message rather than the raw exception text.
            datasourceList.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
        } catch (Exception e) {
            log.error(e.getLocalizedMessage());
            datasourceList.setErrorDesc(e.getLocalizedMessage());
        }

        return datasourceList;
    }

    /**
     * Connects to host and port to read its SSL certificate chain and returns the details for
     * display. Each of the four failure kinds sets an error description and is logged with host
     * and port, which leaves certificates null so no certificate or address is set.
     */
    public DatasourceResponse displayDatasourceCertificate(String host, Integer port) {

        DatasourceResponse datasourceResponse = new DatasourceResponse();

        X509Certificate[] certificates = null;
        CertificateResponse certificateResponse = null;
        try {
            certificates = SecurityUtils.getSslCertificates(host, port);
        } catch (UnknownHostException e) {
            datasourceResponse.setErrorDesc("ERROR : The host specified \"" + host + "\" is invalid");
            log.error("UnknownHostException occurred for given host:{}, port:{}, {}", new Object[]{host, port, e.getMessage()});
        } catch (KeyManagementException e) {
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
            log.error("KeyManagementException occurred for given host:{}, port:{}, {}", new Object[]{host, port, e.getMessage()});
        } catch (NoSuchAlgorithmException e) {
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
            log.error("NoSuchAlgorithmException occurred for given host:{}, port:{}, {}", new Object[]{host, port, e.getMessage()});
        } catch (IOException e) {
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
            log.error("IOException occurred for given host:{}, port:{}, {}", new Object[]{host, port, e.getMessage()});
        }
        // Only when the chain was read are the certificate response, a detailed text of the
        // chain's first certificate and the host as address attached to the response.
        if (certificates != null) {
            try {
                certificateResponse = CertificateUtils.setupCertificateResponse(certificates, host);
            } catch (CertificateEncodingException e) {
                datasourceResponse.setErrorDesc("ERROR : " + e.getLocalizedMessage());
            }
            certificateResponse.setDetailCertificateString(SecurityUtils.toDetailsString(certificates[0]));
            datasourceResponse.setCertificate(certificateResponse);
            datasourceResponse.setAddress(host);
        }
        return datasourceResponse;
    }

    /**
     * Registers a data source with the given credentials, port and protocol. It then calls
     * waitForUpdate with the new id and the time taken at entry, and builds the localized result
     * from the host, the new id and the returned job's raw id.
     */
    public DatasourceResponse addDatasource(String host, String uname, String password, int port, String protocol) {
        DatasourceResponse datasourceResponse = new DatasourceResponse();
        // Taken before addDataSource runs, so the time handed to waitForUpdate precedes anything
        // the add sets off.
        DateTime dataSourceCreationTime = new DateTime();

        try {
            // The fully qualified name selects the entity package's DataSourceInfo, a different
            // type from the imported collector DataSourceInfo used for listing.
            com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo = datasourceManager
                    .addDataSource(host, uname, password, port, protocol);

            Job job = forceAcquisitionService.waitForUpdate(dataInfo.getDataSourceId(), dataSourceCreationTime);
            datasourceResponse.setResult(MsgKey.DATASOURCE_ADDED.localize(host, dataInfo.getDataSourceId(), job.getID().getRawID()));
        } catch (Exception e) {
            // Any failure, whether in adding or in waiting, is logged and returned as an error
            // description. A data source that was already added is not removed here.
            log.error(e.getLocalizedMessage());
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
        }

        return datasourceResponse;
    }

    /**
     * Removes a data source unless it is missing or already being deleted. Those two cases are
     * reported as the result, not as errors, so the error field alone does not separate them from
     * a success.
     */
    public DatasourceResponse removeDatasource(Long datasourceId){
        DatasourceResponse datasourceResponse = new DatasourceResponse();

        // The listener only writes a trace log with the name and id passed to it when deletion
        // completes, and nothing in the response depends on it.
        DataSourceDeleteListener deleteListener = new DataSourceDeleteListener() {

            @Override
            public void deleteCompleted(long dataSourceId, String dataSourceName, DateTime updateTime) {
                log.trace("Delete of datasource {}({}) complete.", dataSourceName, dataSourceId);
            }
        };

        try {

            final DataSource dataSource = dataSourceEntityManager.find(datasourceId);
            // A null lookup means there is no such id. A data source whose current operation is
            // DELETION in state IN_PROGRESS is left alone, so a second removal is not requested.
            if (dataSource == null) {
                datasourceResponse.setResult(MsgKey.DATASOURCE_NOT_EXISTS.localize(datasourceId));
            } else if (dataSource.getOperation() == DataSource.DataSourceOperation.DELETION &&
                    dataSource.getOperationState() == DataSource.DataSourceOperationState.IN_PROGRESS) {
                datasourceResponse.setResult(MsgKey.DATASOURCE_DELETE_IN_PROGRESS.localize(datasourceId));
            } else {
                // EMS settings are undone for the cluster backed by this data source before
                // removal is requested. Data sources with no cluster skip that step.
                Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);
                if(cluster !=null){
                    emsConfigureUtil.unConfigureEmsForCluster(cluster);    
                }
                
                datasourceManager.removeDataSource(datasourceId, deleteListener);

                datasourceResponse.setResult(MsgKey.DATASOURCE_REMOVED.localize(datasourceId));
            }


        } catch (Exception e) {

            log.error(e.getLocalizedMessage());
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
        }

        return datasourceResponse;

    }

    public DatasourceResponse modifyDatasource(Long datasourceId, String host, String uname, String password, Integer port, String protocol){
        DatasourceResponse datasourceResponse = new DatasourceResponse();

        try {

            // The current mutual TLS status is read first and passed to updateDataSource along
            // with the new connection values.
            String mtlsStatus = acquisitionDatasourceManager.getMutualTLSStatus(datasourceId);

            datasourceManager.updateDataSource(datasourceId, host, uname, password, port, protocol, mtlsStatus);

            // A failed WFA credential push does not undo the update. The response gets the
            // CLUSTER_EDITED_WITH_INTERNAL_ERROR description and still receives the
            // DATASOURCE_UPDATED result.
            try{
              wfaConfigurator.submitPushClusterCredsJob(datasourceId);  
            }catch(Exception ex){
              datasourceResponse.setErrorDesc( MsgKey.CLUSTER_EDITED_WITH_INTERNAL_ERROR.localize());
            }
            
            datasourceResponse.setResult(MsgKey.DATASOURCE_UPDATED.localize(datasourceId));

        } catch (Exception e) {
            // Failures while reading the TLS status or updating end here, before the result is
            // set, so only the error description is returned.
            log.error(e.getLocalizedMessage());
            datasourceResponse.setErrorDesc("ERROR: " + e.getLocalizedMessage());
        }
        return datasourceResponse;

    }

}
