package com.soltevo.dfm.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.testing.RunningServer;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.Test;

/**
 * The build's GWT compile of the web UI (module com.soltevo.dfm.webui.OnCommand, renamed "um") is served by the running
 * server in the module's base /um/ with its host page.
 */
class WebUiModuleServedTest {

    @Test
    void hostPageAndCompiledModuleAreServed() throws Exception {
        RunningServer running = RunningServer.start();
        try {
            HttpClient client = HttpClient.newHttpClient();
            HttpResponse<String> page = client.send(HttpRequest.newBuilder(running.base().resolve("um/index.html")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, page.statusCode());
            assertTrue(page.body().contains("\"um.nocache.js\""), page.body());

            HttpResponse<String> module = client.send(
                    HttpRequest.newBuilder(running.base().resolve("um/um.nocache.js")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, module.statusCode(), module.body());
            // the bootstrap script names its module and the compiled permutation it loads
            assertTrue(module.body().contains("'um'") || module.body().contains("\"um\""), module.body());
            assertTrue(module.body().contains(".cache.js"), module.body());
        } finally {
            running.stop();
        }
    }
}
