/*
 * Tests the log bundler on a test install. One test writes logs for project L1, for the shared
 * default folder and for another project L2. It then bundles L1 and lists the archive with the
 * external 7z command, checking which paths it holds and that nothing of L2 is there. It also
 * checks that a second bundle under the same name is refused. The other test checks the error
 * codes for refused names and for an unknown project.
 */
package com.soltevo.transition.support.log.bundling.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The log bundle of one project: its logs, the shared logs and its project files, packed into one
 * archive that 7-Zip reads.
 */
class LogBundlerImplTest {

    private static void write(final File file, final String text) throws Exception {
        // The log folders may not exist yet, and Files.write fails when the parent directory is
        // missing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The names in the archive, as 7-Zip lists them. */
    private static String list(final String archive) throws Exception {
        // Merging stderr lets one read drain all output; -slt prints each entry as a "Path = name"
        // line, which the assertions match.
        final Process sevenZip = new ProcessBuilder("7z", "l", "-slt", archive).redirectErrorStream(true).start();
        // Reading all output before waiting keeps 7z from blocking on a full pipe.
        final String listing = new String(sevenZip.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // waitFor returns false on timeout, so a hung 7z fails the test instead of stalling it.
        assertTrue(sevenZip.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, sevenZip.exitValue(), listing);
        // Backslashes become slashes so the expected paths also match a Windows listing.
        return listing.replace('\\', '/');
    }

    @Test
    void projectBundleHoldsItsLogsAndFiles() throws Exception {
        final File install = TransitionTestInstall.get();
        TransitionSession.createTransitionSession("L1", TransitionSessionType.STANDALONE,
                TransitionProjectGroupUtil.DEFAULT_GROUP, ProjectCreatedBy.GUI);
        write(new File(install, "logs/L1/job.log"), "copy started\n");
        write(new File(install, "logs/default/server.log"), "server started\n");
        // A decoy from another project, so that its absence from the listing shows the bundle is
        // limited to L1.
        write(new File(install, "logs/L2/job.txt"), "another project\n");

        final String archive = new LogBundlerImpl().createSessionLogBundle("L1", "l1-logs.zip");
        // Comparing canonical paths makes the check ignore relative segments or links in how the
        // install path is written.
        assertEquals(new File(install, "asup/l1-logs.zip").getCanonicalPath(), new File(archive).getCanonicalPath());

        final String listing = list(archive);
        assertTrue(listing.contains("Path = logs/L1/job.log"), listing);
        assertTrue(listing.contains("Path = logs/default/server.log"), listing);
        assertTrue(listing.contains("Path = data/cbt/transition-projects/L1/project.json"), listing);
        assertTrue(listing.contains("Path = data/project-group.json"), listing);
        assertFalse(listing.contains("L2"), listing);

        // The archive from the first call is still there, so the same name is refused instead of
        // being replaced.
        final TransitionException again = assertThrows(TransitionException.class,
                () -> new LogBundlerImpl().createSessionLogBundle("L1", "l1-logs.zip"));
        assertEquals(ErrorEnum.E_FILE_ALREADY_EXISTS.getCode(), again.getErrorCode());
    }

    @Test
    void namesOutsideTheSupportFolderOrNotZipAreRefused() {
        final TransitionException notZip = assertThrows(TransitionException.class,
                () -> new LogBundlerImpl().createLogBundle("logs.tar"));
        assertEquals(ErrorEnum.E_INVALID_FILE_NAME.getCode(), notZip.getErrorCode());
        final TransitionException outside = assertThrows(TransitionException.class,
                () -> new LogBundlerImpl().createLogBundle("../outside.zip"));
        assertEquals(ErrorEnum.E_INVALID_FILE_NAME.getCode(), outside.getErrorCode());
        final TransitionException unknown = assertThrows(TransitionException.class,
                () -> new LogBundlerImpl().createSessionLogBundle("NO_SUCH_PROJECT", "x.zip"));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), unknown.getErrorCode());
    }
}
