/*
 * Creates three test databases and fills them with five event tables copied from the schema
 * template and small hand-written tables for the views the event query joins. It then seeds two
 * events on two clusters and gives the DAO a renaming connection plus an entity manager that finds
 * nothing. The per-class lifecycle fills the dao field once for both tests. One test pages through
 * all events and reads one by UUID; the other reads one event's timestamp. Neither changes the
 * data.
 */
package com.soltevo.manage.v2.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.manage.v2.model.EventModel;
import com.soltevo.testing.RenamedSchemas;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The events of the REST API (v2/management-server/events) as the DAO reads them from the server's event tables (the
 * schema's own definitions, in MariaDB under the test's schema names) and the few columns of the inventory and
 * annotation views that its query joins: an event on a cluster with two annotations, one on a cluster with none.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EventDaoTest {

    /**
     * Each schema name in the DAO's SQL maps to a test database of the same name that setup
     * creates.
     */
    private final RenamedSchemas schemas = new RenamedSchemas(
            Map.of("ocum", "ocum_h04e", "ocum_view", "ocum_h04v", "netapp_model_view", "netapp_h04m"));

    private EventDao dao;

    @BeforeAll
    void readTheEventsOfTheTestSchemas() throws Exception {
        Connection connection = schemas.open();
        String schema;
        try (InputStream in = getClass().getResourceAsStream("/com/soltevo/dfm/migrations/sql/createSchema.ftl")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // suppressClose keeps the shared connection open after each statement so the DAO can use
        // it later.
        JdbcTemplate db = new JdbcTemplate(new SingleConnectionDataSource(connection, true));
        db.execute("CREATE DATABASE ocum_h04e");
        db.execute("CREATE DATABASE ocum_h04v");
        db.execute("CREATE DATABASE netapp_h04m");
        // The space and "(" after the name in the pattern keep "Event" from matching "create table
        // EventType"; each name must appear in the template in exactly that form.
        for (String table : List.of("Event", "EventType", "EventTypeSourceTypes", "EventTypeValue", "AnnotationResourceObject")) {
            Matcher create = Pattern.compile("create table " + table + " \\(.*?\\) \\$\\{tableOptions\\};", Pattern.DOTALL)
                    .matcher(schema);
            create.find();
            db.execute(create.group().replace("create table " + table, "create table ocum_h04e." + table)
                    .replace("${tableOptions};", "engine=InnoDB"));
        }
        // The annotation view tables get only id and name, enough for the rows seeded below.
        db.execute("create table ocum_h04v.annotation (id bigint, name varchar(255))");
        db.execute("create table ocum_h04v.annotationtype (id bigint, name varchar(255))");
        // cluster, node and vserver share one shape: objid, uuid, resourceKey and name.
        for (String table : List.of("cluster", "node", "vserver")) {
            db.execute("create table netapp_h04m." + table + " (objid bigint, uuid varchar(255), resourceKey varchar(255),"
                    + " name varchar(255))");
        }
        // These port, policy, disk, lun, igroup and mapping tables stay empty; they only have to
        // exist with the columns given.
        db.execute("create table netapp_h04m.network_port (restUuid varchar(255), resourceKey varchar(255))");
        db.execute("create table netapp_h04m.fcp_port (restUuid varchar(255), resourceKey varchar(255))");
        db.execute("create table netapp_h04m.export_policy (policyId varchar(255), resourceKey varchar(255))");
        db.execute("create table netapp_h04m.disk (uid varchar(255), resourceKey varchar(255))");
        db.execute("create table netapp_h04m.lun (objid bigint, uuid varchar(255))");
        db.execute("create table netapp_h04m.igroup (objid bigint, uuid varchar(255))");
        db.execute("create table netapp_h04m.lun_map (lunId bigint, igroupId bigint, resourceKey varchar(255))");

        // One chain of event type rows: EventType 1, its source type cluster and EventTypeValue 1
        // with type_id 1, which both events use as value_id.
        db.update("INSERT INTO ocum_h04e.EventType (objVersion, id, objType, name) VALUES (0, 1, 'Cluster', 'cluster-down')");
        db.update("INSERT INTO ocum_h04e.EventTypeSourceTypes (eventType_id, sourceType) VALUES (1, 'cluster')");
        db.update("INSERT INTO ocum_h04e.EventTypeValue (objVersion, id, type_id, objType, severity, impactLevel,"
                + " eventDisplayName, uniqueName) VALUES (0, 1, 1, 'Cluster', 1, 1, 'Cluster Down', 'cluster-down')");
        // The two events differ only in id, uuid, source_id (101 and 102), resourceKey and full
        // name (alpha and beta); their timestamps are equal.
        db.update("INSERT INTO ocum_h04e.Event (objVersion, id, uuid, value_id, source_id, source_type, source_resourceType,"
                + " source_resourceKey, source_fullName, state, isContinuous, impactArea, eventTimestamp) VALUES"
                + " (0, 1, 'e-1', 1, 101, 'inventory.ontap.fas.Cluster', 'cluster', 'c-1:type=cluster,uuid=c-1', 'alpha',"
                + " 'NEW', 1, 'AVAILABILITY', '2024-03-05 13:45:10'),"
                + " (0, 2, 'e-2', 1, 102, 'inventory.ontap.fas.Cluster', 'cluster', 'c-2:type=cluster,uuid=c-2', 'beta',"
                + " 'NEW', 1, 'AVAILABILITY', '2024-03-05 13:45:10')");
        // Two annotation types and two annotations, paired as 1–1 and 2–2 in the resource rows
        // below.
        db.update("INSERT INTO ocum_h04v.annotationtype (id, name) VALUES (1, 'Data Center'), (2, 'Priority')");
        db.update("INSERT INTO ocum_h04v.annotation (id, name) VALUES (1, 'Sunnyvale'), (2, 'High')");
        // Both rows belong to resource 101, the source of e-1, so a join to annotations gives e-1
        // two rows while e-2 gets none.
        db.update("INSERT INTO ocum_h04e.AnnotationResourceObject (resource_id, annotationtype_id, annotation_id) VALUES"
                + " (101, 1, 1), (101, 2, 2)");

        dao = new EventDao();
        // Same connection as the seeding template, read through the helper's renaming wrapper.
        dao.setDataSource(new SingleConnectionDataSource(schemas.renaming(connection), true));
        // the condition messages come from the events' entities, of which the test has none
        ReflectionTestUtils.setField(dao, "entityManager", new EventEntityManager() {
            @Override
            public Event findEventById(Long eventId) {
                // Any single lookup returns null.
                return null;
            }

            @Override
            public List<Event> findEventsById(Collection<Long> eventIDs) {
                // Any lookup by several ids returns an empty list.
                return Collections.emptyList();
            }
        });
    }

    @Test
    void anEventOnAResourceWithTwoAnnotationsIsListedOnceAndReadByItsKey() throws Exception {
        // With an empty filter list and a null argument, the page holds both events; e-1 must
        // appear once although it joins two annotation rows.
        List<EventModel> events = dao.getResources(new ArrayList<>(), null, 0, 20).getPaginatedElementData();

        assertEquals(List.of("e-2", "e-1"), events.stream().map(EventModel::getUUID).collect(Collectors.toList()));
        // A lookup by uuid returns the seeded source_fullName of event 1.
        assertEquals("alpha", dao.getResourceByUUID("e-1").getSourceFullName());
    }

    @Test
    void anEventKeepsTheTimeOfDayOfItsTimestamp() throws Exception {
        // Timestamp.valueOf reads the seeded literal in the JVM's default time zone and getTime
        // gives epoch milliseconds; an equal string shows the time of day came back and not just
        // the date.
        assertEquals(Long.toString(Timestamp.valueOf("2024-03-05 13:45:10").getTime()), dao.getResourceByUUID("e-2").getTimestamp());
    }

    @AfterAll
    void dropTestSchemas() throws Exception {
        // Runs once after both tests and releases what schemas.open set up.
        schemas.close();
    }
}
