package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.cft.project.TransitionCftNodeMappingUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.BeforeAll;

/**
 * Tests of the export of copy-free projects: the stand-in HA pair, each controller on a loopback address of its own
 * with the console of its service processor (SSH on port 22, the port the tool fixes): running ONTAP, its disks owned
 * by it, one boot variable set. The controllers halt at once when asked to halt after a delay.
 */
abstract class WithStandInConsoles extends WithStandInHaPair {

    @BeforeAll
    static void openConsoles() throws Exception {
        System.setProperty("tool.cft.prepare.halt.delay.minutes", "0");
        CredentialBankFactory.getCredentialBank().removeCredentials(partner.hostName());
        sevenMode.moveTo("127.0.0.21");
        partner.moveTo("127.0.0.22");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithNoValidation(partner.hostName(),
                new Credentials("root", "seven-pw"));
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            final ObjectNode console = new ObjectMapper().createObjectNode().put("state", "normal")
                    .put("disk-owner-id", system.inventory().records("system-info", "fas1").get(0).path("system-id").asText());
            console.putObject("loader-env").put("bootarg.init.console_level", "3");
            system.inventory().add("controller-console", "fas1", console);
        }
    }

    /**
     * @return a new copy-free project of the HA pair, its controllers mapped to the cluster's two nodes, with the
     *         configuration of its SVMs applied (the step before the export)
     */
    protected static TransitionCFTProject newProvisionedCftProject(final String name) throws Exception {
        final TransitionCFTProject project = newMappedCftProject(name);
        TransitionCftNodeMappingUtil.setClusterAndNodeMappingInfo(name, cluster.hostName(), sevenMode.hostName(),
                "cluster1-01", partner.hostName(), "cluster1-02");
        assertFalse(JobRuns.runToEnd(new CftApplySVMConfigJob(project)).hasBlockingErrors());
        return project;
    }

    /**
     * The cabling, done by hand after the export: the disk shelves of both controllers are cabled to both nodes of
     * the cluster, which then see them; the aggregates on them can be taken over by the node each controller is
     * mapped to. The aggregates of the project are given the cluster's names "n1_aggr0", "n2_aggr1", ...
     */
    protected static void cableShelvesToTheNodes(final TransitionCFTProject project) throws Exception {
        final ObjectMapper json = new ObjectMapper();
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            final String node = system == sevenMode ? "cluster1-01" : "cluster1-02";
            for (final ObjectNode shelf : system.inventory().records("shelf-info", "fas1")) {
                for (final String seenBy : new String[] { "cluster1-01", "cluster1-02" }) {
                    cluster.inventory().add("shelf-info", "cluster1", shelf.deepCopy().put("node-name", seenBy));
                }
            }
            for (final ObjectNode aggregate : system.inventory().records("aggr-info", "fas1")) {
                cluster.inventory().add("cabled-aggr-info", "cluster1", json.createObjectNode().put("node-name", node)
                        .put("aggr-uuid", aggregate.path("uuid").asText()).put("aggregate", aggregate.path("name").asText()));
            }
        }
        for (final TransitionCFTAggregateInfo aggregate : TransitionCftAggregateUtil.getAggregateInfoMap(
                project.getProjectName()).values()) {
            TransitionCftAggregateUtil.setAggregateNameCMode(project.getProjectName(), aggregate.getAggrUUID(),
                    aggregate.getAggrUUID().replaceFirst("aggr-uuid-(\\d)-", "n$1_"));
        }
    }
}
