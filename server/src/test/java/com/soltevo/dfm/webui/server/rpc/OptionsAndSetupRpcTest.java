package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.webui.shared.service.options.OptionService;
import com.soltevo.dfm.webui.shared.service.setup.console.ConsoleSetupService;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web UI's options and setup families over GWT RPC: an administrator changes an option and reads it back; the
 * login page asks whether the console setup is done (an unsecured service, before any login).
 */
class OptionsAndSetupRpcTest {

    private static WebUiServer ui;

    @BeforeAll
    static void start() throws Exception {
        ui = new WebUiServer(List.of(OptionService.class, ConsoleSetupService.class),
                "com.soltevo.dfm.webui.server.setup.console.ConsoleSetupServiceImpl");
    }

    @AfterAll
    static void stop() throws Exception {
        if (ui != null) {
            ui.close();
        }
    }

    @Test
    void theLoginPageAsksWhetherTheConsoleSetupIsDone() throws Exception {
        String answer = ui.ok(ConsoleSetupService.class, "isConsoleSetupComplete", types());

        assertTrue(answer.matches("//OK\\[[01],\\[\\],0,7\\]"), answer);
    }

    @Test
    void anOptionSetThroughTheUiIsReadBack() throws Exception {
        ui.login();
        String before = ui.option("quota.email.format.subject");
        try {
            ui.setOption("quota.email.format.subject", "webui-test-subject");

            assertEquals("webui-test-subject", ui.option("quota.email.format.subject"));
        } finally {
            ui.setOption("quota.email.format.subject", before);
        }
    }
}
