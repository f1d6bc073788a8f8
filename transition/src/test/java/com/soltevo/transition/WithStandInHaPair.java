package com.soltevo.transition;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.BeforeAll;

/**
 * Tests of copy-free projects whose two 7-Mode systems are made the controllers of an HA pair (each other's partner,
 * takeover enabled and connected, a disk shelf each, vfiler0 and its volumes with their UUIDs, the volume of unknown
 * state left out), with a second SVM vs2 on the stand-in cluster for the partner's vfiler0.
 */
public abstract class WithStandInHaPair extends WithStandInPartner {

    /**
     * Only builds the JSON records added to the inventories.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    @BeforeAll
    static void makeHaPair() {
        // The same edits run on both systems, differing only in the id chosen next.
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            // sevenMode gets 1 and partner 2, and each one's partner id is the other's: sevenMode
            // gets system id 0159000021 and partner id 0159000022, the partner the reverse.
            final String id = system == partner ? "2" : "1";
            final String partnerId = system == partner ? "1" : "2";
            system.inventory().change("system-info", "fas1", r -> true,
                    r -> r.put("system-id", "015900002" + id).put("partner-system-id", "015900002" + partnerId));
            // Removed before the volume edits, so vol_lost gets no UUID and is not counted in the
            // aggregate volume counts below.
            system.inventory().remove("volume-info", "fas1", r -> r.path("name").asText().equals("vol_lost"));
            // Each remaining volume gets a UUID from the system id and its name, e.g. uuid-2-v for
            // a volume named v on the partner.
            system.inventory().change("volume-info", "fas1", r -> true,
                    r -> r.put("uuid", "uuid-" + id + "-" + r.path("name").asText()));
            system.inventory().add("vfiler-info", "fas1", JSON.createObjectNode().put("name", "vfiler0"));
            system.inventory().add("cf-status", "fas1",
                    JSON.createObjectNode().put("is-enabled", "true").put("state", "connected"));
            // The shelf UIDs differ only in their last digit, the system id, so the two
            // controllers report different shelves.
            system.inventory().add("shelf-info", "fas1", JSON.createObjectNode().put("shelf-uid", "50:0a:09:80:00:00:00:0" + id)
                    .put("shelf-name", "0a.shelf1").put("shelf-id", 1).put("shelf-state", "online").put("channel-name", "0a"));
            // The detail record matches the shelf above by channel 0a and shelf id 1, and lists
            // one disk, in bay 0 of 24.
            final ObjectNode shelf = JSON.createObjectNode().put("channel-name", "0a").put("shelf-id", 1).put("shelf-type", "DS4243")
                    .put("bay-count", 24).put("disk-count", 1);
            shelf.putObject("bay-list").putObject("bay-info").put("shelf-bay", 0);
            system.inventory().add("shelf-detail-info", "fas1", shelf);
            // Each system gets two online aggregates; only aggr0 is the root aggregate with a
            // local root.
            for (final String aggregate : new String[] { "aggr0", "aggr1" }) {
                // volume-count counts the volume-info records whose containing-aggregate equals
                // this aggregate's name, read after vol_lost was removed.
                system.inventory().add("aggr-info", "fas1", JSON.createObjectNode().put("name", aggregate)
                        .put("uuid", "aggr-uuid-" + id + "-" + aggregate).put("state", "online").put("block-type", "64_bit")
                        .put("raid-status", "raid_dp, normal").put("size-percentage-used", 40)
                        .put("is-root-aggregate", aggregate.equals("aggr0")).put("has-local-root", aggregate.equals("aggr0"))
                        .put("volume-count", system.inventory()
                                .records("volume-info", "fas1").stream()
                                .filter(v -> aggregate.equals(v.path("containing-aggregate").asText())).count()));
            }
            system.inventory().add("adapter-detail-info", "fas1", JSON.createObjectNode().put("adapter-name", "0a")
                    .put("adapter-type", "SAS"));
        }
        // vs2 is a running data SVM with its own root volume, vs2_root on aggr1, for the partner's
        // vfiler0.
        cluster.inventory().add("vserver-info", "cluster1", JSON.createObjectNode().put("vserver-name", "vs2")
                .put("vserver-type", "data").put("state", "running").put("root-volume", "vs2_root")
                .put("root-volume-aggregate", "aggr1"));
        // The root volume record nests its name, owner and type under volume-id-attributes and its
        // state under volume-state-attributes.
        final ObjectNode root = JSON.createObjectNode();
        root.putObject("volume-id-attributes").put("name", "vs2_root").put("owning-vserver-name", "vs2").put("type", "rw");
        root.putObject("volume-state-attributes").put("state", "online");
        cluster.inventory().add("volume-attributes", "cluster1", root);
        // NFSv3 is enabled on vs2 and NFSv4 is not.
        cluster.inventory().add("nfs-info", "cluster1", JSON.createObjectNode().put("vserver", "vs2")
                .put("is-nfsv3-enabled", "true").put("is-nfsv4-enabled", "false"));
    }

    /**
     * @return a new copy-free project of the HA pair, vfiler0 of the one system mapped to SVM vs1, of its partner to vs2
     *         (as the GUI maps them: with their properties)
     */
    protected static TransitionCFTProject newMappedCftProject(final String name) throws Exception {
        final TransitionCFTProject project = newCftProject(name);
        // Each vfiler0 maps to a different SVM, both marked EXISTING; vs2 is the one added in
        // makeHaPair.
        project.setSVMMapping(sevenMode.hostName(), "vfiler0", "vs1", ResourceStatusEnum.EXISTING);
        project.setSVMMapping(partner.hostName(), "vfiler0", "vs2", ResourceStatusEnum.EXISTING);
        return project;
    }
}
