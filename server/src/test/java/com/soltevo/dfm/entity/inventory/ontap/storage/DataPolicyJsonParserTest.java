package com.soltevo.dfm.entity.inventory.ontap.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleScopeProperty;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A data policy read from and written back to its JSON form: the owner condition is CDMI metadata
 * and stays inside the scope's "metadata" object, the others are plain fields.
 */
class DataPolicyJsonParserTest {

    private static final String POLICY = "{\"ruleset_format_version\":\"1.0\",\"rules\":[{\"rule_label\":\"r1\","
            + "\"rule_id\":\"1\",\"rule_scope\":[{\"parentURI\":\"== /vol1\",\"metadata\":{\"cdmi_owner\":\"== alice\"}}]}]}";

    @Test
    void ownerConditionStaysMetadataThroughARoundTrip() {
        DataPolicyJsonParser parser = new DataPolicyJsonParser();
        DataPolicy policy = parser.jsonToDataPolicy(POLICY);

        List<RuleScopeProperty> scope = policy.getRules().get(0).getRuleScope().get(0).getRuleScopeProperties();
        assertEquals(List.of(new RuleScopeProperty("parentURI", "==", "/vol1"),
                new RuleScopeProperty("cdmi_owner", "==", "alice")), scope);

        String json = parser.dataPolicyToJson(policy);
        assertTrue(json.contains("\"parentURI\":\"== /vol1\""), json);
        assertTrue(json.contains("\"metadata\":{\"cdmi_owner\":\"== alice\"}"), json);
        assertEquals(policy, parser.jsonToDataPolicy(json));
    }
}
