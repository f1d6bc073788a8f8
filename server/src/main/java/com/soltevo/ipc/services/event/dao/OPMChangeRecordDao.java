/*
 * Reads and writes change records kept in three tables: change_event, change_event_attribute (one
 * row per changed attribute) and change_event_workload (one row per affected workload). Each
 * public reader picks a pair of SQL templates and passes them, with one shared parameter array, to
 * generateChangeRecordObjects. That helper runs the event/attribute join and, optionally, the
 * workload query, then folds the joined rows into one ChangeRecord per event with its attributes
 * and workload ids. getChangeRecordsForCluster folds the rows the same way but skips workloads.
 * addChangeRecords writes the other way: it allocates ids from the current max(id), then inserts
 * each record's event row, its attribute rows and its workload rows.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.domain.event.ChangeEvent;
import com.soltevo.ipc.domain.event.ChangeEventWorkload;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ChangeRecord.AttType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.event.dao.rowmappers.ChangeEventRowMapper;
import com.soltevo.ipc.services.event.dao.rowmappers.ChangeEventWorkloadRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class OPMChangeRecordDao extends OPMSpringDao implements IOPMChangeRecordDao {
    private static final Logger LOG = LoggerFactory.getLogger(OPMChangeRecordDao.class);

    /**
     * The schema set here is read by every MessageFormat.format call below at call time. Changing
     * it redirects all queries and inserts.
     */
    public OPMChangeRecordDao() {
        super();
        schema = "opm";
    }

    /**
     * Every template goes through MessageFormat, so {0} becomes the schema, and any literal single
     * quote added to these strings would be taken as a MessageFormat quote. The inner join yields
     * one row per attribute, so events with no attribute rows are never returned.
     */
    private static final String SQL_ALL_CHANGE_EVENTS =
            "select * from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "on e.id = a.changeEventId";

    private static final String SQL_ALL_CHANGE_EVENT_WORKLOADS = "select * from {0}.change_event_workload wl";

    /**
     * BETWEEN includes both ends. The partner workload query below takes the same two placeholders
     * in the same order, because both queries are run with one shared parameter array.
     */
    private static final String SQL_DATE_RANGE_CHANGE_EVENTS =
            "select * from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "on e.id = a.changeEventId " + "where e.updateTime between ? and ?";

    private static final String SQL_DATE_RANGE_CHANGE_EVENT_WORKLOADS =
            "select * from {0}.change_event_workload wl " + "inner join {0}.change_event e  "
                    + "on wl.changeEventId = e.id " + "where e.updateTime between ? and ?";

    /**
     * Joining attributes and workloads at once multiplies rows. An event with 2 attributes and 3
     * workloads gives 6 joined rows, and DISTINCT over e.* and a.* cuts them back to the 2
     * attribute rows.
     */
    private static final String SQL_WLID_WLTYPE_CHANGE_EVENTS =
            "select distinct e.*,a.* from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "inner join {0}.change_event_workload wl on e.id=a.changeEventId and e.id=wl.changeEventId "
                    + "where wl.workloadId = ? and wl.workloadTypeId = ?";

    /**
     * Takes exactly the two parameters of the events query above, in the same order.
     */
    private static final String SQL_WLID_WLTYPE_CHANGE_EVENT_WORKLOADS =
            "select * from {0}.change_event_workload wl "
                    + "where wl.workloadId = ? and wl.workloadTypeId = ?";

    /**
     * Parameter order is workload id, workload type, start, end, and the workload template below
     * must keep it.
     */
    private static final String SQL_WLID_WLTYPE_DATE_RANGE_CHANGE_EVENTS =
            "select distinct e.*,a.* " + "from {0}.change_event e "
                    + "inner join {0}.change_event_attribute a "
                    + "inner join {0}.change_event_workload wl on e.id=a.changeEventId and e.id=wl.changeEventId "
                    + "where wl.workloadId = ? and wl.workloadTypeId = ? and e.updateTime between ? and ?";

    private static final String SQL_WLID_WLTYPE_DATE_RANGE_CHANGE_EVENT_WORKLOADS =
            "select * from {0}.change_event_workload wl "
                    + "inner join {0}.change_event e on wl.changeEventId = e.id "
                    + "where wl.workloadId = ? and wl.workloadTypeId = ? and e.updateTime between ? and ?";

    /**
     * Filters on the changed object itself rather than on an affected workload.
     */
    private static final String SQL_OBJID_OBJTYPE_DATE_RANGE_CHANGE_EVENTS =
            "select * from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "on e.id = a.changeEventId " + "where e.objId = ? and e.objectTypeId = ? "
                    + "and e.updateTime between ? and ?";

    private static final String SQL_OBJID_OBJTYPE_DATE_RANGE_CHANGE_EVENT_WORKLOADS =
            "select * from {0}.change_event_workload wl "
                    + "inner join {0}.change_event e on wl.changeEventId = e.id "
                    + "where e.objId = ? and e.objectTypeId = ? and e.updateTime between ? and ?";

    /**
     * The ORDER BY does not fix the output order, because generateChangeRecordObjects re-sorts the
     * events through a TreeSet. It is paired with no workload query, so its records carry no
     * workload ids.
     */
    private static final String SQL_OBJID_OBJTYPE_DATE_RANGE_ATTR_CHANGE_EVENTS =
            "select * from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "on e.id = a.changeEventId " + "where e.objId = ? and e.objectTypeId = ? "
                    + "and e.updateTime between ? and ? " + "and a.attribute = ? order by updateTime";

    /**
     * Strictly earlier than the given time, newest first, LIMIT 1. It yields at most one row,
     * which is the latest value of the attribute before that moment.
     */
    private static final String SQL_OBJID_OBJTYPE_ATTR_LAST_CHANGE_EVENTS =
            "select * from {0}.change_event e " + "inner join {0}.change_event_attribute a "
                    + "on e.id = a.changeEventId " + "where e.objId = ? and e.objectTypeId = ? "
                    + "and e.updateTime < ? " + "and a.attribute = ? order by updateTime desc limit 1";

    /**
     * Has no time bound, so it returns the object's whole history.
     */
    private static final String SQL_OBJID_OBJTYPE_CHANGE_EVENTS = "select * from {0}.change_event e " + 
            "inner join {0}.change_event_attribute a on e.id = a.changeEventId where e.objId = ? and e.objectTypeId = ? ";

    private static final String SQL_OBJID_OBJTYPE_CHANGE_EVENT_WORKLOADS =
            "select * from {0}.change_event_workload wl " + "inner join {0}.change_event e "
                    + "on wl.changeEventId = e.id where e.objId = ? and e.objectTypeId = ?";

    /**
     * Used only by getChangeRecordsForCluster, which has no workload query.
     */
    private static final String SQL_CLUSTER_TIMERANGE_CHANGE_EVENTS =
            "select * from {0}.change_event e " +"inner join {0}.change_event_attribute a "+
                    "on e.id = a.changeEventId " + "where e.clusterId = ? and e.updateTime between ? and ?";

    /**
     * On an empty table max(id) gives SQL NULL.
     */
    private static final String SQL_MAXID = "select max(id) from {0}.change_event";

    /**
     * None of the three inserts lists its columns, so the values must follow each table's column
     * order exactly as addChangeRecords builds them.
     */
    private static final String SQL_INSERT_INTO_CHANGE_EVENT =
            "INSERT INTO {0}.change_event VALUES (?,?,?,?,?,?)";

    private static final String SQL_INSERT_INTO_CHANGE_EVENT_WL =
            "INSERT INTO {0}.change_event_workload VALUES (?,?,?)";

    private static final String SQL_INSERT_INTO_CHANGE_EVENT_ATTR =
            "INSERT INTO {0}.change_event_attribute  VALUES (?,?,?,?)";

    @Override
    public List<ChangeRecord> getChangeRecords() {
        // The templates have no placeholders here, so a null parameter array is passed.
        return generateChangeRecordObjects(SQL_ALL_CHANGE_EVENTS, SQL_ALL_CHANGE_EVENT_WORKLOADS, null);
    }

    @Override
    public List<ChangeRecord> getChangeRecords(long startTime, long endTime) {
        return generateChangeRecordObjects(SQL_DATE_RANGE_CHANGE_EVENTS, SQL_DATE_RANGE_CHANGE_EVENT_WORKLOADS,
                new Object[] { startTime, endTime });
    }

    @Override
    public List<ChangeRecord> getWLChangeRecord(Long wlId, ElementType wlType, long startTime, long endTime) {
        // The element type is stored by its getValue() id. The four values must match the
        // placeholder order of both templates.
        return generateChangeRecordObjects(SQL_WLID_WLTYPE_DATE_RANGE_CHANGE_EVENTS,
                SQL_WLID_WLTYPE_DATE_RANGE_CHANGE_EVENT_WORKLOADS, new Object[] { wlId, wlType.getValue(), startTime, endTime });
    }

    @Override
    public List<ChangeRecord> getWLChangeRecord(Long wlId, ElementType wlType) {
        return generateChangeRecordObjects(SQL_WLID_WLTYPE_CHANGE_EVENTS, SQL_WLID_WLTYPE_CHANGE_EVENT_WORKLOADS,
                new Object[] { wlId, wlType.getValue() });
    }

    @Override
    public List<ChangeRecord> getChangeRecord(Long objId, ElementType objType, long startTime, long endTime) {
        return generateChangeRecordObjects(SQL_OBJID_OBJTYPE_DATE_RANGE_CHANGE_EVENTS,
                SQL_OBJID_OBJTYPE_DATE_RANGE_CHANGE_EVENT_WORKLOADS,
                new Object[] { objId, objType.getValue(), startTime, endTime });
    }

    @Override
    public List<ChangeRecord> getChangeRecord(long objId, ElementType objType, long startTime, long endTime,
            String attribute) {
        // A null or empty attribute is rejected before any query runs, and the method returns an
        // empty list rather than null.
        if (attribute == null || attribute.length() == 0) {
            LOG.error("Attribute cannot be null or empty");
            return Collections.emptyList();
        }
        // No workload query runs, so every returned record has an empty affectedWlIds list.
        return generateChangeRecordObjects(SQL_OBJID_OBJTYPE_DATE_RANGE_ATTR_CHANGE_EVENTS, null,
                new Object[] { objId, objType.getValue(), startTime, endTime, attribute });
    }

    @Override
    public ChangeRecord getLastChangeRecordBeforeTime(long objId, ElementType objType,
            long time, String attribute) {
        if (attribute == null || attribute.length() == 0) {
            LOG.error("Attribute cannot be null or empty");
            return null;
        }
        // LIMIT 1 and the single-attribute filter leave at most one record in the list.
        List<ChangeRecord> crs = generateChangeRecordObjects(SQL_OBJID_OBJTYPE_ATTR_LAST_CHANGE_EVENTS, null,
                new Object[] { objId, objType.getValue(), time, attribute});
        // Returns null when no earlier change exists. It also returns null when the helper hit an
        // error, because the helper logs the error and returns an empty list.
        if (crs != null && !crs.isEmpty())
            return crs.get(0);
        return null;
    }
    
    @Override
    public List<ChangeRecord> getChangeRecord(Long objId, ElementType objType) {
        return generateChangeRecordObjects(SQL_OBJID_OBJTYPE_CHANGE_EVENTS, SQL_OBJID_OBJTYPE_CHANGE_EVENT_WORKLOADS,
                new Object[] { objId, objType.getValue() });
    }

    /**
     * Runs the event query, and the workload query when one is given, with the same parameters. It
     * collapses the joined rows to distinct events and builds one ChangeRecord per event. Any
     * exception is logged and swallowed, and whatever records were built so far are returned, so
     * callers cannot tell a failure from no match.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private List<ChangeRecord> generateChangeRecordObjects(String changeEventsql, String changeEventWlsql,
            Object[] sqlStmtParams) {
        List<ChangeRecord> changeRecords = new ArrayList<ChangeRecord>();
        try {
            String formattedChangeEventSql = MessageFormat.format(changeEventsql, schema);
            List<ChangeEvent> changeEvents = super.getJdbcTemplate().query(
                    formattedChangeEventSql, new ChangeEventRowMapper(), sqlStmtParams);

            // Stays null when no workload SQL is given, and the grouping loop then skips the
            // workload lookup.
            List<ChangeEventWorkload> changeEventWorkloads = null;
            if (changeEventWlsql != null) {
                String formattedChangeEventWlSql = MessageFormat.format(changeEventWlsql, schema);
                changeEventWorkloads = super.getJdbcTemplate().query(
                        formattedChangeEventWlSql, new ChangeEventWorkloadRowMapper(), sqlStmtParams);
            }
            // one record per distinct change event; each matching row contributes one attribute
            Set<ChangeEvent> distinctChangeEvent = new TreeSet<ChangeEvent>(changeEvents);
            // TreeSet uses compareTo both to order and to collapse events, while the grouping
            // below uses equals. The two must agree for each distinct event to collect exactly its
            // own rows. Output order is ChangeEvent's natural order, not the SQL order.
            for (ChangeEvent currChangeEvent : distinctChangeEvent) {

                ChangeRecord currRecord = new ChangeRecord();
                currRecord.setChangeEventId(currChangeEvent.getId());
                currRecord.setClusterId(currChangeEvent.getClusterId());
                currRecord.setObjectType(currChangeEvent.getObjectType());
                currRecord.setObjId(currChangeEvent.getObjId());
                currRecord.setType(currChangeEvent.getChangeType());
                currRecord.setUpdateTime(currChangeEvent.getUpdateTime());
                // Each record gets fresh lists so that appends never leak between records.
                currRecord.setAttributes(new ArrayList<AttType>());
                currRecord.setAffectedWlIds(new ArrayList<Long>());
                // Scans every joined row for each distinct event. For example, an event with
                // attributes A and B came back as two equal rows, so its record ends with two
                // AttType entries.
                for (ChangeEvent tmpEvnt : changeEvents) {
                    if (currChangeEvent.equals(tmpEvnt)) {
                        AttType tmpAttrType = currRecord.new AttType();
                        tmpAttrType.setAttribute(tmpEvnt.getAttribute());
                        tmpAttrType.setNewValue(tmpEvnt.getNewValue());
                        tmpAttrType.setOldValue(tmpEvnt.getOldValue());
                        currRecord.getAttributes().add(tmpAttrType);
                        // The workload ids come from the separate workload result, matched on the
                        // row's event id.
                        if (changeEventWorkloads != null) {
                            currRecord.getAffectedWlIds().addAll(
                                    getChangeEvntWlIds(tmpEvnt.getId(), changeEventWorkloads));
                        }
                    }
                }
                changeRecords.add(currRecord);
            }
        } catch (Exception e) {
            LOG.error("Exception in method generateChangeRecordObjects: \n", e);
        }
        return changeRecords;
    }

    /**
     * A linear scan that returns, in list order, the workload ids of every entry whose
     * changeEventId matches. The list is empty when none match.
     */
    private static List<Long> getChangeEvntWlIds(long changeEvntId,
            List<ChangeEventWorkload> changeEventWorkloads) {
        List<Long> wlIds = new ArrayList<Long>();
        for (ChangeEventWorkload cewl : changeEventWorkloads) {
            if (changeEvntId == cewl.getChangeEventId()) {
                wlIds.add(cewl.getWorkloadId());
            }
        }
        return wlIds;
    }

    /**
     * synchronized serialises calls on this instance, so two calls cannot read the same max(id)
     * and reuse ids; it does not coordinate other instances or processes. REQUIRED joins the
     * caller's transaction or starts one. Exceptions thrown by the template are not caught here
     * and reach the caller.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public synchronized boolean addChangeRecords(List<ChangeRecord> changeRecords) {
        String insertIntoChangeEventSql = MessageFormat.format(SQL_INSERT_INTO_CHANGE_EVENT, schema);
        List<Object> changeEventValues = new ArrayList<>();
        String insertIntoChangeEventAttrSql = MessageFormat.format(SQL_INSERT_INTO_CHANGE_EVENT_ATTR, schema);
        List<Object> changeEventAttrValues = new ArrayList<>();
        String insertIntoChangeEventWlSql = MessageFormat.format(SQL_INSERT_INTO_CHANGE_EVENT_WL, schema);
        List<Object> changeEventWlValues = new ArrayList<>();

        String getMaxChangeEventSql = MessageFormat.format(SQL_MAXID, schema);
        // The max(id) result, which is null on an empty table, goes through Unboxer.unbox with 0L
        // as its second argument.
        long newId = Unboxer.unbox(getJdbcTemplate().queryForObject(getMaxChangeEventSql, Long.class), 0L);
        LOG.debug("current max id in database is = {}", newId);

        for (ChangeRecord currRecord : changeRecords) {
            LOG.debug("Current ChangeRecord: {}", currRecord.toString());
            // Ids follow on from the current maximum. If max(id) is 41 and two records are passed,
            // they get 42 and 43.
            newId++;
            LOG.debug("new change_event id = {}", newId);

            // The value lists are reused and cleared each time, so no values carry over from the
            // previous record.
            changeEventValues.clear();
            changeEventValues.add(newId);
            changeEventValues.add(currRecord.getUpdateTime());
            changeEventValues.add(currRecord.getClusterId());
            changeEventValues.add(currRecord.getObjId());
            // The object type is stored by getValue() and the change type by getDatabaseId(). Both
            // getters, and the attribute and workload lists, must be non-null or these calls
            // throw.
            changeEventValues.add(currRecord.getObjectType().getValue());
            changeEventValues.add(currRecord.getType().getDatabaseId());

            int numRows = getJdbcTemplate().update(insertIntoChangeEventSql, changeEventValues.toArray());
            // Returns false at the first insert that does not affect exactly one row. Rows
            // inserted earlier in this call have already been issued inside the transaction.
            if (numRows != 1) {
                LOG.error("Query failed to execute insert statement: {} \twith values ({})",
                        insertIntoChangeEventSql, changeEventValues.toString());
                return false;
            }
            LOG.debug("INSERT (1/3) SUCCESSFUL: {} \twith values ({})", insertIntoChangeEventSql,
                    changeEventValues.toString());

            for (AttType currAttType : currRecord.getAttributes()) {
                changeEventAttrValues.clear();
                // Every attribute row reuses the event's newId, which links it to the event row
                // inserted above.
                changeEventAttrValues.add(newId);
                changeEventAttrValues.add(currAttType.getAttribute());
                changeEventAttrValues.add(currAttType.getOldValue());
                changeEventAttrValues.add(currAttType.getNewValue());

                numRows =
                        getJdbcTemplate().update(insertIntoChangeEventAttrSql, changeEventAttrValues.toArray());
                if (numRows != 1) {
                    LOG.error("Query failed to execute insert statement: {} \twith values ({})",
                            insertIntoChangeEventAttrSql, changeEventAttrValues.toString());
                    return false;
                }
                LOG.debug("INSERT (2/3) SUCCESSFUL: {} \twith values ({})", insertIntoChangeEventAttrSql,
                        changeEventAttrValues.toString());
            }

            for (Long currWlId : currRecord.getAffectedWlIds()) {
                changeEventWlValues.clear();
                changeEventWlValues.add(newId);
                changeEventWlValues.add(currWlId);
                // Every workload row is stored with type VOLUME, whatever the record holds.
                changeEventWlValues.add(ElementType.VOLUME.getValue());

                numRows =
                        getJdbcTemplate().update(insertIntoChangeEventWlSql, changeEventWlValues.toArray());
                if (numRows != 1) {
                    LOG.error("Query failed to execute insert statement: {} \twith values ({})",
                            insertIntoChangeEventWlSql, changeEventWlValues.toString());
                    return false;
                }
                LOG.debug("INSERT (3/3) SUCCESSFUL: {} \twith values ({})", insertIntoChangeEventWlSql,
                        changeEventWlValues.toString());
            }
        }
        LOG.debug("ALL INSERTS WERE SUCCESSFUL FOR LIST OF ChanegRecords. "
                + "method returning TRUE indicating successful operation");
        return true;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ChangeRecord> getChangeRecordsForCluster(long clusterId, long startTime, long endTime) {
        // Builds records like generateChangeRecordObjects does, but runs no workload query, so
        // affectedWlIds stays empty.
        List<ChangeRecord> changeRecords = new ArrayList<>();
        try {
            String formattedChangeEventSql = MessageFormat.format(
                    SQL_CLUSTER_TIMERANGE_CHANGE_EVENTS, schema);
            List<ChangeEvent> changeEvents = super.getJdbcTemplate().query(
                    formattedChangeEventSql, new ChangeEventRowMapper(), new Object[] { clusterId, startTime,
                            endTime});
            // When nothing matches, the method returns early with the empty list after a debug
            // log.
            if (changeEvents == null || changeEvents.isEmpty()) {
                LOG.debug("No change events found for clusterId {}, startTime {} and endTime {}.", clusterId,
                        new Date(startTime), new Date(endTime));
                return changeRecords;
            }
            // LinkedHashSet removes duplicates using equals and hashCode and keeps the first-seen
            // order. With no ORDER BY, that is the order the database returned the rows in, unlike
            // the TreeSet ordering of the other readers.
            for (ChangeEvent currChangeEvent : new LinkedHashSet<ChangeEvent>(changeEvents)) {
                ChangeRecord currRecord = new ChangeRecord();
                currRecord.setChangeEventId(currChangeEvent.getId());
                currRecord.setClusterId(currChangeEvent.getClusterId());
                currRecord.setObjectType(currChangeEvent.getObjectType());
                currRecord.setObjId(currChangeEvent.getObjId());
                currRecord.setType(currChangeEvent.getChangeType());
                currRecord.setUpdateTime(currChangeEvent.getUpdateTime());
                currRecord.setAttributes(new ArrayList<AttType>());
                currRecord.setAffectedWlIds(new ArrayList<Long>());
                for (ChangeEvent tmpEvnt : changeEvents) {
                    if (currChangeEvent.equals(tmpEvnt)) {
                        AttType tmpAttrType = currRecord.new AttType();
                        tmpAttrType.setAttribute(tmpEvnt.getAttribute());
                        tmpAttrType.setNewValue(tmpEvnt.getNewValue());
                        tmpAttrType.setOldValue(tmpEvnt.getOldValue());
                        currRecord.getAttributes().add(tmpAttrType);
                    }
                }
                changeRecords.add(currRecord);
            }
        } catch (Exception e) {
            // Logs the cluster and time range, then returns the records built before the failure,
            // which may be none.
            LOG.error("Exception in method getChangeRecordsForCluster for clusterId: " + clusterId +
                    " , startTime: " + new Date(startTime) + " and endTime: " + new Date(endTime) + "\n", e);
        }
        return changeRecords;
    }

}
