/*
 * Holds the collected CifsShareInfo list, which the constructor creates empty; the getter returns
 * the live list for callers to append to, and the setter replaces it, possibly with null.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsShareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * CIFS collect shares configuration.
 *
 */
public class CifsCollectSharesConfig {

    private List<CifsShareInfo> cifsShareInfo;

    public CifsCollectSharesConfig() {
        cifsShareInfo = new ArrayList<CifsShareInfo>();
    }

    public List<CifsShareInfo> getCifsShareInfo() {
        return cifsShareInfo;
    }

    public void setCifsShareInfo(List<CifsShareInfo> cifsShareInfo) {
        this.cifsShareInfo = cifsShareInfo;
    }
}
