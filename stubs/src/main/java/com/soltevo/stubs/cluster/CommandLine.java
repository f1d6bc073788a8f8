package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a cluster's command line (part of the cluster stand-in host): runs the lines the
 * tiebreaker sends over SSH, e.g.
 * {@code set -privilege diagnostic -confirmations off -showallfields true -showseparator "#";storage failover show -node local}.
 *
 * A {@code <words> show [-field value]...} command lists the inventory table named by the words
 * joined with "-" ("storage-failover", "debug-smdb-table-mccNodeLinkStatus", ...): the records of the
 * connected cluster that match each option (the field named by the option, or that name with
 * "-name"; "local" stands for the node connected to; "a|b" are alternatives). On a node's
 * management address a table whose records carry "_node" shows that node's records only. With a
 * separator set, the output is a line of field names, a line of field titles and one line per
 * record, fields joined by the separator. {@code volume transition-protect} protects or unprotects
 * a volume of an SVM for the transition (see {@code transitionProtect}). A system that is a host or FC
 * switch (a record of one of the tables of {@code DEVICES}) answers its own commands from that record.
 */
class CommandLine {
    private static final Pattern OPTION = Pattern.compile("-(\\S+)\\s+(\"[^\"]*\"|\\S+)");

    private final Inventory inventory;

    CommandLine(Inventory inventory) {
        this.inventory = inventory;
    }

    /** What a command line gave: its output, its error text and its exit status. */
    static class Result {
        final String out;
        final String err;
        final int status;

        Result(String out, String err, int status) {
            this.out = out;
            this.err = err;
            this.status = status;
        }
    }

    /**
     * @param cluster the cluster connected to
     * @param node the node whose management address was connected to, or null for the cluster's
     */
    Result run(String cluster, String node, String line) {
        String separator = null;
        StringBuilder out = new StringBuilder();
        for (String command : splitCommands(line)) {
            command = command.trim();
            if (command.isEmpty()) {
                continue;
            }
            if (command.startsWith("set ") || command.equals("set")) {
                Map<String, String> options = options(command.substring(3));
                if (options.containsKey("showseparator")) {
                    separator = options.get("showseparator");
                }
                continue;
            }
            if (command.startsWith("volume transition-protect ")) {
                Result protect = transitionProtect(cluster, options(command.substring("volume transition-protect".length())));
                if (protect.status != 0) {
                    return protect;
                }
                continue;
            }
            Result host = hostCommand(cluster, command);
            if (host != null) {
                out.append(host.out);
                continue;
            }
            if (command.startsWith("snap ")) {
                Result snap = aggregateSnapshots(cluster, command.substring("snap ".length()).trim().split("\\s+"));
                if (snap.status != 0) {
                    return snap;
                }
                out.append(snap.out);
                continue;
            }
            int show = command.indexOf(" show");
            if (show < 0 || !(command.length() == show + 5 || command.charAt(show + 5) == ' ')) {
                return new Result(out.toString(), "Error: \"" + command + "\" is not a recognized command\n", 1);
            }
            String table = command.substring(0, show).trim().replaceAll("\\s+", "-");
            Map<String, String> filters = options(command.substring(show + 5));
            List<ObjectNode> rows = rows(table, cluster, node, filters);
            if (rows == null) {
                return new Result(out.toString(), "Error: \"" + command.substring(0, show).trim() + "\" is not a recognized command\n", 1);
            }
            out.append(format(rows, separator));
        }
        return new Result(out.toString(), "", 0);
    }

    /**
     * {@code volume transition-protect -vserver V -volume N -is-enable true|false}: a data protection
     * volume of the SVM becomes a protected transition volume (type "tmp"), and back ("dp").
     */
    private Result transitionProtect(String cluster, Map<String, String> options) {
        boolean enable = Boolean.parseBoolean(options.get("is-enable"));
        int changed = inventory.change("volume-attributes", cluster,
                v -> v.path("volume-id-attributes").path("owning-vserver-name").asText().equals(options.get("vserver"))
                        && v.path("volume-id-attributes").path("name").asText().equals(options.get("volume"))
                        && v.path("volume-id-attributes").path("type").asText().equals(enable ? "dp" : "tmp"),
                v -> ((ObjectNode) v.get("volume-id-attributes")).put("type", enable ? "tmp" : "dp"));
        return changed == 0
                ? new Result("", "Error: volume \"" + options.get("volume") + "\" of Vserver \"" + options.get("vserver")
                        + "\" is not a " + (enable ? "data protection" : "protected transition") + " volume\n", 1)
                : new Result("", "", 0);
    }

    /** The restricted login shell a switch runs one command in. */
    private static final String LOGIN_SHELL = "rbash --login -c ";

    /**
     * The devices: a system of the inventory with a record in one of these tables is that device and answers
     * only its commands, each made from that record (as the device prints it).
     */
    private static final Map<String, Map<String, Function<ObjectNode, String>>> DEVICES = Map.of(
            // a Linux host: hostname, distributor-id, description, release, codename
            "host-info", Map.of(
                    "uname -n", host -> host.path("hostname").asText() + "\n",
                    "lsb_release -a", host -> "Distributor ID:\t" + host.path("distributor-id").asText()
                            + "\nDescription:\t" + host.path("description").asText() + "\nRelease:\t"
                            + host.path("release").asText() + "\nCodename:\t" + host.path("codename").asText() + "\n"),
            // a Brocade switch: fabric-os, switch-name, switch-type (its model), switch-state, switch-domain, fabric-name
            "brocade-switch-info", Map.of(
                    "version", sw -> "Fabric OS:  " + sw.path("fabric-os").asText() + "\n",
                    "switchshow", sw -> "switchName:\t" + sw.path("switch-name").asText() + "\nswitchType:\t"
                            + sw.path("switch-type").asText() + "\nswitchState:\t" + sw.path("switch-state").asText()
                            + "\nswitchDomain:\t" + sw.path("switch-domain").asText() + "\nFabric Name:\t"
                            + sw.path("fabric-name").asText() + "\n"),
            // a Cisco switch: switch-name, model, system-version, vsans (id, name, state)
            "cisco-switch-info", Map.of(
                    "show version", sw -> "Software\n  system:    version " + sw.path("system-version").asText()
                            + "\n\nHardware\n  cisco " + sw.path("model").asText() + " Chassis\n\n  Device name: "
                            + sw.path("switch-name").asText() + "\n",
                    "show switchname", sw -> sw.path("switch-name").asText() + "\n",
                    "show vsan", sw -> {
                        StringBuilder vsans = new StringBuilder();
                        sw.path("vsans").forEach(vsan -> vsans.append("vsan ").append(vsan.path("id").asText())
                                .append(" information\n         name:").append(vsan.path("name").asText())
                                .append("  state:").append(vsan.path("state").asText()).append("\n\n"));
                        return vsans.toString();
                    }),
            // an AIX host: hostname, machine (its model), os-level
            "aix-host-info", Map.of(
                    "hostname", host -> host.path("hostname").asText() + "\n",
                    "uname -M", host -> host.path("machine").asText() + "\n",
                    "oslevel", host -> host.path("os-level").asText() + "\n"),
            // a PowerVM host (its virtual I/O server): hostname, machine, ios-level
            "powervm-host-info", Map.of(
                    "hostname", host -> host.path("hostname").asText() + "\n",
                    "uname -M", host -> host.path("machine").asText() + "\n",
                    "ioslevel", host -> host.path("ios-level").asText() + "\n"),
            // a VMware host: hostname, product, version, build
            "vmware-host-info", Map.of(
                    "uname -n", host -> host.path("hostname").asText() + "\n",
                    "vmware -v", host -> host.path("product").asText() + " " + host.path("version").asText() + " build-"
                            + host.path("build").asText() + "\n"));

    /** @return whether the system is a device of {@link #DEVICES} (its shell is a host's) */
    boolean isDevice(String system) {
        return DEVICES.keySet().stream().anyMatch(table -> !inventory.records(table, system).isEmpty());
    }

    /**
     * What a device of {@link #DEVICES} answers to one of its commands (also run through a switch's login
     * shell); null for another command or system.
     */
    private Result hostCommand(String system, String command) {
        if (command.startsWith(LOGIN_SHELL)) {
            command = command.substring(LOGIN_SHELL.length()).trim();
        }
        for (Map.Entry<String, Map<String, Function<ObjectNode, String>>> device : DEVICES.entrySet()) {
            List<ObjectNode> records = inventory.records(device.getKey(), system);
            Function<ObjectNode, String> answer = device.getValue().get(command);
            if (!records.isEmpty() && answer != null) {
                return new Result(answer.apply(records.get(0)), "", 0);
            }
        }
        return null;
    }

    /**
     * The Snapshot copies of a 7-Mode system's aggregates (table aggr-snapshot-info: aggregate, name):
     * {@code snap create -A AGGR NAME}, {@code snap delete -f -q -A -a AGGR} (all of them) and
     * {@code snap list -A AGGR}; the aggregate must be one of table aggr-info.
     */
    private Result aggregateSnapshots(String cluster, String[] words) {
        if (words.length < (words[0].equals("create") ? 4 : 3) || !Arrays.asList(words).contains("-A")) {
            return new Result("", "usage: snap create|delete|list -A <aggregate> ...\n", 1);
        }
        String aggregate = words[0].equals("create") ? words[words.length - 2] : words[words.length - 1];
        if (inventory.records("aggr-info", cluster).stream().noneMatch(a -> aggregate.equals(a.path("name").asText()))) {
            return new Result("", "Aggregate " + aggregate + " does not exist.\n", 1);
        }
        switch (words[0]) {
        case "create":
            inventory.add("aggr-snapshot-info", cluster, JsonNodeFactory.instance.objectNode().put("aggregate", aggregate)
                    .put("name", words[words.length - 1]));
            return new Result("", "", 0);
        case "delete":
            inventory.remove("aggr-snapshot-info", cluster, r -> aggregate.equals(r.path("aggregate").asText()));
            return new Result("", "", 0);
        case "list":
            StringBuilder list = new StringBuilder("Aggregate " + aggregate + "\nworking...\n\n  %/used       %/total  name\n");
            for (ObjectNode snapshot : inventory.records("aggr-snapshot-info", cluster)) {
                if (aggregate.equals(snapshot.path("aggregate").asText())) {
                    list.append("  0% ( 0%)    0% ( 0%)  ").append(snapshot.path("name").asText()).append('\n');
                }
            }
            return new Result(list.toString(), "", 0);
        default:
            return new Result("", "snap: unknown command " + words[0] + "\n", 1);
        }
    }

    private List<ObjectNode> rows(String table, String cluster, String node, Map<String, String> filters) {
        List<ObjectNode> records = inventory.records(table, cluster);
        if (records.isEmpty() && inventory.records(table, null).isEmpty()) {
            return null;
        }
        List<ObjectNode> rows = new ArrayList<ObjectNode>();
        for (ObjectNode record : records) {
            if (node != null && record.has("_node") && !node.equals(record.get("_node").asText())) {
                continue;
            }
            boolean match = true;
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                String field = record.has(filter.getKey()) ? filter.getKey() : filter.getKey() + "-name";
                String wanted = filter.getValue();
                if (wanted.equals("local") && node != null) {
                    wanted = node;
                }
                JsonNode value = record.get(field);
                if (value == null || !matches(value.asText(), wanted)) {
                    match = false;
                }
            }
            if (match) {
                rows.add(record);
            }
        }
        return rows;
    }

    private static boolean matches(String value, String wanted) {
        for (String alternative : wanted.split("\\|")) {
            if (value.equals(alternative)) {
                return true;
            }
        }
        return false;
    }

    private static String format(List<ObjectNode> rows, String separator) {
        if (rows.isEmpty()) {
            return "There are no entries matching your query.\n";
        }
        String sep = separator == null ? " " : separator;
        List<String> fields = new ArrayList<String>();
        for (Iterator<Map.Entry<String, JsonNode>> it = Inventory.visibleFields(rows.get(0)); it.hasNext();) {
            fields.add(it.next().getKey());
        }
        StringBuilder out = new StringBuilder();
        out.append(String.join(sep, fields)).append('\n');
        List<String> titles = new ArrayList<String>();
        for (String field : fields) {
            titles.add(field.replace('-', ' '));
        }
        out.append(String.join(sep, titles)).append('\n');
        for (ObjectNode row : rows) {
            List<String> values = new ArrayList<String>();
            for (String field : fields) {
                values.add(row.path(field).asText("-"));
            }
            out.append(String.join(sep, values)).append('\n');
        }
        return out.toString();
    }

    private static Map<String, String> options(String text) {
        Map<String, String> options = new LinkedHashMap<String, String>();
        Matcher m = OPTION.matcher(text);
        while (m.find()) {
            String value = m.group(2);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            options.put(m.group(1), value);
        }
        return options;
    }

    /** Splits at the semicolons that are not inside quotes. */
    private static List<String> splitCommands(String line) {
        List<String> commands = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                commands.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        commands.add(current.toString());
        return commands;
    }
}
