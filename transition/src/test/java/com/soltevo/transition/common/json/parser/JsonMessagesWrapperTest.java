/*
 * Checks the parsed messages files: each lookup of a result on a message yields its own
 * ResultEntry, an unknown result gives null, and for DPG the assessment wrapper hands back the
 * very object the migration wrapper parsed.
 */
package com.soltevo.transition.common.json.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.utils.MigrationType;

import org.junit.jupiter.api.Test;

/**
 * The messages files are read once each; their results become new entries on each request; an
 * assessment project reads the migration file of a type that has no assessment file.
 */
class JsonMessagesWrapperTest {

    @Test
    void aMessageGivesANewEntryForEachResultItHas() throws Exception {
        final OperationalMessageInfo halt = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_MAINTENANCE_MODE)
                .getOperationalMessageObject().get("mm.final.halt");
        // The failure result of the final halt message for the CFT type is a blocking error sent
        // to the job.
        final ResultEntry failure = halt.getResultEntry("failure", MigrationType.CFT);
        assertEquals(ResultEntry.Type.BLOCKING_ERROR, failure.getResult().getType());
        assertEquals(OperationMessagesRedirectTo.JOB, failure.getResult().getAddToFile());
        final String message = failure.getResult().getMessage();
        // Changing this entry's message must not reach a later lookup, which would happen if both
        // lookups shared one entry.
        failure.getResult().setMessage("changed");
        assertEquals(message, halt.getResultEntry("failure").getResult().getMessage());
        assertNull(halt.getResultEntry("no.such.result"));
    }

    @Test
    void anAssessmentWithoutItsOwnFileReadsTheMigrationFile() throws Exception {
        // assertSame needs one instance, not an equal one, so both calls must return the same
        // parsed object.
        assertSame(JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.DPG),
                AssessmentJsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.DPG));
    }
}
