/*
 * Stand-in for the persistence facade of the acquisition engine's performance framework: reads the samples
 * and summaries of one object type of one cluster from the performance database, the tables
 * netapp_performance.sample_<table>_<cluster id> (objid, time, one column per measurement) and
 * netapp_performance.summary_<table>_<cluster id> (objid, fromTime, toTime, one column per measurement), or
 * sample_<table> and summary_<table> for the types kept for all clusters in one table ({@link #table}). A
 * column fills the measurements' field of its name; a NULL or absent column leaves the field at its "no
 * value" mark (the MIN_VALUE of its type), which the callers read as a missing value. A table not made yet
 * (no sample collected) reads as no samples.
 */
package com.soltevo.oci.netapp.performance.shared;

import com.soltevo.oci.platform.common.TimeSpan;
import com.soltevo.oci.platform.common.interfaces.data.performance.PerformanceException;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PerformancePersistenceFacade<M, S> {

    private static final String SCHEMA = "netapp_performance";
    private static final int NO_SUCH_TABLE = 1146;
    /** The types kept for all clusters in one table, which the server's SQL names without a cluster id. */
    private static final Set<String> ALL_CLUSTERS = Set.of("cluster", "node", "vserver", "nic", "opm_headroom_cpu",
            "resource_headroom_cpu", "fcpport", "networklif", "fcplif", "iscsilif", "nvmffclif", "cifsvserver",
            "fcplifvserver", "iscsilifvserver", "nvmffclifvserver", "extcacheobj");

    private final Connection connection;
    private final Class<M> sampleType;
    private final Class<S> summaryType;
    private final String sampleTable;
    private final String summaryTable;

    PerformancePersistenceFacade(Connection connection, Class<M> sampleType, Class<S> summaryType, String table,
            long containerId) {
        this.connection = connection;
        this.sampleType = sampleType;
        this.summaryType = summaryType;
        this.sampleTable = table("sample", table, containerId);
        this.summaryTable = table("summary", table, containerId);
    }

    /** The table of the kind (sample, summary) of the object type of the cluster. */
    public static String table(String kind, String table, long containerId) {
        return SCHEMA + "." + kind + "_" + table + (ALL_CLUSTERS.contains(table) ? "" : "_" + containerId);
    }

    /** The samples of the objects in the period (both ends included), by object, oldest first. */
    public Map<Long, List<Sample<M>>> getSamples(Set<Long> objIds, TimeSpan timeSpan) throws PerformanceException {
        Map<Long, List<Sample<M>>> samples = new LinkedHashMap<>();
        if (objIds.isEmpty()) {
            return samples;
        }
        String sql = "SELECT * FROM " + sampleTable + " WHERE objid IN (" + placeholders(objIds.size())
                + ") AND time BETWEEN ? AND ? ORDER BY objid, time";
        List<Object> parameters = new ArrayList<>(objIds);
        parameters.add(timeSpan.getFromTime());
        parameters.add(timeSpan.getToTime());
        for (Sample<M> sample : readSamples(sql, parameters)) {
            samples.computeIfAbsent(sample.getId(), id -> new ArrayList<>()).add(sample);
        }
        return samples;
    }

    /** The newest sample of each of the objects that has one. */
    public Map<Long, Sample<M>> getLatestSample(Set<Long> objIds) throws PerformanceException {
        Map<Long, Sample<M>> samples = new LinkedHashMap<>();
        if (objIds.isEmpty()) {
            return samples;
        }
        String sql = "SELECT s.* FROM " + sampleTable + " s JOIN (SELECT objid, MAX(time) AS latest FROM "
                + sampleTable + " WHERE objid IN (" + placeholders(objIds.size())
                + ") GROUP BY objid) l ON s.objid = l.objid AND s.time = l.latest";
        for (Sample<M> sample : readSamples(sql, new ArrayList<>(objIds))) {
            samples.put(sample.getId(), sample);
        }
        return samples;
    }

    /** The summaries of the objects whose period starts in the time span, oldest first. */
    public List<Summary<S>> getSummaries(TimeSpan timeSpan, Set<Long> objIds) throws PerformanceException {
        return readSummaries(timeSpan, objIds, "fromTime, objid");
    }

    /** The summaries of the objects whose period starts in the time span, object by object, oldest first. */
    public List<Summary<S>> getSummariesGroupById(TimeSpan timeSpan, Set<Long> objIds) throws PerformanceException {
        return readSummaries(timeSpan, objIds, "objid, fromTime");
    }

    /** The object's first sample at or after the time, or null. */
    public Sample<M> getFirstSampleAfterTime(Connection connection, Long objId, long time) throws PerformanceException {
        return first(readSamples("SELECT * FROM " + sampleTable + " WHERE objid = ? AND time >= ? ORDER BY time LIMIT 1",
                List.of(objId, time)));
    }

    /** The object's last sample at or before the time, or null. */
    public Sample<M> getLastSampleBeforeTime(Connection connection, Long objId, long time) throws PerformanceException {
        return first(readSamples("SELECT * FROM " + sampleTable + " WHERE objid = ? AND time <= ? ORDER BY time DESC LIMIT 1",
                List.of(objId, time)));
    }

    /** The object's first summary starting at or after the time, or null. */
    public Summary<S> getFirstSummaryAfterTime(Connection connection, Long objId, long time) throws PerformanceException {
        return first(summaries("SELECT * FROM " + summaryTable + " WHERE objid = ? AND fromTime >= ? ORDER BY fromTime LIMIT 1",
                List.of(objId, time)));
    }

    /** The object's last summary starting at or before the time, or null. */
    public Summary<S> getLastSummaryBeforeTime(Connection connection, Long objId, long time) throws PerformanceException {
        return first(summaries("SELECT * FROM " + summaryTable
                + " WHERE objid = ? AND fromTime <= ? ORDER BY fromTime DESC LIMIT 1", List.of(objId, time)));
    }

    private List<Summary<S>> readSummaries(TimeSpan timeSpan, Set<Long> objIds, String order) throws PerformanceException {
        if (objIds.isEmpty()) {
            return Collections.emptyList();
        }
        String sql = "SELECT * FROM " + summaryTable + " WHERE objid IN (" + placeholders(objIds.size())
                + ") AND fromTime BETWEEN ? AND ? ORDER BY " + order;
        List<Object> parameters = new ArrayList<>(objIds);
        parameters.add(timeSpan.getFromTime());
        parameters.add(timeSpan.getToTime());
        return summaries(sql, parameters);
    }

    private List<Summary<S>> summaries(String sql, List<Object> parameters) throws PerformanceException {
        List<Summary<S>> summaries = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, parameters); ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                summaries.add(new Summary<>(rows.getLong("objid"),
                        new TimeSpan(rows.getLong("fromTime"), rows.getLong("toTime")), read(rows, summaryType)));
            }
        } catch (SQLException e) {
            if (e.getErrorCode() != NO_SUCH_TABLE) {
                throw new PerformanceException("Failed to read " + summaryTable, e);
            }
        }
        return summaries;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private List<Sample<M>> readSamples(String sql, List<Object> parameters) throws PerformanceException {
        List<Sample<M>> samples = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, parameters); ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                samples.add(new Sample<>(rows.getLong("objid"), rows.getLong("time"), read(rows, sampleType)));
            }
        } catch (SQLException e) {
            if (e.getErrorCode() != NO_SUCH_TABLE) {
                throw new PerformanceException("Failed to read " + sampleTable, e);
            }
        }
        return samples;
    }

    private PreparedStatement prepare(String sql, List<Object> parameters) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < parameters.size(); i++) {
            statement.setObject(i + 1, parameters.get(i));
        }
        return statement;
    }

    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }

    /** The measurements of the row: each column into the field of its name (any case). */
    static <T> T read(ResultSet row, Class<T> type) throws SQLException {
        T measurements = newMeasurements(type);
        Map<String, Field> fields = fieldsByName(type);
        ResultSetMetaData columns = row.getMetaData();
        for (int i = 1; i <= columns.getColumnCount(); i++) {
            Field field = fields.get(columns.getColumnLabel(i).toLowerCase(Locale.ROOT));
            Object value = row.getObject(i);
            if (field != null && value != null) {
                set(field, measurements, value);
            }
        }
        return measurements;
    }

    private static <T> T newMeasurements(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + type.getName(), e);
        }
    }

    private static Map<String, Field> fieldsByName(Class<?> type) {
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.putIfAbsent(field.getName().toLowerCase(Locale.ROOT), field);
                }
            }
        }
        return fields;
    }

    private static void set(Field field, Object target, Object value) {
        Class<?> type = field.getType();
        try {
            if (type == long.class || type == Long.class) {
                field.set(target, ((Number) value).longValue());
            } else if (type == float.class || type == Float.class) {
                field.set(target, ((Number) value).floatValue());
            } else if (type == double.class || type == Double.class) {
                field.set(target, ((Number) value).doubleValue());
            } else if (type == int.class || type == Integer.class) {
                field.set(target, ((Number) value).intValue());
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(target, value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.valueOf(value.toString()));
            } else {
                field.set(target, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }
}
