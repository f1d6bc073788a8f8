/*
 * Exercises the event, alert, script and job RPC services through a WebUiServer. Before logging in
 * it inserts its own rows with JDBC, under ids drawn at random, and it deletes them after all the
 * tests. Each test calls a service method by name and parameter types through ui.ok and searches
 * the serialized GWT RPC answer for the test's own names or type signatures. The tests share the
 * rows made in start, and only loadSummary reads the second event.
 */
package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.service.event.AlertDataAccessService;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.dfm.webui.shared.service.job.JobGridLiveListService;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessService;
import com.soltevo.dfm.webui.shared.service.script.ScriptLiveListService;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web UI's events, alerts, scripts and jobs over GWT RPC: an event, an alert, a script and a job report that the
 * test puts in the tables.
 */
class EventsAlertsScriptsAndJobsRpcTest {

    /**
     * Shared by all tests; created and filled in start and closed in stop.
     */
    private static WebUiServer ui;
    /**
     * A random id from 900,000,000 to 900,999,999, so this run's rows are unlikely to hit existing
     * ids. The alert, the script and the first event use it, and the aggregate event uses ALERT +
     * 1.
     */
    private static final long ALERT = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000);
    /**
     * For example, ALERT 900123456 gives "webui900123456". The Job row uses this text as its id,
     * and the job, script and alert names start with it.
     */
    private static final String NAME = "webui" + ALERT;

    @BeforeAll
    static void start() throws Exception {
        ui = new WebUiServer(List.of(EventDataAccessService.class, AlertDataAccessService.class,
                ScriptDataAccessService.class, ScriptLiveListService.class, JobGridLiveListService.class));
        // The Job's id is the string NAME, which is why the jobs grid below uses the string-id
        // ItemRangeRequest. Its type is the ZAPI value of the first JobType constant.
        ui.jdbc().update("INSERT INTO Job (id, name, jobType, status, submittedTimestamp)"
                + " VALUES (?, ?, ?, 'SUCCEEDED', ?)", NAME, NAME + " job", JobType.values()[0].toZapiValue(),
                new Timestamp(System.currentTimeMillis()));
        // The event rows are copied from EventTypeValue with INSERT ... SELECT, so they depend on
        // the type values the migrations load. If no value matches, the first insert still writes
        // a row with a null value_id, while the second inserts nothing.
        ui.jdbc().update("INSERT INTO Script (id, objVersion, name, uuid, description) VALUES (?, 0, ?, ?, 'test')",
                ALERT, NAME + ".sh", UUID.randomUUID().toString());
        // a new event of a critical type of the migrations' built-in ones
        ui.jdbc().update("INSERT INTO Event (id, objVersion, value_id, state, isContinuous, maintenance, isChecked, notesCount)"
                + " SELECT ?, 0, MIN(id), 'NEW', 1, 0, 0, 0 FROM EventTypeValue WHERE severity = ?", ALERT,
                EventSeverity.critical.ordinal());
        // an aggregate filling up, with the arguments its controller gives the event (stored as the entity stores them)
        ui.jdbc().update("INSERT INTO Event (id, objVersion, value_id, state, isContinuous, maintenance, isChecked, notesCount,"
                + " source_type, source_id, eventTimestamp, encodedArguments) SELECT ?, 0, v.id, 'NEW', 1, 0, 0, 0,"
                + " 'inventory.ontap.storage.Aggregate', ?, ?, ? FROM EventTypeValue v"
                + " JOIN EventType t ON v.type_id = t.id WHERE t.name = 'aggregate.days-until-full'"
                + " AND v.internalName = 'full'", ALERT + 1, ALERT, new Timestamp(System.currentTimeMillis()),
                "[{\"name\":\"aggrDaysUntilFull\",\"type\":\"java.lang.Integer\",\"value\":\"7\"},"
                + "{\"name\":\"daysUntilFull\",\"type\":\"java.lang.String\",\"value\":\"are 3 days\"},"
                + "{\"name\":\"dfKBytesUsed\",\"value\":null},{\"name\":\"dfKBytesPercent\",\"value\":null},"
                + "{\"name\":\"dfKBytesTotal\",\"value\":null},{\"name\":\"compositeAggrsInfo\",\"value\":null}]");
        // Login comes after all inserts, so every row exists before any RPC call.
        ui.jdbc().update("INSERT INTO Alert (id, objVersion, name, uuid, description, disabled, sendSnmpTrap)"
                + " VALUES (?, 0, ?, ?, 'test', 0, 0)", ALERT, NAME + "-alert", UUID.randomUUID().toString());
        ui.login();
    }

    /**
     * Deletes by the same ids start used. close runs in finally, so the server is shut down even
     * if a delete fails. When start failed before the server existed, there is nothing to clean
     * up.
     */
    @AfterAll
    static void stop() throws Exception {
        if (ui != null) {
            try {
                ui.jdbc().update("DELETE FROM Alert WHERE id = ?", ALERT);
                ui.jdbc().update("DELETE FROM Event WHERE id IN (?, ?)", ALERT, ALERT + 1);
                ui.jdbc().update("DELETE FROM Job WHERE id = ?", NAME);
                ui.jdbc().update("DELETE FROM Script WHERE id = ?", ALERT);
            } finally {
                ui.close();
            }
        }
    }

    /**
     * A GWT RPC answer names each serialized type as its class name followed by "/" and a hash. So
     * finding EventSeverity's name with that slash shows the counts were keyed by severity.
     */
    @Test
    void theDashboardCountsTheOpenEventsBySeverity() throws Exception {
        String answer = ui.ok(EventDataAccessService.class, "getEventSeverityCounts", types());

        assertTrue(answer.contains("\"" + EventSeverity.class.getName() + "/"), answer);
    }

    /**
     * The severity list is copied into an ArrayList because GWT RPC serializes the argument's
     * concrete class, and the immutable list from List.of is not one it can send.
     */
    @Test
    void theEventTypesOfASeverityCarryTheirDisplayNames() throws Exception {
        String answer = ui.ok(EventDataAccessService.class, "getEventTypeValuesOfSeverities", types(List.class),
                new ArrayList<>(List.of(EventSeverity.warning)));

        // the name by which the cluster details look the spare disks event up
        assertTrue(answer.contains("\"Cluster Lacks Spare Disks\""), answer);
    }

    /**
     * The expected text is built from the aggregate event's encodedArguments, where
     * aggrDaysUntilFull is 7 and daysUntilFull is "are 3 days". The null arguments do not appear
     * in it.
     */
    @Test
    void anEventsDetailsGiveItsConditionWithItsArguments() throws Exception {
        String answer = ui.ok(EventDataAccessService.class, "loadSummary", types(Long.class), ALERT + 1);

        assertTrue(answer.contains("Aggr Days Until Full: 7, Days Until Full: are 3 days"), answer);
    }

    /**
     * The uniqueName of the same type value the aggregate event was inserted with. The first event
     * may have a different value, so only the aggregate event is sure to be found. Both state
     * lists include NEW, the state both events were inserted in.
     */
    @Test
    void theOpenEventsOfAnEventTypeValueAreFoundByTheUisStates() throws Exception {
        String value = ui.jdbc().queryForObject("SELECT v.uniqueName FROM EventTypeValue v JOIN EventType t"
                + " ON v.type_id = t.id WHERE t.name = 'aggregate.days-until-full' AND v.internalName = 'full'", String.class);

        // the web UI's states (dto.event.EventState) query the event's own (entity) state
        for (List<EventState> states : List.of(List.of(EventState.NEW), List.of(EventState.NEW, EventState.ACKNOWLEDGED))) {
            // An EventDto type signature in the answer shows at least one event came back for each
            // list of states.
            String answer = ui.ok(EventDataAccessService.class, "findEventsWithEventTypeValue", types(String.class, List.class),
                    value, new ArrayList<>(states));

            assertTrue(answer.contains("\"" + EventDto.class.getName() + "/"), answer);
        }
    }

    @Test
    void anAlertIsLoaded() throws Exception {
        String answer = ui.ok(AlertDataAccessService.class, "loadSummary", types(Long.class), ALERT);

        assertTrue(answer.contains("\"" + NAME + "-alert\""), answer);
    }

    @Test
    void theScriptsAreListedAndLookedUpByName() throws Exception {
        String scripts = ui.ok(ScriptDataAccessService.class, "loadScripts", types());
        String exists = ui.ok(ScriptDataAccessService.class, "isScriptExists", types(String.class), NAME + ".sh");
        // The fully qualified name picks the nwf ItemRangeRequest, because the imported one is the
        // string-id variant the jobs grid needs. The range 0–1000 with empty criteria asks for the
        // first thousand scripts, unfiltered and unsorted.
        com.soltevo.nwf.shared.list.live.message.ItemRangeRequest<ScriptDto> request =
                new com.soltevo.nwf.shared.list.live.message.ItemRangeRequest<>();
        request.setRange(new Range(0, 1000));
        request.setCriteriaList(new CriteriaList());
        String grid = ui.ok(ScriptLiveListService.class, "getItems", types(BaseItemRangeRequest.class), request);

        assertTrue(scripts.contains("\"" + NAME + ".sh\""), scripts);
        assertTrue(grid.contains("\"" + NAME + ".sh\""), grid);
        // GWT RPC writes a boolean true as 1, so "//OK[1," means the script name was found.
        assertTrue(exists.startsWith("//OK[1,"), exists);
    }

    /** the jobs page's first request: the latest jobs first, those of the last seven days (JobPresenter) */
    @Test
    void theJobGridListsTheJob() throws Exception {
        // String-id request, matching the job's text id.
        ItemRangeRequest<JobGridDto> request = new ItemRangeRequest<>();
        request.setRange(new Range(0, 1000));
        DateTimeFilterCriteria lastWeek = new DateTimeFilterCriteria("submittedTimestamp");
        // The filter's lower bound is now minus 7 days, so the job inserted in start with the
        // current time falls inside it.
        lastWeek.setMinDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)));
        CriteriaList criteria = new CriteriaList(new TimestampSortCriteria("submittedTimestamp"));
        criteria.add(lastWeek);
        request.setCriteriaList(criteria);

        String answer = ui.ok(JobGridLiveListService.class, "getItems", types(BaseItemRangeRequest.class), request);

        assertTrue(answer.contains("\"" + NAME + " job\""), answer);
    }
}
