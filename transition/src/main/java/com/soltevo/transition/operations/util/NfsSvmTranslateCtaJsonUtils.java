/*
 * Wraps one NfsSvmTranslatePojo and a CtaJsonFile bound to nfs-svm-translate.json, the same way
 * the collect holder does. Setters change only the held object, saveSvmTranslatePojo writes it,
 * and loadSvmTranslatePojo swaps it for the file's content, so changes not yet saved are lost on a
 * load. The option map is the one part that is merged into rather than replaced.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.kerberos.KerberosRealmCreateRequest;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

/**
 * Holds the NFS SVM translate state of one session in memory and keeps it as JSON in the session's
 * CTA directory. A new instance starts empty; loadSvmTranslatePojo() replaces that state with the
 * file's.
 */
public class NfsSvmTranslateCtaJsonUtils {

    private static final String NFS_SVM_TRANSLATE_JSON_FILE_NAME = "nfs-svm-translate.json";

    private final transient CtaJsonFile<NfsSvmTranslatePojo> file;

    /**
     * Replaced by each load; starts with an empty option map, no realm request and all three flags
     * false.
     */
    private transient NfsSvmTranslatePojo svmTranslatePojo = new NfsSvmTranslatePojo();

    public NfsSvmTranslateCtaJsonUtils(final SessionInfoCache sessionInfoCache) {
        this.file = new CtaJsonFile<>(sessionInfoCache, NFS_SVM_TRANSLATE_JSON_FILE_NAME, NfsSvmTranslatePojo.class);
    }

    public Map<String, String> getTranslatedOptionValueMap() {
        return svmTranslatePojo.getTranslatedOptionValueMap();
    }

    /** Merges into the map held: an option given again replaces its earlier value. */
    public void setTranslatedOptionValueMap(final Map<String, String> optionValueMap) {
        // Example: held {a=1, b=2}, given {b=3, c=4}, result {a=1, b=3, c=4}; keys missing from
        // the argument stay, so this method never removes an option, and a null argument makes
        // putAll throw.
        svmTranslatePojo.getTranslatedOptionValueMap().putAll(optionValueMap);
    }

    public KerberosRealmCreateRequest getKerberosRealmCreateRequest() {
        return svmTranslatePojo.getKerberosRealmCreateRequest();
    }

    public void setKerberosRealmCreateRequest(final KerberosRealmCreateRequest request) {
        svmTranslatePojo.setKerberosRealmCreateRequest(request);
    }

    public boolean getKerberosEnabled() {
        // False until set, or loaded, with true.
        return svmTranslatePojo.isKerberosEnabled();
    }

    public void setKerberosEnabled(final boolean kerberosEnabled) {
        svmTranslatePojo.setKerberosEnabled(kerberosEnabled);
    }

    public void setConfigTranslated(final boolean configTranslated) {
        svmTranslatePojo.setConfigTranslated(configTranslated);
    }

    public void setOptionsTranslated(final boolean optionsTranslated) {
        svmTranslatePojo.setOptionsTranslated(optionsTranslated);
    }

    public NfsSvmTranslatePojo loadSvmTranslatePojo() throws TransitionOperationInternalException, TransitionSessionException {
        svmTranslatePojo = file.read();
        return svmTranslatePojo;
    }

    public void saveSvmTranslatePojo() throws TransitionOperationInternalException, TransitionSessionException {
        file.write(svmTranslatePojo);
    }
}
