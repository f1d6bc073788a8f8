/*
 * Serves QoS volume workload samples and summaries. The range and latest-value queries are
 * forwarded to the inherited PerformanceQueryService methods with the workload components factory.
 * The four point-in-time lookups differ: each opens its own connection from the injected
 * DataSource and builds a persistence facade for the given cluster. It then asks for the nearest
 * sample or summary on one side of a timestamp, wraps any failure in NetappInterfaceException, and
 * closes the connection in finally. The override at the end gives the base type the
 * cluster-to-workload grouping from NetAppModel.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public call made through the Spring proxy runs in a new transaction and suspends the
 * caller's transaction. Internal calls between these methods do not start one.
 */
@Transactional(propagation=Propagation.REQUIRES_NEW)
@Service
public class QosVolumeWorkloadPerformanceQueryService extends PerformanceQueryService<QosVolumeWorkloadMeasurements>
{
	/**
	 * Set in the constructor and used only by the methods that delegate to the base class. The
	 * point-in-time lookups fetch the factory from the repository again instead.
	 */
	private AbstractPerformanceComponentsFactory<QosVolumeWorkloadMeasurements, QosVolumeWorkloadMeasurements> performanceComponentsFactory;

	/**
	 * Injected after the constructor runs, so it is usable only in the query methods. Each
	 * point-in-time lookup takes a fresh connection from it.
	 */
	@Autowired
	private DataSource dataSource;

	public QosVolumeWorkloadPerformanceQueryService()
	{
		performanceComponentsFactory = ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory();
	}

	public Map<Long, List<SampleInfo<QosVolumeWorkloadMeasurements>>>getSamples(Set<Long> qosVolumeWorkloadIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, qosVolumeWorkloadIds, fromTime, toTime);
	}

	public Map<Long, List<SampleInfo<QosVolumeWorkloadMeasurements>>>getSamples(Long containerId, Set<Long> qosVolumeWorkloadIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosVolumeWorkloadIds, fromTime, toTime);
	}

	public List<SampleInfo<QosVolumeWorkloadMeasurements>> getSamples(Long containerId, Long qosVolumeWorkloadId, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosVolumeWorkloadId, fromTime, toTime);
	}

	public Map<Long, SampleInfo<QosVolumeWorkloadMeasurements>> getLatestSample(Long clusterId, Set<Long> qosVolumeWorkloadIds)
	throws NetappInterfaceException
	{
		return super.getLatestSample(performanceComponentsFactory, clusterId, qosVolumeWorkloadIds);
	}

	public Map<Long, List<Summary<QosVolumeWorkloadMeasurements>>>getSummaries(Set<Long> qosVolumeWorkloadIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, qosVolumeWorkloadIds, fromTime, toTime);
	}

	public Map<Long, List<Summary<QosVolumeWorkloadMeasurements>>> getSummaries(Long custerId, Set<Long> qosVolumeWorkloadIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, custerId, qosVolumeWorkloadIds, fromTime, toTime);
	}

	/**
	 * Returns the first workload sample after the given time as a SampleInfo, or null when the
	 * facade finds none.
	 */
	public SampleInfo<QosVolumeWorkloadMeasurements> getFirstSampleAfterTime(Long clusterId, Long qosVolumeWorkloadId, long time)
	throws NetappInterfaceException
	{
		Connection connection = null;
		SampleInfo<QosVolumeWorkloadMeasurements> result = null;
		try
		{
			// The connection stays null if opening it throws, and the finally block still receives
			// it.
			connection = ConnectionHelper.newConnection(dataSource);
			// A new facade is built per call for the given cluster. The same connection is passed
			// both to create the facade and to run the lookup.
			Sample<QosVolumeWorkloadMeasurements> sample = ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory()
					.createPersistenceFacade(connection, clusterId).getFirstSampleAfterTime(connection, qosVolumeWorkloadId, time);
			// A missing sample is returned as null rather than raised as an error. Only a found
			// sample is converted, with its time turned into a Date that Date(long) reads as
			// milliseconds since the epoch.
			if (sample != null)
			{
				result = new SampleInfo<>(new Date(sample.getTime()), sample.getSampleData());
			}
			return result;
		}
		catch (Exception e)
		{
			// Any failure, including one from opening the connection, reaches callers only as this
			// checked exception, with the cause kept.
			throw new NetappInterfaceException("Failed to get first qosVolumeWorkload sample", e);
		}
		finally
		{
			// Runs on success and on failure, so the connection opened above is handed back either
			// way.
			ConnectionHelper.close(connection);
		}
	}

	/**
	 * Mirrors getFirstSampleAfterTime, but looks for the latest sample before the given time.
	 */
	public SampleInfo<QosVolumeWorkloadMeasurements> getLastSampleBeforeTime(Long clusterId, Long qosVolumeWorkloadId, long time)
	throws NetappInterfaceException
	{
		Connection connection = null;
		SampleInfo<QosVolumeWorkloadMeasurements> result = null;
		try
		{
			connection = ConnectionHelper.newConnection(dataSource);
			Sample<QosVolumeWorkloadMeasurements> sample = ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory()
					.createPersistenceFacade(connection, clusterId).getLastSampleBeforeTime(connection, qosVolumeWorkloadId, time);
			if (sample != null)
			{
				result = new SampleInfo<>(new Date(sample.getTime()), sample.getSampleData());
			}
			return result;
		}
		catch (Exception e)
		{
			throw new NetappInterfaceException("Failed to get last qosVolumeWorkload sample ", e);
		}
		finally
		{
			ConnectionHelper.close(connection);
		}
	}

	/**
	 * Returns the facade's summary as is, with no conversion, so a null from the facade reaches
	 * the caller unchanged.
	 */
	public Summary<QosVolumeWorkloadMeasurements> getFirstSummaryAfterTime(Long clusterId, Long qosVolumeWorkloadId, long time)
	throws NetappInterfaceException
	{
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.newConnection(dataSource);
			return ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory()
					.createPersistenceFacade(connection, clusterId).getFirstSummaryAfterTime(connection, qosVolumeWorkloadId, time);
		}
		catch (Exception e)
		{
			throw new NetappInterfaceException("Failed to get qosVolumeWorkload summary after time ", e);
		}
		finally
		{
			ConnectionHelper.close(connection);
		}
	}

	/**
	 * Mirrors getFirstSummaryAfterTime, but looks for the latest summary before the given time.
	 */
	public Summary<QosVolumeWorkloadMeasurements> getLastSummaryBeforeTime(Long clusterId, Long qosVolumeWorkloadId, long time)
	throws NetappInterfaceException
	{
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.newConnection(dataSource);
			Summary<QosVolumeWorkloadMeasurements> summary = ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory()
					.createPersistenceFacade(connection, clusterId).getLastSummaryBeforeTime(connection, qosVolumeWorkloadId, time);

			return summary;
		}
		catch (Exception e)
		{
			throw new NetappInterfaceException("Failed to get qosVolumeWorkload summary before time ", e);
		}
		finally
		{
			ConnectionHelper.close(connection);
		}
	}

	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objectIds) throws Exception
	{
		// Uses the caller's connection and leaves it open.
		return NetAppModel.INSTANCE.getClusterIdByQosVolumeWorkloadIds(connection, objectIds);
	}
}
