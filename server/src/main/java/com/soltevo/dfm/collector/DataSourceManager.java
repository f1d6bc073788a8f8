package com.soltevo.dfm.collector;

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

    @Override
    @Transactional
    public DataSourceInfo addDataSource(String clusterAddress, String userName, String password, Integer port,
                                        String protocol) {
        return addDataSource(clusterAddress, userName, password, port, protocol, DataSourceType.ONTAP);
    }

    @Override
    @Transactional
    public void updateDataSource(long dataSourceId, String clusterAddress, String userName, String password,
                                 Integer port, String protocol, String mtlsStatus) {
        updateDataSource(dataSourceId, clusterAddress, userName, password, port, protocol, mtlsStatus,
                DataSourceType.ONTAP);
    }

    /**
     * The engine's delete message later reconciles the cluster's inventory away and calls the
     * delete listeners (see deleteCompleted).
     */
    @Override
    @Transactional
    public void removeDataSource(long dataSourceId) {
        removeDataSourceAndStatus(dataSourceId);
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
