package com.soltevo.dfm.collector;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.validators.DataSourceValidatorFactory;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfoProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

/**
 * Data source manager for ONTAP clusters; it also tells the outbound connections how to reach a
 * cluster, from the credentials its data source holds in the acquisition engine.
 */
@Named
@RequestScoped
public class DataSourceManager extends AbstractDataSourceManager implements OntapConnectionInfoProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(DataSourceManager.class);

    @Override
    @Transactional
    public DataSourceInfo addDataSource(String clusterAddress, String userName, String password, Integer port,
                                        String protocol) {
        DataSourceInfo dataInfo = new DataSourceInfo()
                .withHostNameOrIP(clusterAddress).withUserName(userName)
                .withPassword(password).withPort(port).withProtocol(protocol)
                .withDataSourceType(DataSourceType.ONTAP);

        return addDataSource(dataInfo);
    }

    /**
     * Null arguments keep the data source's current values.
     */
    @Override
    @Transactional
    public void updateDataSource(long dataSourceId, String clusterAddress, String userName, String password,
                                 Integer port, String protocol, String mtlsStatus) {
        DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
        if (dataSource == null) {
            throw new DfmCoreServerException(MsgKey.DATASOURCE_NOT_EXIST.localize(dataSourceId), "id");
        }
        OcieAcquisitionFacade.OcieDataSourceInfo ocieDataSource = ocieAcquisitionFacade.getDataSource(dataSourceId);

        DataSourceInfo dataInfo = new DataSourceInfo()
                .withDataSourceID(dataSourceId)
                .withHostNameOrIP(clusterAddress != null ? clusterAddress : dataSource.getName())
                .withUserName(userName != null ? userName : ocieDataSource.getUsername())
                .withPassword(password != null ? password : ocieDataSource.getPassword())
                .withPort(port != null ? port : ocieDataSource.getPort())
                .withProtocol(protocol != null ? protocol : ocieDataSource.getProtocol().toString())
                .withMutualTLSStatus(mtlsStatus)
                .withDataSourceType(DataSourceType.ONTAP);

        validateDataSource(dataInfo, DataSourceValidatorFactory.ValidationOperation.DATA_SOURCE_UPDATE);

        if (clusterAddress != null) {
            dataSource.setName(clusterAddress);
        }
        ocieAcquisitionFacade.updateDataSource(dataInfo);
    }

    /**
     * Marks the data source as being deleted, removes it from the acquisition engine, then deletes
     * its status row; the engine's delete message later reconciles the cluster's inventory away
     * and calls the delete listeners (see deleteCompleted).
     */
    @Override
    @Transactional
    public void removeDataSource(long dataSourceId) {
        logger.info("Removing data source started for id %s", dataSourceId);
        dataSourceEntityManager.updateDataSourceDeleteStart(dataSourceId);
        ocieAcquisitionFacade.removeDataSource(dataSourceId);
        dataSourceEntityManager.delete(dataSourceId);
        logger.info("Removing data source ended for id %s", dataSourceId);
    }

    @Override
    public OntapConnectionInfo provide(Cluster cluster) {
        return provide(cluster.getDataSourceId());
    }

    /**
     * The connection details of a data source, by its id.
     */
    @Override
    public OntapConnectionInfo provide(Long dataSourceId) {
        OcieAcquisitionFacade.OcieDataSourceInfo dataSource = ocieAcquisitionFacade.getDataSource(dataSourceId);
        return new OntapConnectionInfo(dataSource.getAddress(), dataSource.getUsername(), dataSource.getPassword(),
                dataSource.getPort(), dataSource.getProtocol(),
                dataSource.getMutualTLSStatusEnum() == null ? null : dataSource.getMutualTLSStatusEnum().name());
    }
}
