package com.soltevo.transition.file.parsers.resolvconf;

import java.util.ArrayList;
import java.util.List;

/**
 * The name servers and the domains (the "domain" line's, then the "search" list) of a resolver
 * configuration file, in file order.
 */
public class ResolverConfigurationFileData {

    private List<String> nameServers = new ArrayList<>();
    private List<String> domains = new ArrayList<>();

    public List<String> getNameServers() {
        return nameServers;
    }

    public void setNameServers(final List<String> nameServers) {
        this.nameServers = nameServers;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(final List<String> domains) {
        this.domains = domains;
    }
}
