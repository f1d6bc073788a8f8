package com.soltevo.transition.operations;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.stubs.cluster.Inventory;

/**
 * The mirror relationships of the stand-in cluster "cluster1" into SVM vs1, for the tests of the
 * copy-based operations on a project whose baseline is done.
 */
public final class StandInMirrors {

    private StandInMirrors() {
    }

    /** Adds the relationship of the cluster volume of that name from the 7-Mode volume of that name. */
    public static void add(final Inventory cluster, final String sevenModeHost, final String volume, final String mirrorState) {
        final ObjectNode record = JsonNodeFactory.instance.objectNode();
        record.put("source-location", sevenModeHost + ":" + volume);
        record.put("destination-cluster", "cluster1").put("destination-vserver", "vs1").put("destination-volume", volume);
        record.put("destination-location", "vs1:" + volume);
        record.put("relationship-type", "transition_data_protection");
        record.put("mirror-state", mirrorState).put("relationship-status", "idle").put("newest-snapshot", "baseline." + volume);
        cluster.add("snapmirror-info", "cluster1", record);
    }

    /** @return the field of the relationship of that cluster volume, or "none" when it has none */
    public static String field(final Inventory cluster, final String volume, final String field) {
        return cluster.records("snapmirror-info", "cluster1").stream().filter(r -> volume.equals(r.path("destination-volume").asText()))
                .map(r -> r.path(field).asText()).findFirst().orElse("none");
    }

    /**
     * Adds what a cutover finds on the stand-ins after the precutover: the cluster volume (a transition target,
     * online) mirroring from the 7-Mode system, and the 7-Mode system's record of that mirror's destination.
     */
    public static void addCutoverReady(final Inventory cluster, final Inventory sevenMode, final String sevenModeHost,
            final String volume7Mode, final String volCMode) {
        final ObjectNode volume = JsonNodeFactory.instance.objectNode();
        volume.putObject("volume-id-attributes").put("name", volCMode).put("owning-vserver-name", "vs1").put("type", "tmp")
                .put("containing-aggregate-name", "aggr1");
        volume.putObject("volume-state-attributes").put("state", "online");
        cluster.add("volume-attributes", "cluster1", volume);
        add(cluster, sevenModeHost, volCMode, "snapmirrored");
        final ObjectNode destination = JsonNodeFactory.instance.objectNode();
        destination.put("source-location", "fas1:" + volume7Mode).put("destination-location", "vs1:" + volCMode);
        sevenMode.add("destination-info", "fas1", destination);
    }
}
