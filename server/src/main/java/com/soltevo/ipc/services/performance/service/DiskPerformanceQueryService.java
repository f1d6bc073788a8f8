/*
 * Serves disk performance samples, latest samples and summaries for a time window by forwarding
 * each call, together with the disk components factory, to the matching inherited overload of
 * PerformanceQueryService. Callers may give a cluster id with the disk ids or the ids alone; set
 * queries return maps keyed by disk id, and the single-disk query returns a list. The override at
 * the end maps disk ids to cluster ids through NetAppModel on a caller-supplied connection.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.disk.interfaces.data.DiskMeasurements;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * REQUIRES_NEW makes every public method invoked through the Spring proxy run in a new
 * transaction, suspending any transaction the caller holds.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class DiskPerformanceQueryService extends PerformanceQueryService<DiskMeasurements> {
	/**
	 * Fetched once from ComponentsFactoryRepository at construction; every inherited call receives
	 * it, which fixes the measurement type to disks.
	 */
	private AbstractPerformanceComponentsFactory<DiskMeasurements, DiskMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getDiskPerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<DiskMeasurements>>> getSamples(Set<Long> diskIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, diskIds, fromTime, toTime);
	}
	
	public Map<Long, List<SampleInfo<DiskMeasurements>>> getSamples(Long clusterId, Set<Long> diskIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, diskIds, fromTime, toTime);
	}
	
	/**
	 * Single-disk variant: clusterId and diskId are passed through as they are, and the samples
	 * come back as a plain list.
	 */
	public List<SampleInfo<DiskMeasurements>> getSamples(Long clusterId, Long diskId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, diskId, fromTime, toTime);
	}
	
	public Map<Long, SampleInfo<DiskMeasurements>> getLatestSample(Long clusterId, Set<Long> diskIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, clusterId, diskIds);
	}

	public Map<Long, List<Summary<DiskMeasurements>>> getSummaries(Set<Long> diskIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, diskIds, fromTime, toTime);
	}
	
	public Map<Long, List<Summary<DiskMeasurements>>> getSummaries(Long clusterId, Set<Long> diskIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, clusterId, diskIds, fromTime, toTime);
	}

	/**
	 * Returns cluster id to disk ids as reported by NetAppModel.getClusterIdByDiskIds for the
	 * given ids and connection; exceptions are not caught here.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getClusterIdByDiskIds(connection, objIds);
	}

}
