/*
 * Checks the snapbackuplist GET of the admin CLI endpoint on a controller made with new. Two of
 * its fields are set by reflection. The first is a release discoverer that records each
 * ClusterInfo it gets and answers release 9.14.1. The second is a service factory that returns one
 * snapshot service for any type and cluster. That service answers a single snapshot name built
 * from its vserver and volume arguments. The response body thus shows that the request parameters
 * reached it, and the recorded ClusterInfo shows the username and password the controller built.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapOutboundClientService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapBackupCommandService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * The snapshot and LUN commands of the server's own backup (/private/management-server/admin/cli) through Spring MVC,
 * on a cluster that a stand-in release discoverer and snapshot service answer for.
 */
class UMSnapLunCommandControllerTest {

    /**
     * Every ClusterInfo the discoverer was given, in order; the test expects exactly one.
     */
    private final List<ClusterInfo> reached = new ArrayList<>();

    /**
     * Rebuilt before each test, so no discoverer or recorded ClusterInfo carries over between
     * tests.
     */
    private MockMvc mvc;

    @BeforeEach
    void serveTheCommandsOfAStandInCluster() {
        ReleaseDiscoverer discoverer = new ReleaseDiscoverer() {
            @Override
            public OntapVersion.Release discoverRelease(ClusterInfo clusterInfo) {
                reached.add(clusterInfo);
                return OntapVersion.Release.CH_9_14_1;
            }
        };
        IOntapSnapBackupCommandService snapshots = new IOntapSnapBackupCommandService() {
            @Override
            public List<String> getSnapshotsInVolume(ClusterInfo clusterInfo, String vserverName, String volumeName) {
                // For svm1 and vol1 this gives "svm1:vol1:nightly", the text the test looks for in
                // the response body.
                return List.of(vserverName + ":" + volumeName + ":nightly");
            }

            @Override
            public List<String> snapshotRestore(ClusterInfo clusterInfo, String vserverName, String volumeName,
                    String snapshotName) {
                // The restore answers an empty list; only the listing is exercised here.
                return List.of();
            }

            @Override
            public ClientType getClientType() {
                return ClientType.NONE;
            }
        };
        OntapOutboundServiceFactory factory = new OntapOutboundServiceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo) {
                // The unchecked cast hands back the same snapshot service whatever service type or
                // cluster is asked for.
                return (T) snapshots;
            }
        };
        UMSnapLunCommandController controller = new UMSnapLunCommandController();
        // Both names must match the controller's private fields, or setField throws.
        ReflectionTestUtils.setField(controller, "releaseDiscoverer", discoverer);
        ReflectionTestUtils.setField(controller, "ontapOutboundServiceFactory", factory);
        mvc = MockMvcBuilders.standaloneSetup(controller).build();
    }

    @Test
    void theSnapshotListLogsInWithTheClusterPasswordOfTheRequestHeader() throws Exception {
        // The cluster password travels only in the clusterPassword header, not as a parameter.
        MockHttpServletResponse response = mvc.perform(get("/private/management-server/admin/cli/snapbackuplist")
                .param("clusterIp", "10.0.0.5").param("clusterUsername", "admin").param("vserver", "svm1")
                .param("volume", "vol1").header("clusterPassword", "cluster-pw")).andReturn().getResponse();

        assertEquals(200, response.getStatus(), response.getErrorMessage());
        assertTrue(response.getContentAsString().contains("svm1:vol1:nightly"), response.getContentAsString());
        assertEquals(1, reached.size());
        // The username comes from the clusterUsername parameter and the password from the header,
        // both as the controller passed them to the discoverer.
        assertEquals("admin", reached.get(0).getUsername());
        assertEquals("cluster-pw", reached.get(0).getPassword());
    }
}
