/*
 * Sets up the server's Script table once for the whole class, puts three rows in it, and wires
 * DAO, service and controller by hand behind a standalone MockMvc, so each test only issues a GET
 * and checks status and JSON. The per-class lifecycle lets the non-static setup and teardown share
 * the schemas helper and the mvc field. One connection, opened in setup, serves both the seeding
 * template and the DAO. The tests only read the rows.
 */
package com.soltevo.manage.v2.api.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.ipc.ui.server.rest.converters.StringToSortParameter;
import com.soltevo.manage.v2.api.services.ScriptService;
import com.soltevo.manage.v2.dao.ScriptDao;
import com.soltevo.ocf.rest.mvc.exceptions.GlobalExceptionHandler;
import com.soltevo.testing.RenamedSchemas;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.format.support.DefaultFormattingConversionService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * The scripts of the alerts (/v2/management-server/scripts) through Spring MVC, from the server's Script table
 * (the schema's own definition, in MariaDB under the test's schema name): filtered, sorted, and the code's error
 * for a filter on no attribute.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ScriptControllerTest {

    /**
     * Maps the schema name OCUM to ocum_t12s; the table is created under ocum_t12s and the DAO's
     * connection goes through this helper, so both names must agree.
     */
    private final RenamedSchemas schemas = new RenamedSchemas(Map.of("OCUM", "ocum_t12s"));

    /**
     * Built once in setup and shared by both tests.
     */
    private MockMvc mvc;

    @BeforeAll
    void serveTheScriptsOfTheTestSchema() throws Exception {
        Connection connection = schemas.open();
        String schema;
        // Takes the table definition from the migrations' own template, so the test table has the
        // same columns as the real one.
        try (InputStream in = getClass().getResourceAsStream("/com/soltevo/dfm/migrations/sql/createSchema.ftl")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The non-greedy DOTALL pattern stops at the first ") ${tableOptions};" after "create
        // table Script (", so it yields exactly the one multi-line statement and not the text up
        // to a later table.
        Matcher script = Pattern.compile("create table Script \\(.*?\\) \\$\\{tableOptions\\};", Pattern.DOTALL).matcher(schema);
        script.find();
        // suppressClose is true, so releasing the connection after a statement does not close the
        // shared one the DAO still needs.
        JdbcTemplate db = new JdbcTemplate(new SingleConnectionDataSource(connection, true));
        db.execute("CREATE DATABASE ocum_t12s");
        // Qualifies the table with the test database and puts a concrete engine clause where the
        // template placeholder stood, which makes the text executable SQL.
        db.execute(script.group().replace("create table Script", "create table ocum_t12s.Script")
                .replace("${tableOptions};", "engine=InnoDB"));
        // Two names start with "notify" and one does not, so the name filter below must keep two
        // rows and drop cleanup.pl.
        db.update("INSERT INTO ocum_t12s.Script (objVersion, id, uuid, name, description) VALUES"
                + " (0, 1, 'u-1', 'notify.sh', 'pages the on-call'), (0, 2, 'u-2', 'cleanup.pl', 'removes old files'),"
                + " (0, 3, 'u-3', 'notify-all.sh', 'mails everyone')");

        ScriptDao dao = new ScriptDao();
        // The DAO reads the same connection through the helper's renaming wrapper, again with
        // suppressClose.
        dao.setDataSource(new SingleConnectionDataSource(schemas.renaming(connection), true));
        ScriptService service = new ScriptService();
        // These private fields have no injection here; the names scriptDao and scriptService must
        // match the fields or setField fails.
        ReflectionTestUtils.setField(service, "scriptDao", dao);
        ScriptController controller = new ScriptController();
        ReflectionTestUtils.setField(controller, "scriptService", service);
        DefaultFormattingConversionService conversions = new DefaultFormattingConversionService();
        // Lets a string such as name~desc from order_by convert to the sort parameter type.
        conversions.addConverter(new StringToSortParameter());
        // Only this controller is registered, with the conversions above and
        // GlobalExceptionHandler to turn its exceptions into responses.
        mvc = MockMvcBuilders.standaloneSetup(controller).setConversionService(conversions)
                .setControllerAdvice(new GlobalExceptionHandler()).build();
    }

    private MockHttpServletResponse call(String uri) throws Exception {
        // Returns the raw response without MockMvc expectations, so each test can assert the
        // status with the body as failure message.
        return mvc.perform(get(uri)).andReturn().getResponse();
    }

    @Test
    void scriptsAreListedByNameFilterAndSorted() throws Exception {
        // notify* matches notify.sh and notify-all.sh; in descending order notify.sh comes first
        // because at the seventh character '.' (0x2E) is above '-' (0x2D).
        MockHttpServletResponse response = call("/v2/management-server/scripts?name=notify*&order_by=name~desc");

        assertEquals(200, response.getStatus(), response.getContentAsString());
        JsonNode body = new ObjectMapper().readTree(response.getContentAsString());
        // total_records counts the matches, 2 of the 3 rows.
        assertEquals(2, body.get("total_records").asInt());
        List<String> names = new ArrayList<>();
        body.get("records").forEach(record -> names.add(record.get("name").asText()));
        assertEquals(List.of("notify.sh", "notify-all.sh"), names);
        // A record's key is its uuid: u-1 is the uuid of notify.sh, the first record.
        assertEquals("u-1", body.get("records").get(0).get("key").asText());
    }

    @Test
    void aFilterOnNoAttributeIsRefused() throws Exception {
        // colour is not a script attribute, so the filter is expected to be refused with 400, not
        // ignored.
        MockHttpServletResponse response = call("/v2/management-server/scripts?colour=blue");

        assertEquals(400, response.getStatus(), response.getContentAsString());
    }

    @AfterAll
    void dropTestSchema() throws Exception {
        // Runs once after both tests because of the per-class lifecycle, and releases what
        // schemas.open set up.
        schemas.close();
    }
}
