package com.soltevo.stubs.acquisition;

import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.shared.PerformancePersistenceFacade;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Part of the acquisition engine stand-in ({@link AcquisitionEngine}): writes the performance samples of one poll of a
 * cluster (the counters that {@link ClusterCollector} read) to the performance schema netapp_performance, a row per
 * object at the poll's sample time in sample_&lt;table&gt;_&lt;cluster id&gt; (objid, time, a FLOAT column per
 * measurement of the type and per counter collected; the types kept for all clusters in sample_&lt;table&gt;,
 * {@link PerformancePersistenceFacade#table}): an aggregate and a node under their object ids, a volume under
 * the id of its QoS workload (netapp_model_view.qos_workload, of its SVM, written for each volume of the cluster), the headroom of
 * an aggregate under its id (the share of the optimal point's utilization in use and the
 * operations left to it, from the counters of resource_headroom_aggr; a node's CPU counters, the WAFL queues' service and
 * inter-arrival times among them, in resource_headroom_cpu, from which the performance engine's headroom analysis writes the
 * node's opm_headroom_cpu sample: only that table's summaries are made here), an SVM (volume:vserver)
 * and an FC interface (fcp_lif) under theirs, with the figures the engine sums from their counters ({@link #SUMS}; a node's
 * utilization its cpu_busy, an aggregate's that of its busiest data disk, disk:constituent's disk_busy), the
 * cluster's sums of its nodes' operations and throughput under its own, and the N-blade and D-blade queues of a volume's
 * workload on a node (workload_detail_volume, an instance "&lt;volume uuid&gt;:&lt;node uuid&gt;:&lt;resource&gt;" per
 * resource, CPU_nblade or CPU_dblade: its operations, the CPU's service and wait time) under the workload's relationship to
 * the node (netapp_model_view.qos_workload_node_relationship, written with its first sample, as is the node's service
 * center of the resource, netapp_model_view.qos_service_center). Each sample also makes anew the
 * summary of its object's hour in summary_&lt;table&gt;[_&lt;cluster id&gt;] (objid, fromTime, toTime, the same
 * columns): the average of each measurement over the hour's samples so far, which the performance engine's
 * aggregation reads, and of its day in summary_daily_&lt;table&gt;[_&lt;cluster id&gt;] (objid, date: the day's start).
 */
class SampleWriter {
    /** The samples' period: a sample's time is the poll's, down to a multiple of it. */
    static final long PERIOD = 300_000;
    /** The summaries' period: an hour, from the full hour. */
    static final long SUMMARY_PERIOD = 3_600_000;
    /** The sample types (the listeners' SampleType) by performance object, with their inventory and sample tables. */
    private static final Map<String, String[]> TYPES = Map.of("aggregate", new String[]{"AGGREGATE", "aggregate", "aggregate"},
            "system:node", new String[]{"NODE", "node", "node"},
            "volume", new String[]{"QOS_VOLUME_WORKLOAD", "volume", "qos_volume_workload"},
            "resource_headroom_cpu", new String[]{null, "node", "opm_headroom_cpu"},
            "resource_headroom_aggr", new String[]{null, "aggregate", "opm_headroom_aggr"},
            "volume:vserver", new String[]{null, "vserver", "vserver"}, "fcp_lif", new String[]{null, "fcp_lif", "fcplif"},
            "workload_detail_volume", new String[]{null, "volume", "qos_workload_queue_nblade"});
    /** The measurements of each sample table, a column each. */
    private static final Map<String, Class<?>> MEASUREMENTS = Map.ofEntries(Map.entry("aggregate", AggregateMeasurements.class),
            Map.entry("node", NodeMeasurements.class), Map.entry("qos_volume_workload", QosVolumeWorkloadMeasurements.class),
            Map.entry("opm_headroom_cpu", OpmHeadRoomCPUMeasurements.class), Map.entry("opm_headroom_aggr", OpmHeadRoomAggrMeasurements.class),
            Map.entry("cluster", ClusterMeasurements.class), Map.entry("vserver", VserverMeasurements.class), Map.entry("fcplif", FcpLifMeasurements.class),
            Map.entry("resource_headroom_cpu", ResourceHeadRoomCPUMeasurements.class),
            Map.entry("qos_workload_queue_nblade", QosWorkloadQueueNBladeMeasurements.class),
            Map.entry("qos_workload_queue_dblade", QosWorkloadQueueDBladeMeasurements.class));
    /** The resources (service centers) of a volume's workload on a node: the queue's sample table, the measurements of
     *  the CPU's service and residence time. */
    private static final Map<String, String[]> RESOURCES = Map.of(
            "CPU_nblade", new String[]{"qos_workload_queue_nblade", "cpuNBladeUtilServiceTime", "cpuNBladeResidenceTime"},
            "CPU_dblade", new String[]{"qos_workload_queue_dblade", "cpuDBladeUtilServiceTime", "cpuDBladeResidenceTime"});
    /** The measurements of resource_headroom_cpu from the counters of the same name: the measurement, then the counter. */
    private static final String[][] RESOURCE_CPU = {{"currentUtil", "currentUtilization"}, {"currentOps", "currentOps"},
            {"currentLatency", "currentLatency"}};
    /** The figures of a sample that the engine sums from its counters: the figure, then the counters. */
    private static final Map<String, String[][]> SUMS = Map.of("vserver", new String[][]{{"opmOps", "totalOps"},
                    {"opmReadOps", "readOps"}, {"opmWriteOps", "writeOps"}, {"opmLatency", "avgLatency"},
                    {"opmReadLatency", "readLatency"}, {"opmWriteLatency", "writeLatency"}, {"opmThroughput", "readData", "writeData"},
                    {"opmReadThroughput", "readData"}, {"opmWriteThroughput", "writeData"}},
            "fcplif", new String[][]{{"opmFcpLifThroughput", "readData", "writeData"}}, "node", new String[][]{{"opmSysUtilization", "cpuBusy"}});
    /** The cluster's figures, each the sum of a measurement of its nodes. */
    private static final String[][] CLUSTER = {{"clusterOps", "totalOps"}, {"clusterThroughput", "opmSysThroughput"}};
    /** The columns that the performance engine's SQL reads under names of their own. */
    private static final Map<String, String> COLUMNS = Map.of("node", ", avgLatency FLOAT, readLatency FLOAT, writeLatency FLOAT",
            "opm_headroom_cpu", ", `empty` INT DEFAULT 0, isObservationBased FLOAT, cHRoomUsedPercent FLOAT",
            "opm_headroom_aggr", ", `empty` INT DEFAULT 0, isObservationBased FLOAT", "resource_headroom_cpu", ", `empty` INT DEFAULT 0, waflCpPriServiceTimeSumOfSquares FLOAT",
            "fcplif", ", avgReadLatency FLOAT, avgWriteLatency FLOAT, avgOtherLatency FLOAT, opmFcpLifThroughput FLOAT");

    private final AcquisitionEngine engine;

    SampleWriter(AcquisitionEngine engine) {
        this.engine = engine;
    }

    /** @return the sample types written */
    List<String> write(long clusterId, Map<String, List<Map<String, Object>>> counters, long time) throws SQLException {
        List<String> written = new ArrayList<>();
        try (Connection c = engine.connect()) {
            c.createStatement().execute("CREATE DATABASE IF NOT EXISTS netapp_performance");
            Long volume;
            while ((volume = id(c, "SELECT objid FROM netapp_model_view.volume v WHERE clusterId = ? AND NOT EXISTS (SELECT 1 FROM"
                    + " netapp_model_view.qos_workload w WHERE w.holderId = v.objid AND w.holderType = 'VOLUME') LIMIT 1", clusterId)) != null) {
                workload(c, clusterId, volume);
            }
            for (Map.Entry<String, List<Map<String, Object>>> object : counters.entrySet()) {
                String[] type = TYPES.get(object.getKey());
                if (type == null) {
                    continue; // the disks' counters: read with their aggregates'
                }
                Map<String, Object> cluster = new LinkedHashMap<>();
                boolean any = false;
                for (Map<String, Object> measurements : object.getValue()) {
                    Object uuid = measurements.remove("_uuid");
                    Long node = null;
                    String table = type[2];
                    String[] center = null;
                    if (type[2].equals("qos_workload_queue_nblade")) {
                        String[] uuids = ((String) uuid).split(":");
                        uuid = uuids[0];
                        center = RESOURCES.get(uuids[2]);
                        node = center == null ? null : id(c, "SELECT objid FROM netapp_model_view.node WHERE clusterId = ? AND uuid = ?",
                                clusterId, uuids[1]);
                        if (node != null) {
                            table = center[0];
                            serviceCenter(c, clusterId, node, uuids[1], uuids[2]);
                        }
                    }
                    Long id = id(c, "SELECT objid FROM netapp_model_view." + type[1] + " WHERE clusterId = ? AND uuid = ?",
                            clusterId, uuid);
                    if (id != null && type[1].equals("volume")) {
                        id = workload(c, clusterId, id);
                    }
                    if (id != null && type[2].equals("qos_workload_queue_nblade")) {
                        id = node == null ? null : relationship(c, clusterId, id, node);
                    }
                    if (id != null) {
                        if (type[2].equals("qos_workload_queue_nblade")) {
                            Float service = (Float) measurements.remove("serviceTime");
                            Float wait = (Float) measurements.remove("waitTime");
                            if (service != null) {
                                measurements.put(center[1], service);
                                measurements.put(center[2], wait == null ? service : service + wait);
                            }
                            measurements.put("collectionPeriod", (float) PERIOD);
                        } else if (type[2].startsWith("opm_headroom")) {
                            if (type[2].equals("opm_headroom_cpu")) {
                                Map<String, Object> resource = new LinkedHashMap<>();
                                for (String[] counter : RESOURCE_CPU) {
                                    Object value = measurements.remove(counter[1]);
                                    if (value != null) {
                                        resource.put(counter[0], value);
                                    }
                                }
                                for (Field field : ResourceHeadRoomCPUMeasurements.class.getDeclaredFields()) {
                                    measurements.keySet().stream().filter(field.getName()::equalsIgnoreCase).findFirst()
                                            .ifPresent(counter -> resource.put(counter, measurements.remove(counter)));
                                }
                                write(c, "resource_headroom_cpu", clusterId, id, time, resource);
                                measurements.clear(); // the node's headroom sample: the performance engine's analysis writes it
                            }
                            headroom(measurements);
                        } else if (type[2].equals("aggregate")) {
                            for (Map<String, Object> disk : counters.getOrDefault("disk:constituent", List.of())) {
                                if (disk.get("diskBusy") != null && id.equals(id(c, "SELECT r.aggregateId FROM netapp_model_view.disk d"
                                        + " JOIN netapp_model_view.disk_aggregate_relationship r ON r.diskId = d.objid WHERE d.clusterId = ?"
                                        + " AND d.uuid = ? AND d.raidPositionRaw = 'data'", clusterId, disk.get("_uuid")))) {
                                    measurements.merge("opmAggrUtilization", disk.get("diskBusy"), (a, b) -> Math.max((Float) a, (Float) b));
                                }
                            }
                        } else if (type[2].equals("node")) {
                            for (String[] figure : CLUSTER) {
                                if (measurements.get(figure[1]) != null) {
                                    cluster.merge(figure[0], measurements.get(figure[1]), (a, b) -> (Float) a + (Float) b);
                                }
                            }
                        }
                        for (String[] figure : SUMS.getOrDefault(type[2], new String[0][])) {
                            Float sum = null;
                            for (int i = 1; i < figure.length; i++) {
                                Float value = (Float) measurements.get(figure[i]);
                                if (value != null) {
                                    sum = sum == null ? value : Float.valueOf(sum + value);
                                }
                            }
                            if (sum != null) {
                                measurements.put(figure[0], sum);
                            }
                        }
                        write(c, table, clusterId, id, time, measurements);
                        any = true;
                    }
                }
                if (!cluster.isEmpty()) {
                    write(c, "cluster", clusterId, clusterId, time, cluster);
                }
                if (any && type[0] != null) {
                    written.add(type[0]);
                }
            }
        }
        return written;
    }

    /** The headroom of a resource: the share of its optimal point's utilization in use, the operations left to it. */
    private static void headroom(Map<String, Object> counters) {
        Float utilization = (Float) counters.get("currentUtilization");
        Float optimalUtilization = (Float) counters.get("optimalPointUtilization");
        if (utilization != null && optimalUtilization != null && optimalUtilization != 0) {
            counters.put("cHRoomUsedPercent", 100 * utilization / optimalUtilization);
        }
        Float ops = (Float) counters.get("currentOps");
        Float optimalOps = (Float) counters.get("optimalPointOps");
        if (ops != null && optimalOps != null) {
            counters.put("availableOps", optimalOps - ops);
        }
    }

    private static void write(Connection c, String sampleTable, long clusterId, long id, long time,
                              Map<String, Object> measurements) throws SQLException {
        String table = PerformancePersistenceFacade.table("sample", sampleTable, clusterId);
        String summaryTable = PerformancePersistenceFacade.table("summary", sampleTable, clusterId);
        String dailyTable = PerformancePersistenceFacade.table("summary_daily", sampleTable, clusterId);
        String extra = COLUMNS.getOrDefault(sampleTable, "");
        Set<String> measured = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Field field : MEASUREMENTS.get(sampleTable).getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                measured.add(field.getName());
            }
        }
        measured.addAll(measurements.keySet());
        make(c, table, "objid BIGINT, time BIGINT" + extra, measured);
        if (measurements.isEmpty()) { // no sample of its own (the performance engine writes them): the summaries of every column
            ResultSetMetaData sampled = c.createStatement().executeQuery("SELECT * FROM " + table + " LIMIT 0").getMetaData();
            for (int i = 3; i <= sampled.getColumnCount(); i++) {
                measured.add(sampled.getColumnName(i));
            }
            measured.remove("empty");
        }
        make(c, summaryTable, "objid BIGINT, fromTime BIGINT, toTime BIGINT" + extra, measured);
        make(c, dailyTable, "objid BIGINT, date BIGINT" + extra, measured);
        List<String> columns = new ArrayList<>(List.of("objid", "time"));
        columns.addAll(measurements.keySet());
        if (!measurements.isEmpty()) {
            execute(c, "DELETE FROM " + table + " WHERE objid = ? AND time = ?", id, time);
            List<Object> values = new ArrayList<>(List.of(id, time));
            values.addAll(measurements.values());
            execute(c, "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES ("
                    + "?, ".repeat(columns.size() - 1) + "?)", values.toArray());
        }

        long fromTime = time / SUMMARY_PERIOD * SUMMARY_PERIOD;
        List<String> averages = new ArrayList<>();
        for (String measurement : measured) {
            averages.add("AVG(" + measurement + ")");
        }
        execute(c, "DELETE FROM " + summaryTable + " WHERE objid = ? AND fromTime = ?", id, fromTime);
        execute(c, "INSERT INTO " + summaryTable + " (objid, fromTime, toTime, " + String.join(", ", measured) + ")"
                + " SELECT objid, ?, ?, " + String.join(", ", averages) + " FROM " + table
                + " WHERE objid = ? AND time >= ? AND time < ? GROUP BY objid",
                fromTime, fromTime + SUMMARY_PERIOD, id, fromTime, fromTime + SUMMARY_PERIOD);
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        long date = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        execute(c, "DELETE FROM " + dailyTable + " WHERE objid = ? AND date = ?", id, date);
        execute(c, "INSERT INTO " + dailyTable + " (objid, date, " + String.join(", ", measured) + ")"
                + " SELECT objid, ?, " + String.join(", ", averages) + " FROM " + table + " WHERE objid = ? AND time >= ?"
                + " AND time < ? GROUP BY objid", date, id, date,
                day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** Makes the table with its key columns, if it isn't there, and a FLOAT column for each measurement it lacks. */
    private static void make(Connection c, String table, String keys, Set<String> measured) throws SQLException {
        c.createStatement().execute("CREATE TABLE IF NOT EXISTS " + table + " (" + keys + ")");
        List<String> added = new ArrayList<>();
        for (String measurement : measured) {
            added.add("ADD COLUMN IF NOT EXISTS " + measurement + " FLOAT");
        }
        c.createStatement().execute("ALTER TABLE " + table + " " + String.join(", ", added));
    }

    /** The object id of the volume's QoS workload, written if it isn't there. */
    private Long workload(Connection c, long clusterId, long volumeId) throws SQLException {
        Long id = id(c, "SELECT objid FROM netapp_model_view.qos_workload WHERE holderId = ? AND holderType = 'VOLUME'", volumeId);
        if (id == null) {
            id = InventoryWriter.nextId(c);
            execute(c, "INSERT INTO netapp_model_view.qos_workload (objid, clusterId, vserverId, name, holderId, holderType,"
                    + " workloadClass, createtime) SELECT ?, clusterId, vserverId, CONCAT(name, '-wid', ?), objid, 'VOLUME',"
                    + " 'AUTOVOLUME', ? FROM netapp_model_view.volume WHERE objid = ?", id, id, System.currentTimeMillis(), volumeId);
        }
        return id;
    }

    /** The object id of the workload's relationship to the node, written with its first sample. */
    private static Long relationship(Connection c, long clusterId, long workloadId, long nodeId) throws SQLException {
        Long id = id(c, "SELECT objid FROM netapp_model_view.qos_workload_node_relationship WHERE workloadId = ? AND nodeId = ?",
                workloadId, nodeId);
        if (id == null) {
            id = InventoryWriter.nextId(c);
            execute(c, "INSERT INTO netapp_model_view.qos_workload_node_relationship (objid, clusterId, workloadId, nodeId,"
                    + " createtime) VALUES (?, ?, ?, ?, ?)", id, clusterId, workloadId, nodeId, System.currentTimeMillis());
        }
        return id;
    }

    /** The node's service center (a resource) of the name, written with the first sample of a workload there, keyed as
     *  the cluster's objects are. */
    private static void serviceCenter(Connection c, long clusterId, long nodeId, String nodeUuid, String name) throws SQLException {
        if (id(c, "SELECT objid FROM netapp_model_view.qos_service_center WHERE nodeId = ? AND name = ?", nodeId, name) == null) {
            String uuid = nodeUuid + ":" + name;
            execute(c, "INSERT INTO netapp_model_view.qos_service_center (objid, clusterId, nodeId, name, uuid, resourceKey, type,"
                    + " createtime) SELECT ?, objid, ?, ?, ?, CONCAT(uuid, ':type=qos_service_center,uuid=', ?), 'RESOURCE', ?"
                    + " FROM netapp_model_view.cluster WHERE objid = ?", InventoryWriter.nextId(c), nodeId, name, uuid, uuid,
                    System.currentTimeMillis(), clusterId);
        }
    }

    private static Long id(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement select = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                select.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    private static void execute(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
