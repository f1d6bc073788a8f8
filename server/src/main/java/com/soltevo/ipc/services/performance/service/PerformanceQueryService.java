/*
 * Gives subclasses shared ways to read samples, latest samples and summaries for a set of object
 * ids, with each subclass supplying its own measurement factory. Every public method opens a
 * connection from the injected data source, works through the protected per-container queries and
 * closes the connection in a finally block. The container-less variants first group the ids by
 * container through getContainerToObjIdsMap, which subclasses override, and then query each
 * container in turn over the same connection. Any failure reaches the caller as a
 * NetappInterfaceException.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.platform.common.TimeSpan;
import com.soltevo.oci.platform.common.interfaces.data.performance.PerformanceException;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.soltevo.oci.platform.framework.performance.util.PerformanceUtils;
import com.onaro.commons.exception.NetappInterfaceException;
import com.onaro.commons.util.CollectionPrinter;

import java.sql.Connection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class providing access to measurement data.
 */
public abstract class PerformanceQueryService<M> {

  @Autowired
  private DataSource dataSource;

  /**
   * Package-private, so connection opening and closing can be overridden from within this package.
   */
  Connection getConnection(DataSource dataSource) {
    return ConnectionHelper.newConnection(dataSource);
  }

  void closeConnection(Connection connection) {
    ConnectionHelper.close(connection);
  }

  /**
   * With this default, any non-empty id set leaves every id in remainingIds, so the grouping
   * methods throw. An empty id set yields an empty result.
   */
  Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
    return new HashMap<>();
  }

  public Map<Long, List<SampleInfo<M>>> getSamples(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Set<Long> objIds, Date fromTime, Date toTime)
  throws NetappInterfaceException {
    // Declared outside the try so that the finally block can reach it.
    Connection connection = null;
    try {
      connection = getConnection(dataSource);
      Map<Long, List<SampleInfo<M>>> containerIdToSamples = new HashMap<>();
      // A copy, so that removing ids found in a container leaves objIds untouched. Example: ids
      // {1,2,3} grouped as {10:{1,2}} leave {3}, which triggers the not-found error.
      Set<Long> remainingIds = new HashSet<>(objIds);
      // given object IDs, find the DB container and group objectsIds by DB container
      Map<Long, Set<Long>> containerIdToObjIds = getContainerToObjIdsMap(connection, objIds);

      for (Map.Entry<Long, Set<Long>> entry : containerIdToObjIds.entrySet()) {
        Long containerId = entry.getKey();
        Set<Long> ids = entry.getValue();
        remainingIds.removeAll(ids);
        // Each container's per-object map is merged into one result. With putAll, an id that
        // appeared under two containers would keep only the later container's samples.
        containerIdToSamples.putAll(
            getSamples(performanceComponentsFactory, connection, containerId, ids, fromTime, toTime));
      }
      if (!remainingIds.isEmpty()) {
        // This exception is caught by the catch below and wrapped again. The caller therefore sees
        // "Failed to get object samples", with the not-found message as the cause.
        throw new NetappInterfaceException("Failed to find object with id "
                                           + CollectionPrinter.LONG.toString(remainingIds));
      }
      return containerIdToSamples;
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get object samples", e);
    } finally {
      closeConnection(connection);
    }
  }

  /**
   * Trusts the given containerId and skips both the id grouping and the not-found check.
   */
  public Map<Long, List<SampleInfo<M>>> getSamples(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Long containerId, Set<Long> objIds, Date fromTime, Date toTime)
  throws NetappInterfaceException {
    Connection connection = null;
    try {
      connection = getConnection(dataSource);
      return getSamples(performanceComponentsFactory, connection, containerId, objIds, fromTime, toTime);
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get object samples", e);
    } finally {
      closeConnection(connection);
    }
  }

  public List<SampleInfo<M>> getSamples(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Long containerId, Long objId, Date fromTime, Date toTime)
  throws NetappInterfaceException {
    // The id is wrapped in a singleton set. The result is null if the returned map has no entry
    // for objId.
    return getSamples(performanceComponentsFactory, containerId, Collections.singleton(objId), fromTime, toTime)
        .get(objId);
  }

  /**
   * Queries only the container the caller names, then converts the facade's latest samples into
   * SampleInfo values keyed by object id.
   */
  public Map<Long, SampleInfo<M>> getLatestSample(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Long containerId, Set<Long> objIds)
  throws NetappInterfaceException {
    Connection connection = null;
    try {
      connection = getConnection(dataSource);
      return PerformanceUtils.toSampleInfo(performanceComponentsFactory
          .createPersistenceFacade(connection, containerId)
          .getLatestSample(objIds));
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get object samples", e);
    } finally {
      closeConnection(connection);
    }
  }

  public Map<Long, List<Summary<M>>> getSummaries(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Set<Long> objIds, Date fromTime, Date toTime)
  throws NetappInterfaceException {
    Connection connection = null;
    try {
      connection = getConnection(dataSource);
      Map<Long, List<Summary<M>>> idToSummaries = new HashMap<>();
      // The same leftover-id check as in getSamples. Here the error is wrapped as "Failed to get
      // object summaries".
      Set<Long> remainingIds = new HashSet<>(objIds);
      Map<Long, Set<Long>> containerIdToObjIds = getContainerToObjIdsMap(connection, objIds);
      for (Map.Entry<Long, Set<Long>> entry : containerIdToObjIds.entrySet()) {
        Long containerId = entry.getKey();
        Set<Long> ids = entry.getValue();
        remainingIds.removeAll(ids);
        List<Summary<M>> summaries = getSummaries(performanceComponentsFactory, connection, containerId, ids, fromTime, toTime);
        // The facade returns a flat list per container. This call folds it into the per-id map
        // shared by all containers in the loop.
        PerformanceUtils.addSummariesToMap(idToSummaries, summaries);
      }
      if (!remainingIds.isEmpty()) {
        throw new NetappInterfaceException("Failed to find object with id "
                                           + CollectionPrinter.LONG.toString(remainingIds));
      }
      return idToSummaries;
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get object summaries", e);
    } finally {
      closeConnection(connection);
    }
  }

  public Map<Long, List<Summary<M>>> getSummaries(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Long containerId, Set<Long> objIds, Date fromTime, Date toTime)
  throws NetappInterfaceException {
    Connection connection = null;
    try {
      connection = getConnection(dataSource);
      // A new map per call, so the result holds only this container's summaries.
      Map<Long, List<Summary<M>>> idToSummaries = new HashMap<>();
      List<Summary<M>> summaries = getSummaries(performanceComponentsFactory,
          connection, containerId, objIds, fromTime, toTime);
      PerformanceUtils.addSummariesToMap(idToSummaries, summaries);
      return idToSummaries;
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get object summaries", e);
    } finally {
      closeConnection(connection);
    }
  }

  /**
   * Builds a facade bound to this connection and container and asks it for samples over the
   * from–to TimeSpan. PerformanceException is left for the public callers to wrap.
   */
  protected Map<Long, List<SampleInfo<M>>> getSamples(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Connection connection, Long containerId, Set<Long> objIds, Date fromTime, Date toTime)
      throws PerformanceException {
    return PerformanceUtils.toSampleInfos(performanceComponentsFactory
        .createPersistenceFacade(connection, containerId)
        .getSamples(objIds, new TimeSpan(fromTime, toTime)));
  }

  protected List<Summary<M>> getSummaries(
      AbstractPerformanceComponentsFactory<M,M> performanceComponentsFactory,
      Connection connection, Long containerId, Set<Long> objIds, Date fromTime, Date toTime)
      throws PerformanceException {
    // The facade's getSummaries takes the TimeSpan first and the ids second, the reverse of its
    // getSamples.
    return performanceComponentsFactory
        .createPersistenceFacade(connection, containerId)
        .getSummaries(new TimeSpan(fromTime, toTime), objIds);
  }
}
