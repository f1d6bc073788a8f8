/*
 * Starts a WebUiServer that has the script and option services and two handler servlets mapped by
 * path, and inserts an Alert row and a temporary script folder for the tests. The tests cover the
 * 401s before and after a login, the 403 for a wrong CSRF header, a CSV export of the alerts, a
 * multipart script import, and the end of a session whose login is older than the maximal session
 * time. Each test that changes an option reads its value first and sets it back in a finally
 * block. Teardown deletes the alert and the imported script's row, removes the folder, and closes
 * the server.
 */
package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.service.options.OptionService;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessService;
import com.soltevo.testing.ServerInstall;

import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The UI's login and logout and its CSRF check, in front of the GWT RPC services, and the UI's servlets (the
 * HttpRequestHandlers that web.xml serves by bean name): the CSV export of a live list (the alerts, with an alert the
 * test puts in the tables) and the import of a script file (into a folder of the test's: the option
 * script.alert.file.location, set back after); the end of a session older than the maximal session time.
 */
class UiSessionAndServletsTest {

    private static WebUiServer ui;
    /**
     * NAME is the alert's uuid and name prefix, the imported script's base name, and the export's
     * instance_id.
     */
    private static final String NAME = "webui-" + UUID.randomUUID().toString().substring(0, 8);
    private static final long ALERT = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000);
    private static final String SCRIPT_FOLDER_OPTION = "script.alert.file.location";
    private static Path scripts;

    @BeforeAll
    static void start() throws Exception {
        ui = new WebUiServer(RbacRole.SYSTEM_ADMINISTRATOR, List.of(ScriptDataAccessService.class, OptionService.class),
                List.of(), Map.of("/um/LiveListExport", "com.soltevo.dfm.webui.server.LiveListExporterServlet",
                        "/um/script/import", "com.soltevo.dfm.webui.server.script.ScriptImportServlet"));
        ui.jdbc().update("INSERT INTO Alert (id, objVersion, name, uuid, description, disabled, sendSnmpTrap)"
                + " VALUES (?, 0, ?, ?, 'test', 0, 0)", ALERT, NAME + " alert", NAME);
        scripts = Files.createTempDirectory("webui-scripts");
    }

    @AfterAll
    static void stop() throws Exception {
        if (ui != null) {
            try {
                ui.jdbc().update("DELETE FROM Alert WHERE id = ?", ALERT);
                ui.jdbc().update("DELETE FROM Script WHERE name = ?", NAME + ".sh");
            } finally {
                ServerInstall.remove(scripts);
                ui.close();
            }
        }
    }

    /**
     * Uses call rather than ok, so a test can check a 401 status instead of failing on it.
     */
    private static HttpResponse<String> scriptExists() throws Exception {
        return ui.call(ScriptDataAccessService.class, "isScriptExists", types(String.class), NAME + ".sh");
    }

    @Test
    void aCallNeedsALoginAndItsCsrfTokenAndEndsWithTheLogout() throws Exception {
        // No login has been made yet, so the secured chain answers 401 through the UI's entry
        // point.
        assertEquals(401, scriptExists().statusCode());
        assertEquals(401, ui.login(ui.user, "wrong").statusCode());

        ui.login();
        assertTrue(scriptExists().body().startsWith("//OK"));
        // setHeader replaces the UM-CSRF-Token header that request added from the cookie, and the
        // minimal body is sent with it. The 403 comes from the wrong token.
        HttpResponse<String> withoutToken = ui.send(ui.request(WebUiServer.servicePath(ScriptDataAccessService.class))
                .setHeader("UM-CSRF-Token", "not-the-token").header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString("7|0|0|")));
        assertEquals(403, withoutToken.statusCode());

        // After the logout, the same call gets 401 again.
        ui.send(ui.request("logout").POST(HttpRequest.BodyPublishers.noBody()));
        assertEquals(401, scriptExists().statusCode());
    }

    @Test
    void theAlertsListIsExportedAsCsv() throws Exception {
        ui.login();
        // The export is a form post whose values are URL-encoded by form, with the field names and
        // CSV headers given in matching order.
        HttpResponse<String> csv = ui.send(ui.request("um/LiveListExport")
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(Map.of("object_type", AlertDto.class.getName(),
                        "export_type", "0", "headers_list", "Name,Description", "fields_list", "name,description",
                        "instance_id", NAME)))));

        assertEquals(200, csv.statusCode(), csv.body());
        assertTrue(csv.body().contains(NAME + " alert"), csv.body());
    }

    @Test
    void aScriptFileIsImported() throws Exception {
        ui.login();
        // The folder option is read first so the finally block can set it back.
        String folder = ui.option(SCRIPT_FOLDER_OPTION);
        ui.setOption(SCRIPT_FOLDER_OPTION, scripts.toString());
        try {
            String boundary = "webui" + UUID.randomUUID();
            // The CSRF token is sent as the first form part, besides the header that request adds.
            String body = part(boundary, "UM-CSRF-Token", null, ui.csrfToken())
                    + part(boundary, "ScriptDescField", null, "imported by the web UI test")
                    + part(boundary, "scriptFileName", NAME + ".sh", "#!/bin/sh\necho alert\n") + "--" + boundary + "--\r\n";

            HttpResponse<String> answer = ui.send(ui.request("um/script/import")
                    .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                    .POST(HttpRequest.BodyPublishers.ofString(body)));

            assertEquals("ok", answer.body());
            // Checks that the file landed in the test's folder and that its description was stored
            // in the Script row.
            assertTrue(Files.readString(scripts.resolve(NAME + ".sh")).contains("echo alert"));
            assertEquals("imported by the web UI test", ui.jdbc().queryForObject(
                    "SELECT description FROM Script WHERE name = ?", String.class, NAME + ".sh"));
        } finally {
            ui.setOption(SCRIPT_FOLDER_OPTION, folder);
        }
    }

    /** The session of a login made longer ago than the maximal session time ends: 401 and the token cookie goes. */
    @Test
    void aSessionOlderThanTheMaximalSessionTimeEnds() throws Exception {
        ui.login();
        String maximum = ui.option("max.session.timeout.value");
        ui.setOption("max.session.timeout.value", "1");
        try {
            // Backdates the login by 2 * 60 * 1000 = 120000 ms, so the login looks two minutes old
            // against the maximum of 1 set just above.
            ui.session().setAttribute("dfm.loginTimestamp", System.currentTimeMillis() - 2 * 60 * 1000L);

            assertEquals(401, scriptExists().statusCode());
            // keepCookies drops a cookie whose Set-Cookie value is empty, so a null token here
            // means the server cleared UM-CSRF.
            assertEquals(null, ui.csrfToken());
        } finally {
            // Logs in again first, because the session has ended and setOption needs a logged-in
            // session.
            ui.login();
            ui.setOption("max.session.timeout.value", maximum);
        }
    }

    private static String form(Map<String, String> fields) {
        // Only the values are URL-encoded, and the keys are used as they stand.
        return String.join("&", fields.entrySet().stream().map(field -> field.getKey() + "="
                + URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8)).toList());
    }

    private static String part(String boundary, String name, String fileName, String content) {
        // A file part adds a filename and an octet-stream content type. Each part starts with "--"
        // plus the boundary, and CRLFs separate the headers from the content.
        return "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
                + "\r\n\r\n" + content + "\r\n";
    }
}
