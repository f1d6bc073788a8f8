package com.soltevo.solutions.common.imt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A solution of the conformance check whose switch or host was reported without its model, firmware or names is
 * incomplete: it is left out of the calls to the interoperability service.
 */
class ImtSolutionTest {

    @Test
    void aSwitchSolutionWithoutItsModelAndFirmwareIsIncomplete() {
        ImtSolution switchSolution = new ImtSolution(ImtSolution.FLEXPOD_SWITCH_SOLUTION, "client");
        switchSolution.setComponents(new FlexPodSwitchComponents("FC", "ONTAP 9.12.1"));
        ImtSolution sanSolution = new ImtSolution(ImtSolution.FLEXPOD_SAN_SOLUTION, "client");
        sanSolution.setComponents(new FlexPodSanComponents("FC", "ONTAP 9.12.1"));

        assertTrue(switchSolution.checkIncomplete());
        assertTrue(sanSolution.checkIncomplete());
    }
}
