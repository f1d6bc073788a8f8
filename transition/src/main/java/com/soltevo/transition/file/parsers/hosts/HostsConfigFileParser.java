package com.soltevo.transition.file.parsers.hosts;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parses /etc/hosts: "address host-name [alias ...]" a line. A line whose address is not an IPv4
 * or IPv6 address, or whose names are not host names, is an invalid entry.
 */
public class HostsConfigFileParser extends AbstractConfigFileParser<HostsFileData> {

    public HostsConfigFileParser() {
        super(ConfigFileType.ETC_HOSTS);
    }

    @Override
    protected HostsFileData newConfigData() {
        return new HostsFileData();
    }

    @Override
    protected boolean parseLine(final String line, final HostsFileData data) {
        final String[] words = words(line);
        if (words.length < 2 || !CommonUtils.isValidIpAddress(words[0])) {
            return false;
        }
        for (int i = 1; i < words.length; i++) {
            if (!CommonUtils.isValidHostName(words[i])) {
                return false;
            }
        }
        data.getHostsData().put(words[1], new HostAttributes(words[0], words[1],
                new ArrayList<>(Arrays.asList(words).subList(2, words.length))));
        return true;
    }
}
