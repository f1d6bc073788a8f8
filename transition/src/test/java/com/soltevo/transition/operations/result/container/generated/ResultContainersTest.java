/*
 * Two tests drive the generated result containers. The first finds every container class by
 * listing the compiled-class directory that holds PauseResultContainer, then uses reflection on
 * each class's nested ResultType enum under each MigrationType. The second walks one
 * GenericPrecheckResultContainer through an error, an acknowledgement of that error and a print
 * into an InMemoryJob, and the assertions then read the job's result list.
 */
package com.soltevo.transition.operations.result.container.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The result containers read their messages files: every result a container names has its message,
 * for both migration types, and the entries reach the job as the container's rules say.
 */
class ResultContainersTest {

    @Test
    void everyResultOfEveryContainerHasItsMessage() throws Exception {
        // Finding a known container's class file gives the directory to list. new File(URI)
        // accepts only a file URI, so this works when the tests run from a class directory and not
        // from inside a jar.
        final URL here = ResultContainersTest.class.getResource("PauseResultContainer.class");
        final File[] classes = new File(here.toURI()).getParentFile().listFiles((dir, name) -> name.endsWith("ResultContainer.class"));
        // The lower bound catches a filter or directory that finds few or no containers, which
        // would otherwise let the loop pass with nothing checked.
        assertTrue(classes.length >= 29);
        for (final File file : classes) {
            // The class name is rebuilt from the file name, so each matching file must be a class
            // of this same package; for example, PauseResultContainer.class gives this package
            // plus ".PauseResultContainer".
            final Class<?> type = Class.forName(ResultContainersTest.class.getPackageName() + "."
                    + file.getName().replace(".class", ""));
            // Each container must declare a nested enum named ResultType, or Class.forName throws
            // and the test fails.
            final Class<?> resultType = Class.forName(type.getName() + "$ResultType");
            for (final MigrationType migrationType : MigrationType.values()) {
                // Each container needs a public constructor that takes only the MigrationType; a
                // new instance per type keeps the entries of one type apart from the other's.
                final ResultContainer container = (ResultContainer) type.getConstructor(MigrationType.class).newInstance(migrationType);
                for (final Object constant : resultType.getEnumConstants()) {
                    // DEFAULT is the one constant exempt from needing an entry; every other
                    // constant must yield one.
                    if (!"DEFAULT".equals(((Enum<?>) constant).name())) {
                        // getMethod finds only a public addResultEntry declared with exactly the
                        // ResultType parameter; a null entry or an entry without a result type
                        // fails, and the message names the container and constant.
                        final ResultEntry entry = (ResultEntry) type.getMethod("addResultEntry", resultType).invoke(container, constant);
                        assertNotNull(entry, type.getSimpleName() + "." + constant);
                        assertNotNull(entry.getResult().getType(), type.getSimpleName() + "." + constant);
                    }
                }
            }
        }
    }

    @Test
    void anAcknowledgedBlockingErrorReachesTheJobAsASeriousWarning() throws Exception {
        final InMemoryJob handle = new InMemoryJob();
        // The assertions read this list after print, so they see what print added only if this is
        // the job's own list.
        final List<ResultEntry> job = handle.getJobResultList();
        final GenericPrecheckResultContainer container = new GenericPrecheckResultContainer(MigrationType.CBT);
        final AffectedCommonResource vfiler = new AffectedCommonResource("filer1", "filer1.example", "vf1");

        // Recording the failure with an affected vfiler leaves the container with an error entry.
        container.addResultEntry(GenericPrecheckResultContainer.ResultType.GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE, vfiler);
        assertTrue(container.hasErrorResultEntries());
        // Adding the same result type again with true acknowledges it, which clears the error
        // state; the single job entry below shows both calls end as one entry carrying the vfiler.
        container.addResultEntry(GenericPrecheckResultContainer.ResultType.GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE, true);
        assertFalse(container.hasErrorResultEntries());

        container.print(handle);
        assertEquals(1, job.size());
        // The acknowledged blocking error reaches the job downgraded to SERIOUS_WARNING, and its
        // message is prefixed.
        assertEquals(ResultEntry.Type.SERIOUS_WARNING, job.get(0).getResult().getType());
        assertTrue(job.get(0).getResult().getMessage().startsWith("[ALREADY ACKNOWLEDGED] "));
        assertEquals(1, job.get(0).getResult().getAffectedCommonResources().size());
    }
}
