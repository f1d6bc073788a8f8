/*
 * Bean with a getter and setter for each of its five fields and no other logic; the translate
 * holder edits it in place and writes it whole.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.kerberos.KerberosRealmCreateRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON form of the NFS SVM translate state: the option values to apply, the Kerberos realm to
 * create and the flags, false at first.
 */
public class NfsSvmTranslatePojo {

    /**
     * Created up front because the holder merges into it with putAll, which would throw on a null
     * map; the setter can still swap in null or another map.
     */
    private Map<String, String> translatedOptionValueMap = new LinkedHashMap<>();
    /**
     * Null until set or loaded with a value, so a reader has to allow for no realm request.
     */
    private KerberosRealmCreateRequest kerberosRealmCreateRequest;
    private boolean kerberosEnabled;
    private boolean configTranslated;
    private boolean optionsTranslated;

    public Map<String, String> getTranslatedOptionValueMap() {
        return translatedOptionValueMap;
    }

    public void setTranslatedOptionValueMap(final Map<String, String> translatedOptionValueMap) {
        this.translatedOptionValueMap = translatedOptionValueMap;
    }

    public KerberosRealmCreateRequest getKerberosRealmCreateRequest() {
        return kerberosRealmCreateRequest;
    }

    public void setKerberosRealmCreateRequest(final KerberosRealmCreateRequest kerberosRealmCreateRequest) {
        this.kerberosRealmCreateRequest = kerberosRealmCreateRequest;
    }

    public boolean isKerberosEnabled() {
        return kerberosEnabled;
    }

    public void setKerberosEnabled(final boolean kerberosEnabled) {
        this.kerberosEnabled = kerberosEnabled;
    }

    public boolean isConfigTranslated() {
        return configTranslated;
    }

    public void setConfigTranslated(final boolean configTranslated) {
        this.configTranslated = configTranslated;
    }

    public boolean isOptionsTranslated() {
        return optionsTranslated;
    }

    public void setOptionsTranslated(final boolean optionsTranslated) {
        this.optionsTranslated = optionsTranslated;
    }
}
