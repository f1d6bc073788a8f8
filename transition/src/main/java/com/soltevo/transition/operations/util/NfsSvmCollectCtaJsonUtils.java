/*
 * Wraps one NfsSvmCollectPojo together with a CtaJsonFile bound to nfs-svm-collect.json. The
 * adders and setters change only the held object; saveSvmCollectPojo writes it out, and
 * loadSvmCollectPojo or load swaps it for whatever the file read returns. Nothing reaches disk
 * until a save, so a load before a save discards the changes made since the last one.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

/**
 * Holds the NFS SVM collect state of one session in memory and keeps it as JSON in the session's
 * CTA directory. A new instance starts empty; load() replaces that state with the file's.
 */
public class NfsSvmCollectCtaJsonUtils {

    private static final String NFS_SVM_COLLECT_JSON_FILE_NAME = "nfs-svm-collect.json";

    private final transient CtaJsonFile<NfsSvmCollectPojo> file;

    /**
     * Not final because a load swaps in another object; until then it holds an empty option map,
     * no Kerberos settings and false flags.
     */
    private transient NfsSvmCollectPojo svmCollectPojo = new NfsSvmCollectPojo();

    public NfsSvmCollectCtaJsonUtils(final SessionInfoCache sessionInfoCache) {
        this.file = new CtaJsonFile<>(sessionInfoCache, NFS_SVM_COLLECT_JSON_FILE_NAME, NfsSvmCollectPojo.class);
    }

    /** A value collected again for the same option replaces the earlier one. */
    public void addSevenModeOptionValue(final String optionName, final String optionValue) {
        // With the starting LinkedHashMap a repeated name keeps its first position: adding a, b,
        // then a again leaves the order a, b, with a's new value.
        svmCollectPojo.getCollectedSevenModeOptionsMap().put(optionName, optionValue);
    }

    public Map<String, String> getCollectedSevenModeOptionsMap() {
        return svmCollectPojo.getCollectedSevenModeOptionsMap();
    }

    public NfsKerberosInfo getNfsKerberosInformation() {
        return svmCollectPojo.getNfsKerberosInformation();
    }

    public void setNfsKerberosInformation(final NfsKerberosInfo kerberosInfo) {
        svmCollectPojo.setNfsKerberosInformation(kerberosInfo);
    }

    public boolean isConfigCollected() {
        return svmCollectPojo.isConfigCollected();
    }

    public void setConfigCollected(final boolean configCollected) {
        svmCollectPojo.setConfigCollected(configCollected);
    }

    public void setOptionsCollected(final boolean optionsCollected) {
        svmCollectPojo.setOptionsCollected(optionsCollected);
    }

    public NfsSvmCollectPojo loadSvmCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
        // The returned object is the one now held, so edits made to it are written by the next
        // save.
        svmCollectPojo = file.read();
        return svmCollectPojo;
    }

    public void saveSvmCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
        file.write(svmCollectPojo);
    }

    public void load() throws TransitionOperationInternalException, TransitionSessionException {
        loadSvmCollectPojo();
    }
}
