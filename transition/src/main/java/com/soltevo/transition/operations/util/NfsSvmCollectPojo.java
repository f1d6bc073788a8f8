/*
 * Bean with a getter and setter for each of its four fields and no other logic; the collect holder
 * edits it in place and passes it whole to the JSON file.
 */
package com.soltevo.transition.operations.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON form of the NFS SVM collect state: the 7-Mode option values (empty at first), the Kerberos
 * settings and the flags, false at first.
 */
public class NfsSvmCollectPojo {

    /**
     * Created up front so options can be put at once; the setter may still swap in any map, null
     * included.
     */
    private Map<String, String> collectedSevenModeOptionsMap = new LinkedHashMap<>();
    /**
     * Null until a setter or a load gives it a value.
     */
    private NfsKerberosInfo nfsKerberosInformation;
    private boolean configCollected;
    private boolean optionsCollected;

    public Map<String, String> getCollectedSevenModeOptionsMap() {
        return collectedSevenModeOptionsMap;
    }

    public void setCollectedSevenModeOptionsMap(final Map<String, String> collectedSevenModeOptionsMap) {
        this.collectedSevenModeOptionsMap = collectedSevenModeOptionsMap;
    }

    public NfsKerberosInfo getNfsKerberosInformation() {
        return nfsKerberosInformation;
    }

    public void setNfsKerberosInformation(final NfsKerberosInfo nfsKerberosInformation) {
        this.nfsKerberosInformation = nfsKerberosInformation;
    }

    public boolean isConfigCollected() {
        return configCollected;
    }

    public void setConfigCollected(final boolean configCollected) {
        this.configCollected = configCollected;
    }

    public boolean isOptionsCollected() {
        return optionsCollected;
    }

    public void setOptionsCollected(final boolean optionsCollected) {
        this.optionsCollected = optionsCollected;
    }
}
