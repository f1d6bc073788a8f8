package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for a storage cluster's XML API (part of the cluster stand-in host): answers the XML
 * posted over HTTP(S) from the inventory's tables.
 *
 * The cluster is the one reached at the address the request came in on (its own address or one of
 * its interfaces'); a cut-off cluster answers nothing, wrong credentials get HTTP 401.
 * {@code <x>-get-iter} (and {@code <x>-list-iter}, {@code quota-report-iter}) returns the cluster's records of table {@code <x>-info} (of {@code <x>} where it ends in
 * "-info") that match the query, paged by max-records and tag; {@code <x>-get} returns its record of that table whose fields have the
 * values of the request's simple inputs (a job by its job-id);
 * {@code metrocluster-switchover} starts a switchover job on the cluster asked (it becomes
 * successful after the access record's "_switchover-seconds", default 2); {@code ems-autosupport-log}
 * keeps the message in table "ems-message-info". Where an object's records have another type than
 * {@code <x>-info} (security-login-account-info, node-details-info, ...), its get calls read that
 * table. {@code <x>-list-info} returns the records of table {@code <x>-info} in its list element
 * (only the one named by an {@code <x>} input, if given, and those whose fields have the values of the other simple
 * inputs: a node's shelves by node-name); {@code <x>-get-<y>} returns the record
 * of table {@code <x>-<y>}: as one element if that name is a record type (ends in "-info"), else
 * its fields as the result's elements ("system-version", "system-ontapi-version");
 * {@code system-cli} runs its arguments as a command line (see {@link CommandLine}); the mirror calls
 * ({@code snapmirror-create}, {@code -initialize}, {@code -update}, {@code -break}, ...) change table
 * snapmirror-info (see {@code snapmirror}); {@code volume-set-option} keeps the option in table
 * volume-option-info, {@code snapshot-autodelete-set-option} in table snapshot-autodelete-info, {@code volume-autosize-set}
 * sets a volume's autosize attributes, {@code snapshot-restore-volume} reverts a volume to one of its snapshots;
 * {@code qos-adaptive-policy-group-create} adds a policy group to table qos-adaptive-policy-group-info
 * (its name free); a call named as a table ({@code snapshot-restore-file-info}) answers its
 * record's fields. {@code <x>-modify-iter} sets the attributes given in the records matching the query;
 * {@code file-read-file} reads table file-contents, {@code snapshot-get-schedule} table
 * snapshot-schedule-info, {@code volume-mount} sets a volume's junction path, the storage transition calls of a
 * copy-free transition take the cabled 7-Mode aggregates and volumes over, commit and revert them (see
 * {@code storageTransition}), {@code vserver-add-protocols},
 * {@code nfs-service-modify} and {@code iscsi-service-create} change an SVM's records (vserver-info, nfs-info,
 * iscsi-service-info); {@code ems-destination-create} adds a destination to table ems-destination-info and
 * {@code ems-routing-add-destination} routes a message to it, sending the cluster's messages of that name as syslog
 * (see {@code emsRoutingAddDestination}); {@code cluster-application-record-create} adds a record to table
 * cluster-application-record-info (its name free; modified now), {@code system-get-node-info-iter} reads table system-info and
 * {@code aggr-check-spare-low} tells whether a node owns no spare disk (see {@code spareLow}). Anything else
 * fails with errno 13005. A GET of the page /na_admin answers the fields of the cluster's record of table na_admin.
 */
class ZapiHandler implements HttpHandler {
    private static final Logger logger = LoggerFactory.getLogger(ZapiHandler.class);
    private static final String NAMESPACE = "http://www.soltevo.com/filer/admin";
    private static final int DEFAULT_MAX_RECORDS = 20;
    private static final String ERRNO_NO_SUCH_API = "13005";
    private static final String ERRNO_INVALID_INPUT = "13115";
    private static final String ERRNO_OBJECT_NOT_FOUND = "15661";
    private static final String ERRNO_DUPLICATE = "13130";
    private static final String ERRNO_INVALID_OPERATION = "13001";
    private static final String ERRNO_NO_TRANSFER_IN_PROGRESS = "17130";
    private static final String ERRNO_NO_SUCH_FILE = "2";
    private static final String ERRNO_EXISTS = "17";
    private static final String ERRNO_NO_SUCH_VOLUME = "13040";

    /** The record types of the objects whose records are not {@code <object>-info}. */
    private static final Map<String, String> RECORD_TYPES = Map.ofEntries(
            Map.entry("security-login", "security-login-account-info"),
            Map.entry("system-node", "node-details-info"),
            Map.entry("cf", "storage-failover-info"),
            Map.entry("aggr", "aggr-attributes"),
            Map.entry("storage-transition-aggregates", "storage-transition-aggr-status-info"),
            Map.entry("storage-transition-volumes", "storage-transition-vol-status-info"),
            Map.entry("storage-transition-commit", "storage-transition-commit-status-info"),
            Map.entry("storage-transition-revert", "storage-transition-revert-status-info"),
            Map.entry("storage-transition-pre-commit", "storage-transition-precommit-status-info"),
            Map.entry("volume", "volume-attributes"),
            Map.entry("cifs-share", "cifs-share"),
            Map.entry("igroup", "initiator-group-info"),
            Map.entry("nameservice-nsswitch", "namservice-nsswitch-config-info"),
            Map.entry("quota-report", "quota"));

    /** The list element of the {@code <object>-list-info} answers not named as their object. */
    private static final Map<String, String> LIST_ELEMENTS = Map.of("volume", "volumes", "useradmin-role", "useradmin-roles",
            "net-ifconfig", "interface-config-info", "snapshot", "snapshots", "lun", "luns", "vfiler", "vfilers",
            "storage-shelf", "shelf-list", "aggr", "aggregates", "license-v2", "licenses");

    /** The record types of the {@code <object>-list-info} answers whose records are not {@code <object>-info}. */
    private static final Map<String, String> LIST_RECORD_TYPES = Map.of("options", "option-info",
            "net-ifconfig", "interface-config-info", "storage-shelf", "shelf-info");

    private final Inventory inventory;
    private final CommandLine commandLine;
    private final AtomicLong nextJobId = new AtomicLong(1000);
    /** The UDP port the EMS messages are sent to on their syslog destinations. */
    private volatile int syslogPort = 514;
    private final ScheduledExecutorService jobs = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cluster-stand-in-jobs");
        t.setDaemon(true);
        return t;
    });

    ZapiHandler(Inventory inventory) {
        this.inventory = inventory;
        this.commandLine = new CommandLine(inventory);
    }

    void syslogPort(int port) {
        syslogPort = port;
    }

    void stop() {
        jobs.shutdownNow();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            ObjectNode access = admit(exchange, inventory, (status, message) -> reply(exchange, status, message));
            if (access == null) {
                return;
            }
            String address = exchange.getLocalAddress().getAddress().getHostAddress();
            String cluster = access.path(Inventory.OWNER).asText();
            if ("/na_admin".equals(exchange.getRequestURI().getPath())) {
                // the system's page of its kind: the fields of its record of table na_admin (san-optimized, disaggregated)
                List<ObjectNode> page = inventory.records("na_admin", cluster);
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                reply(exchange, 200, "<netapp>" + (page.isEmpty() ? "<results/>" : toXml("results", page.get(0))) + "</netapp>");
                return;
            }
            Element api = apiElement(exchange.getRequestBody());
            String result = api == null
                    ? failed(ERRNO_INVALID_INPUT, "no API in the request")
                    : call(cluster, access, api, address, ((Element) api.getParentNode()).getAttribute("vfiler"));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            reply(exchange, 200, "<?xml version='1.0' encoding='UTF-8'?>\n<netapp version='1.21' xmlns='" + NAMESPACE + "'>"
                    + result + "</netapp>\n");
        } catch (RuntimeException e) {
            logger.warn("request failed", e);
            reply(exchange, 500, e.toString());
        }
    }

    /** How a side of the stand-in answers a request it refuses. */
    interface Refusal {
        void send(int status, String message) throws IOException;
    }

    /**
     * @return the access record of the cluster reached at the address the request came in on, where
     *         the request may be answered; else null, the request refused: 404 where no cluster is at
     *         that address, no answer from a cut-off cluster, 401 for wrong credentials
     */
    static ObjectNode admit(HttpExchange exchange, Inventory inventory, Refusal refusal) throws IOException {
        String address = exchange.getLocalAddress().getAddress().getHostAddress();
        ObjectNode access = inventory.clusterAt(address);
        if (access == null) {
            refusal.send(404, "no cluster at " + address);
            return null;
        }
        if (!inventory.isReachable(access.path(Inventory.OWNER).asText()) || !inventory.isRunning(access.path(Inventory.OWNER).asText())) {
            // a site cut off or a controller halted: the connection drops without an answer
            exchange.close();
            return null;
        }
        if (!authorized(exchange, access)) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"cluster\"");
            refusal.send(401, "Authorization Required");
            return null;
        }
        return access;
    }

    private static boolean authorized(HttpExchange exchange, ObjectNode access) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        return credentials.equals(access.path("username").asText() + ":" + access.path("password").asText());
    }

    private static Element apiElement(InputStream body) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            byte[] bytes = body.readAllBytes();
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
            return firstChild(document.getDocumentElement());
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            return null;
        }
    }

    /** @param vserver the SVM (or vFiler) the request is tunnelled to, or "" for the system itself */
    private String call(String cluster, ObjectNode access, Element api, String address, String vserver) {
        String name = api.getLocalName();
        logger.debug("{} <- {}", cluster, name);
        if (name.equals("metrocluster-switchover")) {
            return switchover(cluster, access);
        }
        if (name.equals("ems-autosupport-log")) {
            inventory.add("ems-message-info", cluster, toRecord(api));
            return passed("");
        }
        if (name.equals("system-cli")) {
            return systemCli(cluster, address, api);
        }
        if (name.equals("ems-destination-create")) {
            inventory.add("ems-destination-info", cluster, toRecord(api));
            return passed("");
        }
        if (name.equals("ems-routing-add-destination")) {
            return emsRoutingAddDestination(cluster, access, toRecord(api));
        }
        if (name.equals("cluster-application-record-create")) {
            ObjectNode record = toRecord(api);
            if (inventory.records("cluster-application-record-info", cluster).stream()
                    .anyMatch(r -> r.path("record-name").equals(record.path("record-name")))) {
                return failed(ERRNO_DUPLICATE, "Duplicate entry: " + record.path("record-name").asText());
            }
            inventory.add("cluster-application-record-info", cluster,
                    record.put("last-modified-timestamp", Long.toString(System.currentTimeMillis() / 1000)));
            return passed("");
        }
        if (name.equals("system-get-node-info-iter")) {
            return getIter(cluster, "system-info", api);
        }
        if (name.equals("aggr-check-spare-low")) {
            return passed("<is-spare-low>" + spareLow(cluster, toRecord(api).path("node-name").asText(null)) + "</is-spare-low>");
        }
        if (name.equals("perf-object-get-instances")) {
            // the counters of the performance object's instances (table instance-data, "_object": the object's name)
            Element object = child(api, "objectname");
            StringBuilder rows = new StringBuilder();
            for (ObjectNode record : inventory.records("instance-data", cluster)) {
                if (object != null && object.getTextContent().trim().equals(record.path("_object").asText())) {
                    rows.append(toXml("instance-data", record));
                }
            }
            return passed("<instances>" + rows + "</instances><timestamp>" + System.currentTimeMillis() / 1000 + "</timestamp>");
        }
        if (name.equals("options-get")) {
            return namedField(cluster, "option-info", "name", child(api, "name"), "value");
        }
        if (name.equals("options-set")) {
            ObjectNode option = toRecord(api);
            String optionName = option.path("name").asText();
            if (inventory.update("option-info", cluster, "name", optionName, "value", option.path("value").asText()) == 0) {
                inventory.add("option-info", cluster, option);
            }
            return passed("");
        }
        if (name.equals("volume-set-option") || name.equals("snapshot-autodelete-set-option")) {
            String table = name.equals("volume-set-option") ? "volume-option-info" : "snapshot-autodelete-info";
            ObjectNode option = toRecord(api);
            inventory.remove(table, cluster, o -> o.path("volume").equals(option.path("volume"))
                    && o.path("option-name").equals(option.path("option-name")));
            inventory.add(table, cluster, option);
            return passed("");
        }
        if (name.equals("cf-service-disable")) {
            // takeover of the HA pair disabled: the system's cf-status says so
            if (inventory.update("cf-status", cluster, null, null, "is-enabled", "false") == 0) {
                return failed(ERRNO_INVALID_OPERATION, "The system is not part of an HA pair");
            }
            return passed("");
        }
        if (name.equals("storage-shelf-get-shelf-info")) {
            // one shelf of a 7-Mode system (table shelf-detail-info), by its channel and id
            ObjectNode key = toRecord(api);
            for (ObjectNode shelf : inventory.records("shelf-detail-info", cluster)) {
                if (shelf.path("channel-name").asText().equals(key.path("channel-name").asText())
                        && shelf.path("shelf-id").asText().equals(key.path("shelf-id").asText())) {
                    StringBuilder fields = new StringBuilder();
                    for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields(shelf); it.hasNext();) {
                        Map.Entry<String, JsonNode> field = it.next();
                        fields.append(field.getKey().equals("channel-name") || field.getKey().equals("shelf-id") ? ""
                                : toXml(field.getKey(), field.getValue()));
                    }
                    return passed(fields.toString());
                }
            }
            return failed(ERRNO_INVALID_INPUT, "No shelf " + key.path("shelf-id").asText() + " on channel "
                    + key.path("channel-name").asText());
        }
        if (name.equals("storage-adapter-get-adapter-info")) {
            // the storage adapters of a 7-Mode system: table adapter-detail-info
            return listMatching(cluster, "adapter-details", "adapter-detail-info", "adapter-name", child(api, "adapter-name"));
        }
        if (name.equals("storage-adapter-get-adapter-list")) {
            StringBuilder rows = new StringBuilder();
            for (ObjectNode adapter : inventory.records("adapter-detail-info", cluster)) {
                rows.append("<adapter-name-elem>").append(toXml("adapter-name", adapter.path("adapter-name")))
                        .append("</adapter-name-elem>");
            }
            return passed("<adapter-list>" + rows + "</adapter-list>");
        }
        if (name.equals("vfiler-get-status")) {
            return namedField(cluster, "vfiler-status", "vfiler", child(api, "vfiler"), "status");
        }
        if (name.equals("useradmin-role-list")) {
            return listInfo(cluster, "useradmin-role", api);
        }
        if (name.equals("volume-create")) {
            return volumeCreate(cluster, api, vserver);
        }
        if (name.equals("volume-autosize-set")) {
            return volumeAutosizeSet(cluster, toRecord(api), vserver);
        }
        if (name.equals("snapshot-restore-volume")) {
            return snapshotRestoreVolume(cluster, toRecord(api), vserver);
        }
        if (name.equals("qos-adaptive-policy-group-create")) {
            return policyGroupCreate(cluster, "qos-adaptive-policy-group-info", toRecord(api));
        }
        if (name.equals("net-interface-create")) {
            return netInterfaceCreate(cluster, api);
        }
        if (name.equals("net-interface-modify")) {
            return netInterfaceModify(cluster, api);
        }
        if (name.startsWith("snapmirror-") && SNAPMIRROR_ACTIONS.contains(name.substring("snapmirror-".length()))) {
            return snapmirror(cluster, name.substring("snapmirror-".length()), toRecord(api));
        }
        if (name.startsWith("storage-transition-") && STORAGE_TRANSITION_ACTIONS.contains(name.substring("storage-transition-".length()))) {
            return storageTransition(cluster, name.substring("storage-transition-".length()), toRecord(api));
        }
        if (name.equals("vserver-peer-transition-get")) {
            ObjectNode key = toRecord(api);
            for (ObjectNode record : inventory.records("vserver-peer-transition-info", cluster)) {
                if (record.path("local-vserver").equals(key.path("local-vserver"))
                        && record.path("src-filer-name").equals(key.path("src-filer-name"))) {
                    return passed("<attributes>" + toXml("vserver-peer-transition-info", record) + "</attributes>");
                }
            }
            return failed(ERRNO_OBJECT_NOT_FOUND, "No transition peering of that SVM with that 7-Mode system");
        }
        if (name.equals("vserver-peer-transition-create")) {
            ObjectNode record = toRecord(api);
            record.remove("return-record");
            inventory.add("vserver-peer-transition-info", cluster, record);
            return passed("");
        }
        if (name.equals("snapmirror-list-destinations")) {
            return listMatching(cluster, "destinations", "destination-info", "source-location", child(api, "source-location"));
        }
        if (name.equals("snapmirror-get-status")) {
            return snapmirrorStatus(cluster, child(api, "location"));
        }
        if (name.equals("nfs-exportfs-list-rules-2")) {
            // the NFS export rules of a 7-Mode system (table exports-rule-info-2): all, or the rule of one path
            return listMatching(cluster, "rules", "exports-rule-info-2", "pathname", child(api, "pathname"));
        }
        if (name.equals("qtree-list")) {
            // the qtrees of a 7-Mode system (table qtree-info): all, or those of one volume
            return listMatching(cluster, "qtrees", "qtree-info", "volume", child(api, "volume"));
        }
        if (name.equals("system-available-replication-transfers")) {
            return listMatching(cluster, "replication-transfer-table", "replication-transfer-info", null, null);
        }
        if (name.equals("file-read-file")) {
            return fileReadFile(cluster, toRecord(api), vserver);
        }
        if (name.equals("vserver-add-protocols")) {
            return vserverAddProtocols(cluster, api);
        }
        if (name.equals("volume-mount")) {
            return volumeMount(cluster, toRecord(api), vserver);
        }
        if (name.equals("nfs-service-modify")) {
            return nfsServiceModify(cluster, toRecord(api), vserver);
        }
        if (name.equals("iscsi-service-create")) {
            return iscsiServiceCreate(cluster, toRecord(api), vserver);
        }
        if (name.endsWith("-modify-iter")) {
            return modifyIter(cluster, recordType(name.substring(0, name.length() - "-modify-iter".length())), api);
        }
        if (name.equals("snapshot-get-schedule")) {
            return snapshotSchedule(cluster, child(api, "volume"));
        }
        if (name.equals("net-ifconfig-get")) {
            // the 7-Mode interfaces: the records of table interface-config-info, listed as -list-info lists
            return listInfo(cluster, "net-ifconfig", api);
        }
        if (name.endsWith("-get-iter") || name.endsWith("-list-iter") || name.equals("quota-report-iter")) {
            return getIter(cluster, recordType(name.replaceFirst("-(get|list)-iter$|-iter$", "")), api);
        }
        if (name.endsWith("-list-info")) {
            return listInfo(cluster, name.substring(0, name.length() - "-list-info".length()), api);
        }
        if (name.contains("-get-")) {
            return getRecord(name, name.replaceFirst("-get-", "-"), cluster);
        }
        if (name.endsWith("-get")) {
            String table = recordType(name.substring(0, name.length() - "-get".length()));
            List<ObjectNode> records = inventory.records(table, cluster);
            if (records.isEmpty()) {
                return failed(ERRNO_NO_SUCH_API, "Unable to find API: " + name);
            }
            records.removeIf(r -> !matchesInputs(r, api, null));
            if (records.isEmpty()) {
                return failed(ERRNO_OBJECT_NOT_FOUND, "There is no entry matching the given inputs");
            }
            return passed("<attributes>" + toXml(table, records.get(0)) + "</attributes>");
        }
        List<ObjectNode> named = inventory.records(name, cluster);
        if (!named.isEmpty()) {
            // an API named as a table of the system answers the fields of its record
            StringBuilder fields = new StringBuilder();
            for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields(named.get(0)); it.hasNext();) {
                Map.Entry<String, JsonNode> field = it.next();
                fields.append(toXml(field.getKey(), field.getValue()));
            }
            return passed(fields.toString());
        }
        return failed(ERRNO_NO_SUCH_API, "Unable to find API: " + name);
    }

    /**
     * Routes an EMS message to destinations (table ems-routing-info, one record per message name) and sends the
     * cluster's messages of that name (table ems-message-info), logged now (their time, in seconds, set), as syslog over
     * UDP, from the cluster's address, to the syslog hosts of those destinations (table ems-destination-info) on the
     * syslog port: "&lt;PRI&gt;MMM dd HH:mm:ss [node:message-name:severity]: event", the time in the cluster's time
     * zone (table clock-timezone, else UTC).
     */
    private String emsRoutingAddDestination(String cluster, ObjectNode access, ObjectNode request) {
        String message = request.path("message-name").asText();
        inventory.remove("ems-routing-info", cluster, r -> message.equals(r.path("message-name").asText()));
        inventory.add("ems-routing-info", cluster, request.deepCopy());
        List<String> destinations = texts(request.path("destinations"));
        List<ObjectNode> timezone = inventory.records("clock-timezone", cluster);
        java.time.ZoneId zone = java.time.ZoneId.of(timezone.isEmpty() ? "UTC" : timezone.get(0).path("timezone").asText("UTC"));
        java.time.format.DateTimeFormatter header = java.time.format.DateTimeFormatter.ofPattern("MMM dd HH:mm:ss",
                java.util.Locale.ENGLISH);
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket(0,
                java.net.InetAddress.getByName(access.path("address").asText()))) {
            for (ObjectNode destination : inventory.records("ems-destination-info", cluster)) {
                if (!destinations.contains(destination.path("name").asText())) {
                    continue;
                }
                for (String host : texts(destination.path("syslog"))) {
                    // the messages are logged now
                    String now = Long.toString(System.currentTimeMillis() / 1000);
                    inventory.change("ems-message-info", cluster, ems -> message.equals(ems.path("message-name").asText()),
                            ems -> ems.put("time", now));
                    for (ObjectNode ems : inventory.records("ems-message-info", cluster)) {
                        if (!message.equals(ems.path("message-name").asText())) {
                            continue;
                        }
                        String node = ems.path("node").asText();
                        String line = "<11>" + header.format(java.time.Instant.ofEpochSecond(ems.path("time").asLong()).atZone(zone))
                                + " [" + node + ":" + message + ":" + ems.path("severity").asText() + "]: "
                                + ems.path("event").asText();
                        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
                        socket.send(new java.net.DatagramPacket(bytes, bytes.length, java.net.InetAddress.getByName(host), syslogPort));
                        logger.info("{} sent EMS {} to {}:{}", cluster, message, host, syslogPort);
                    }
                }
            }
        } catch (IOException e) {
            logger.warn("EMS not sent", e);
        }
        return passed("");
    }

    /**
     * Whether the node (else any node of the cluster, table node-details-info) owns fewer spare disks (table
     * storage-disk-info, container type "spare") than the minimum of one.
     */
    private boolean spareLow(String cluster, String node) {
        List<String> nodes = node != null ? List.of(node) : inventory.records("node-details-info", cluster).stream()
                .map(n -> n.path("node").asText()).toList();
        List<ObjectNode> disks = inventory.records("storage-disk-info", cluster);
        return nodes.stream().anyMatch(n -> disks.stream().noneMatch(d -> "spare".equals(d.path("disk-raid-info")
                .path("container-type").asText()) && n.equals(d.path("disk-ownership-info").path("owner-node-name").asText())));
    }

    /** The text of a field and of its nested fields (a list's items). */
    private static List<String> texts(JsonNode value) {
        List<String> texts = new ArrayList<>();
        if (value.isValueNode()) {
            texts.add(value.asText());
        } else {
            value.elements().forEachRemaining(item -> texts.addAll(texts(item)));
        }
        return texts;
    }

    private static String recordType(String object) {
        // an object named as its record (storage-shelf-info-get-iter) reads that table
        return RECORD_TYPES.getOrDefault(object, object.endsWith("-info") ? object : object + "-info");
    }

    private String listInfo(String cluster, String object, Element api) {
        String table = LIST_RECORD_TYPES.getOrDefault(object, object + "-info");
        Element named = child(api, object);
        String wanted = named == null ? null : named.getTextContent().trim();
        StringBuilder rows = new StringBuilder();
        for (ObjectNode record : inventory.records(table, cluster)) {
            if ((wanted == null || wanted.equals(record.path("name").asText())) && matchesInputs(record, api, object)) {
                rows.append(toXml(table, record));
            }
        }
        if (wanted != null && rows.length() == 0) {
            return failed(ERRNO_OBJECT_NOT_FOUND, "No " + object + " named '" + wanted + "' exists");
        }
        String list = LIST_ELEMENTS.getOrDefault(object, object);
        return passed("<" + list + ">" + rows + "</" + list + ">");
    }

    /**
     * Reverts a volume (of the SVM the request is sent to) to its snapshot of that name (table snapshot-info): the
     * volume's snapshots made after it (later in the table) are deleted.
     */
    private String snapshotRestoreVolume(String cluster, ObjectNode request, String vserver) {
        String volume = request.path("volume").asText();
        String snapshot = request.path("snapshot").asText();
        java.util.function.Predicate<ObjectNode> ofVolume = s -> volume.equals(s.path("volume").asText())
                && (vserver == null || vserver.isEmpty() || vserver.equals(s.path("vserver").asText()));
        List<ObjectNode> snapshots = inventory.records("snapshot-info", cluster).stream().filter(ofVolume).toList();
        int restored = -1;
        for (int i = 0; i < snapshots.size() && restored < 0; i++) {
            restored = snapshot.equals(snapshots.get(i).path("name").asText()) ? i : -1;
        }
        if (restored < 0) {
            return failed(ERRNO_OBJECT_NOT_FOUND, "Snapshot copy \"" + snapshot + "\" of volume \"" + volume + "\" does not exist");
        }
        List<String> newer = snapshots.subList(restored + 1, snapshots.size()).stream().map(s -> s.path("name").asText()).toList();
        inventory.remove("snapshot-info", cluster, s -> ofVolume.test(s) && newer.contains(s.path("name").asText()));
        return passed("");
    }

    /**
     * Sets the autosize settings the request gives (is-enabled, maximum-size, ...) on the volume of that name of the SVM
     * the request is sent to (of any SVM when sent to the cluster).
     */
    private String volumeAutosizeSet(String cluster, ObjectNode request, String vserver) {
        String volume = request.path("volume").asText();
        request.remove("volume");
        int changed = inventory.change("volume-attributes", cluster,
                v -> volume.equals(v.path("volume-id-attributes").path("name").asText()) && (vserver == null || vserver.isEmpty()
                        || vserver.equals(v.path("volume-id-attributes").path("owning-vserver-name").asText())),
                v -> (v.has("volume-autosize-attributes") ? (ObjectNode) v.get("volume-autosize-attributes")
                        : v.putObject("volume-autosize-attributes")).setAll(request));
        return changed == 0 ? failed(ERRNO_NO_SUCH_VOLUME, "Volume \"" + volume + "\" does not exist") : passed("");
    }

    /**
     * Adds a FlexVol volume on an aggregate of the cluster, of the SVM the request is sent to (their uuids), with a new
     * instance uuid and the junction path and QoS policy group the request gives, and its export policy, snapshot reserve,
     * space guarantee and language (else the cluster's defaults: the SVM's policy "default", 5 percent, "volume", the
     * SVM's language or C.UTF-8): the aggregate must exist and the name be free.
     */
    private String volumeCreate(String cluster, Element api, String vserver) {
        ObjectNode request = toRecord(api);
        String volume = request.path("volume").asText();
        String aggregate = request.path("containing-aggr-name").asText();
        JsonNode aggr = inventory.records("aggr-attributes", cluster).stream()
                .filter(a -> aggregate.equals(a.path("aggregate-name").asText())).findFirst().orElse(null);
        if (aggr == null) {
            return failed(ERRNO_OBJECT_NOT_FOUND, "Aggregate \"" + aggregate + "\" does not exist");
        }
        if (inventory.records("volume-attributes", cluster).stream()
                .anyMatch(v -> volume.equals(v.path("volume-id-attributes").path("name").asText()))) {
            return failed(ERRNO_INVALID_INPUT, "Volume \"" + volume + "\" already exists");
        }
        JsonNode svm = inventory.records("vserver-info", cluster).stream()
                .filter(v -> vserver.equals(v.path("vserver-name").asText())).findFirst().orElse(JsonNodeFactory.instance.objectNode());
        ObjectNode record = JsonNodeFactory.instance.objectNode();
        ObjectNode id = record.putObject("volume-id-attributes").put("name", volume).put("containing-aggregate-name", aggregate)
                .put("containing-aggregate-uuid", aggr.path("aggregate-uuid").asText())
                .put("type", request.path("volume-type").asText("rw")).put("style-extended", "flexvol")
                .put("owning-vserver-name", vserver).put("owning-vserver-uuid", svm.path("uuid").asText())
                .put("instance-uuid", UUID.randomUUID().toString());
        if (request.has("junction-path")) {
            id.put("junction-path", request.path("junction-path").asText());
        }
        record.putObject("volume-state-attributes").put("state", "online");
        record.putObject("volume-space-attributes").put("size", request.path("size").asText())
                .put("percentage-snapshot-reserve", request.path("percentage-snapshot-reserve").asInt(5))
                .put("space-guarantee", request.path("space-reserve").asText("volume"));
        record.putObject("volume-language-attributes").put("language-code",
                request.path("language-code").asText(svm.path("language").asText("c.utf_8")));
        if (request.has("qos-policy-group-name")) {
            record.putObject("volume-qos-attributes").put("policy-group-name", request.path("qos-policy-group-name").asText());
        } else if (request.has("qos-adaptive-policy-group-name")) {
            record.putObject("volume-qos-attributes").put("adaptive-policy-group-name",
                    request.path("qos-adaptive-policy-group-name").asText());
        }
        record.putObject("volume-export-attributes").put("policy", request.path("export-policy").asText("default"));
        inventory.add("volume-attributes", cluster, record);
        return passed("");
    }

    /**
     * Adds a QoS policy group of an SVM (its record of the table, the request's fields): its name must be free in the
     * cluster.
     */
    private String policyGroupCreate(String cluster, String table, ObjectNode request) {
        String group = request.path("policy-group").asText();
        if (inventory.records(table, cluster).stream().anyMatch(g -> group.equals(g.path("policy-group").asText()))) {
            return failed(ERRNO_DUPLICATE, "Policy group \"" + group + "\" already exists");
        }
        inventory.add(table, cluster, request);
        return passed("");
    }

    /** The mirror calls that act on one relationship of table snapmirror-info (or, release, of destination-info). */
    private static final List<String> SNAPMIRROR_ACTIONS = List.of("create", "get", "initialize", "update", "abort", "quiesce",
            "resume", "break", "resync", "destroy", "release");

    /** Names each new snapshot a mirror transfer makes. */
    private final AtomicLong nextSnapshot = new AtomicLong(1);

    /**
     * A mirror relationship call. The relationship is the record of snapmirror-info with the request's
     * destination (destination-location, or destination-vserver and destination-volume); on a 7-Mode
     * source, release removes the record of destination-info with the request's source and destination
     * locations. Create adds an uninitialized relationship; initialize and update transfer a new snapshot
     * (update only of an initialized relationship that is not quiesced); abort stops a transfer (with
     * none running it only clears the restart checkpoint, if asked to, else fails); quiesce leaves the
     * relationship quiesced, resume idle; break makes it broken-off (not while it transfers); resync
     * makes a broken-off one snapmirrored again; destroy removes it.
     */
    private String snapmirror(String cluster, String action, ObjectNode request) {
        if (action.equals("release")) {
            int removed = inventory.remove("destination-info", cluster,
                    d -> d.path("source-location").asText().equals(request.path("source-location").asText())
                            && d.path("destination-location").asText().equals(request.path("destination-location").asText()));
            return removed == 0 ? failed(ERRNO_OBJECT_NOT_FOUND, "No such mirror destination") : passed("");
        }
        java.util.function.Predicate<ObjectNode> relationship = r -> request.has("destination-location")
                ? request.path("destination-location").asText().equals(r.path("destination-location").asText())
                : request.path("destination-vserver").asText().equals(r.path("destination-vserver").asText())
                        && request.path("destination-volume").asText().equals(r.path("destination-volume").asText());
        List<ObjectNode> found = new ArrayList<ObjectNode>();
        for (ObjectNode record : inventory.records("snapmirror-info", cluster)) {
            if (relationship.test(record)) {
                found.add(record);
            }
        }
        if (action.equals("create")) {
            if (!found.isEmpty()) {
                return failed(ERRNO_DUPLICATE, "The mirror relationship already exists");
            }
            ObjectNode record = request.deepCopy();
            record.put("destination-location", request.path("destination-vserver").asText() + ":"
                    + request.path("destination-volume").asText());
            record.put("mirror-state", "uninitialized");
            record.put("relationship-status", "idle");
            inventory.add("snapmirror-info", cluster, record);
            return passed("");
        }
        if (found.isEmpty()) {
            return failed(ERRNO_OBJECT_NOT_FOUND, "No mirror relationship has that destination");
        }
        ObjectNode record = found.get(0);
        String state = record.path("mirror-state").asText();
        String status = record.path("relationship-status").asText();
        String refusal = null;
        switch (action) {
            case "get":
                return passed("<attributes>" + toXml("snapmirror-info", record) + "</attributes>");
            case "initialize":
            case "update":
                if (action.equals("update") && !state.equals("snapmirrored") || status.equals("quiesced")) {
                    refusal = "The relationship is " + state + "/" + status;
                    break;
                }
                changeRelationship(cluster, relationship, r -> {
                    r.put("mirror-state", "snapmirrored");
                    r.put("relationship-status", "idle");
                    r.put("newest-snapshot", "snapmirror." + r.path("destination-volume").asText() + "." + nextSnapshot.getAndIncrement());
                    r.put("last-transfer-type", action);
                });
                return passed("<result-status>succeeded</result-status>");
            case "abort":
                if (status.equals("transferring")) {
                    changeRelationship(cluster, relationship, r -> r.put("relationship-status", "idle"));
                } else if (request.path("clear-checkpoint").asBoolean()) {
                    changeRelationship(cluster, relationship, r -> r.remove("snapshot-checkpoint"));
                } else {
                    return failed(ERRNO_NO_TRANSFER_IN_PROGRESS, "No transfer to abort");
                }
                break;
            case "resume":
                changeRelationship(cluster, relationship, r -> r.put("relationship-status", "idle"));
                break;
            case "quiesce":
                changeRelationship(cluster, relationship, r -> r.put("relationship-status", "quiesced"));
                break;
            case "break":
                if (status.equals("transferring")) {
                    refusal = "The relationship is transferring";
                    break;
                }
                changeRelationship(cluster, relationship, r -> {
                    r.put("mirror-state", "broken-off");
                    r.put("relationship-status", "idle");
                });
                break;
            case "resync":
                if (!state.equals("broken-off")) {
                    refusal = "The relationship is not broken off";
                    break;
                }
                changeRelationship(cluster, relationship, r -> r.put("mirror-state", "snapmirrored"));
                break;
            case "destroy":
                inventory.remove("snapmirror-info", cluster, relationship);
                break;
            default:
                break;
        }
        return refusal == null ? passed("") : failed(ERRNO_INVALID_OPERATION, refusal);
    }

    /**
     * @return whether each simple input of the request (but the one named skip) that is also a field of the record
     *         has the record's value: a node's records asked by node-name, a job by its job-id
     */
    private static boolean matchesInputs(ObjectNode record, Element api, String skip) {
        for (Element input = firstChild(api); input != null; input = nextSibling(input)) {
            String field = input.getLocalName();
            if (firstChild(input) == null && !field.equals(skip) && record.has(field)
                    && !record.path(field).asText().equals(input.getTextContent().trim())) {
                return false;
            }
        }
        return true;
    }

    /** The storage transition calls of the copy-free transition that act on the cluster. */
    private static final List<String> STORAGE_TRANSITION_ACTIONS = List.of("aggregates-start", "volumes-start",
            "commit-start", "pre-commit-end", "revert-start");

    private static final String TRANSITION_COMPLETE = "transition_complete";

    /**
     * A storage transition call of a copy-free transition session (its session-id), run as a job of the cluster (table
     * job-info) that has ended when the call answers; each aggregate and volume gets its status record. The 7-Mode
     * aggregates the nodes can take are those of table cabled-aggr-info (aggr-uuid, aggregate, node-name: the node
     * their shelves are cabled to).
     * <ul>
     * <li>aggregates-start: each aggregate cabled to the node becomes an aggregate of the node (aggr-attributes, by its
     * new name, which must be free), status transition_complete, else transition_failed with the error; the node is
     * then in pre-commit (storage-transition-precommit-status-info).</li>
     * <li>volumes-start: each volume of a transitioned aggregate becomes a volume of its SVM (volume-attributes), whose
     * name must be free there.</li>
     * <li>commit-start: each transitioned aggregate is committed (storage-transition-commit-status-info, complete).</li>
     * <li>pre-commit-end: the nodes leave pre-commit.</li>
     * <li>revert-start: each transitioned, uncommitted aggregate of the node leaves the cluster with its volumes
     * (storage-transition-revert-status-info, complete), a committed one cannot.</li>
     * </ul>
     */
    private String storageTransition(String cluster, String action, ObjectNode request) {
        String session = request.path("session-id").asText();
        if (action.equals("pre-commit-end")) {
            inventory.update("storage-transition-precommit-status-info", cluster, null, null, "is-precommit", "false");
            return passed("");
        }
        String job = Long.toString(nextJobId.incrementAndGet());
        switch (action) {
            case "aggregates-start":
                String node = request.path("node-name").asText();
                for (JsonNode aggregate : items(request.path("aggr-trans-attr"))) {
                    transitionAggregate(cluster, session, node, aggregate);
                }
                inventory.remove("storage-transition-precommit-status-info", cluster, p -> node.equals(p.path("node").asText()));
                inventory.add("storage-transition-precommit-status-info", cluster, JsonNodeFactory.instance.objectNode()
                        .put("session-id", session).put("node", node).put("is-precommit", "true"));
                break;
            case "volumes-start":
                for (JsonNode volume : items(request.path("vol-trans-attr"))) {
                    transitionVolume(cluster, session, volume);
                }
                break;
            case "commit-start":
                for (JsonNode aggregate : items(request.path("aggr-trans-commit-attr"))) {
                    ObjectNode status = transitioned(cluster, session, aggregate.path("aggr-uuid").asText());
                    ObjectNode commit = JsonNodeFactory.instance.objectNode().put("session-id", session)
                            .put("aggr-uuid", aggregate.path("aggr-uuid").asText());
                    if (status == null) {
                        commit.put("status-code", "failed");
                        transitionError(commit, "storage-transition-commit-errors", "storage-transition-commit-error-info",
                                "The aggregate was not transitioned in this session");
                    } else {
                        commit.put("aggregate", status.path("aggr-new-name").asText()).put("node-name", status.path("node-name").asText())
                                .put("status-code", "complete");
                    }
                    inventory.add("storage-transition-commit-status-info", cluster, commit);
                }
                break;
            case "revert-start":
                for (JsonNode aggregate : items(request.path("aggr-trans-revert-attr"))) {
                    revertAggregate(cluster, session, request.path("node-name").asText(), aggregate);
                }
                break;
            default:
                break;
        }
        inventory.add("job-info", cluster, JsonNodeFactory.instance.objectNode().put("job-id", job)
                .put("job-name", "storage-transition-" + action).put("job-state", "success"));
        return passed("<result-jobid>" + job + "</result-jobid>");
    }

    /** The items of a list input (its one element, an array of them, or none). */
    private static List<JsonNode> items(JsonNode list) {
        List<JsonNode> items = new ArrayList<JsonNode>();
        for (Iterator<JsonNode> it = list.elements(); it.hasNext();) {
            JsonNode item = it.next();
            if (item.isArray()) {
                item.forEach(items::add);
            } else {
                items.add(item);
            }
        }
        return items;
    }

    private void transitionAggregate(String cluster, String session, String node, JsonNode aggregate) {
        String uuid = aggregate.path("aggr-uuid").asText();
        List<ObjectNode> cabled = inventory.records("cabled-aggr-info", cluster);
        cabled.removeIf(c -> !uuid.equals(c.path("aggr-uuid").asText()) || !node.equals(c.path("node-name").asText()));
        String newName = aggregate.path("aggr-new-name").asText(cabled.isEmpty() ? "" : cabled.get(0).path("aggregate").asText());
        ObjectNode status = JsonNodeFactory.instance.objectNode().put("session-id", session).put("aggr-uuid", uuid)
                .put("node-name", node).put("aggr-new-name", newName);
        inventory.remove("storage-transition-aggr-status-info", cluster,
                a -> session.equals(a.path("session-id").asText()) && uuid.equals(a.path("aggr-uuid").asText()));
        String error = null;
        if (cabled.isEmpty()) {
            error = "The aggregate " + uuid + " is not on a shelf that node " + node + " sees";
        } else if (inventory.records("aggr-attributes", cluster).stream().anyMatch(a -> newName.equals(a.path("aggregate-name").asText()))) {
            error = "An aggregate named " + newName + " already exists";
        }
        if (!cabled.isEmpty()) {
            status.put("aggregate", cabled.get(0).path("aggregate").asText());
        }
        if (error != null) {
            status.put("status-code", "transition_failed");
            transitionError(status, "storage-transition-aggregate-errors", "storage-transition-aggr-error-info", error);
        } else {
            ObjectNode attributes = JsonNodeFactory.instance.objectNode().put("aggregate-name", newName).put("aggregate-uuid", uuid);
            attributes.putObject("aggr-ownership-attributes").put("owner-name", node).put("home-name", node);
            attributes.putObject("aggr-raid-attributes").put("state", "online");
            inventory.add("aggr-attributes", cluster, attributes);
            status.put("status-code", TRANSITION_COMPLETE);
        }
        inventory.add("storage-transition-aggr-status-info", cluster, status);
    }

    private void transitionVolume(String cluster, String session, JsonNode volume) {
        String aggrUuid = volume.path("containing-aggr-uuid").asText();
        String vserver = volume.path("vserver").asText();
        String name = volume.path("vol-new-name").asText(volume.path("vol-name").asText());
        ObjectNode aggregate = transitioned(cluster, session, aggrUuid);
        ObjectNode status = JsonNodeFactory.instance.objectNode().put("session-id", session)
                .put("volume-uuid", volume.path("vol-uuid").asText()).put("volume", volume.path("vol-name").asText())
                .put("volume-new-name", name).put("vserver", vserver).put("containing-aggr-uuid", aggrUuid);
        String error = null;
        if (aggregate == null) {
            error = "The containing aggregate was not transitioned in this session";
        } else if (inventory.records("vserver-info", cluster).stream().noneMatch(v -> vserver.equals(v.path("vserver-name").asText()))) {
            error = "Vserver " + vserver + " does not exist";
        } else if (inventory.records("volume-attributes", cluster).stream().anyMatch(v -> name.equals(v.path("volume-id-attributes").path("name").asText())
                && vserver.equals(v.path("volume-id-attributes").path("owning-vserver-name").asText()))) {
            error = "Volume " + name + " already exists in Vserver " + vserver;
        }
        if (error != null) {
            status.put("status-code", "transition_failed");
            transitionError(status, "storage-transition-volume-errors", "storage-transition-vol-error-info", error);
        } else {
            status.put("node-name", aggregate.path("node-name").asText()).put("status-code", TRANSITION_COMPLETE);
            ObjectNode record = JsonNodeFactory.instance.objectNode();
            record.putObject("volume-id-attributes").put("name", name).put("owning-vserver-name", vserver).put("type", "rw")
                    .put("containing-aggregate-name", aggregate.path("aggr-new-name").asText()).put("containing-aggregate-uuid", aggrUuid)
                    .put("instance-uuid", volume.path("vol-uuid").asText());
            record.putObject("volume-state-attributes").put("state", "online");
            inventory.add("volume-attributes", cluster, record);
        }
        inventory.add("storage-transition-vol-status-info", cluster, status);
    }

    private void revertAggregate(String cluster, String session, String node, JsonNode aggregate) {
        String uuid = aggregate.path("aggr-uuid").asText();
        ObjectNode status = transitioned(cluster, session, uuid);
        ObjectNode revert = JsonNodeFactory.instance.objectNode().put("session-id", session).put("aggr-uuid", uuid)
                .put("node-name", node).put("snapshot-name", aggregate.path("aggr-snapshot-name").asText())
                .put("system-id", aggregate.path("system-id").asText());
        boolean committed = inventory.records("storage-transition-commit-status-info", cluster).stream()
                .anyMatch(c -> uuid.equals(c.path("aggr-uuid").asText()) && "complete".equals(c.path("status-code").asText()));
        if (status == null || committed || !node.equals(status.path("node-name").asText())) {
            revert.put("status-code", "failed");
            transitionError(revert, "storage-transition-revert-errors", "storage-transition-revert-error-info", committed
                    ? "The aggregate is committed" : "The aggregate was not transitioned to node " + node + " in this session");
        } else {
            revert.put("aggregate", status.path("aggregate").asText()).put("status-code", "complete");
            inventory.remove("aggr-attributes", cluster, a -> uuid.equals(a.path("aggregate-uuid").asText()));
            inventory.remove("volume-attributes", cluster,
                    v -> uuid.equals(v.path("volume-id-attributes").path("containing-aggregate-uuid").asText()));
        }
        inventory.add("storage-transition-revert-status-info", cluster, revert);
    }

    /** @return the status record of an aggregate transitioned in the session, or null */
    private ObjectNode transitioned(String cluster, String session, String aggrUuid) {
        for (ObjectNode status : inventory.records("storage-transition-aggr-status-info", cluster)) {
            if (session.equals(status.path("session-id").asText()) && aggrUuid.equals(status.path("aggr-uuid").asText())
                    && TRANSITION_COMPLETE.equals(status.path("status-code").asText())) {
                return status;
            }
        }
        return null;
    }

    private static void transitionError(ObjectNode status, String list, String type, String error) {
        status.putObject(list).putObject(type).put("error-code", ERRNO_INVALID_OPERATION).put("error-string", error)
                .put("corrective-action", "Correct the cause and run the operation again");
    }

    private void changeRelationship(String cluster, java.util.function.Predicate<ObjectNode> relationship,
            java.util.function.Consumer<ObjectNode> change) {
        inventory.change("snapmirror-info", cluster, relationship, change);
    }

    /** The records of a table (those whose field has the request's value, if a field is named) in one list element. */
    private String listMatching(String cluster, String list, String table, String field, Element value) {
        StringBuilder rows = new StringBuilder();
        for (ObjectNode record : inventory.records(table, cluster)) {
            if (field == null || value == null || value.getTextContent().trim().equals(record.path(field).asText())) {
                rows.append(toXml(table, record));
            }
        }
        return passed("<" + list + ">" + rows + "</" + list + ">");
    }

    /**
     * The mirror relationships of a 7-Mode system (table snapmirror-status-info) as its status lists them: all,
     * or those whose source or destination is the location asked for.
     */
    private String snapmirrorStatus(String cluster, Element location) {
        String wanted = location == null ? null : location.getTextContent().trim();
        StringBuilder rows = new StringBuilder();
        for (ObjectNode record : inventory.records("snapmirror-status-info", cluster)) {
            if (wanted == null || wanted.equals(record.path("source-location").asText())
                    || wanted.equals(record.path("destination-location").asText())) {
                rows.append(toXml("snapmirror-status-info", record));
            }
        }
        return passed("<is-available>true</is-available><snapmirror-status>" + rows + "</snapmirror-status>");
    }

    /**
     * A piece of a file of a 7-Mode system (table file-contents: "path", "data" as text, "vfiler" where the file is
     * a vFiler's own), hex-encoded as the system sends it: "length" bytes from "offset".
     */
    private String fileReadFile(String cluster, ObjectNode request, String vfiler) {
        String path = request.path("path").asText();
        for (ObjectNode file : inventory.records("file-contents", cluster)) {
            if (path.equals(file.path("path").asText()) && (!file.has("vfiler") || file.path("vfiler").asText().equals(vfiler))) {
                byte[] bytes = file.path("data").asText().getBytes(StandardCharsets.UTF_8);
                int from = (int) Math.min(request.path("offset").asLong(0), bytes.length);
                int to = (int) Math.min((long) from + request.path("length").asLong(bytes.length), bytes.length);
                StringBuilder hex = new StringBuilder();
                for (int i = from; i < to; i++) {
                    hex.append(String.format("%02x", bytes[i] & 0xff));
                }
                return passed("<data>" + hex + "</data><length>" + (to - from) + "</length>");
            }
        }
        return failed(ERRNO_NO_SUCH_FILE, "Unable to open file " + path + ": No such file or directory");
    }

    /**
     * Allows an SVM the protocols asked (table vserver-info, "allowed-protocols"), taking them off its disallowed ones.
     */
    private String vserverAddProtocols(String cluster, Element api) {
        String vserver = child(api, "vserver-name") == null ? "" : child(api, "vserver-name").getTextContent().trim();
        List<String> added = new ArrayList<String>();
        Element protocols = child(api, "protocols");
        for (Element protocol = protocols == null ? null : firstChild(protocols); protocol != null; protocol = nextSibling(protocol)) {
            added.add(protocol.getTextContent().trim());
        }
        int changed = inventory.change("vserver-info", cluster, v -> vserver.equals(v.path("vserver-name").asText()), v -> {
            java.util.Set<String> allowed = new java.util.LinkedHashSet<String>();
            v.path("allowed-protocols").path("protocol").forEach(p -> allowed.add(p.asText()));
            allowed.addAll(added);
            v.putObject("allowed-protocols").set("protocol", JsonNodeFactory.instance.arrayNode().addAll(
                    allowed.stream().map(JsonNodeFactory.instance::textNode).collect(java.util.stream.Collectors.toList())));
            if (v.has("disallowed-protocols")) {
                com.fasterxml.jackson.databind.node.ArrayNode disallowed = JsonNodeFactory.instance.arrayNode();
                v.path("disallowed-protocols").path("protocol").forEach(p -> {
                    if (!added.contains(p.asText())) {
                        disallowed.add(p);
                    }
                });
                v.putObject("disallowed-protocols").set("protocol", disallowed);
            }
        });
        return changed == 0 ? failed(ERRNO_OBJECT_NOT_FOUND, "Vserver " + vserver + " does not exist") : passed("");
    }

    /**
     * Sets each attribute the request gives (nested ones merged) in the records of the table that match its query.
     */
    private String modifyIter(String cluster, String table, Element api) {
        Element query = child(api, "query");
        Element pattern = query == null ? null : firstChild(query);
        Element attributes = child(api, "attributes");
        ObjectNode changes = attributes == null || firstChild(attributes) == null ? JsonNodeFactory.instance.objectNode()
                : toRecord(firstChild(attributes));
        int changed = inventory.change(table, cluster, r -> pattern == null || matches(r, pattern),
                r -> merge(r, changes));
        return passed("<num-succeeded>" + changed + "</num-succeeded><num-failed>0</num-failed>");
    }

    private static void merge(ObjectNode record, ObjectNode changes) {
        for (Iterator<Map.Entry<String, JsonNode>> it = changes.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            if (field.getValue().isObject() && record.path(field.getKey()).isObject()) {
                merge((ObjectNode) record.get(field.getKey()), (ObjectNode) field.getValue());
            } else {
                record.set(field.getKey(), field.getValue());
            }
        }
    }

    /** Mounts an SVM's volume (table volume-attributes) at the junction path asked. */
    private String volumeMount(String cluster, ObjectNode request, String vserver) {
        String volume = request.path("volume-name").asText();
        int changed = inventory.change("volume-attributes", cluster, v -> volume.equals(v.path("volume-id-attributes").path("name").asText())
                && (vserver.isEmpty() || vserver.equals(v.path("volume-id-attributes").path("owning-vserver-name").asText())),
                v -> ((ObjectNode) v.get("volume-id-attributes")).put("junction-path", request.path("junction-path").asText()));
        return changed == 0 ? failed(ERRNO_OBJECT_NOT_FOUND, "Volume \"" + volume + "\" does not exist in Vserver " + vserver)
                : passed("");
    }

    /** Sets the fields the request gives in the NFS server of the SVM (table nfs-info); an SVM without one fails. */
    private String nfsServiceModify(String cluster, ObjectNode request, String vserver) {
        int changed = inventory.change("nfs-info", cluster, n -> vserver.equals(n.path("vserver").asText()), n -> merge(n, request));
        return changed == 0 ? failed(ERRNO_OBJECT_NOT_FOUND, "NFS server not found for Vserver " + vserver) : passed("");
    }

    /** Makes the iSCSI service of the SVM (table iscsi-service-info); an SVM may have one only. */
    private String iscsiServiceCreate(String cluster, ObjectNode request, String vserver) {
        if (inventory.records("iscsi-service-info", cluster).stream().anyMatch(i -> vserver.equals(i.path("vserver").asText()))) {
            return failed(ERRNO_EXISTS, "An iSCSI service already exists for Vserver " + vserver);
        }
        ObjectNode service = JsonNodeFactory.instance.objectNode().put("vserver", vserver);
        service.put("alias-name", request.path("alias-name").asText(vserver));
        service.put("node-name", request.path("node-name").asText("iqn.1992-08.com.netapp:sn." + vserver));
        service.put("is-available", request.path("start").asText("true"));
        inventory.add("iscsi-service-info", cluster, service);
        return passed("");
    }

    /** The fields of a 7-Mode volume's snapshot schedule. */
    private static final List<String> SCHEDULE_FIELDS = List.of("weeks", "days", "hours", "which-hours", "minutes",
            "which-minutes");

    /**
     * The snapshot schedule of a 7-Mode volume: its record in table snapshot-schedule-info, else (a volume of table
     * volume-info whose schedule was never changed) the schedule a new volume gets.
     */
    private String snapshotSchedule(String cluster, Element volume) {
        String name = volume == null ? "" : volume.getTextContent().trim();
        ObjectNode schedule = null;
        for (ObjectNode record : inventory.records("snapshot-schedule-info", cluster)) {
            if (name.equals(record.path("volume").asText())) {
                schedule = record;
            }
        }
        if (schedule == null) {
            if (inventory.records("volume-info", cluster).stream().noneMatch(v -> name.equals(v.path("name").asText()))) {
                return failed(ERRNO_NO_SUCH_VOLUME, "No volume named " + name + " exists");
            }
            schedule = JsonNodeFactory.instance.objectNode().put("weeks", "0").put("days", "2").put("hours", "6")
                    .put("which-hours", "8,12,16,20").put("minutes", "0").put("which-minutes", "");
        }
        StringBuilder fields = new StringBuilder();
        for (String field : SCHEDULE_FIELDS) {
            fields.append(toXml(field, schedule.path(field)));
        }
        return passed(fields.toString());
    }

    /** The fields of a network interface an SVM's LIF record keeps. */
    private static final List<String> LIF_FIELDS = List.of("vserver", "interface-name", "role", "address", "netmask",
            "home-node", "home-port", "administrative-status");

    /**
     * Adds a LIF of an SVM: its home port must be a port of the cluster and its address free.
     */
    private String netInterfaceCreate(String cluster, Element api) {
        ObjectNode request = toRecord(api);
        String node = request.path("home-node").asText();
        String port = request.path("home-port").asText();
        boolean portExists = inventory.records("net-port-info", cluster).stream()
                .anyMatch(p -> node.equals(p.path("node").asText()) && port.equals(p.path("port").asText()));
        if (!portExists) {
            return failed(ERRNO_INVALID_INPUT, "Port \"" + node + ":" + port + "\" does not exist");
        }
        String address = request.path("address").asText();
        if (inventory.records("net-interface-info", cluster).stream().anyMatch(l -> address.equals(l.path("address").asText()))) {
            return failed(ERRNO_INVALID_INPUT, "Duplicate IP address " + address);
        }
        ObjectNode lif = JsonNodeFactory.instance.objectNode();
        for (String field : LIF_FIELDS) {
            if (request.has(field)) {
                lif.set(field, request.get(field));
            }
        }
        lif.put("operational-status", "up".equals(request.path("administrative-status").asText()) ? "up" : "down");
        inventory.add("net-interface-info", cluster, lif);
        return passed("");
    }

    /**
     * Changes the fields the request gives of the LIF of an SVM.
     */
    private String netInterfaceModify(String cluster, Element api) {
        ObjectNode request = toRecord(api);
        String vserver = request.path("vserver").asText();
        String name = request.path("interface-name").asText();
        int changed = inventory.change("net-interface-info", cluster,
                l -> vserver.equals(l.path("vserver").asText()) && name.equals(l.path("interface-name").asText()), l -> {
                    for (String field : LIF_FIELDS) {
                        if (request.has(field)) {
                            l.set(field, request.get(field));
                        }
                    }
                    if (request.has("administrative-status")) {
                        l.put("operational-status", request.path("administrative-status").asText());
                    }
                });
        return changed == 0 ? failed(ERRNO_OBJECT_NOT_FOUND, "No LIF " + vserver + ":" + name + " exists") : passed("");
    }

    /**
     * One field of the record of a table whose key field has the value the request names (an option's
     * value, a vFiler's status); no such record: the object is not found.
     */
    private String namedField(String cluster, String table, String key, Element named, String field) {
        String wanted = named == null ? "" : named.getTextContent().trim();
        for (ObjectNode record : inventory.records(table, cluster)) {
            if (wanted.equals(record.path(key).asText())) {
                return passed(toXml(field, record.path(field)));
            }
        }
        return failed(ERRNO_OBJECT_NOT_FOUND, "No " + key + " '" + wanted + "' exists");
    }

    private String getRecord(String name, String table, String cluster) {
        List<ObjectNode> records = inventory.records(table, cluster);
        if (records.isEmpty()) {
            return failed(ERRNO_NO_SUCH_API, "Unable to find API: " + name);
        }
        if (table.endsWith("-info")) {
            return passed(toXml(table, records.get(0)));
        }
        StringBuilder fields = new StringBuilder();
        for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields(records.get(0)); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            fields.append(toXml(field.getKey(), field.getValue()));
        }
        return passed(fields.toString());
    }

    /** The arguments joined by spaces are one command line on the node (or cluster) connected to. */
    private String systemCli(String cluster, String address, Element api) {
        StringBuilder line = new StringBuilder();
        Element args = child(api, "args");
        for (Element arg = args == null ? null : firstChild(args); arg != null; arg = nextSibling(arg)) {
            line.append(line.length() == 0 ? "" : " ").append(arg.getTextContent());
        }
        CommandLine.Result result = commandLine.run(cluster, inventory.nodeAt(address), line.toString());
        return passed("<cli-output>" + escape(result.out + result.err) + "</cli-output><cli-result-value>"
                + result.status + "</cli-result-value>");
    }

    private String getIter(String cluster, String table, Element api) {
        Element query = child(api, "query");
        Element pattern = query == null ? null : firstChild(query);
        int maxRecords = DEFAULT_MAX_RECORDS;
        int start = 0;
        try {
            Element max = child(api, "max-records");
            if (max != null) {
                maxRecords = Integer.parseInt(max.getTextContent().trim());
            }
            Element tag = child(api, "tag");
            if (tag != null && !tag.getTextContent().trim().isEmpty()) {
                start = Integer.parseInt(tag.getTextContent().trim());
            }
        } catch (NumberFormatException e) {
            return failed(ERRNO_INVALID_INPUT, "invalid max-records or tag: " + e.getMessage());
        }
        List<ObjectNode> matching = new ArrayList<ObjectNode>();
        for (ObjectNode record : inventory.records(table, cluster)) {
            if (pattern == null || matches(record, pattern)) {
                matching.add(record);
            }
        }
        StringBuilder rows = new StringBuilder();
        int end = (int) Math.min((long) start + maxRecords, matching.size());
        for (int i = start; i < end; i++) {
            rows.append(toXml(table, matching.get(i)));
        }
        StringBuilder out = new StringBuilder();
        if (end > start) {
            out.append("<attributes-list>").append(rows).append("</attributes-list>");
        }
        if (end < matching.size()) {
            out.append("<next-tag>").append(end).append("</next-tag>");
        }
        out.append("<num-records>").append(Math.max(0, end - start)).append("</num-records>");
        return passed(out.toString());
    }

    /**
     * The switchover is asked of the surviving cluster: a job is recorded in
     * metrocluster-operation-info as in progress and, once done, the cluster's nodes stand in
     * "switchover completed".
     */
    private String switchover(final String cluster, ObjectNode access) {
        final String jobId = Long.toString(nextJobId.incrementAndGet());
        ObjectNode operation = JsonNodeFactory.instance.objectNode();
        operation.put("job-id", jobId);
        operation.put("operation", "switchover");
        operation.put("state", "in_progress");
        operation.put("start-time", Long.toString(System.currentTimeMillis() / 1000));
        inventory.add("metrocluster-operation-info", cluster, operation);
        inventory.update("metrocluster-node-info", cluster, null, null, "dr-operation-state", "switchover in progress");
        long seconds = access.path("_switchover-seconds").asLong(2);
        jobs.schedule(() -> {
            inventory.update("metrocluster-operation-info", cluster, "job-id", jobId, "end-time",
                    Long.toString(System.currentTimeMillis() / 1000));
            inventory.update("metrocluster-operation-info", cluster, "job-id", jobId, "state", "successful");
            inventory.update("metrocluster-node-info", cluster, null, null, "dr-operation-state", "switchover completed");
        }, seconds, TimeUnit.SECONDS);
        return passed("<result-jobid>" + jobId + "</result-jobid><result-status>in_progress</result-status>");
    }

    /**
     * Each leaf of the query must match the record's element at the same path: "a|b" are
     * alternatives, "*" matches any run of characters, a leading "!" negates.
     */
    private static boolean matches(JsonNode record, Element pattern) {
        for (Element field = firstChild(pattern); field != null; field = nextSibling(field)) {
            JsonNode value = record.get(field.getLocalName());
            if (firstChild(field) != null) {
                if (value == null || !value.isObject() || !matches(value, field)) {
                    return false;
                }
            } else if (!matchesValue(value == null ? null : value.asText(), field.getTextContent().trim())) {
                return false;
            }
        }
        return true;
    }

    static boolean matchesValue(String value, String query) {
        for (String alternative : query.split("\\|")) {
            boolean negate = alternative.startsWith("!");
            String glob = negate ? alternative.substring(1) : alternative;
            boolean match = value != null && Pattern.compile(
                    ("\\Q" + glob + "\\E").replace("*", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE).matcher(value).matches();
            if (match != negate) {
                return true;
            }
        }
        return false;
    }

    /**
     * An object member becomes a nested element; an array member repeats its element once per
     * item.
     */
    static String toXml(String name, JsonNode value) {
        StringBuilder out = new StringBuilder();
        if (value.isArray()) {
            for (JsonNode item : value) {
                out.append(toXml(name, item));
            }
            return out.toString();
        }
        out.append('<').append(name).append('>');
        if (value.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields((ObjectNode) value); it.hasNext();) {
                Map.Entry<String, JsonNode> field = it.next();
                out.append(toXml(field.getKey(), field.getValue()));
            }
        } else {
            out.append(escape(value.asText()));
        }
        return out.append("</").append(name).append('>').toString();
    }

    /** The element's fields as a record; a field repeated (the items of a list) becomes an array. */
    private static ObjectNode toRecord(Element element) {
        ObjectNode record = JsonNodeFactory.instance.objectNode();
        for (Element field = firstChild(element); field != null; field = nextSibling(field)) {
            JsonNode value = firstChild(field) != null ? toRecord(field) : JsonNodeFactory.instance.textNode(field.getTextContent());
            JsonNode earlier = record.get(field.getLocalName());
            if (earlier == null) {
                record.set(field.getLocalName(), value);
            } else if (earlier.isArray()) {
                ((com.fasterxml.jackson.databind.node.ArrayNode) earlier).add(value);
            } else {
                record.putArray(field.getLocalName()).add(earlier).add(value);
            }
        }
        return record;
    }

    private static String passed(String content) {
        return "<results status='passed'>" + content + "</results>";
    }

    private static String failed(String errno, String reason) {
        return "<results status='failed' errno='" + errno + "' reason='" + escape(reason) + "'/>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private static Element child(Element parent, String name) {
        for (Element e = firstChild(parent); e != null; e = nextSibling(e)) {
            if (name.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private static Element firstChild(Node parent) {
        Node n = parent.getFirstChild();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static Element nextSibling(Node node) {
        Node n = node.getNextSibling();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
