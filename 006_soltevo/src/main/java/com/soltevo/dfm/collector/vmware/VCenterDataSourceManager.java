package com.soltevo.dfm.collector.vmware;

import com.soltevo.dfm.collector.AbstractDataSourceManager;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.collector.DataSourceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

/**
 * Data source manager for VCENTER data sources.
 */
@Named
@RequestScoped
public class VCenterDataSourceManager extends AbstractDataSourceManager {

	/**
	 * Builds a VCENTER data source from the arguments and hands it to the shared add path.
	 */
	@Override
	@Transactional
	public DataSourceInfo addDataSource(String hostNameOrIp, String userName,
			String password, Integer port, String protocol) {

		return addDataSource(hostNameOrIp, userName, password, port, protocol, DataSourceType.VCENTER);
	}

	@Override
	@Transactional
	public void updateDataSource(long dataSourceId, String hostNameOrIp,
			String userName, String password, Integer port, String protocol,
			String mtlsStatus) {
		// The TLS status argument is not used for VCENTER data sources.
		updateDataSource(dataSourceId, hostNameOrIp, userName, password, port, protocol, null, DataSourceType.VCENTER);
	}

	@Override
	@Transactional
	public void removeDataSource(long dataSourceId) {
		removeDataSourceAndStatus(dataSourceId);
	}
}
