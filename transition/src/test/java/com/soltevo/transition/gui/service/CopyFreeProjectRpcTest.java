package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.client.service.cft.SelectSourceSystemService;
import com.soltevo.transition.gui.shared.UserLoginStatus;

import org.junit.jupiter.api.Test;

/**
 * The first step of the copy-free project wizard over GWT RPC (see {@link RunningGui}): the HA pair of
 * stand-in 7-Mode systems, each naming the other its partner, becomes a project.
 */
class CopyFreeProjectRpcTest extends WithStandInHaPair {

    @Test
    void aCopyFreeProjectIsMadeOfAnHaPairOfTheCredentialBank() throws Exception {
        partner.inventory().change("system-info", "fas1", r -> true,
                r -> r.put("system-name", "fas2").put("partner-system-name", "fas1"));
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(system.hostName(), "root",
                    "seven-pw");
        }
        final RunningGui.Browser browser = new RunningGui.Browser();
        assertEquals(UserLoginStatus.ADMINISTRATOR, TransitionToolLoginRpcTest.login(browser, "admin", "cluster-pw"));

        final String list = browser.call("SourceSystemService", SelectSourceSystemService.class,
                "getSourceSystemsList");
        final String pair = list.contains("\"fas1 - fas2\"") ? "fas1 - fas2" : "fas2 - fas1";
        final String created = browser.call("SourceSystemService", SelectSourceSystemService.class,
                "createCftProject", "guiCopyFree", TransitionProjectGroupUtil.DEFAULT_GROUP, pair, "from the GUI");
        final String details = browser.call("SourceSystemService", SelectSourceSystemService.class,
                "getProjectDetails", "guiCopyFree");
        final String unknown = browser.call("SourceSystemService", SelectSourceSystemService.class,
                "createCftProject", "guiCopyFree2", TransitionProjectGroupUtil.DEFAULT_GROUP, "fas1 - fas9", "");

        assertTrue(list.startsWith("//OK[") && list.contains("\"" + pair + "\""), list);
        assertTrue(created.startsWith("//OK["), created);
        assertTrue(details.startsWith("//OK[") && details.contains("\"guiCopyFree\"")
                && details.contains("\"" + sevenMode.hostName() + "\"") && details.contains("\"" + partner.hostName() + "\""),
                details);
        assertTrue(unknown.startsWith("//EX["), unknown);
    }
}
