package com.soltevo.mcctb.utils.clibindingclasses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The table output of a cluster's command line, as the tiebreaker asks for it (a line of field
 * names, a line of titles, one line per record, fields joined by the separator).
 */
class CLIParserTest {

    @Test
    void aRecordWhoseLastFieldIsEmptyIsParsedWithTheOtherRecords() throws Exception {
        String output = "node#partner-name#state-description\n"
                + "Node#Partner#State Description\n"
                + "cluster_A-01#cluster_A-02#Connected\n"
                + "cluster_A-02#cluster_A-01#\n";

        List<HashMap<String, String>> records = CLIParser.parseCLIOutput(output, "#");

        assertEquals(2, records.size());
        assertEquals("Connected", records.get(0).get("state-description"));
        assertEquals("cluster_A-01", records.get(1).get("partner-name"));
        assertEquals("", records.get(1).get("state-description"));
    }
}
