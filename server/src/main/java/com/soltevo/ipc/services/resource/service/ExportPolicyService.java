/*
 * Passes the per-vserver export policy count straight to the DAO, which Spring injects into the
 * field; the service adds no logic of its own.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.resource.dao.IExportPolicyDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExportPolicyService implements IExportPolicyService {

	@Autowired
	private IExportPolicyDao exportPolicyDao;

	@Override
	public long getExportPolicyCountByVserverId(long vserverId) {
		return exportPolicyDao.getExportPolicyCountByVserverId(vserverId);
	}
}
