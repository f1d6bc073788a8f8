package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Stand-in for the storage clusters' own data (part of the cluster stand-in host): the tables of
 * records that a cluster answers its XML API calls and SSH command lines from, read from an
 * inventory file (JSON).
 *
 * The file holds one object, "tables", whose members are tables named by their XML API record
 * type ("cluster-identity-info", "metrocluster-node-info", "net-interface-info", ...), each an
 * array of records. A record's members are the record's elements; a member whose name starts with
 * "_" is the stand-in's own and is never sent: "_cluster" names the cluster a record belongs to.
 * The table "access" says how each cluster is reached: "_cluster", "address" (the host name the
 * clients use for it), "username", "password" and "reachable" (false: the site is cut off).
 *
 * All reads and changes go through this object's lock, so the XML API and SSH sides see one state.
 */
public class Inventory {
    static final String OWNER = "_cluster";
    static final String ACCESS = "access";

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode tables;

    public Inventory(File file) throws IOException {
        JsonNode root = mapper.readTree(file);
        if (root == null || !root.path("tables").isObject()) {
            throw new IOException(file + ": no \"tables\" object");
        }
        this.tables = (ObjectNode) root.get("tables");
    }

    /**
     * @return copies of the records of the table that belong to the cluster (all its records when
     *         cluster is null), in file order; an unknown table has none
     */
    public synchronized List<ObjectNode> records(String table, String cluster) {
        List<ObjectNode> result = new ArrayList<ObjectNode>();
        for (JsonNode record : tables.path(table)) {
            if (cluster == null || cluster.equals(record.path(OWNER).asText(null))) {
                result.add(((ObjectNode) record).deepCopy());
            }
        }
        return result;
    }

    /**
     * Appends a record to the table (made if missing) on behalf of the cluster.
     */
    public synchronized void add(String table, String cluster, ObjectNode record) {
        JsonNode rows = tables.get(table);
        if (rows == null) {
            rows = tables.putArray(table);
        }
        ObjectNode copy = record.deepCopy();
        copy.put(OWNER, cluster);
        ((ArrayNode) rows).add(copy);
    }

    /**
     * Sets a field in each of the cluster's records of the table whose field key equals value
     * (every record of the cluster when key is null).
     *
     * @return how many records changed
     */
    public synchronized int update(String table, String cluster, String key, String value, String field, String newValue) {
        int changed = 0;
        for (JsonNode record : tables.path(table)) {
            if ((cluster == null || cluster.equals(record.path(OWNER).asText(null)))
                    && (key == null || value.equals(record.path(key).asText(null)))) {
                ((ObjectNode) record).put(field, newValue);
                changed++;
            }
        }
        return changed;
    }

    /**
     * Changes in place each of the cluster's records of the table that the filter takes.
     *
     * @return how many records changed
     */
    public synchronized int change(String table, String cluster, Predicate<ObjectNode> which, Consumer<ObjectNode> change) {
        int changed = 0;
        for (JsonNode record : tables.path(table)) {
            if (cluster.equals(record.path(OWNER).asText(null)) && which.test((ObjectNode) record)) {
                change.accept((ObjectNode) record);
                changed++;
            }
        }
        return changed;
    }

    /**
     * Removes each of the cluster's records of the table that the filter takes.
     *
     * @return how many records were removed
     */
    public synchronized int remove(String table, String cluster, Predicate<ObjectNode> which) {
        JsonNode rows = tables.path(table);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (cluster.equals(rows.get(i).path(OWNER).asText(null)) && which.test((ObjectNode) rows.get(i))) {
                ((ArrayNode) rows).remove(i);
                removed++;
            }
        }
        return removed;
    }

    /**
     * @return the names of the tables, in file order
     */
    public synchronized List<String> tableNames() {
        List<String> names = new ArrayList<String>();
        tables.fieldNames().forEachRemaining(names::add);
        return names;
    }

    /**
     * @return the access record of the cluster reached at this address (its own address, or the
     *         address of one of its interfaces in table net-interface-info), or null
     */
    public synchronized ObjectNode clusterAt(String address) {
        String cluster = null;
        for (JsonNode record : tables.path(ACCESS)) {
            if (address.equalsIgnoreCase(record.path("address").asText())) {
                return ((ObjectNode) record).deepCopy();
            }
        }
        for (JsonNode lif : tables.path("net-interface-info")) {
            if (address.equalsIgnoreCase(lif.path("address").asText())) {
                cluster = lif.path(OWNER).asText(null);
            }
        }
        for (JsonNode record : tables.path(ACCESS)) {
            if (cluster != null && cluster.equals(record.path(OWNER).asText(null))) {
                return ((ObjectNode) record).deepCopy();
            }
        }
        return null;
    }

    /**
     * @return the name of the node whose management interface has this address, or null
     */
    public synchronized String nodeAt(String address) {
        for (JsonNode lif : tables.path("net-interface-info")) {
            if (address.equalsIgnoreCase(lif.path("address").asText()) && "node_mgmt".equals(lif.path("role").asText())) {
                return lif.path("home-node").asText(null);
            }
        }
        return null;
    }

    /**
     * @return every address the clusters are reached at: their own and their interfaces'
     */
    public synchronized Set<String> addresses() {
        Set<String> addresses = new LinkedHashSet<String>();
        for (JsonNode record : tables.path(ACCESS)) {
            addresses.add(record.path("address").asText());
        }
        for (JsonNode lif : tables.path("net-interface-info")) {
            addresses.add(lif.path("address").asText());
        }
        addresses.remove("");
        return addresses;
    }

    /**
     * Cuts a site off (false) or brings it back (true): a cut-off cluster answers nothing.
     */
    public void setReachable(String cluster, boolean reachable) {
        update(ACCESS, cluster, null, null, "reachable", Boolean.toString(reachable));
    }

    public boolean isReachable(String cluster) {
        List<ObjectNode> access = records(ACCESS, cluster);
        return !access.isEmpty() && access.get(0).path("reachable").asBoolean(true);
    }

    /**
     * @return false while the system's controller is halted or in maintenance mode (its console says so), when its
     *         XML API does not answer
     */
    public boolean isRunning(String cluster) {
        List<ObjectNode> console = records(ControllerConsole.TABLE, cluster);
        return console.isEmpty() || "normal".equals(console.get(0).path("state").asText("normal"));
    }

    /**
     * @return the record's fields that the clients see: every member but the stand-in's own
     */
    static Iterator<Map.Entry<String, JsonNode>> visibleFields(ObjectNode record) {
        List<Map.Entry<String, JsonNode>> visible = new ArrayList<Map.Entry<String, JsonNode>>();
        for (Iterator<Map.Entry<String, JsonNode>> it = record.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            if (!field.getKey().startsWith("_")) {
                visible.add(field);
            }
        }
        return visible.iterator();
    }
}
