package com.soltevo.transition.file.parsers.snapmirror;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of a snapmirror.conf file: its relationship entries, in file order, and its named
 * connections.
 */
public class EtcSnapmirrorConfData {

    private List<SnapmirrorConfEntry> entries = new ArrayList<>();
    private Map<String, List<String>> connections = new LinkedHashMap<>();

    public List<SnapmirrorConfEntry> getEntries() {
        return entries;
    }

    public void setEntries(final List<SnapmirrorConfEntry> entries) {
        this.entries = entries;
    }

    /** The connection definitions by name: the mode ("multi" or "failover") and then the path pairs. */
    public Map<String, List<String>> getConnections() {
        return connections;
    }

    public void setConnections(final Map<String, List<String>> connections) {
        this.connections = connections;
    }

    /**
     * One relationship line: "source destination arguments schedule", the schedule being
     * "minute hour day-of-month day-of-week", "sync" or "semi-sync".
     */
    public static class SnapmirrorConfEntry {

        private String source;
        private String destination;
        private String arguments;
        private String schedule;

        public SnapmirrorConfEntry() {
        }

        public SnapmirrorConfEntry(final String source, final String destination, final String arguments,
                final String schedule) {
            this.source = source;
            this.destination = destination;
            this.arguments = arguments;
            this.schedule = schedule;
        }

        public String getSource() {
            return source;
        }

        public void setSource(final String source) {
            this.source = source;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(final String destination) {
            this.destination = destination;
        }

        public String getArguments() {
            return arguments;
        }

        public void setArguments(final String arguments) {
            this.arguments = arguments;
        }

        public String getSchedule() {
            return schedule;
        }

        public void setSchedule(final String schedule) {
            this.schedule = schedule;
        }
    }
}
