package com.soltevo.transition.file.parsers.hosts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of a hosts file by host name, in file order; a name given again takes its later
 * entry.
 */
public class HostsFileData {

    private Map<String, HostAttributes> hostsData = new LinkedHashMap<>();

    public Map<String, HostAttributes> getHostsData() {
        return hostsData;
    }

    public void setHostsData(final Map<String, HostAttributes> hostsData) {
        this.hostsData = hostsData;
    }
}
