package com.soltevo.transition.operations.util.cifs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preferred domain controllers of a 7-Mode CIFS server, as the CIFS collect state of an SVM
 * keeps them (CifsSvmCollectPojo).
 */
public class CifsCollectPrefDcConfig {

    /** The addresses of the preferred domain controllers of each domain, in their order. */
    private Map<String, List<String>> preferredDcsByDomain = new LinkedHashMap<String, List<String>>();

    public Map<String, List<String>> getPreferredDcsByDomain() {
        return preferredDcsByDomain;
    }

    public void setPreferredDcsByDomain(final Map<String, List<String>> preferredDcsByDomain) {
        this.preferredDcsByDomain = preferredDcsByDomain;
    }
}
