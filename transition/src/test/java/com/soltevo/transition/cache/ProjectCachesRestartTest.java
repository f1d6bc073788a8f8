/*
 * Checks that project data written by one JVM is read back by a fresh one. The test creates a
 * group and a project in the shared test install folder, then starts CacheRebuildProbe in a child
 * JVM pointed at that folder and looks for the key=value lines it prints. The two JVMs share no
 * memory, so only what reached the install folder's files can make the lines match.
 */
package com.soltevo.transition.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Project groups and the project caches are built again from the tool's files when the tool
 * starts again (a second JVM over the same install folder).
 */
class ProjectCachesRestartTest {

    /** The class path of the tests, for the second JVM. */
    private static String classPath() throws Exception {
        final ClassLoader loader = ProjectCachesRestartTest.class.getClassLoader();
        // For a URLClassLoader its URLs come first, each followed by the path separator, then
        // java.class.path; for any other loader only java.class.path is used.
        if (loader instanceof URLClassLoader) {
            final StringBuilder path = new StringBuilder();
            for (final URL url : ((URLClassLoader) loader).getURLs()) {
                path.append(new File(url.toURI()).getPath()).append(File.pathSeparatorChar);
            }
            return path.append(System.getProperty("java.class.path")).toString();
        }
        return System.getProperty("java.class.path");
    }

    @Test
    void groupsAndCachesAreReadBackAfterARestart() throws Exception {
        // get sets tool.install.dir in this JVM before the project is created, so its files land
        // in the folder passed to the child.
        final File install = TransitionTestInstall.get();
        TransitionProjectGroupUtil.addGroup("Restart_Group", "projects of the restart test");
        final TransitionSession session = TransitionSession.createTransitionSession("R1",
                TransitionSessionType.PRIMARY, "Restart_Group", ProjectCreatedBy.GUI);
        // The state and LIF are set after creation so the child can show they were stored too: it
        // prints the state and the LIF's IPv4 address.
        session.setState(TransitionSessionState.COPY);
        session.addLif(new LifInfo("10.1.1.1", null, null, null, null, true, null));

        // Runs the java launcher of the JDK running the tests; stderr is merged into stdout so a
        // child's stack trace shows in the assertion messages.
        final Process probe = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dtool.install.dir=" + install.getAbsolutePath(), "-cp", classPath(),
                CacheRebuildProbe.class.getName(), "R1").redirectErrorStream(true).start();
        // All output is read before waiting, so the child cannot block on a full pipe;
        // readAllBytes returns once the child closes its output.
        final String output = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // waitFor returns false when the child has not ended within 60 seconds, which fails the
        // test.
        assertTrue(probe.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, probe.exitValue(), output);

        // The \R pattern matches any line break, so the lines match with either \n or \r\n
        // endings.
        final List<String> lines = Arrays.asList(output.split("\\R"));
        assertTrue(lines.contains("uuid=" + session.getUuid()), output);
        assertTrue(lines.contains("group=Restart_Group"), output);
        assertTrue(lines.contains("type=CBT"), output);
        assertTrue(lines.contains("state=COPY"), output);
        assertTrue(lines.contains("lif=10.1.1.1"), output);
    }
}
