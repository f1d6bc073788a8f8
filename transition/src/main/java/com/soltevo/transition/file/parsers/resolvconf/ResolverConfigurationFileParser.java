package com.soltevo.transition.file.parsers.resolvconf;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.util.CommonUtils;

/**
 * Parses /etc/resolv.conf: "nameserver address", "domain name" and "search name ..." lines; other
 * keywords (options, sortlist) are accepted and not kept. A name server that is not an address
 * makes the line an invalid entry.
 */
public class ResolverConfigurationFileParser extends AbstractConfigFileParser<ResolverConfigurationFileData> {

    public ResolverConfigurationFileParser() {
        super(ConfigFileType.ETC_RESOLV_CONF);
    }

    @Override
    protected ResolverConfigurationFileData newConfigData() {
        return new ResolverConfigurationFileData();
    }

    @Override
    protected boolean parseLine(final String line, final ResolverConfigurationFileData data) {
        final String[] words = words(line);
        if (words.length < 2) {
            return false;
        }
        switch (words[0]) {
        case "nameserver":
            if (words.length != 2 || !CommonUtils.isValidIpAddress(words[1])) {
                return false;
            }
            data.getNameServers().add(words[1]);
            return true;
        case "domain":
        case "search":
            for (int i = 1; i < words.length; i++) {
                if (!data.getDomains().contains(words[i])) {
                    data.getDomains().add(words[i]);
                }
            }
            return true;
        case "options":
        case "sortlist":
            return true;
        default:
            return false;
        }
    }
}
