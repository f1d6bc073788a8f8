/*
 * Builds VCENTER data-source records and keeps the stored entity and the acquisition facade (both
 * inherited) in step when a vCenter source is added, updated or removed. Adding only wraps the
 * arguments as a VCENTER DataSourceInfo and passes it to the inherited add. Updating merges the
 * arguments with the stored values, validates the merged record, renames the entity if a new host
 * was given, and then sends the merged record to the facade. Removal flags the entity, removes it
 * from the facade, and only then deletes the entity.
 */
package com.soltevo.dfm.collector.vmware;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.AbstractDataSourceManager;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.collector.OcieAcquisitionFacade;
import com.soltevo.dfm.collector.validators.DataSourceValidatorFactory;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSource;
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

	private static final SystemLogger logger = SystemLogger
			.getLogger(VCenterDataSourceManager.class);

	@Override
	@Transactional
	public DataSourceInfo addDataSource(String hostNameOrIp, String userName,
			String password, Integer port, String protocol) {

		// The type is always forced to VCENTER, whatever the caller intended, so the inherited add
		// handles it as a vCenter source.
		DataSourceInfo dataInfo = new DataSourceInfo()
				.withHostNameOrIP(hostNameOrIp).withUserName(userName)
				.withPassword(password).withPort(port).withProtocol(protocol)
				.withDataSourceType(DataSourceType.VCENTER);

		return addDataSource(dataInfo);
	}

	@Override
	@Transactional
	public void updateDataSource(long dataSourceId, String hostNameOrIp,
			String userName, String password, Integer port, String protocol,
			String mtlsStatus) {

		DataSourceInfo dataInfo = new DataSourceInfo()
				.withDataSourceID(dataSourceId).withHostNameOrIP(hostNameOrIp)
				.withUserName(userName).withPassword(password).withPort(port)
				.withProtocol(protocol).withDataSourceType(DataSourceType.VCENTER);

		// Both lookups happen before the null check, so the stored name and the acquisition-side
		// settings are at hand for the merge below.
		DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
		OcieAcquisitionFacade.OcieDataSourceInfo ocieDataSource = ocieAcquisitionFacade.getDataSource(dataSourceId);

		if (dataSource == null) {
			throw new DfmCoreServerException(
					MsgKey.DATASOURCE_NOT_EXIST.localize(dataSourceId), "id");
		} else {
			// A null argument means keep the current value: the host falls back to the entity
			// name, and the user, password, port and protocol fall back to the acquisition record.
			// For example, passing only a new password keeps the stored host, user, port and
			// protocol, with the protocol turned into its string form.
			dataInfo.withHostNameOrIP(dataInfo.getHostNameOrIP() != null ? dataInfo.getHostNameOrIP() : dataSource.getName())
					.withUserName(dataInfo.getUserName() != null ? dataInfo.getUserName() : ocieDataSource.getUsername())
					.withPassword(dataInfo.getPassword() != null ? dataInfo.getPassword() : ocieDataSource.getPassword())
					.withPort(dataInfo.getPort() != null ? dataInfo.getPort() : ocieDataSource.getPort())
					.withProtocol(dataInfo.getProtocol() != null ? dataInfo.getProtocol() : ocieDataSource.getProtocol().toString());

			// Validation runs on the merged record, so a partial update is checked as a complete
			// one.
			validateDataSource(dataInfo, DataSourceValidatorFactory.ValidationOperation.DATA_SOURCE_UPDATE);

			// The entity name changes only when the caller supplied a host, and only after
			// validation has passed, so a rejected update throws before the rename.
			if (hostNameOrIp != null) {
				dataSource.setName(hostNameOrIp);
			}
		}

		// The facade always gets the fully merged record, never the raw arguments.
		ocieAcquisitionFacade.updateDataSource(dataInfo);
	}

	@Override
	@Transactional
	public void removeDataSource(long dataSourceId) {
		logger.info("Removing data source started for id %s", dataSourceId);

		// Mark the data source as deletion started.
		dataSourceEntityManager.updateDataSourceDeleteStart(dataSourceId);

		// Remove the data source from the OCIE holder.
		ocieAcquisitionFacade.removeDataSource(dataSourceId);

		// Delete the data source
		dataSourceEntityManager.delete(dataSourceId);

		logger.info("Removing data source ended for id %s", dataSourceId);
	}
}
