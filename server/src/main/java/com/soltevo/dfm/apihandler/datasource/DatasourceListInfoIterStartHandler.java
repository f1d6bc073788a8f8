/*
 * Lists data sources as API records: either the one source named by the request's id, or every
 * source of type ONTAP. Each collector record is mapped through a single converter into the API's
 * DatasourceInfo. getRecordList is the override the transactional iter-start base class uses to
 * get the records.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.datasource.DatasourceInfo;
import com.soltevo.dfm.api.datasource.DatasourceListInfoIterStartRequest;
import com.soltevo.dfm.api.datasource.DatasourceListInfoIterStartResponse;
import com.soltevo.dfm.apihandler.util.TransactionalIterStartAPIHandler;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.entity.collector.DataSourceType;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.List;

class DatasourceListInfoIterStartHandler extends TransactionalIterStartAPIHandler<DatasourceListInfoIterStartRequest, DatasourceListInfoIterStartResponse, DatasourceInfo> {
    @Inject
    private DataSourceManager dataSourceManager;
    /**
     * Status enums are sent as lowercase names, and a null status stays null. A null operation
     * state becomes the string "unknown" instead, and a non-null one uses toString() rather than a
     * lowercased name.
     */
    private final Function<DataSourceInfo, DatasourceInfo> dataSourceInfoConverter = new Function<DataSourceInfo, DatasourceInfo>() {
        @Override
        public DatasourceInfo apply(DataSourceInfo dataSourceInfo) {
            return new DatasourceInfo()
                    .withDatasourceId(dataSourceInfo.getId())
                    .withHostnameOrIp(dataSourceInfo.getAddress())
                    .withPort(dataSourceInfo.getPort())
                    .withProtocol(dataSourceInfo.getProtocol().name().toLowerCase())
                    .withCommunicationStatus(dataSourceInfo.getCommunicationStatus() == null ? null : dataSourceInfo
                            .getCommunicationStatus().name().toLowerCase())
                    .withAcquisitionStatus(dataSourceInfo.getAcquisitionStatus() == null ? null : dataSourceInfo
                            .getAcquisitionStatus().name().toLowerCase())
                    .withAcquisitionStatusMessage(dataSourceInfo.getAcquisitionMessage())
                    .withAnalysisStatus(dataSourceInfo.getAnalysisStatus() == null ? null : dataSourceInfo
                            .getAnalysisStatus().name().toLowerCase())
                    .withAnalysisStatusMessage(dataSourceInfo.getAnalysisMessage())
                    .withOperationState(dataSourceInfo.getOperationState() == null ? "unknown" : dataSourceInfo.getOperationState().toString());
        }
    };

    @Override
    protected List<DatasourceInfo> getRecordList(DatasourceListInfoIterStartRequest request) {
        // A null id means no filter. Any non-null id goes through find, whether or not it matches
        // a source.
        Long dataSourceId = request.getDatasourceId();
        Iterable<DataSourceInfo> dataSources;
        if (dataSourceId != null) {
            // Wrapping the single lookup in a one-element list gives both branches an Iterable, so
            // the same transform serves both.
            dataSources = Collections.singletonList(this.dataSourceManager.find(dataSourceId));
        }else {
            // Without an id, only sources of type ONTAP are listed, not every type.
            dataSources = this.dataSourceManager.findAll(DataSourceType.ONTAP);
        }
        // Runs the converter over each element in iteration order and collects the results into a
        // List.
        return CollectionUtils.transformIntoList(dataSources, dataSourceInfoConverter);
    }
}
