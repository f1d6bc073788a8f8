/*
 * Contract for keeping provisioning statistics in step with workload and service level changes,
 * with checks before service level deletes and updates and analysis after updates and creates.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;

public interface IProvisionStatsSyncService {
	void updateWorkload(String type, String cluster, long time);

	void removeWorkload(String type, String id);

	void removeVolumeAfterLUNAdded(long volumeId, long lunId);

	/**
	 * Only the two pre-change hooks declare CannotProvisionException.
	 */
	void preSslDeleteRunAnalysis(long sslId) throws CannotProvisionException;

	void preSslUpdateValidate(StorageServiceLevel oldSsl, StorageServiceLevel ssl) throws CannotProvisionException;

	void postSslUpdateRunAnalysis(StorageServiceLevel oldSsl, StorageServiceLevel ssl);

	void postSslCreateRunAnalysis(StorageServiceLevel ssl);

}
