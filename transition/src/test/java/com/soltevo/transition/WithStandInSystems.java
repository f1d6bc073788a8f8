package com.soltevo.transition;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Tests that talk to a 7-Mode system ("fas1", user root, password seven-pw) and a cluster
 * ("cluster1", user admin, password cluster-pw): the cluster stand-in started for the test class
 * from /zapi/seven-mode-inventory.json and /zapi/cluster-inventory.json, with the tool installed.
 */
public abstract class WithStandInSystems {

    protected static StandInSystem sevenMode;
    protected static StandInSystem cluster;

    @BeforeAll
    static void startSystems() throws Exception {
        TransitionTestInstall.get();
        sevenMode = new StandInSystem("/zapi/seven-mode-inventory.json");
        cluster = new StandInSystem("/zapi/cluster-inventory.json");
    }

    @AfterAll
    static void stopSystems() {
        sevenMode.close();
        cluster.close();
    }
}
