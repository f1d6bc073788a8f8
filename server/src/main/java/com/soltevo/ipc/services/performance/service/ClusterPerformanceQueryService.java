/*
 * Serves cluster performance samples, latest samples and summaries for a time window. Most
 * overloads forward to PerformanceQueryService with the cluster components factory, but the two
 * overloads that take only a set of cluster ids open their own connection from the injected data
 * source. Those two use the first id the set yields as the container id, wrap any failure in
 * NetappInterfaceException and close the connection in a finally block. No override of
 * getContainerToObjIdsMap appears here.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.platform.common.TimeSpan;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.soltevo.oci.platform.framework.performance.util.PerformanceUtils;
import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class ClusterPerformanceQueryService extends PerformanceQueryService<ClusterMeasurements> {
	
	/**
	 * Injected by Spring; used only by the two id-set overloads that manage their own connection.
	 */
	@Autowired
	private DataSource dataSource;
	
	/**
	 * Taken from ComponentsFactoryRepository when the bean is built and passed to every inherited
	 * call.
	 */
	private AbstractPerformanceComponentsFactory<ClusterMeasurements, ClusterMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getClusterPerformanceComponentsFactory();
	
	/**
	 * The connection is opened here rather than by the base class so that this method can pick the
	 * container id itself.
	 */
	public Map<Long, List<SampleInfo<ClusterMeasurements>>> getSamples(Set<Long> clusterIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		Connection connection = null;
		try {
			connection = ConnectionHelper.newConnection(dataSource);

			Map<Long, List<SampleInfo<ClusterMeasurements>>> containerIdToSamples = new HashMap<Long, List<SampleInfo<ClusterMeasurements>>>();
			// The container id is whatever clusterIds.iterator().next() yields, so for a set of
			// {7, 9} it is whichever id the set iterates first. An empty set throws
			// NoSuchElementException, and the catch below turns it into a
			// NetappInterfaceException.
			containerIdToSamples.putAll(super.getSamples(performanceComponentsFactory, connection, clusterIds.iterator().next(), clusterIds, fromTime, toTime));
			return containerIdToSamples;
		} catch (Exception e) {
			// Every checked or runtime failure in the block, including a failed connection,
			// reaches the caller as this one exception type with the cause attached.
			throw new NetappInterfaceException("Failed to get cluster samples", e);
		} finally {
			// Runs on success and on failure, so the connection is released either way; connection
			// may still be null if newConnection failed.
			ConnectionHelper.close(connection);
		}
	}
	
	public Map<Long, List<SampleInfo<ClusterMeasurements>>> getSamples(Long containerId, Set<Long> clusterIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, clusterIds, fromTime, toTime);
	}
	
	public List<SampleInfo<ClusterMeasurements>> getSamples(Long containerId, Long clusterId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, clusterId, fromTime, toTime);
	}
	
	public Map<Long, SampleInfo<ClusterMeasurements>> getLatestSample(Long containerId, Set<Long> clusterIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, containerId, clusterIds);
	}

	
	/**
	 * Unlike the other getSummaries overload, this one builds the persistence facade directly
	 * instead of going through the base class.
	 */
	public Map<Long, List<Summary<ClusterMeasurements>>> getSummaries(Set<Long> clusterIds, Date fromTime, Date toTime) throws NetappInterfaceException {

		Connection connection = null;
		try {
			connection = ConnectionHelper.newConnection(dataSource);
			Map<Long, List<Summary<ClusterMeasurements>>> idToSummaries = new HashMap<Long, List<Summary<ClusterMeasurements>>>();

			// A new factory reference is fetched from the repository instead of the field, and the
			// facade is created for the first cluster id in the set, so an empty set fails here.
			// The summaries for all ids over the TimeSpan from fromTime to toTime come back as one
			// flat list.
			List<Summary<ClusterMeasurements>> summaries = ComponentsFactoryRepository.getClusterPerformanceComponentsFactory().
					createPersistenceFacade(connection, clusterIds.iterator().next()).getSummariesGroupById(new TimeSpan(fromTime, toTime), clusterIds);

			// Sorts the flat summary list into idToSummaries, the map that is returned to the
			// caller.
			PerformanceUtils.addSummariesToMap(idToSummaries, summaries);

			return idToSummaries;
		}
		catch (Exception e) {
			throw new NetappInterfaceException("Failed to get cluster summaries", e);
		}
		finally {
			ConnectionHelper.close(connection);
		}
	}
	
	public Map<Long, List<Summary<ClusterMeasurements>>> getSummaries(Long containerId, Set<Long> clusterIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, containerId, clusterIds, fromTime, toTime);
	}

}
