/*
 * Puts a cluster, an SVM, a read-write and a data-protection volume and a SnapMirror relationship
 * between them into the netapp_model_view tables, plus the server's own SnapMirrorRelationship
 * row, then logs in through WebUiServer. The test asks the volume relationship live list for its
 * items over GWT RPC and looks for the relationship's source location and destination name in the
 * raw answer. Teardown deletes the rows by their id range and closes the server, even when a
 * delete fails.
 */
package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.service.relationship.volume.VolumeRelationshipLiveListService;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.testing.ServerInstall;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The web UI's relationships over GWT RPC: the live list of the volume relationships (the migrations' view
 * VolumeRelationshipLiveListDtoView), on a SnapMirror relationship between two volumes of a cluster that the test puts
 * in the tables as the collector leaves it (the acquisition engine's netapp_model_view rows and the server's own).
 */
class RelationshipsRpcTest {

    private static WebUiServer ui;
    /** the ids of the test's objects: cluster, SVM, source and destination volume, relationship */
    private static final long CLUSTER = 910_000_000L + ThreadLocalRandom.current().nextInt(1_000_000) * 10L;
    private static final long SVM = CLUSTER + 1;
    private static final long SOURCE = CLUSTER + 2;
    private static final long DESTINATION = CLUSTER + 3;
    private static final long RELATIONSHIP = CLUSTER + 4;
    private static final String NAME = "webui" + CLUSTER;

    @BeforeAll
    static void start() throws Exception {
        // Called before the WebUiServer is built and before any of the inserts below.
        ServerInstall.inventorySchemaIfNeeded();
        ui = new WebUiServer(List.of(VolumeRelationshipLiveListService.class));
        JdbcTemplate jdbc = ui.jdbc();
        jdbc.update("INSERT INTO netapp_model_view.cluster (objid, name, version, versionGeneration, versionMajor,"
                + " versionMinor) VALUES (?, ?, '9.12.1', 9, 12, 1)", CLUSTER, NAME);
        jdbc.update("INSERT INTO netapp_model_view.vserver (objid, clusterId, name) VALUES (?, ?, ?)", SVM, CLUSTER,
                NAME + "_svm");
        // One statement inserts both volumes: the source as 'rw' and the destination as 'dp', both
        // in the same cluster and SVM.
        jdbc.update("INSERT INTO netapp_model_view.volume (objid, clusterId, vserverId, name, volTypeRaw, stateRaw,"
                + " styleRaw, derivedStyle) VALUES (?, ?, ?, ?, 'rw', 'online', 'flex', 'FLEXVOL'),"
                + " (?, ?, ?, ?, 'dp', 'online', 'flex', 'FLEXVOL')", SOURCE,
                CLUSTER, SVM, NAME + "_src", DESTINATION, CLUSTER, SVM, NAME + "_dst");
        // The locations are "svm:volume" strings built from NAME, and the test matches the source
        // location exactly.
        jdbc.update("INSERT INTO netapp_model_view.snap_mirror (objid, sourceClusterId, destinationClusterId,"
                + " sourceVserverId, destinationVserverId, sourceVolumeId, destinationVolumeId, sourceLocation,"
                + " destinationLocation, mirrorStateRaw, relationshipTypeRaw, isHealthy) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " 'snapmirrored', 'extended_data_protection', 1)", RELATIONSHIP, CLUSTER, CLUSTER, SVM, SVM, SOURCE,
                DESTINATION, NAME + "_svm:" + NAME + "_src", NAME + "_svm:" + NAME + "_dst");
        // The server's row takes the relationship's id and the destination volume's name, which
        // the test looks for in the list.
        jdbc.update("INSERT INTO SnapMirrorRelationship (id, name) VALUES (?, ?)", RELATIONSHIP, NAME + "_dst");
        // Logs in only after the rows exist, because getItems goes to the secured dispatcher.
        ui.login();
    }

    @AfterAll
    static void stop() throws Exception {
        // ui stays null when the constructor threw, and then there is nothing to delete or close.
        if (ui == null) {
            return;
        }
        try {
            JdbcTemplate jdbc = ui.jdbc();
            jdbc.update("DELETE FROM SnapMirrorRelationship WHERE id = ?", RELATIONSHIP);
            // Deletes children before parents, in the reverse of the insert order.
            for (String table : List.of("snap_mirror", "volume", "vserver", "cluster")) {
                // BETWEEN CLUSTER and RELATIONSHIP covers all five ids, because they are
                // consecutive.
                jdbc.update("DELETE FROM netapp_model_view." + table + " WHERE objid BETWEEN ? AND ?", CLUSTER, RELATIONSHIP);
            }
        } finally {
            ui.close();
        }
    }

    @Test
    void theVolumeRelationshipsListTheRelationshipWithItsVolumes() throws Exception {
        ItemRangeRequest<VolumeRelationshipLiveListDto> request = new ItemRangeRequest<>();
        // Asks for the first 1000 items with an empty criteria list, as liveListItems does.
        request.setRange(new Range(0, 1000));
        request.setCriteriaList(new CriteriaList());

        String answer = ui.ok(VolumeRelationshipLiveListService.class, "getItems", types(BaseItemRangeRequest.class),
                request);

        // The quotes around the value require a whole string entry in the GWT answer, not just a
        // fragment of one.
        assertTrue(answer.contains("\"" + NAME + "_svm:" + NAME + "_src\""), answer);
        assertTrue(answer.contains("\"" + NAME + "_dst\""), answer);
    }
}
