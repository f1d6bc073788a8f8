package com.soltevo.transition.gui.server.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The inventory reads a fabric switch's model, version, name and fabrics from its command output.
 */
class SwitchOutputParsersTest {

    @Test
    void ciscoModelVersionAndVsans() {
        assertEquals(List.of("MDS 9148 FC (1 Slot)", "5.2(8)"), TransitionCiscoParser.parse("show version",
                "Software\n  BIOS:      version 1.0.19\n  kickstart: version 5.2(8)\n  system:    version 5.2(8)\n"
                        + "Hardware\n  cisco MDS 9148 FC (1 Slot) Chassis (\"1/2/4/8 Gbps FC/Supervisor-3\")\n"));
        assertEquals(List.of("VSAN0001", "fabricA"), TransitionCiscoParser.parse("show vsan",
                "vsan 1 information\n         name:VSAN0001  state:active\n"
                        + "vsan 10 information\n         name:fabricA  state:active\n"));
    }

    @Test
    void brocadeVersionAndSwitchWithTheZoningConfigurationAsItsFabric() {
        assertEquals(List.of("v7.4.1d"), TransitionBrocadeParser.parse("version",
                "Kernel:     2.6.14.2\nFabric OS:  v7.4.1d\nMade on:    Fri Mar 4 2016\n"));
        assertEquals(List.of("brocade1", "fabricCfg", "71.2"), TransitionBrocadeParser.parse("switchshow",
                "switchName:\tbrocade1\nswitchType:\t71.2\nswitchState:\tOnline\nzoning:\t\tON (fabricCfg)\n"));
    }

    @Test
    void outputWithoutTheValuesGivesNone() {
        assertEquals(List.of(), TransitionCiscoParser.parse("show version", "% Invalid command\n"));
        assertEquals(List.of(), TransitionBrocadeParser.parse("switchshow", "rbash: switchshow: command not found\n"));
    }
}
