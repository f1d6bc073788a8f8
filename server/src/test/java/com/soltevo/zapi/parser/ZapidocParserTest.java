package com.soltevo.zapi.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZapidocParserTest {

    @Test
    void reportsUnknownErrorNamesFieldsDefinedTwiceAndDuplicateErrorCodes(@TempDir Path dir) throws Exception {
        Path doc = dir.resolve("bad.zapidoc");
        Files.write(doc, List.of(
                "/**", " * @category volume", " */",
                "/**", " * @errdef EVOLNOTFOUND 13040", " * @desc No such volume.", " */",
                "/**", " * @errdef EVOLUMEMISSING 13040", " */",
                "/**", " * @api volume-offline", " * @status public",
                " * @input name", " * @type string",
                " * @input name", " * @type string",
                " * @output state", " * @type string",
                " * @errno EVOLNOTFOUND", " * @errno EVOLBUSY", " */"));

        ZapidocParser parser = new ZapidocParser(Collections.singletonList(new File(doc.toString())));

        // Only the count and the EVOLBUSY message are checked. Which of the other problems is the
        // second error and which is the single warning is left open.
        assertEquals(2, parser.getErrors().size(), parser.getErrors().toString());
        assertTrue(parser.getErrors().stream().anyMatch(e -> e.contains("EVOLBUSY")), parser.getErrors().toString());
        assertEquals(1, parser.getWarnings().size(), parser.getWarnings().toString());
        // The first definition of code 13040 stays reachable by its name.
        assertEquals("EVOLNOTFOUND", parser.getErrdefsMap().get("EVOLNOTFOUND").getName());

        Api api = (Api) parser.getNamespace("filer").getType("volume-offline");
        // The input "name" is given twice but counted once.
        assertEquals(1, api.getInputFields().size());
        assertEquals("state", api.getOutputFields().iterator().next().getName());
        // The @category block before the API applies to it.
        assertEquals("volume", api.getCategory().getName());
    }

    @Test
    void aPlainCommentWithTextOnItsOpenerLineDoesNotEndTheParsingOfTheDocBlocksAfterIt(@TempDir Path dir) throws Exception {
        Path doc = dir.resolve("notice.zapidoc");
        Files.write(doc, List.of(
                "/* The APIs of the volumes.",
                " */",
                "/**", " * @category volume", " */",
                "/**", " * @api volume-online", " * @status public",
                " * @input name", " * @type string", " */"));

        ZapidocParser parser = new ZapidocParser(Collections.singletonList(new File(doc.toString())));

        Api api = (Api) parser.getNamespace("filer").getType("volume-online");
        // The API after the plain comment is still found, with its input and category.
        assertEquals("name", api.getInputFields().iterator().next().getName());
        assertEquals("volume", api.getCategory().getName());
    }
}
