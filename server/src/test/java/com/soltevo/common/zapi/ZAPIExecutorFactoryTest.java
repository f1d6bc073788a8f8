/*
 * Tests ZAPIExecutorFactory against a local ZapiListener that answers API names from a map of
 * reply XML. Each test writes one host line into zapi-executor.properties in a temp directory,
 * builds the factory through ConfigBundle, and runs VersionRequest. The tests cover the default
 * storage host, a failing API with its errno, runner reuse per host, and a closed executor being
 * replaced. VersionRequest and VersionResponse are minimal annotated beans for system-get-version.
 */
package com.soltevo.common.zapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.zapi.ZAPIExecutorFactory.ZAPITargetType;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.testing.ZapiListener;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The legacy executor runs APIs through the netapp.manage stand-in on the host named by its
 * zapi-executor.properties.
 */
public class ZAPIExecutorFactoryTest {

    @Test
    void runsAnApiOnTheHostOfItsProperties(@TempDir Path dir) throws Exception {
        // Port 0 lets the listener pick its port, read back through port(). The user and password
        // must match those in the host line.
        try (ZapiListener filer = ZapiListener.start(0, "root", "secret",
                Map.of("system-get-version", "<version>Release 9.1</version><is-clustered>true</is-clustered>"))) {
            // The key without a host suffix names the default storage host, in the form
            // user/password@host:port.
            ZAPIRunner runner = factory(dir, "zapi.url.storage=root/secret@127.0.0.1:" + filer.port())
                    .getDefaultZAPIRunner(ZAPITargetType.STORAGE);

            VersionResponse version = runner.run(new VersionRequest());

            assertEquals("Release 9.1", version.getVersion());
            assertTrue(version.getClustered());
            // Exactly one call is recorded: the request path followed by the API name.
            assertEquals(List.of("/servlets/netapp.servlets.admin.XMLrequest_filer system-get-version"), filer.calls());
        }
    }

    @Test
    void aFailedApiComesBackWithItsErrno(@TempDir Path dir) throws Exception {
        // With an empty reply map the listener has no answer for system-get-version, so the call
        // fails.
        try (ZapiListener filer = ZapiListener.start(0, "root", "secret", Map.of())) {
            ZAPIExecutorFactory factory = factory(dir, "zapi.url.storage.filer1=root/secret@127.0.0.1:" + filer.port());
            ZAPIRunner runner = factory.getZAPIRunner("filer1", ZAPITargetType.STORAGE);

            ZAPIInvocationException e = assertThrows(ZAPIInvocationException.class, () -> runner.run(new VersionRequest()));

            // The errno from the failed call is carried by the exception.
            assertEquals(13005, e.getErrno());
            // The same runner instance comes back for the same host and type, even after a failed
            // call.
            assertSame(runner, factory.getZAPIRunner("filer1", ZAPITargetType.STORAGE));
        }
    }

    @Test
    void aClosedExecutorIsNotHandedOutAgain(@TempDir Path dir) throws Exception {
        try (ZapiListener filer = ZapiListener.start(0, "root", "secret",
                Map.of("system-get-version", "<version>Release 9.1</version><is-clustered>true</is-clustered>"))) {
            ZAPIExecutorFactory factory = factory(dir, "zapi.url.storage.filer1=root/secret@127.0.0.1:" + filer.port());
            // The runner is requested first so that an executor for filer1 exists before it is
            // closed.
            factory.getZAPIRunner("filer1", ZAPITargetType.STORAGE);
            factory.getZAPIExecutor("filer1", ZAPITargetType.STORAGE).close();

            // After the close, this run succeeds only if the factory hands out a usable executor.
            VersionResponse version = factory.getZAPIRunner("filer1", ZAPITargetType.STORAGE).run(new VersionRequest());

            assertEquals("Release 9.1", version.getVersion());
            assertFalse(factory.getZAPIExecutor("filer1", ZAPITargetType.STORAGE).isClosed());
        }
    }

    private static ZAPIExecutorFactory factory(Path dir, String hostLine) throws Exception {
        Path properties = dir.resolve("zapi-executor.properties");
        // The suffix filer1 in the key is the host name that getZAPIRunner is asked for.
        Files.writeString(properties, hostLine + "\n");
        return new ZAPIExecutorFactory(new ConfigBundle(properties.toString()));
    }

    @Api("system-get-version")
    public static class VersionRequest implements APIRequest<VersionResponse> {
    }

    @Api("system-get-version")
    public static class VersionResponse implements APIResponse<VersionRequest> {
        private String version;
        private Boolean clustered;

        public String getVersion() {
            return version;
        }

        @Output("version")
        public void setVersion(String version) {
            this.version = version;
        }

        public Boolean getClustered() {
            return clustered;
        }

        @Output("is-clustered")
        public void setClustered(Boolean clustered) {
            this.clustered = clustered;
        }
    }
}
