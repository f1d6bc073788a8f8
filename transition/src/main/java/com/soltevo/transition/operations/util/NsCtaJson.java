/*
 * Pairs a held NsCollectPojo with two CtaJsonFile handles for the same session, ns-collect.json
 * and ns-translate.json. Per-section adders and setters change the held collect state,
 * saveCollectPojo writes it and loadCollectPojo swaps it for the file's. The translate state
 * passes straight through: it is written as given and read back on request, with nothing kept
 * here. Since a new instance starts empty, a step that reads values collected by an earlier step
 * has to call loadCollectPojo first.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.file.parsers.hosts.HostsFileData;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileData;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.List;
import java.util.Map;

/**
 * Holds the name services collect state of one session in memory and keeps it as JSON in the
 * session's CTA directory. A new instance starts empty.
 */
public class NsCtaJson {

    /**
     * Collect file name; the translate file's name is given inline in the constructor.
     */
    private static final String NS_COLLECT_JSON_FILE_NAME = "ns-collect.json";

    /**
     * Both file handles are bound to the same session and stay fixed for the life of the object.
     */
    private final transient CtaJsonFile<NsCollectPojo> collectFile;

    private final transient CtaJsonFile<NsTranslatePojo> translateFile;

    /**
     * Only the collect state is held; it is not final because loadCollectPojo swaps in the object
     * read from the file.
     */
    private transient NsCollectPojo collectPojo = new NsCollectPojo();

    public NsCtaJson(final SessionInfoCache sessionInfoCache) {
        this.collectFile = new CtaJsonFile<>(sessionInfoCache, NS_COLLECT_JSON_FILE_NAME, NsCollectPojo.class);
        this.translateFile = new CtaJsonFile<>(sessionInfoCache, "ns-translate.json", NsTranslatePojo.class);
    }

    public void addSevenModeNisOptionValue(final String optionName, final String optionValue) {
        // A repeated option name replaces the earlier value.
        collectPojo.getSevenModeNisOptionMap().put(optionName, optionValue);
    }

    public String getSevenModeNisOptionValue(final String optionName) {
        // Null when the option was never added, and also when it was added with a null value.
        return collectPojo.getSevenModeNisOptionMap().get(optionName);
    }

    /** The live map: clearing it drops the collected NIS values. */
    public Map<String, String> getSevenModeNisOptionMap() {
        return collectPojo.getSevenModeNisOptionMap();
    }

    public void addSevenModeDnsOptionValue(final String optionName, final String optionValue) {
        collectPojo.getSevenModeDnsOptionMap().put(optionName, optionValue);
    }

    public String getSevenModeDnsOptionValue(final String optionName) {
        return collectPojo.getSevenModeDnsOptionMap().get(optionName);
    }

    /** The live map: clearing it drops the collected DNS values. */
    public Map<String, String> getSevenModeDnsOptionMap() {
        return collectPojo.getSevenModeDnsOptionMap();
    }

    public void addSevenModeLdapOptionValue(final String optionName, final String optionValue) {
        collectPojo.getSevenModeLdapOptionMap().put(optionName, optionValue);
    }

    public String getSevenModeLdapOptionValue(final String optionName) {
        return collectPojo.getSevenModeLdapOptionMap().get(optionName);
    }

    /** The live map: clearing it drops the collected LDAP values. */
    public Map<String, String> getSevenModeLdapOptionMap() {
        return collectPojo.getSevenModeLdapOptionMap();
    }

    public HostsFileData getSevenModeHostsData() {
        return collectPojo.getSevenModeHostsData();
    }

    public void setSevenModeHostsData(final HostsFileData hostsData) {
        // Stored as given and not copied here, so later edits to the same object are saved too.
        collectPojo.setSevenModeHostsData(hostsData);
    }

    public ResolverConfigurationFileData getSevenModeResolverConfigData() {
        return collectPojo.getSevenModeResolverConfigData();
    }

    public void setSevenModeResolverConfigData(final ResolverConfigurationFileData resolverConfigData) {
        collectPojo.setSevenModeResolverConfigData(resolverConfigData);
    }

    public void setSevenModeNsSwitchData(final Map<String, List<String>> nsSwitchData) {
        collectPojo.setSevenModeNsSwitchData(nsSwitchData);
    }

    public void setNisConfigCollected(final boolean collected) {
        collectPojo.setNisConfigCollected(collected);
    }

    public void setDnsConfigCollected(final boolean collected) {
        collectPojo.setDnsConfigCollected(collected);
    }

    public void setLdapConfigCollected(final boolean collected) {
        collectPojo.setLdapConfigCollected(collected);
    }

    public void setEtcHostConfigCollected(final boolean collected) {
        collectPojo.setEtcHostConfigCollected(collected);
    }

    public void setNsSwitchConfigCollected(final boolean collected) {
        collectPojo.setNsSwitchConfigCollected(collected);
    }

    public void setNetGroupConfigCollected(final boolean collected) {
        collectPojo.setNetGroupConfigCollected(collected);
    }

    public void saveCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
        // Writes the whole collect state, including options added since the last load; nothing
        // reaches the file before this call.
        collectFile.write(collectPojo);
    }

    /** Replaces the in-memory collect state with the one saved by the collect step. */
    public void loadCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
        // Options added and flags set since the last save are dropped.
        collectPojo = collectFile.read();
    }

    public boolean isNisConfigCollected() {
        return collectPojo.isNisConfigCollected();
    }

    public boolean isDnsConfigCollected() {
        return collectPojo.isDnsConfigCollected();
    }

    public boolean isEtcHostConfigCollected() {
        return collectPojo.isEtcHostConfigCollected();
    }

    public void saveTranslatePojo(final NsTranslatePojo translatePojo)
            throws TransitionOperationInternalException, TransitionSessionException {
        // The translate state is not held here: the caller builds it and this call writes exactly
        // what is passed.
        translateFile.write(translatePojo);
    }

    public NsTranslatePojo loadTranslatePojo() throws TransitionOperationInternalException, TransitionSessionException {
        // Nothing is cached, so edits to the returned object reach the file only through
        // saveTranslatePojo.
        return translateFile.read();
    }
}
