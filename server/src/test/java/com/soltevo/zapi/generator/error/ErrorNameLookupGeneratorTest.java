/*
 * Runs the error lookup generator's main on the external-cache description and checks the C++
 * source and header it writes to a temporary directory. The base name "api_errors" gives
 * api_errors.cpp and api_errors.h. Whitespace in the source is collapsed before matching, so line
 * breaks inside a case don't matter.
 */
package com.soltevo.zapi.generator.error;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ErrorNameLookupGeneratorTest {

    @Test
    void writesTheLookupOfEveryErrdef(@TempDir Path out) throws Exception {
        String zapidoc = new File(getClass().getResource("/zapidoc/external-cache.zapidoc").toURI()).getPath();

        ErrorNameLookupGenerator.main(new String[] { out.toString(), "api_errors", zapidoc });

        String cpp = Files.readString(out.resolve("api_errors.cpp"));
        assertTrue(cpp.contains("#include \"api_errors.h\""), cpp);
        assertTrue(cpp.replaceAll("\\s+", " ").contains("case 15661: return \"EOBJECTNOTFOUND\";"), cpp);
        assertTrue(Files.readString(out.resolve("api_errors.h")).contains("const char* api_lookup_error_name(int error_code);"));
    }
}
