package com.soltevo.stubs.acquisition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaElement;
import netapp.manage.NaServer;

/**
 * Part of the acquisition engine stand-in ({@link AcquisitionEngine}): the foundation poll's collection from one
 * cluster over its XML API (cluster-identity-get, metrocluster-get and the -get-iter calls of nodes and their HA partners (cf-get-iter), aggregates, disks
 * (with the plexes and RAID groups of the aggregates that they name), shelves, SVMs, volumes, the mirror policies and the mirror relationships of which the cluster holds the destination, IPspaces, broadcast domains, network
 * ports (a VLAN port with its tag and base port), failover groups and interfaces (those of the FCP data protocol are the SVMs' FC interfaces), FC ports
 * (fcp-adapter-get-iter), the SVMs' export policies with their rules, CIFS shares, igroups and QoS policy groups, the
 * OS types of LUNs and igroups (lun-os-type-list, igroup-os-type-list), the SVMs' name service switch
 * (nameservice-nsswitch-get-iter), the nodes' AutoSupport configuration
 * (autosupport-config-get-iter), the cluster's server certificate (security-certificate-get-iter), FIPS mode (security-config-get), the qtrees of the
 * volumes (qtree-list-iter) and their tree quotas (quota-report-iter), paged by next-tag; the licences (license-v2-list-info); whether it is SAN-optimized (its page /na_admin);
 * clock-get-timezone), turned into the rows of the
 * inventory tables (column name to value) that {@link InventoryWriter} writes. Objects are told apart by their natural
 * key (uuid, else name). The performance counters of the aggregates, disks, nodes, volumes, SVMs and FC interfaces, of the
 * headroom of the nodes' CPUs and of the aggregates and of the volumes' workloads on the nodes (perf-object-get-instances)
 * are the measurements of the poll's samples that {@link SampleWriter} writes, each named as its counter in camel case.
 */
class ClusterCollector {
    private static final Pattern RELEASE = Pattern.compile("(\\d+)\\.(\\d+)(?:\\.(\\d+))?");
    private static final int PAGE = 100;
    /** The performance objects collected. */
    static final List<String> PERFORMANCE_OBJECTS = List.of("aggregate", "disk:constituent", "system:node", "volume",
            "workload_detail_volume", "volume:vserver", "fcp_lif", "resource_headroom_cpu", "resource_headroom_aggr");

    /** The records of one poll, per inventory table; each row's "_key" is its natural key (its uuid, or the
     * properties of its resource key: name=value, ...). */
    static class Snapshot {
        Map<String, Object> cluster;
        final List<Map<String, Object>> nodes = new ArrayList<>();
        final List<Map<String, Object>> aggregates = new ArrayList<>();
        final List<Map<String, Object>> plexes = new ArrayList<>();
        final List<Map<String, Object>> raidGroups = new ArrayList<>();
        final List<Map<String, Object>> shelves = new ArrayList<>();
        final List<Map<String, Object>> disks = new ArrayList<>();
        final List<Map<String, Object>> vservers = new ArrayList<>();
        final List<Map<String, Object>> volumes = new ArrayList<>();
        final List<Map<String, Object>> mirrorPolicies = new ArrayList<>();
        final List<Map<String, Object>> relationships = new ArrayList<>();
        final List<Map<String, Object>> ipspaces = new ArrayList<>();
        final List<Map<String, Object>> broadcastDomains = new ArrayList<>();
        final List<Map<String, Object>> ports = new ArrayList<>();
        final List<Map<String, Object>> failoverGroups = new ArrayList<>();
        final List<Map<String, Object>> fcpPorts = new ArrayList<>();
        final List<Map<String, Object>> lifs = new ArrayList<>();
        final List<Map<String, Object>> fcpLifs = new ArrayList<>();
        final List<Map<String, Object>> exportPolicies = new ArrayList<>();
        final List<Map<String, Object>> exportRules = new ArrayList<>();
        final List<Map<String, Object>> cifsShares = new ArrayList<>();
        final List<Map<String, Object>> igroups = new ArrayList<>();
        /** the OS types the cluster offers its LUNs and its igroups */
        final List<Map<String, Object>> lunOsTypes = new ArrayList<>();
        final List<Map<String, Object>> igroupOsTypes = new ArrayList<>();
        /** the SVMs' name service switch: a row a database */
        final List<Map<String, Object>> nsswitches = new ArrayList<>();
        final List<Map<String, Object>> qosPolicyGroups = new ArrayList<>();
        final List<Map<String, Object>> qtrees = new ArrayList<>();
        /** the qtrees' tree quotas, each keyed as its qtree */
        final List<Map<String, Object>> quotas = new ArrayList<>();
        final List<Map<String, Object>> licenses = new ArrayList<>();
        /** per performance object, the counters of each instance; "_uuid" is the instance's uuid */
        final Map<String, List<Map<String, Object>>> counters = new LinkedHashMap<>();
    }

    private final NaServer server;
    /** the Basic credentials of the cluster's pages */
    private final String credentials;

    ClusterCollector(String address, int port, String protocol, String user, String password) throws IOException {
        credentials = java.util.Base64.getEncoder().encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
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
        // the nodes' HA partners (cf-get-iter: each node's related information names its partner)
        for (NaElement failover : iterate("cf-get-iter")) {
            NaElement related = failover.getChildByName("sfo-node-info").getChildByName("node-related-info");
            snapshot.nodes.stream().filter(node -> node.get("name").equals(related.getChildContent("node")))
                    .forEach(node -> node.put("_partner", related.getChildContent("partner-name")));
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
        // SAN-optimized: as the system's page /na_admin says; FIPS 140-2 mode of SSL: security-config-get of the SSL
        // interface (a cluster without that record has it off)
        snapshot.cluster.put("isSanOptimized", "true".equals(naAdmin("san-optimized")));
        NaElement ssl = new NaElement("security-config-get");
        ssl.addNewChild("interface", "SSL");
        try {
            snapshot.cluster.put("sslFipsEnabled", "true".equals(server.invokeElem(ssl).getChildByName("attributes")
                    .getChildByName("security-config-info").getChildContent("is-fips-enabled")));
        } catch (NaAPIFailedException e) {
            snapshot.cluster.put("sslFipsEnabled", false);
        }
        // AutoSupport: on if a node sends it, over HTTPS if every node that sends it does
        List<NaElement> asup = iterate("autosupport-config-get-iter").stream()
                .filter(config -> "true".equals(config.getChildContent("is-enabled"))).toList();
        snapshot.cluster.put("asupEnabled", !asup.isEmpty());
        snapshot.cluster.put("asupHttpsConfigured", asup.stream().allMatch(config -> "https".equals(config.getChildContent("transport"))));
        // the server certificate of the cluster's admin SVM (named as the cluster) and when it expires (epoch seconds)
        for (NaElement certificate : iterate("security-certificate-get-iter")) {
            if ("server".equals(certificate.getChildContent("type"))
                    && identity.getChildContent("cluster-name").equals(certificate.getChildContent("vserver"))) {
                snapshot.cluster.put("certificatePEM", certificate.getChildContent("public-certificate"));
                snapshot.cluster.put("certificateExpiryDate", Long.valueOf(certificate.getChildContent("expiration-date")));
            }
        }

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

        collectDisksAndShelves(snapshot);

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
                    "autosizeMaximumSize", number(autosize, "maximum-size"),
                    "_exportPolicy", content(volume.getChildByName("volume-export-attributes"), "policy")));
        }

        for (NaElement policy : iterate("snapmirror-policy-get-iter")) {
            snapshot.mirrorPolicies.add(row(policy.getChildContent("vserver-name") + "_" + policy.getChildContent("policy-name"),
                    "name", policy.getChildContent("policy-name"), "_vserver", policy.getChildContent("vserver-name"),
                    // the type by its name in the server's enum (async_mirror: ASYNC_MIRROR)
                    "type", policy.getChildContent("type") == null ? null : policy.getChildContent("type").toUpperCase(),
                    "comment", policy.getChildContent("comment"),
                    "transferPriorityRaw", policy.getChildContent("transfer-priority"),
                    "totalKeep", number(policy, "total-keep")));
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
                    "_policy", mirror.getChildContent("policy"),
                    "mirrorStateRaw", mirror.getChildContent("mirror-state"),
                    "relationshipStatusRaw", mirror.getChildContent("relationship-status"),
                    "relationshipTypeRaw", mirror.getChildContent("relationship-type"),
                    "derivedRelationshipType", derivedType(mirror.getChildContent("relationship-type"),
                            mirror.getChildContent("policy-type")),
                    // an SVM's relationship (SVM disaster recovery) has no volume at its ends
                    "protectionSourceType", mirror.getChildContent("destination-volume") == null ? "STORAGE_VM" : "VOLUME",
                    "isHealthy", "true".equals(mirror.getChildContent("is-healthy")),
                    "maxTransferRate", number(mirror, "max-transfer-rate"), "lagTime", number(mirror, "lag-time")));
        }
        for (NaElement ipspace : iterate("net-ipspaces-get-iter")) {
            snapshot.ipspaces.add(row(key(ipspace, "uuid", "ipspace"), "name", ipspace.getChildContent("ipspace"),
                    "uuid", ipspace.getChildContent("uuid")));
        }
        for (NaElement domain : iterate("net-port-broadcast-domain-get-iter")) {
            snapshot.broadcastDomains.add(row(domain.getChildContent("ipspace") + "_" + domain.getChildContent("broadcast-domain"),
                    "name", domain.getChildContent("broadcast-domain"), "_ipspace", domain.getChildContent("ipspace")));
        }
        // a port's, a LIF's and a qtree's resource key as the server builds them (network_port: its node's uuid and its name,
        // network_lif and fcp_lif: lif_uuid, qtree: its SVM's and volume's uuid and its id); the others' uuid
        for (NaElement port : iterate("net-port-get-iter")) {
            snapshot.ports.add(row("cluster_node_uuid=" + uuid(snapshot.nodes, port.getChildContent("node"), null)
                            + ",port=" + port.getChildContent("port"),
                    "name", port.getChildContent("port"), "_node", port.getChildContent("node"),
                    "portTypeRaw", port.getChildContent("port-type"), "roleRaw", port.getChildContent("role"),
                    "linkStatusRaw", port.getChildContent("link-status"), "macAddress", port.getChildContent("mac-address"),
                    "mtu", number(port, "mtu"), "operationalSpeedRaw", port.getChildContent("operational-speed"),
                    "isAdministrativeUp", "true".equals(port.getChildContent("is-administrative-up")),
                    "_broadcastDomain", port.getChildContent("broadcast-domain"), "_ipspace", port.getChildContent("ipspace"),
                    "vlanIdentifier", number(port, "vlan-id"), "_vlanNode", port.getChildContent("vlan-node"),
                    "_vlanPort", port.getChildContent("vlan-port")));
        }
        for (NaElement group : iterate("net-failover-group-get-iter")) {
            snapshot.failoverGroups.add(row(group.getChildContent("vserver") + "_" + group.getChildContent("failover-group"),
                    "name", group.getChildContent("failover-group"), "_vserver", group.getChildContent("vserver"),
                    "_broadcastDomain", group.getChildContent("broadcast-domain")));
        }

        for (NaElement adapter : iterate("fcp-adapter-get-iter")) {
            snapshot.fcpPorts.add(row(adapter.getChildContent("node") + "_" + adapter.getChildContent("adapter"),
                    "adapter", adapter.getChildContent("adapter"), "_node", adapter.getChildContent("node"),
                    "nodeName", adapter.getChildContent("node-name"), "portName", adapter.getChildContent("port-name"),
                    "physicalProtocolRaw", adapter.getChildContent("physical-protocol"), "stateRaw", adapter.getChildContent("state"),
                    "statusRaw", adapter.getChildContent("physical-link-state"),
                    "statusAdminRaw", adapter.getChildContent("status-admin"), "speedRaw", adapter.getChildContent("speed"),
                    "maxSpeed", number(adapter, "max-speed"), "dataLinkRate", number(adapter, "data-link-rate"),
                    "fabricEstablished", "true".equals(adapter.getChildContent("fabric-established")),
                    "switchPort", adapter.getChildContent("switch-port"), "infoName", adapter.getChildContent("info-name"),
                    "mediaTypeRaw", adapter.getChildContent("media-type"), "firmwareRev", adapter.getChildContent("firmware-rev")));
        }
        for (NaElement lif : iterate("net-interface-get-iter")) {
            if (texts(lif.getChildByName("data-protocols")).contains("fcp")) {
                // an FC interface: its ports are the node's FC ports, its WWNN that of its home port
                String home = lif.getChildContent("home-node") + "_" + lif.getChildContent("home-port");
                snapshot.fcpLifs.add(row("lif_uuid=" + key(lif, "lif-uuid", "interface-name"), "name", lif.getChildContent("interface-name"),
                        "uuid", lif.getChildContent("lif-uuid"), "roleRaw", lif.getChildContent("role"), "dataProtocols", "fcp",
                        "portName", lif.getChildContent("wwpn"), "nodeName", snapshot.fcpPorts.stream()
                                .filter(port -> home.equals(port.get("_key"))).map(port -> port.get("nodeName")).findFirst().orElse(null),
                        "_vserver", lif.getChildContent("vserver"), "_node", lif.getChildContent("home-node"),
                        "_port", lif.getChildContent("home-port"), "_currentNode", lif.getChildContent("current-node"),
                        "_currentPort", lif.getChildContent("current-port"),
                        "isAutoRevert", "true".equals(lif.getChildContent("is-auto-revert")),
                        "administrativeStatusRaw", lif.getChildContent("administrative-status"),
                        "operationalStatusRaw", lif.getChildContent("operational-status"),
                        "isHome", "true".equals(lif.getChildContent("is-home"))));
                continue;
            }
            snapshot.lifs.add(row("lif_uuid=" + key(lif, "lif-uuid", "interface-name"), "name", lif.getChildContent("interface-name"),
                    "uuid", lif.getChildContent("lif-uuid"), "address", lif.getChildContent("address"),
                    "netmask", lif.getChildContent("netmask"), "netmaskLength", number(lif, "netmask-length"),
                    "roleRaw", lif.getChildContent("role"), "_vserver", lif.getChildContent("vserver"),
                    "dataProtocols", texts(lif.getChildByName("data-protocols")).isEmpty() ? null
                            : String.join(",", texts(lif.getChildByName("data-protocols"))),
                    "_node", lif.getChildContent("home-node"), "_port", lif.getChildContent("home-port"),
                    "_currentNode", lif.getChildContent("current-node"), "_currentPort", lif.getChildContent("current-port"),
                    "_failoverGroup", lif.getChildContent("failover-group"),
                    "failoverPolicyRaw", lif.getChildContent("failover-policy"),
                    "isAutoRevert", "true".equals(lif.getChildContent("is-auto-revert")),
                    "administrativeStatusRaw", lif.getChildContent("administrative-status"),
                    "operationalStatusRaw", lif.getChildContent("operational-status"),
                    "isHome", "true".equals(lif.getChildContent("is-home"))));
        }
        collectProtocols(snapshot);
        Map<String, String> qtreeKeys = new HashMap<>();
        for (NaElement qtree : iterate("qtree-list-iter")) {
            String name = qtree.getChildContent("qtree");
            String qtreeKey = "vserver_uuid=" + uuid(snapshot.vservers, qtree.getChildContent("vserver"), null) + ",volume_uuid="
                    + uuid(snapshot.volumes, qtree.getChildContent("volume"), qtree.getChildContent("vserver")) + ",qtree_id="
                    + qtree.getChildContent("id");
            qtreeKeys.put(qtree.getChildContent("vserver") + "_" + qtree.getChildContent("volume") + "_" + name, qtreeKey);
            snapshot.qtrees.add(row(qtreeKey,
                    "name", name, "qtreeIdentifier", number(qtree, "id"), "statusRaw", qtree.getChildContent("status"),
                    "securityStyleRaw", qtree.getChildContent("security-style"), "mode", qtree.getChildContent("mode"),
                    "oplocks", qtree.getChildContent("oplocks"), "_vserver", qtree.getChildContent("vserver"),
                    "_volume", qtree.getChildContent("volume"), "_exportPolicy", qtree.getChildContent("export-policy")));
        }
        // a tree quota's sizes and counts (KB for sizes), "-" where it has no such limit
        for (NaElement quota : iterate("quota-report-iter")) {
            if ("tree".equals(quota.getChildContent("quota-type"))) {
                Map<String, Object> row = row(qtreeKeys.get(quota.getChildContent("vserver") + "_"
                        + quota.getChildContent("volume") + "_" + quota.getChildContent("tree")));
                for (String[] field : new String[][] {{"disk-used", "diskUsed"}, {"files-used", "fileUsed"},
                        {"disk-limit", "diskLimit"}, {"soft-disk-limit", "softDiskLimit"}, {"file-limit", "fileLimit"},
                        {"soft-file-limit", "softFileLimit"}, {"threshold", "threshold"}}) {
                    String value = quota.getChildContent(field[0]);
                    boolean none = value == null || value.equals("-");
                    row.put(field[1], none ? null : Long.valueOf(value));
                    if (field[1].endsWith("Limit") || field[1].equals("threshold")) {
                        row.put(field[1] + "Unlimited", none);
                    }
                }
                snapshot.quotas.add(row);
            }
        }
        // a licence is owned by a node, else by the cluster (its owner is the cluster's name)
        NaElement licenses = server.invokeElem(new NaElement("license-v2-list-info")).getChildByName("licenses");
        for (NaElement license : licenses == null ? List.<NaElement>of() : licenses.getChildren()) {
            String owner = license.getChildContent("owner");
            boolean ofNode = snapshot.nodes.stream().anyMatch(node -> node.get("name").equals(owner));
            snapshot.licenses.add(row(owner + "_" + license.getChildContent("package"), "package", license.getChildContent("package"),
                    "description", license.getChildContent("description"), "serialNumber", license.getChildContent("serial-number"),
                    "ownerType", ofNode ? "NODE" : "CLUSTER", "ownerName", owner, "_node", ofNode ? owner : null));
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

    /**
     * The disks (storage-disk-get-iter) with their nodes, container type and aggregate: the plex and RAID group of the
     * aggregate that a disk's RAID information names are collected as the disk names them (a RAID group takes its
     * aggregate's RAID type); the shelves (storage-shelf-info-get-iter), each on the node of its first path. A uid's
     * colons become '_' in the natural key.
     */
    private void collectDisksAndShelves(Snapshot snapshot) throws IOException, NaAPIFailedException {
        Map<String, Map<String, Object>> plexes = new LinkedHashMap<>();
        Map<String, Map<String, Object>> raidGroups = new LinkedHashMap<>();
        for (NaElement disk : iterate("storage-disk-get-iter")) {
            NaElement inventory = disk.getChildByName("disk-inventory-info");
            NaElement ownership = disk.getChildByName("disk-ownership-info");
            NaElement raid = disk.getChildByName("disk-raid-info");
            NaElement aggregate = raid == null ? null : raid.getChildByName("disk-aggregate-info");
            String aggregateName = aggregate == null ? null : aggregate.getChildContent("aggregate-name");
            String plex = aggregate == null ? null : aggregate.getChildContent("plex-name");
            String raidGroup = aggregate == null ? null : aggregate.getChildContent("raid-group-name");
            String node = ownership == null ? null : ownership.getChildContent("owner-node-name");
            if (plex != null) {
                plexes.computeIfAbsent(plex, name -> row(name, "name", name, "uuid", name, "_aggregate", aggregateName,
                        "_node", node));
            }
            if (raidGroup != null) {
                Object raidType = snapshot.aggregates.stream().filter(a -> a.get("name").equals(aggregateName))
                        .map(a -> a.get("raidTypeRaw")).findFirst().orElse(null);
                raidGroups.computeIfAbsent(raidGroup, name -> row(name, "name", name, "uuid", name, "raidTypeRaw", raidType,
                        "_plex", plex, "_aggregate", aggregateName, "_node", node));
            }
            String uid = disk.getChildContent("disk-uid");
            String containerType = raid == null ? null : raid.getChildContent("container-type");
            Long bytesPerSector = number(inventory, "bytes-per-sector");
            Long sectors = number(inventory, "capacity-sectors");
            Long usedBlocks = number(raid, "used-blocks");
            snapshot.disks.add(row(uid.replace(':', '_'), "name", disk.getChildContent("disk-name"), "uid", uid, "uuid", uid,
                    "isVirtual", 0, "model", content(inventory, "model"), "serialNumber", content(inventory, "serial-number"),
                    "vendor", content(inventory, "vendor"), "firmwareRevision", content(inventory, "firmware-revision"),
                    "shelf", content(inventory, "shelf"), "shelfBay", content(inventory, "shelf-bay"),
                    "rpm", number(inventory, "rpm"), "bytesPerSector", bytesPerSector, "capacitySectors", sectors,
                    "totalBytes", bytesPerSector == null || sectors == null ? null : bytesPerSector * sectors,
                    "interfaceTypeRaw", content(inventory, "disk-type"),
                    "effectiveInterfaceTypeRaw", content(raid, "effective-disk-type"),
                    "containerTypeRaw", containerType, "containerType", containerType == null ? null : containerType.toUpperCase(),
                    "raidPositionRaw", content(raid, "position"), "physicalBlocks", number(raid, "physical-blocks"),
                    "usedBlocks", usedBlocks, "usedBytes", usedBlocks == null ? null : usedBlocks * 4096,
                    "pool", number(ownership, "pool"), "_homeNode", content(ownership, "home-node-name"), "_ownerNode", node,
                    "_raidGroup", raidGroup, "_aggregate", aggregateName));
        }
        snapshot.plexes.addAll(plexes.values());
        snapshot.raidGroups.addAll(raidGroups.values());
        for (NaElement shelf : iterate("storage-shelf-info-get-iter")) {
            NaElement paths = shelf.getChildByName("paths");
            List<NaElement> path = paths == null ? List.of() : paths.getChildren();
            String uid = shelf.getChildContent("shelf-uid");
            snapshot.shelves.add(row(uid.replace(':', '_'), "uuid", uid, "shelfUuid", uid,
                    "shelfIdentifier", number(shelf, "shelf-id"), "stackId", shelf.getChildContent("stack-id"),
                    "shelfType", shelf.getChildContent("shelf-model"), "module", shelf.getChildContent("module-type"),
                    "stateRaw", shelf.getChildContent("state"),
                    "isLocalAttach", "true".equals(shelf.getChildContent("is-local-attach")),
                    "_node", path.isEmpty() ? null : path.get(0).getChildContent("controller")));
        }
    }

    /**
     * The SVMs' export policies (export-policy-get-iter, keyed by their policy id) and their rules
     * (export-rule-get-iter: protocols and security flavours joined by ','), CIFS shares (cifs-share-get-iter, on their
     * volume), igroups (igroup-get-iter), QoS policy groups (qos-policy-group-get-iter) and the OS types of LUNs and igroups
     * (lun-os-type-list, igroup-os-type-list: none where the cluster has no such list), the SVMs' name service switch
     * (nameservice-nsswitch-get-iter: sources joined by ',').
     */
    private void collectProtocols(Snapshot snapshot) throws IOException, NaAPIFailedException {
        for (NaElement policy : iterate("export-policy-get-iter")) {
            snapshot.exportPolicies.add(row(key(policy, "policy-id", "policy-name"), "name", policy.getChildContent("policy-name"),
                    "uuid", policy.getChildContent("policy-id"), "policyId", number(policy, "policy-id"),
                    "_vserver", policy.getChildContent("vserver")));
        }
        for (NaElement rule : iterate("export-rule-get-iter")) {
            snapshot.exportRules.add(row(rule.getChildContent("vserver-name") + "_" + rule.getChildContent("policy-name") + "_"
                            + rule.getChildContent("rule-index"), "ruleIndex", number(rule, "rule-index"),
                    "clientMatch", rule.getChildContent("client-match"),
                    "accessProtocol", String.join(",", texts(rule.getChildByName("protocol"))),
                    "roRule", String.join(",", texts(rule.getChildByName("ro-rule"))),
                    "rwRule", String.join(",", texts(rule.getChildByName("rw-rule"))),
                    "anonymousUserId", rule.getChildContent("anonymous-user-id"),
                    "superUserSecurity", String.join(",", texts(rule.getChildByName("super-user-security"))),
                    "_vserver", rule.getChildContent("vserver-name"), "_policy", rule.getChildContent("policy-name")));
        }
        for (NaElement share : iterate("cifs-share-get-iter")) {
            snapshot.cifsShares.add(row(share.getChildContent("vserver") + "_" + share.getChildContent("share-name"),
                    "name", share.getChildContent("share-name"), "path", share.getChildContent("path"),
                    "comment", share.getChildContent("comment"), "_vserver", share.getChildContent("vserver"),
                    "_volume", share.getChildContent("volume")));
        }
        for (NaElement igroup : iterate("igroup-get-iter")) {
            snapshot.igroups.add(row(key(igroup, "initiator-group-uuid", "initiator-group-name"),
                    "name", igroup.getChildContent("initiator-group-name"), "uuid", igroup.getChildContent("initiator-group-uuid"),
                    "typeRaw", igroup.getChildContent("initiator-group-type"), "osType", igroup.getChildContent("initiator-group-os-type"),
                    "aluaEnabled", "true".equals(igroup.getChildContent("initiator-group-alua-enabled")),
                    "vsaEnabled", "true".equals(igroup.getChildContent("initiator-group-vsa-enabled")),
                    "_vserver", igroup.getChildContent("vserver")));
        }
        for (NaElement group : iterate("qos-policy-group-get-iter")) {
            snapshot.qosPolicyGroups.add(row(key(group, "uuid", "policy-group"), "policyGroup", group.getChildContent("policy-group"),
                    "uuid", group.getChildContent("uuid"), "maxThroughput", group.getChildContent("max-throughput"),
                    "minThroughput", group.getChildContent("min-throughput"),
                    // the class by its name in the server's enum (user_defined: USER_DEFINED)
                    "policyGroupClass", group.getChildContent("policy-group-class") == null ? null
                            : group.getChildContent("policy-group-class").toUpperCase(),
                    "isShared", "true".equals(group.getChildContent("is-shared")), "_vserver", group.getChildContent("vserver")));
        }
        for (NaElement nsswitch : iterate("nameservice-nsswitch-get-iter")) {
            snapshot.nsswitches.add(row(null, "nameserviceDatabase", nsswitch.getChildContent("nameservice-database"),
                    "nameserviceSources", String.join(",", texts(nsswitch.getChildByName("nameservice-sources"))),
                    "_vserver", nsswitch.getChildContent("vserver-name")));
        }
        for (String object : List.of("lun", "igroup")) {
            NaElement types;
            try {
                types = server.invokeElem(new NaElement(object + "-os-type-list")).getChildByName("ostypes");
            } catch (NaAPIFailedException e) {
                continue;
            }
            for (NaElement type : types == null ? List.<NaElement>of() : types.getChildren()) {
                (object.equals("lun") ? snapshot.lunOsTypes : snapshot.igroupOsTypes).add(row(type.getChildContent("name"),
                        "osType", type.getChildContent("name"), "description", type.getChildContent("description")));
            }
        }
    }

    /** The texts of the element's children (the items of a list such as data-protocols), none where it is missing. */
    private static List<String> texts(NaElement list) {
        List<String> texts = new ArrayList<>();
        for (NaElement item : list == null ? List.<NaElement>of() : list.getChildren()) {
            texts.add(item.getContent());
        }
        return texts;
    }

    private static String content(NaElement parent, String field) {
        return parent == null ? null : parent.getChildContent(field);
    }

    /**
     * A relationship's type as the server tells relationships apart: an extended data protection relationship by its
     * policy's type (a mirror, a vault, both, or a synchronous mirror), any other by its relationship type.
     */
    private static String derivedType(String relationshipType, String policyType) {
        if (!"extended_data_protection".equals(relationshipType) || policyType == null) {
            return relationshipType;
        }
        return switch (policyType) {
            case "vault", "mirror_vault", "sync_mirror" -> policyType;
            case "strict_sync_mirror" -> "sync_mirror_strict";
            default -> relationshipType;
        };
    }

    /** user_reads: userReads. */
    private static String camelCase(String counter) {
        StringBuilder name = new StringBuilder();
        for (String part : counter.split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }

    /** The text of the element of the system's page /na_admin (XML, with the cluster's credentials), else null. */
    private String naAdmin(String element) throws IOException {
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(server.getUrl(), "/na_admin?fields=*").openConnection();
        page.setRequestProperty("Authorization", "Basic " + credentials);
        try (java.io.InputStream in = page.getInputStream()) {
            org.w3c.dom.NodeList found = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName(element);
            return found.getLength() == 0 ? null : found.item(0).getTextContent().trim();
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IOException("the page /na_admin is not XML", e);
        } finally {
            page.disconnect();
        }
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

    /** The uuid of the collected object (node, SVM, volume) of that name (a volume's: on that SVM), or null. */
    private static Object uuid(List<Map<String, Object>> rows, String name, String vserver) {
        return rows.stream().filter(row -> Objects.equals(name, row.get("name")) && (vserver == null
                || vserver.equals(row.get("_vserver")))).map(row -> row.get("uuid")).findFirst().orElse(null);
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
