/*
 * Stand-in for the acquisition engine's implementation of NetappPerformanceSampleListenerRegistryService: keeps the
 * listeners registered per sample type, by name (a second registration of a name replaces the first), and hands them
 * the samples of each poll of a cluster that the engine announces (samplesCollected), read from the performance
 * schema of its data source.
 */
package com.soltevo.sanscreen.acquisition.sessions.rest.service.registry;

import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType;
import com.soltevo.oci.platform.common.TimeSpan;
import com.soltevo.oci.platform.framework.performance.data.Sample;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

public class PerformanceSampleListenerRegistry implements NetappPerformanceSampleListenerRegistryService {

    private final Map<SampleType, Map<String, PerformanceSampleListener>> listeners = new ConcurrentHashMap<>();
    private DataSource dataSource;

    @Override
    public void register(SampleType sampleType, String listenerName, PerformanceSampleListener listener) {
        listeners.computeIfAbsent(sampleType, type -> new ConcurrentHashMap<>()).put(listenerName, listener);
    }

    /** The listeners of the sample type. */
    public Collection<PerformanceSampleListener> getListeners(SampleType sampleType) {
        Map<String, PerformanceSampleListener> registered = listeners.get(sampleType);
        return registered == null ? List.of() : List.copyOf(registered.values());
    }

    /** The database of the performance schema. */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Hands the samples of a poll to the listeners of their types, as samples of the cluster (not historical): the
     * engine's message ClusterId, SampleTime and SampleTypes (the names of the sample types, comma-separated).
     *
     * @return the sample types handed on, the reply (to the message's reply-to) the engine waits for
     */
    public String samplesCollected(Map<String, Object> message) throws Exception {
        long clusterId = ((Number) message.get("ClusterId")).longValue();
        long time = ((Number) message.get("SampleTime")).longValue();
        try (Connection c = dataSource.getConnection()) {
            for (String type : ((String) message.get("SampleTypes")).split(",")) {
                SampleType sampleType = SampleType.valueOf(type);
                for (PerformanceSampleListener listener : getListeners(sampleType)) {
                    switch (sampleType) {
                        case AGGREGATE -> listener.processAggr(Map.of(clusterId, read(c,
                                ComponentsFactoryRepository.getAggregatePerformanceComponentsFactory(), "aggregate", clusterId, time)), false);
                        case NODE -> listener.processNode(Map.of(clusterId, read(c,
                                ComponentsFactoryRepository.getNodePerformanceComponentsFactory(), "node", clusterId, time)), false);
                        case QOS_VOLUME_WORKLOAD -> listener.processQosVolumeWorkload(Map.of(clusterId, read(c,
                                ComponentsFactoryRepository.getQosVolumeWorkloadPerformanceComponentsFactory(), "qos_workload",
                                clusterId, time)), false);
                        default -> throw new IllegalArgumentException("no samples of " + sampleType + " are collected");
                    }
                }
            }
        }
        return (String) message.get("SampleTypes");
    }

    /** The samples at the time of the cluster's objects of the inventory's table. */
    private static <M> Collection<Sample<M>> read(Connection c, AbstractPerformanceComponentsFactory<M, M> factory,
            String table, long clusterId, long time) throws Exception {
        Set<Long> ids = new HashSet<>();
        try (PreparedStatement select = c.prepareStatement("SELECT objid FROM netapp_model_view." + table
                + " WHERE clusterId = ?")) {
            select.setLong(1, clusterId);
            try (ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    ids.add(rs.getLong(1));
                }
            }
        }
        List<Sample<M>> samples = new ArrayList<>();
        factory.createPersistenceFacade(c, clusterId).getSamples(ids, new TimeSpan(time, time)).values().forEach(samples::addAll);
        return samples;
    }
}
