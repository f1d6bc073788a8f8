/*
 * Runs EventTypeGen and PerfEventTypeGen through JavaProgram.run as separate programs on a
 * throwaway source tree, then reads back the files they wrote or changed. Each test seeds the
 * shared entity, message and MIB files in sourceTree, adds its version's definitions and
 * templates, and passes the tree root, the major version and the minor version as arguments,
 * expecting exit code 0. The assertions pin how the minor argument picks folders and package: "23"
 * with "001" uses version23/minor001, while "24" with "0" uses version24 alone.
 */
package com.soltevo.dfm.migrations.code.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.migrations.JavaProgram;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.file.PathUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The event type generators, run as their own programs on a source tree of the layout they work in: from the event
 * type definitions (EventTypeDefs.json) and the step's template of a migration version they write its
 * CreateBuiltInEventTypesStep, and add the constants, the messages and the traps to the files that hold them.
 */
class EventTypeGenTest {

    /**
     * Package path used both under the resource folder that holds the definitions and templates
     * and under the Java folder that receives the generated classes, so the two sides of a version
     * line up.
     */
    private static final String VERSIONS = "com/soltevo/dfm/migrations/versions/";
    /**
     * Step template as the generators read it: %1$d takes the major version, %2$s the generated
     * entries, and <<pacakge_ext>> the package suffix, which the assertions show becoming
     * 23.minor001 for 23/001 and 24 for 24/0; the entries run straight into the closing brace
     * line.
     */
    private static final String STEP_TEMPLATE = "package com.soltevo.dfm.migrations.versions.version<<pacakge_ext>>;\n"
            + "\n// version %1$d\nclass CreateBuiltInEventTypesStep {\n    static final Object[] TYPES = {%2$s\n    };\n}\n";

    /**
     * Root of the running test's tree; the generators get it as their first argument, and every
     * path in write and read is relative to it.
     */
    private Path root;

    @BeforeEach
    void sourceTree() throws IOException {
        // beside the working folder, as the generators rename their temporary file (tempFile.tmp) over the files
        root = Files.createTempDirectory(Paths.get("").toAbsolutePath(), "eventtypegen");
        // EventConstants starts with one constant, FIRST, so the test can check that new constants
        // are added after existing ones and FIRST is kept.
        write("dfm-entity/src/main/java/com/soltevo/dfm/entity/platform/event/EventConstants.java",
                "package com.soltevo.dfm.entity.platform.event;\n\npublic class EventConstants {\n"
                        + "    public static final String FIRST = \"first\";\n\n    // last constant above\n\n\n}\n");
        // Messages file with one existing entry, to which the generators add the new keys.
        write("dfm-entity/src/main/resources/com/soltevo/dfm/entity/platform/event/builtin/builtin-events-messages.properties",
                "first.description=First\n");
        // Empty MIB module; the first test checks that the new trap goes inside it with END still
        // last.
        write("dfm-mib/src/main/mib/ocum.mib", "OCUM-MIB DEFINITIONS ::= BEGIN\n\nEND\n");
    }

    @AfterEach
    void removeSourceTree() throws IOException {
        PathUtils.deleteDirectory(root);
    }

    @Test
    void eventTypeGenWritesTheStepOfAMinorVersionAndAddsToTheVersionsConstants() throws Exception {
        // One event type with one value for minor 001 of version 23; impact area and category are
        // given here, and the step copies them as written.
        write("dfm-migrations/src/main/resources/" + VERSIONS + "version23/minor001/EventTypeDefs.json", """
                [{"typeVar": "VOLUME_OFFLINE", "typeString": "volume-offline", "msgDesc": "Volume Offline",
                  "impactArea": "ImpactArea.AVAILABILITY", "category": "Category.OTHERS",
                  "resourceType": "VOLUME", "sourceTypeDisplayName": "Volume",
                  "typeValues": [{"varName": "VOLUME_OFFLINE_ERROR", "internalNameVar": "VOLUME_OFFLINE_ERROR_NAME",
                    "internalName": "error", "uniqueName": "volume-offline-error",
                    "uniqueNameVar": "VOLUME_OFFLINE_ERROR_UNIQUE", "valueString": "Volume Offline",
                    "severity": "Severity.ERROR", "trapOidVar": "VOLUME_OFFLINE_TRAP", "trapOid": "{ ocumTraps 9001 }",
                    "mibDesc": "A volume went offline.", "eventDisplayName": "Volume Offline"}]}]
                """);
        write("dfm-migrations/src/main/resources/" + VERSIONS + "version23/minor001/CreateBuiltInEventTypesStep.template",
                STEP_TEMPLATE);
        // Existing constants class with an empty body: for a minor version the generator adds its
        // unique-name constants to this file, keeping the closing brace at the end.
        write("dfm-migrations/src/main/java/" + VERSIONS + "version23/Version23EventConstants.java",
                "class Version23EventConstants {\n}\n");

        // A nonzero exit code fails here, and a run past JavaProgram's five-minute wait fails
        // inside run.
        assertEquals(0, JavaProgram.run(EventTypeGen.class, List.of(), Map.of(), root.toString(), "23", "001")
                .exitCode());

        String step = read("dfm-migrations/src/main/java/" + VERSIONS + "version23/minor001/CreateBuiltInEventTypesStep.java");
        assertTrue(step.startsWith("package com.soltevo.dfm.migrations.versions.version23.minor001;"), step);
        // The type entry names the typeVar constant and wraps resourceType and
        // sourceTypeDisplayName in one-element sets.
        assertTrue(step.contains("newEventType(VOLUME_OFFLINE, ImmutableSet.of(VOLUME), ImmutableSet.of(\"Volume\"),"), step);
        assertTrue(step.contains("ImpactArea.AVAILABILITY, Category.OTHERS,"), step);
        // The value entry uses internalNameVar, uniqueNameVar, severity and trapOidVar as
        // identifiers and the display text as a literal; as the only value it closes both calls
        // and is followed at once by the template's closing line.
        assertTrue(step.contains("newEventTypeValue(VOLUME_OFFLINE_ERROR_NAME, VOLUME_OFFLINE_ERROR_UNIQUE, Severity.ERROR, "
                + "VOLUME_OFFLINE_TRAP, \"Volume Offline\"))\n    };"), step);
        String versionConstants = read("dfm-migrations/src/main/java/" + VERSIONS + "version23/Version23EventConstants.java");
        assertTrue(versionConstants.contains("public static final String VOLUME_OFFLINE_ERROR_UNIQUE = \"volume-offline-error\";"),
                versionConstants);
        assertTrue(versionConstants.trim().endsWith("}"), versionConstants);
        String constants = read("dfm-entity/src/main/java/com/soltevo/dfm/entity/platform/event/EventConstants.java");
        // The shared EventConstants maps the value's varName to its internalName, placed after
        // FIRST.
        assertTrue(constants.contains("public static final String VOLUME_OFFLINE_ERROR = \"error\";"), constants);
        assertTrue(constants.indexOf("VOLUME_OFFLINE_ERROR") > constants.indexOf("FIRST"), constants);
        String messages = read("dfm-entity/src/main/resources/com/soltevo/dfm/entity/platform/event/builtin/"
                + "builtin-events-messages.properties");
        // Message keys join typeString and internalName with a slash, followed by the .pretty
        // suffix.
        assertTrue(messages.contains("volume-offline/error.pretty=Volume Offline"), messages);
        String mib = read("dfm-mib/src/main/mib/ocum.mib");
        // The trap is named by trapOidVar and assigned trapOid as given.
        assertTrue(mib.contains("VOLUME_OFFLINE_TRAP    TRAP-TYPE") && mib.contains("::= { ocumTraps 9001 }"), mib);
        assertTrue(mib.trim().endsWith("END"), mib);
    }

    @Test
    void perfEventTypeGenWritesTheStepAndTheConstantsClassOfAMajorVersion() throws Exception {
        // Two values for one type, and no impactArea or category: the check on
        // ImpactArea.PERFORMANCE and Category.PERFORMANCE_INCIDENT shows PerfEventTypeGen supplies
        // them itself.
        write("dfm-migrations/src/main/resources/" + VERSIONS + "version24/EventTypeDefs.json", """
                [{"typeVar": "WORKLOAD_LATENCY", "typeString": "workload-latency", "msgDesc": "Workload latency",
                  "resourceType": "WORKLOAD", "sourceTypeDisplayName": "Workload",
                  "typeValues": [
                    {"varName": "WORKLOAD_LATENCY_WARNING", "internalNameVar": "WORKLOAD_LATENCY_WARNING_NAME",
                     "internalName": "warning", "uniqueName": "workload-latency-warning",
                     "uniqueNameVar": "WORKLOAD_LATENCY_WARNING_UNIQUE", "severity": "Severity.WARNING",
                     "trapOidVar": "WORKLOAD_LATENCY_WARNING_TRAP", "trapOid": "{ ocumTraps 9101 }",
                     "mibDesc": "Latency is above the warning threshold.", "eventDisplayName": "Latency Warning"},
                    {"varName": "WORKLOAD_LATENCY_CLEARED", "internalNameVar": "WORKLOAD_LATENCY_CLEARED_NAME",
                     "internalName": "incident-cleared", "uniqueName": "workload-latency-cleared",
                     "uniqueNameVar": "WORKLOAD_LATENCY_CLEARED_UNIQUE", "severity": "Severity.INFORMATION",
                     "trapOidVar": "WORKLOAD_LATENCY_CLEARED_TRAP", "trapOid": "{ ocumTraps 9102 }",
                     "mibDesc": "Latency is back.", "eventDisplayName": "Latency Cleared"}]}]
                """);
        write("dfm-migrations/src/main/resources/" + VERSIONS + "version24/CreateBuiltInEventTypesStep.template",
                STEP_TEMPLATE);
        // Template for the constants class, which does not exist yet for this major version; the
        // file name keeps the literal %1$d, and inside it %1$d takes 24 and %2$s the constants.
        write("dfm-migrations/src/main/resources/" + VERSIONS + "version24/Version%1$dEventConstants.template",
                "package com.soltevo.dfm.migrations.versions.version<<pacakge_ext>>;\n\n"
                        + "public class Version%1$dEventConstants {%2$s\n}\n");

        // Minor version 0 makes this a major-version run: input comes from version24 directly and
        // the step goes into package version24 with no minor suffix.
        assertEquals(0, JavaProgram.run(PerfEventTypeGen.class, List.of(), Map.of(), root.toString(), "24", "0")
                .exitCode());

        String step = read("dfm-migrations/src/main/java/" + VERSIONS + "version24/CreateBuiltInEventTypesStep.java");
        assertTrue(step.startsWith("package com.soltevo.dfm.migrations.versions.version24;"), step);
        assertTrue(step.contains("ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT,"), step);
        // The warning value is not the last entry, so it ends with a comma.
        assertTrue(step.contains("newEventTypeValue(WORKLOAD_LATENCY_WARNING_NAME, WORKLOAD_LATENCY_WARNING_UNIQUE, "
                + "Severity.WARNING, WORKLOAD_LATENCY_WARNING_TRAP, \"Latency Warning\"),"), step);
        String versionConstants = read("dfm-migrations/src/main/java/" + VERSIONS + "version24/Version24EventConstants.java");
        assertTrue(versionConstants.contains("public class Version24EventConstants {"), versionConstants);
        assertTrue(versionConstants.contains("public static final String WORKLOAD_LATENCY = \"workload-latency\";"),
                versionConstants);
        String messages = read("dfm-entity/src/main/resources/com/soltevo/dfm/entity/platform/event/builtin/"
                + "builtin-events-messages.properties");
        // Message text is built from msgDesc: the warning value's .pretty ends in Warning
        // Threshold Breached, the incident-cleared value's .condition in incident is cleared.
        assertTrue(messages.contains("workload-latency/warning.pretty=Workload latency Warning Threshold Breached"),
                messages);
        assertTrue(messages.contains("workload-latency/incident-cleared.condition=Workload latency incident is cleared"),
                messages);
    }

    /**
     * Creates missing parent folders first, since each path sits deep in the module layout the
     * generators expect.
     */
    private void write(String path, String content) throws IOException {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    private String read(String path) throws IOException {
        return Files.readString(root.resolve(path));
    }
}
