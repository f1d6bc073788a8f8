/*
 * Reads the datasource attribute that holds a cluster's polling offset and parses it into an
 * Integer. The lookup works either by cluster id, by resolving the cluster's datasource through
 * the cluster service, or directly by datasource id. Both methods log and return null, rather than
 * throwing, when the attribute is missing or its value does not parse.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.DsAttrs;
import com.soltevo.ipc.services.resource.dao.IDsAttrsDao;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DsAttrsService implements IDsAttrsService {

	private static final Logger LOG = Logger.getLogger(DsAttrsService.class);

	private IDsAttrsDao dsattrsDao;
	private IClusterService clusterService;

	@Autowired
	public void setDsattrsDao(IDsAttrsDao dsattrsDao) {
		this.dsattrsDao = dsattrsDao;
	}

	@Override
	public Integer getPollingOffsetForCluster(long clusterId) {
		// The cluster is resolved through clusterService, which may answer from the topology
		// service, to find the datasource that owns the offset attribute.
		Cluster cluster = clusterService.getCluster(clusterId);
		Long datasourceId = cluster.getDatasourceId();
		DsAttrs attr = dsattrsDao.getClusterPollingOffset(datasourceId);
		if (attr == null) {
			LOG.warn("ds attr for cluster polling offset for cluster id " + clusterId + " is null");
			return null;
		}
		try {
			// For example, "30" gives 30 and "-5" gives -5. A value with spaces, a decimal or null
			// makes parseInt throw, and the catch below turns that into a null result.
			return Integer.parseInt(attr.getValue());
		} catch (Exception e) {
			LOG.error("Cannot parse cluster offset for cluster id  " + clusterId + " to int, value=" + attr.getValue(), e);
			return null;
		}
	}

	@Override
	public Integer getPollingOffsetForDatasource(long datasourceId) {
		// Same lookup and parsing as getPollingOffsetForCluster, without the step from cluster to
		// datasource.
		DsAttrs attr = dsattrsDao.getClusterPollingOffset(datasourceId);
		if (attr == null) {
			LOG.warn("ds attr for cluster polling offset for datasource id " + datasourceId + " is null");
			return null;
		}
		try {
			return Integer.parseInt(attr.getValue());
		} catch (Exception e) {
			LOG.error("Cannot parse cluster offset for datasource id  " + datasourceId + " to int, value=" + attr.getValue(), e);
			return null;
		}
	}

	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

}
