package com.soltevo.stubs.acquisition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaElement;
import netapp.manage.NaServer;

/**
 * Part of the acquisition engine stand-in ({@link AcquisitionEngine}): the foundation poll's collection from one
 * cluster over its XML API (cluster-identity-get, metrocluster-get and the -get-iter calls of nodes, aggregates, SVMs,
 * volumes and the mirror relationships of which the cluster holds the destination, network ports and interfaces, paged by next-tag;
 * clock-get-timezone), turned into the rows of the
 * inventory tables (column name to value) that {@link InventoryWriter} writes. Objects are told apart by their natural
 * key (uuid, else name). The performance counters of the aggregates, nodes and volumes (perf-object-get-instances)
 * are the measurements of the poll's samples that {@link SampleWriter} writes, each named as its counter in camel case.
 */
class ClusterCollector {
    private static final Pattern RELEASE = Pattern.compile("(\\d+)\\.(\\d+)(?:\\.(\\d+))?");
    private static final int PAGE = 100;
    /** The performance objects collected. */
    static final List<String> PERFORMANCE_OBJECTS = List.of("aggregate", "system:node", "volume");

    /** The records of one poll, per inventory table; each row's "_key" is its natural key. */
    static class Snapshot {
        Map<String, Object> cluster;
        final List<Map<String, Object>> nodes = new ArrayList<>();
        final List<Map<String, Object>> aggregates = new ArrayList<>();
        final List<Map<String, Object>> vservers = new ArrayList<>();
        final List<Map<String, Object>> volumes = new ArrayList<>();
        final List<Map<String, Object>> relationships = new ArrayList<>();
        final List<Map<String, Object>> ports = new ArrayList<>();
        final List<Map<String, Object>> lifs = new ArrayList<>();
        /** per performance object, the counters of each instance; "_uuid" is the instance's uuid */
        final Map<String, List<Map<String, Object>>> counters = new LinkedHashMap<>();
    }

    private final NaServer server;

    ClusterCollector(String address, int port, String protocol, String user, String password) throws IOException {
        server = new NaServer(address, 1, 21);
        server.setServerType(NaServer.SERVER_TYPE_FILER);
        server.setTransportType("HTTP".equalsIgnoreCase(protocol) ? NaServer.TRANSPORT_TYPE_HTTP : NaServer.TRANSPORT_TYPE_HTTPS);
        server.setPort(port);
        server.setStyle(NaServer.STYLE_LOGIN_PASSWORD);
        server.setAdminUser(user, password);
    }

    Snapshot collect() throws IOException, NaAPIFailedException {
        Snapshot snapshot = new Snapshot();
        NaElement identity = server.invokeElem(new NaElement("cluster-identity-get"))
                .getChildByName("attributes").getChildByName("cluster-identity-info");
        String clusterUuid = identity.getChildContent("cluster-uuid");
        // the cluster's management address: the one it is collected at (its data source's)
        snapshot.cluster = row(clusterUuid, "name", identity.getChildContent("cluster-name"), "uuid", clusterUuid,
                "managementIp", server.getServer());

        String release = null;
        for (NaElement node : iterate("system-node-get-iter")) {
            String version = node.getChildContent("product-version");
            snapshot.nodes.add(withRelease(row(key(node, "node-uuid", "node"), "name", node.getChildContent("node"),
                    "uuid", node.getChildContent("node-uuid"), "model", node.getChildContent("node-model"),
                    "serialNumber", node.getChildContent("node-serial-number"), "version", version,
                    "isNodeHealthy", "true".equals(node.getChildContent("is-node-healthy"))), version));
            if (release == null && version != null && RELEASE.matcher(version).find()) {
                Matcher m = RELEASE.matcher(version);
                m.find();
                release = m.group();
            }
        }
        withRelease(snapshot.cluster, release).put("version", release);
        try {
            snapshot.cluster.put("timeZone", server.invokeElem(new NaElement("clock-get-timezone")).getChildContent("timezone"));
        } catch (NaAPIFailedException e) {
            // a cluster without a time zone set
        }
        // the MetroCluster configuration (metrocluster-get; a cluster whose inventory has none is not configured); its
        // DR partner is the collected cluster of its remote name
        NaElement mcc = null;
        try {
            mcc = server.invokeElem(new NaElement("metrocluster-get")).getChildByName("attributes")
                    .getChildByName("metrocluster-info");
        } catch (NaAPIFailedException e) {
            // no MetroCluster configuration
        }
        String mccState = mcc == null ? "not_configured" : mcc.getChildContent("local-configuration-state");
        snapshot.cluster.put("isMetrocluster", "configured".equals(mccState));
        snapshot.cluster.put("mtConfigurationStateRaw", mccState);
        snapshot.cluster.put("mtModeRaw", mcc == null ? null : mcc.getChildContent("local-mode"));
        snapshot.cluster.put("mtConfigurationType", mcc == null ? null : mcc.getChildContent("configuration-type"));
        snapshot.cluster.put("_drPartner", mcc == null ? null : mcc.getChildContent("remote-cluster-name"));

        for (NaElement aggr : iterate("aggr-get-iter")) {
            NaElement space = aggr.getChildByName("aggr-space-attributes");
            NaElement ownership = aggr.getChildByName("aggr-ownership-attributes");
            NaElement raid = aggr.getChildByName("aggr-raid-attributes");
            snapshot.aggregates.add(row(key(aggr, "aggregate-uuid", "aggregate-name"),
                    "name", aggr.getChildContent("aggregate-name"), "uuid", aggr.getChildContent("aggregate-uuid"),
                    "_node", ownership == null ? null : ownership.getChildContent("home-name"),
                    "stateRaw", raid == null ? null : raid.getChildContent("state"),
                    "raidTypeRaw", raid == null ? null : raid.getChildContent("raid-type"),
                    "hasLocalRoot", raid != null && "true".equals(raid.getChildContent("has-local-root")),
                    "hasPartnerRoot", raid != null && "true".equals(raid.getChildContent("has-partner-root")),
                    "sizeTotal", number(space, "size-total"), "sizeAvail", number(space, "size-available"),
                    "sizeUsed", number(space, "size-used")));
        }

        for (NaElement vserver : iterate("vserver-get-iter")) {
            snapshot.vservers.add(row(key(vserver, "uuid", "vserver-name"), "name", vserver.getChildContent("vserver-name"),
                    "uuid", vserver.getChildContent("uuid"), "typeRaw", vserver.getChildContent("vserver-type"),
                    "stateRaw", vserver.getChildContent("state"),
                    "isRepository", "true".equals(vserver.getChildContent("is-repository"))));
        }

        for (NaElement volume : iterate("volume-get-iter")) {
            NaElement id = volume.getChildByName("volume-id-attributes");
            NaElement state = volume.getChildByName("volume-state-attributes");
            NaElement space = volume.getChildByName("volume-space-attributes");
            NaElement autosize = volume.getChildByName("volume-autosize-attributes");
            String style = id.getChildContent("style-extended");
            String uuid = id.getChildContent("instance-uuid");
            snapshot.volumes.add(row(uuid != null && !uuid.isEmpty() ? uuid
                            : id.getChildContent("owning-vserver-name") + "/" + id.getChildContent("name"),
                    "name", id.getChildContent("name"), "uuid", id.getChildContent("instance-uuid"),
                    "instanceUUID", id.getChildContent("instance-uuid"),
                    "_vserver", id.getChildContent("owning-vserver-name"),
                    "_aggregate", id.getChildContent("containing-aggregate-name"), "_node", id.getChildContent("node"),
                    "junctionPath", id.getChildContent("junction-path"),
                    "styleRaw", style, "styleExtendedRaw", style, "derivedStyle", derivedStyle(style),
                    "volTypeRaw", id.getChildContent("type"),
                    "stateRaw", state == null ? null : state.getChildContent("state"),
                    "isVserverRoot", state != null && "true".equals(state.getChildContent("is-vserver-root")),
                    "size", number(space, "size"), "sizeTotal", number(space, "size-total"),
                    "sizeAvail", number(space, "size-available"), "sizeUsed", number(space, "size-used"),
                    "autosizeMaximumSize", number(autosize, "maximum-size")));
        }

        for (NaElement mirror : iterate("snapmirror-get-iter")) {
            snapshot.relationships.add(row(key(mirror, "relationship-id", "destination-location"),
                    "uuid", mirror.getChildContent("relationship-id"),
                    "sourceLocation", mirror.getChildContent("source-location"),
                    "destinationLocation", mirror.getChildContent("destination-location"),
                    "sourceCluster", mirror.getChildContent("source-cluster"),
                    "sourceVserver", mirror.getChildContent("source-vserver"),
                    "sourceVolume", mirror.getChildContent("source-volume"),
                    "_destinationVserver", mirror.getChildContent("destination-vserver"),
                    "_destinationVolume", mirror.getChildContent("destination-volume"),
                    "mirrorStateRaw", mirror.getChildContent("mirror-state"),
                    "relationshipStatusRaw", mirror.getChildContent("relationship-status"),
                    "relationshipTypeRaw", mirror.getChildContent("relationship-type"),
                    "isHealthy", "true".equals(mirror.getChildContent("is-healthy")),
                    "maxTransferRate", number(mirror, "max-transfer-rate")));
        }
        for (NaElement port : iterate("net-port-get-iter")) {
            snapshot.ports.add(row(port.getChildContent("node") + "_" + port.getChildContent("port"),
                    "name", port.getChildContent("port"), "_node", port.getChildContent("node"),
                    "portTypeRaw", port.getChildContent("port-type"), "roleRaw", port.getChildContent("role"),
                    "linkStatusRaw", port.getChildContent("link-status"), "macAddress", port.getChildContent("mac-address"),
                    "mtu", number(port, "mtu")));
        }

        for (NaElement lif : iterate("net-interface-get-iter")) {
            snapshot.lifs.add(row(key(lif, "lif-uuid", "interface-name"), "name", lif.getChildContent("interface-name"),
                    "uuid", lif.getChildContent("lif-uuid"), "address", lif.getChildContent("address"),
                    "netmask", lif.getChildContent("netmask"), "netmaskLength", number(lif, "netmask-length"),
                    "roleRaw", lif.getChildContent("role"), "_vserver", lif.getChildContent("vserver"),
                    "_node", lif.getChildContent("home-node"), "_port", lif.getChildContent("home-port"),
                    "administrativeStatusRaw", lif.getChildContent("administrative-status"),
                    "operationalStatusRaw", lif.getChildContent("operational-status"),
                    "isHome", "true".equals(lif.getChildContent("is-home"))));
        }

        for (String object : PERFORMANCE_OBJECTS) {
            NaElement request = new NaElement("perf-object-get-instances");
            request.addNewChild("objectname", object);
            NaElement instances = server.invokeElem(request).getChildByName("instances");
            List<Map<String, Object>> samples = new ArrayList<>();
            for (NaElement instance : instances == null ? List.<NaElement>of() : instances.getChildren()) {
                Map<String, Object> measurements = new LinkedHashMap<>();
                measurements.put("_uuid", instance.getChildContent("uuid"));
                NaElement counters = instance.getChildByName("counters");
                for (NaElement counter : counters == null ? List.<NaElement>of() : counters.getChildren()) {
                    measurements.put(camelCase(counter.getChildContent("name")), Float.valueOf(counter.getChildContent("value")));
                }
                samples.add(measurements);
            }
            snapshot.counters.put(object, samples);
        }
        return snapshot;
    }

    /** user_reads: userReads. */
    private static String camelCase(String counter) {
        StringBuilder name = new StringBuilder();
        for (String part : counter.split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }

    /**
     * The records of an -get-iter call, all pages.
     */
    private List<NaElement> iterate(String api) throws IOException, NaAPIFailedException {
        List<NaElement> records = new ArrayList<>();
        String tag = null;
        do {
            NaElement request = new NaElement(api);
            request.addNewChild("max-records", Integer.toString(PAGE));
            if (tag != null) {
                request.addNewChild("tag", tag);
            }
            NaElement answer = server.invokeElem(request);
            NaElement list = answer.getChildByName("attributes-list");
            if (list != null) {
                records.addAll(list.getChildren());
            }
            tag = answer.getChildContent("next-tag");
        } while (tag != null && !tag.isEmpty());
        return records;
    }

    /**
     * The inventory's derived style of a volume (FLEXVOL, FLEXGROUP, INFINIVOL, CONSTITUENT: the server's volume types)
     * from the cluster's extended style (flexvol, flexgroup, flexgroup_constituent, infinitevol, ...).
     */
    private static String derivedStyle(String styleExtended) {
        if (styleExtended == null || styleExtended.equals("flexvol")) {
            return "FLEXVOL";
        }
        if (styleExtended.endsWith("_constituent")) {
            return "CONSTITUENT";
        }
        return styleExtended.startsWith("flexgroup") ? "FLEXGROUP" : styleExtended.startsWith("infinitevol") ? "INFINIVOL" : "UNKNOWN";
    }

    private static String key(NaElement record, String uuidField, String nameField) {
        String uuid = record.getChildContent(uuidField);
        return uuid != null && !uuid.isEmpty() ? uuid : record.getChildContent(nameField);
    }

    private static Long number(NaElement parent, String field) {
        String value = parent == null ? null : parent.getChildContent(field);
        return value == null || value.isEmpty() ? null : Long.valueOf(value);
    }

    private static Map<String, Object> withRelease(Map<String, Object> row, String version) {
        Matcher m = version == null ? null : RELEASE.matcher(version);
        if (m != null && m.find()) {
            row.put("versionGeneration", Integer.valueOf(m.group(1)));
            row.put("versionMajor", Integer.valueOf(m.group(2)));
            row.put("versionMinor", m.group(3) == null ? 0 : Integer.valueOf(m.group(3)));
        }
        return row;
    }

    private static Map<String, Object> row(String key, Object... columnsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("_key", key);
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return row;
    }
}
