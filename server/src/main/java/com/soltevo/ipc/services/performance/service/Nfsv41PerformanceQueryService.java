/*
 * Serves NFSv4.1 performance data for sets of object ids: samples within a time window, the most
 * recent sample, or summaries over a window. Every public query hands its arguments, together with
 * the shared Nfsv41Measurements components factory, to the corresponding inherited
 * PerformanceQueryService overload, which does the work. The overridden hook supplies the
 * id-to-container mapping that the superclass declares, using a NetAppModel lookup.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements;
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
 * With REQUIRES_NEW, each public call entering through the Spring proxy gets a fresh transaction,
 * and any outer transaction is suspended meanwhile.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class Nfsv41PerformanceQueryService extends PerformanceQueryService<Nfsv41Measurements> {

    /**
     * Built once when the instance is created and reused by all queries; it binds the generic
     * superclass to Nfsv41Measurements.
     */
    private AbstractPerformanceComponentsFactory<Nfsv41Measurements, Nfsv41Measurements> performanceComponentsFactory =
            ComponentsFactoryRepository.getNfsv41PerformanceComponentsFactory();

    /**
     * Window query without a cluster id; only the ids and the two dates are forwarded.
     */
    public Map<Long, List<SampleInfo<Nfsv41Measurements>>> getSamples(final Set<Long> nfsIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, nfsIds, fromTime, toTime);
    }

    /**
     * Same query, narrowed by a cluster id that is forwarded unchanged.
     */
    public Map<Long, List<SampleInfo<Nfsv41Measurements>>> getSamples(final Long clusterId, final Set<Long> nfsIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, clusterId, nfsIds, fromTime, toTime);
    }

    /**
     * Takes one id and returns a plain list instead of a map.
     */
    public List<SampleInfo<Nfsv41Measurements>> getSamples(final Long clusterId, final Long nfsId, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, clusterId, nfsId, fromTime, toTime);
    }

    /**
     * No dates are taken, and the result maps each key to a single SampleInfo.
     */
    public Map<Long, SampleInfo<Nfsv41Measurements>> getLatestSample(final Long clusterId, final Set<Long> nfsIds)
            throws NetappInterfaceException {

        return super.getLatestSample(this.performanceComponentsFactory, clusterId, nfsIds);
    }

    /**
     * Returns summaries rather than raw samples, with no cluster id.
     */
    public Map<Long, List<Summary<Nfsv41Measurements>>> getSummaries(final Set<Long> nfsIds, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, nfsIds, fromTime, toTime);
    }

    /**
     * Summary query narrowed by cluster id.
     */
    public Map<Long, List<Summary<Nfsv41Measurements>>> getSummaries(final Long clusterId, final Set<Long> nfsIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, clusterId, nfsIds, fromTime, toTime);
    }

    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(final Connection connection, final Set<Long> nfsIds) throws Exception {
        // Treats the NFS ids as vserver ids in the NetAppModel cluster lookup and returns that map
        // directly; any failure propagates to the caller.
        return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, nfsIds);
    }

}
