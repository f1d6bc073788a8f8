/*
 * One test builds a single security rule, read-write for all hosts with root for one named host,
 * and maps it under one export path. It then translates that rule for an SVM and checks the
 * ordered rule list returned under the same path.
 */
package com.soltevo.transition.operations.util.nfs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.ontap.api.nfs.ExportsHostnameInfo;
import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.SecurityRuleInfo;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The cluster's export policy rules made of the 7-Mode export rules of a path.
 */
class NfsExportsTranslatorTest {

    @Test
    void anExportReadWriteToAllHostsWithRootForOneHostGivesThatHostItsRuleBeforeTheRuleForAllHosts() {
        final SecurityRuleInfo securityRule = new SecurityRuleInfo()
                .withReadWrite(new ExportsHostnameInfo().withAllHosts(true))
                .withRoot(new ExportsHostnameInfo().withName("admin1"));
        // The translator takes a map from path to rule set plus the SVM name, and returns its
        // rules keyed by the same path.
        final List<ExportRuleInfo> rules = NfsExportsTranslator.translateExportRules(Collections.singletonMap(
                "/vol/vol_nfs", new ExportsRuleInfo2().withSecurityRules(securityRule)), "vs1").get("/vol/vol_nfs");

        // The one source rule becomes two. The named root host gets index 1 with sys for superuser
        // and read-write, and the all-hosts match follows at index 2 with superuser none, so the
        // narrower client match comes first.
        assertEquals(2, rules.size());
        assertEquals("admin1", rules.get(0).getClientMatch());
        assertEquals(Long.valueOf(1), rules.get(0).getRuleIndex());
        assertEquals(Collections.singletonList("sys"), rules.get(0).getSuperUserSecurity());
        assertEquals(Collections.singletonList("sys"), rules.get(0).getRwRule());
        assertEquals("0.0.0.0/0", rules.get(1).getClientMatch());
        assertEquals(Long.valueOf(2), rules.get(1).getRuleIndex());
        assertEquals(Collections.singletonList("none"), rules.get(1).getSuperUserSecurity());
    }
}
