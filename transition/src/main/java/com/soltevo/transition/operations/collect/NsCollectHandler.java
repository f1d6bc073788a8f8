/*
 * Collects the name-service setup of one vFiler on the source storage system: NIS, DNS and LDAP
 * options, the hosts, resolv.conf and nsswitch.conf files, and the netgroup file. execute runs six
 * collectors in a fixed order. Each can be skipped through a session property, and execute marks
 * in the shared NsCtaJson which ones ran, then saves that object once at the end. Options are read
 * one at a time with a vFiler-scoped options-get call; files go through a parser and a
 * file-operations object that receives this handler. Every collector records success or error
 * entries in the result container and catches the failures it expects, so the later collectors
 * still run.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.options.OptionsGetRequest;
import com.soltevo.ontap.api.options.OptionsGetResponse;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileParserFactory;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.IConfigFileParser;
import com.soltevo.transition.file.parsers.hosts.HostAttributes;
import com.soltevo.transition.file.parsers.hosts.HostsFileData;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileData;
import com.soltevo.transition.file.parsers.util.CommonUtils;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.configfiles.ConfigFileOperationsFactory;
import com.soltevo.transition.operations.configfiles.IConfigFileOperations;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.util.NsCtaJson;
import com.soltevo.transition.operations.util.NsOperationsHelper;
import com.soltevo.transition.operations.util.nfs.NfsUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Relies on inherited helpers such as getJob, getZapiRunners, getVfiler, getFilerInfo and the
 * get7Mode…AR record builders for job state, remote calls and result records.
 */
public class NsCollectHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NsCollectHandler.class);

    /**
     * Shared collection state: the collectors write option values here and then read them back,
     * and execute persists it once with saveCollectPojo. Field initializers run after the super
     * constructor returns, so getSessionInfoCache is called on a base class that has finished its
     * constructor.
     */
    private final NsCtaJson ctaJson = new NsCtaJson(getSessionInfoCache());

    /**
     * Receives this handler while it is still being built, before resultContainer is assigned. It
     * supplies the option-name lists that the NIS, DNS and LDAP collectors fetch. transient keeps
     * it out of Java serialization.
     */
    private final transient NsOperationsHelper nsOperationsHelper = new NsOperationsHelper(this);

    /**
     * Destination for every success and error entry added during execute; supplied by the caller
     * and exposed through getResultContainer.
     */
    final NameservicesResultContainer resultContainer;

    /**
     * Only stores the container once the base class is set up; nothing is collected until execute
     * is called.
     */
    public NsCollectHandler(final TransitionOperationsInfoCache operationsInfoCache, final NameservicesResultContainer resultContainer) throws TransitionSessionException, CredentialBankException,
            TransitionOperationException, TransitionMessagesException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    /**
     * Marks the job as being in the collect step, then runs the collectors in this order: NIS,
     * DNS, LDAP, hosts, nsswitch, netgroups. A collected flag is set whenever a collector returns
     * normally, even if it only recorded an error entry. The flag stays unset when
     * skipConfigurationTransition honours the matching ignore property. If a collector throws one
     * of the declared exceptions, execute stops there and saveCollectPojo is never reached.
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException {
        // Begin collect stage
        getJob().setCurrentStep(OperationStep.COLLECT_NS_CONFIGURATION);

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NS_NIS_TRANSITION.getPropertyName())) {
            LOGGER.info("NIS configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect NIS configuration
            collectNisConfiguration();
            ctaJson.setNisConfigCollected(true);
        }

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NS_DNS_TRANSITION.getPropertyName())) {
            LOGGER.info("DNS configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect DNS configuration
            collectDnsConfiguration();
            ctaJson.setDnsConfigCollected(true);
        }

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NS_LDAP_TRANSITION.getPropertyName())) {
            LOGGER.info("LDAP configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect LDAP configuration
            collectLdapConfiguration();
            ctaJson.setLdapConfigCollected(true);
        }

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NS_ETC_HOST_TRANSITION.getPropertyName())) {
            LOGGER.info("HOSTS configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect Hosts configuration
            collectHostsConfiguration();
            ctaJson.setEtcHostConfigCollected(true);
        }

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NS_NSSWITCH_TRANSITION.getPropertyName())) {
            LOGGER.info("NSSWITCH configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect nsswitch configuration
            collectSwitchConfiguration();
            ctaJson.setNsSwitchConfigCollected(true);
        }

        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NETGROUPS_TRANSITION.getPropertyName())) {
            LOGGER.info("Netgroups configuration CTA is ignored as the project property is set to ignore");
        }
        else {
            // Collect Netgroups Configuration
            collectNetgroupsConfiguration();
            ctaJson.setNetGroupConfigCollected(true);
        }

        // Saved once, after all collectors, so the option values, parsed data and collected flags
        // are written together.
        ctaJson.saveCollectPojo();
    }

    /**
     * Collect LDAP configuration from 7-Mode System
     *
     * @throws CredentialBankException
     * @throws TransitionOperationException
     */
    private void collectLdapConfiguration() throws CredentialBankException, TransitionOperationException {
        // Holds one option name/value record per fetched option. It is attached only to the
        // success entry, so on the error path these records are dropped.
        final List<AffectedObject> optionsCollected = new ArrayList<>();
        try {
            // First pass fetches the options needed to decide whether LDAP is in use. Each value
            // goes into ctaJson and into an insertion-ordered map, so the report shows the name
            // column before the value column.
            for (final String option : nsOperationsHelper.getListLDAPcheckOptions()) {
                final OptionsGetResponse optionsGetResponse = getZapiRunners().execute7ModeVfilerizedZapi(new OptionsGetRequest().withName(option));
                final String optionValue = optionsGetResponse.getValue();
                ctaJson.addSevenModeLdapOptionValue(option, optionValue);
                final LinkedHashMap<String, String> optionValuesMap = new LinkedHashMap<>();
                optionValuesMap.put("Option Name", option);
                optionValuesMap.put("Option Value", optionValue);
                optionsCollected.add(new AffectedObject(EObjectType.OPTION_7MODE, optionValuesMap));
            }

            // ldap.usermap.enable is fetched apart from the helper's lists but recorded the same
            // way, so ctaJson holds it whether or not LDAP turns out to be configured.
            final String ldapUsermap = "ldap.usermap.enable";
            final String ldapUsermapOptionValue = getZapiRunners().execute7ModeVfilerizedZapi(new OptionsGetRequest().withName(ldapUsermap)).getValue();
            ctaJson.addSevenModeLdapOptionValue(ldapUsermap, ldapUsermapOptionValue);
            final LinkedHashMap<String, String> ldapUsermapOptionValuesMap = new LinkedHashMap<>();
            ldapUsermapOptionValuesMap.put("Option Name", ldapUsermap);
            ldapUsermapOptionValuesMap.put("Option Value", ldapUsermapOptionValue);
            optionsCollected.add(new AffectedObject(EObjectType.OPTION_7MODE, ldapUsermapOptionValuesMap));

            // These lookups read the values back through ctaJson, so the names must match options
            // fetched above.
            final String ldapADDomain = ctaJson.getSevenModeLdapOptionValue("ldap.ADdomain");
            final String ldapServers = ctaJson.getSevenModeLdapOptionValue("ldap.servers");
            // The remaining LDAP options are collected only when ldap.enable is 'on' and servers or an AD domain are set
            final boolean ldapEnable = StringUtils.equalsIgnoreCase("on", ctaJson.getSevenModeLdapOptionValue("ldap.enable"));
            // Example: ldap.enable "ON" with ldap.servers blank and ldap.ADdomain "corp" passes,
            // because the comparison ignores case and one of the two settings is enough. With
            // ldap.enable "off", the second fetch is skipped and neither a success nor an error
            // entry is added.
            if (ldapEnable && (StringUtils.isNotBlank(ldapServers) || StringUtils.isNotBlank(ldapADDomain))) {
                for (final String ldapOption : nsOperationsHelper.getListLDAPOptions()) {
                    final OptionsGetResponse optionsGetResponse = getZapiRunners().execute7ModeVfilerizedZapi(new OptionsGetRequest().withName(ldapOption));
                    final String optionValue = optionsGetResponse.getValue();
                    ctaJson.addSevenModeLdapOptionValue(ldapOption, optionValue);
                    final LinkedHashMap<String, String> optionValuesMap = new LinkedHashMap<>();
                    optionValuesMap.put("Option Name", ldapOption);
                    optionValuesMap.put("Option Value", optionValue);
                    optionsCollected.add(new AffectedObject(EObjectType.OPTION_7MODE, optionValuesMap));
                }

                // Success is reported only when LDAP is enabled and configured
                resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_LDAP_CONFIGURATION_SUCCESS,
                        get7ModeVfilerAR().withAffectedObjects(optionsCollected));

            }
        }
        catch (final ZapiExecutionException e) {
            // A failed options-get discards every LDAP value gathered so far, so a partial set is
            // not saved. The error is reported against the vFiler through the controller-level
            // record.
            ctaJson.getSevenModeLdapOptionMap().clear();
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_LDAP_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        }

    }

    /**
     * Collect DNS configuration from 7-Mode System
     *
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void collectDnsConfiguration() throws CredentialBankException, TransitionOperationException, TransitionSessionException {
        try {
            // Every DNS option in the helper's list is stored first, so dns.enable and
            // dns.domainname can be read back from ctaJson below.
            for (final String option : nsOperationsHelper.getListDNSOptions()) {
                final OptionsGetResponse optionsGetResponse = getZapiRunners().execute7ModeVfilerizedZapi(new OptionsGetRequest().withName(option));
                final String dnsValues = optionsGetResponse.getValue();
                ctaJson.addSevenModeDnsOptionValue(option, dnsValues);
            }
            final boolean dnsEnable = StringUtils.equalsIgnoreCase("on", ctaJson.getSevenModeDnsOptionValue("dns.enable"));
            // The resolver configuration is collected only when dns.enable is 'on'
            if (dnsEnable) {
                // A missing resolv.conf is caught here, not by the outer handlers. It is only
                // logged, and processing falls through to the null check on the resolver data.
                try {
                    // Fetch the /etc/resolv.conf file and parse the data
                    final IConfigFileParser fileParser = ConfigFileParserFactory.readAndParseFile(ConfigFileType.ETC_RESOLV_CONF, getOnTapGeneric7ModeOps(), getFilerInfo()
                            .getVFilerName());
                    final IConfigFileOperations fileOperations = ConfigFileOperationsFactory.getFileOperationsInstance(fileParser);
                    fileOperations.collectData(this);
                }
                catch (final FileNotFoundException e) {
                    LOGGER.info("File " + ConfigFileType.ETC_RESOLV_CONF.getFilePath() + " does not exist on the 7-Mode storage system.");
                }
                // Null when no resolver data was recorded, for example when the file was missing;
                // then no DNS success entry is added.
                final ResolverConfigurationFileData resolverConfigData = ctaJson.getSevenModeResolverConfigData();
                if (resolverConfigData != null) {
                    final List<String> dnsNameServers = resolverConfigData.getNameServers();
                    final List<String> dnsSearchDomains = resolverConfigData.getDomains();
                    final String dnsDomainNameValue = ctaJson.getSevenModeDnsOptionValue("dns.domainname"); // it is allowed to be set to blank value
                    if (CollectionUtils.isNotEmpty(dnsNameServers)) {
                        // Either dns.domainname or search domains must be present
                        if (StringUtils.isNotEmpty(dnsDomainNameValue) || CollectionUtils.isNotEmpty(dnsSearchDomains)) {
                            final AffectedObject dnsConfigCollected = AffectedObjectUtils.getDNSConfigurationAO(getVfiler(), dnsNameServers, dnsSearchDomains, dnsDomainNameValue);
                            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_DNS_CONFIGURATION_SUCCESS,
                                    get7ModeControllerAR().withAffectedObject(dnsConfigCollected));
                        }
                    }
                }

            }

        }
        catch (final ZapiExecutionException e) {
            // Each failure path empties the DNS option map, so incomplete values are not saved
            // with the collect data.
            ctaJson.getSevenModeDnsOptionMap().clear();
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_DNS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        }
        catch (final NoSuchElementException e) {
            // A NoSuchElementException is reported as a parsing failure of resolv.conf, against
            // the file path rather than the vFiler.
            ctaJson.getSevenModeDnsOptionMap().clear();
            resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                    get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_RESOLV_CONF.getFilePath())));
        }
        catch (final Exception e) {
            // Any other exception, runtime ones included, is wrapped in a TransitionException with
            // code 0 and its message. It is reported under the same DNS error type as a failed
            // options-get.
            ctaJson.getSevenModeDnsOptionMap().clear();
            resultContainer.addResultEntry(
                    NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_DNS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(
                            new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), new TransitionException(0, e.getMessage()))));
        }
    }

    /**
     * Collect NIS configuration from 7-Mode System
     *
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void collectNisConfiguration() throws CredentialBankException, TransitionOperationException, TransitionSessionException {
        // Same kind of option-record list as in the LDAP collector; it is reported only when NIS
        // qualifies for transition.
        final List<AffectedObject> optionsCollected = new ArrayList<>();
        try {
            for (final String option : nsOperationsHelper.getListNISOptions()) {
                final OptionsGetResponse optionsGetResponse = getZapiRunners().execute7ModeVfilerizedZapi(new OptionsGetRequest().withName(option));
                final String optionValue = optionsGetResponse.getValue();
                ctaJson.addSevenModeNisOptionValue(option, optionValue);
                final LinkedHashMap<String, String> optionValuesMap = new LinkedHashMap<>();
                optionValuesMap.put("Option Name", option);
                optionValuesMap.put("Option Value", optionValue);
                optionsCollected.add(new AffectedObject(EObjectType.OPTION_7MODE, optionValuesMap));
            }

            // NIS qualifies only when all of these hold: nis.enable is "on" in any case, the
            // domain name and the server list are both non-empty, and the domain name is at most
            // 64 characters. A 65-character domain name skips the success entry without reporting
            // an error.
            final boolean nisEnable = StringUtils.equalsIgnoreCase("on", ctaJson.getSevenModeNisOptionValue("nis.enable"));
            final String nisDomainNameVal = ctaJson.getSevenModeNisOptionValue("nis.domainname");
            final String nisServersVal = ctaJson.getSevenModeNisOptionValue("nis.servers");

            // Checking whether nis.enable set is "on"
            if (nisEnable && StringUtils.isNotEmpty(nisDomainNameVal) && StringUtils.isNotEmpty(nisServersVal)
                    && nisDomainNameVal.length() <= 64) {

                // A server list of exactly "*" gives no explicit servers. Nothing is reported, and
                // the stored nis.servers value is left as fetched.
                if (StringUtils.equals("*", nisServersVal)) {
                    LOGGER.debug("Ignoring the transition of NIS as nis.servers is set to '*'");
                }
                else {
                    // Commons Lang split drops empty tokens, so "a,,b" yields two entries.
                    final String[] nisServers = StringUtils.split(nisServersVal, ",");

                    final Set<String> setOfNisServersIps = new HashSet<>();
                    for (final String eachNisServerHost : nisServers) {
                        if (!StringUtils.equals("*", eachNisServerHost)) {
                            setOfNisServersIps.add(eachNisServerHost);
                        }
                    }

                    // When every entry is "*", for example "*,*" (which is not equal to "*" and so
                    // reaches this branch), the stored value becomes empty, yet the success entry
                    // below is still added.
                    if (CollectionUtils.isNotEmpty(setOfNisServersIps)) {
                        ctaJson.addSevenModeNisOptionValue("nis.servers", StringUtils.join(setOfNisServersIps, ","));
                    }
                    else {
                        ctaJson.addSevenModeNisOptionValue("nis.servers", StringUtils.EMPTY);
                    }
                    // The reported records keep the values as fetched, while ctaJson now holds the
                    // filtered nis.servers list.
                    resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_NIS_CONFIGURATION_SUCCESS,
                            get7ModeVfilerAR().withAffectedObjects(optionsCollected));

                }
            }

        }
        catch (final ZapiExecutionException e) {
            // Clears the partly collected NIS values. Corrective-action options, chosen by the
            // cluster-side version, are chained onto what addResultEntry returns.
            ctaJson.getSevenModeNisOptionMap().clear();
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_NIS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e))).withCorrectiveActionOptions(
                    NfsUtils.getManagementGuideNFS(getSessionInfoCache().getClusterModeVersion()));
        }

    }

    /**
     * Collect hosts configuration from 7-Mode System
     *
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */

    private void collectHostsConfiguration() throws TransitionSessionException, CredentialBankException, TransitionOperationException {
        try {

            // Fetch the /etc/hosts file and parse the data
            final IConfigFileParser fileParser = ConfigFileParserFactory.readAndParseFile(ConfigFileType.ETC_HOSTS, getOnTapGeneric7ModeOps(), getFilerInfo().getVFilerName());
            // collectData receives this handler; afterwards the hosts data is read back from
            // ctaJson.
            final IConfigFileOperations fileOperations = ConfigFileOperationsFactory.getFileOperationsInstance(fileParser);
            fileOperations.collectData(this);

            final HostsFileData hostsData = ctaJson.getSevenModeHostsData();
            final List<AffectedObject> collectedHosts = new ArrayList<>();
            // Entries whose attributes are null are skipped. Each remaining host becomes an
            // ordered record of IP address, host name and the alias list converted by
            // CommonUtil.listToString.
            if (hostsData != null) {
                final Map<String, HostAttributes> hostToInfoMap = hostsData.getHostsData();
                if (MapUtils.isNotEmpty(hostToInfoMap)) {
                    for (final Map.Entry<String, HostAttributes> hostsEntry : hostToInfoMap.entrySet()) {
                        final HostAttributes hostInfo = hostsEntry.getValue();
                        if (hostInfo != null) {
                            final LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<>();
                            subAffectedObjects.put("IP Address", hostInfo.getIpAddress());
                            subAffectedObjects.put("Host Name", hostInfo.getHostName());
                            subAffectedObjects.put("Aliases", CommonUtil.listToString(hostInfo.getAliases()));
                            collectedHosts.add(new AffectedObject(EObjectType.HOST, subAffectedObjects));
                        }
                    }
                }
            }
            // A hosts file with no usable entries produces no entry of either kind.
            if (CollectionUtils.isNotEmpty(collectedHosts)) {
                resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_HOSTS_CONFIGURATION_SUCCESS,
                        get7ModeVfilerAR().withAffectedObjects(collectedHosts));
            }
        }
        catch (final ZapiExecutionException e) {
            // Unlike the option collectors, none of the hosts error paths clear anything in
            // ctaJson.
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_HOSTS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        }
        catch (final FileNotFoundException e) {
            // A missing hosts file is only logged, and execute still sets the hosts collected
            // flag.
            LOGGER.info("File " + ConfigFileType.ETC_HOSTS.getFilePath() + " does not exist on the 7-Mode storage system.");
        }
        catch (final NoSuchElementException e) {
            resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                    get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_HOSTS.getFilePath())));
        }
        catch (final Exception e) {
            // Unexpected exceptions are wrapped with code 0 and filed under the hosts ZAPI error
            // type.
            resultContainer.addResultEntry(
                    NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_HOSTS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(
                            new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), new TransitionException(0, e.getMessage()))));
        }

    }

    /**
     * Collect Switch(nsswitch.conf) configuration from 7-Mode System
     *
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */

    private void collectSwitchConfiguration() throws TransitionSessionException, CredentialBankException, TransitionOperationException {
        // Only parses nsswitch.conf through the file-operations object. This method adds no
        // success entry itself and reads nothing back from ctaJson.
        try {
            // Fetch the /etc/nsswitch.conf file and parse the data
            final IConfigFileParser fileParser = ConfigFileParserFactory.readAndParseFile(ConfigFileType.ETC_NSSWITCH_CONF, getOnTapGeneric7ModeOps(), getFilerInfo().getVFilerName());
            final IConfigFileOperations fileOperations = ConfigFileOperationsFactory.getFileOperationsInstance(fileParser);
            fileOperations.collectData(this);
        }
        catch (final ZapiExecutionException e) {
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_SWITCH_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
        }
        catch (final FileNotFoundException e) {
            // A missing file is only logged, and execute still sets the nsswitch collected flag.
            LOGGER.info("File " + ConfigFileType.ETC_NSSWITCH_CONF.getFilePath() + " does not exist on the 7-Mode storage system.");
        }
        catch (final NoSuchElementException e) {
            resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                    get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_NSSWITCH_CONF.getFilePath())));
        }
        catch (final Exception e) {
            // Unexpected exceptions are wrapped with code 0 and filed under the nsswitch ZAPI
            // error type.
            resultContainer.addResultEntry(
                    NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_SWITCH_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withAffectedObject(
                            new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), new TransitionException(0, e.getMessage()))));
        }

    }

    /**
     * Copies the vFiler's netgroup file into the session's CTA directory as
     * ns-collect-netgroups.txt and reports success when that copy exists. A copy left by an
     * earlier run is reused without reading the system again, so deleting that file is what forces
     * a fresh read.
     */
    private void collectNetgroupsConfiguration() throws TransitionSessionException, CredentialBankException, TransitionOperationException {
        final File sessionCtaDir = CommonProjectPathUtils.getCtaDir(getSessionInfoCache());
        final File netGroupCollectFile = new File(sessionCtaDir, "ns-collect-netgroups.txt");
        boolean collectSuccess = false;
        if (netGroupCollectFile.exists()) {
            collectSuccess = true;
        }
        else {
            try {
                final String fileOutput = getOnTapGeneric7ModeOps().readFileContents(ConfigFileType.ETC_NETGROUP.getFilePath(), getVfiler());
                // The copy is written only when the content is non-blank and
                // CommonUtils.areEntriesAvailable accepts it; otherwise only a log line is written
                // and no entry is added.
                if ((!StringUtils.isBlank(fileOutput)) && (CommonUtils.areEntriesAvailable(fileOutput))) {
                    final BufferedWriter fileWriter = new BufferedWriter(new FileWriter(netGroupCollectFile));
                    fileWriter.write(fileOutput);
                    fileWriter.close();
                    // Success is flagged only after close returns, so a write or close failure
                    // leaves collectSuccess false.
                    collectSuccess = true;
                }
                else {
                    LOGGER.info("File " + ConfigFileType.ETC_NETGROUP.getFilePath() + " does not exist on the 7-Mode storage system " + getvFilerHostName7Mode());
                }
            }
            catch (final ZapiExecutionException e) {
                resultContainer
                        .addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_NETGROUPS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                                get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)))
                        .withCorrectiveActionOptions(NfsUtils.getManagementGuideNFS(getSessionInfoCache().getClusterModeVersion()));

            }
            catch (final IOException e) {
                // Local write failures are reported under the netgroups ZAPI error type, with the
                // message wrapped in a code-0 TransitionException and the same corrective-action
                // options.
                resultContainer
                        .addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_NETGROUPS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                                get7ModeControllerAR().withAffectedObject(
                                        new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), new TransitionException(0, e.getMessage()))))
                        .withCorrectiveActionOptions(NfsUtils.getManagementGuideNFS(getSessionInfoCache().getClusterModeVersion()));

            }
            catch (final NoSuchElementException e) {
                resultContainer.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                        get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_NETGROUP.getFilePath())));
            }
        }
        // One success entry whenever the copy already existed or was just written.
        if (collectSuccess) {
            resultContainer.addResultEntry(NameservicesResultContainer.ResultType.NAMESERVICES_COLLECT_NETGROUPS_CONFIGURATION_SUCCESS,
                    get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler())));
        }
        else {
            // Removes any partial copy left by a failed write, so the next run does not take it
            // for a finished collection; when no file was created the call has no effect.
            netGroupCollectFile.delete();
        }

    }

    /**
     * Returns the same NsCtaJson instance that the collectors fill and execute saves.
     */
    public NsCtaJson getCtaJson() {
        return ctaJson;
    }

    /**
     * Returns the container passed to the constructor, which holds every entry added during
     * execute.
     */
    public NameservicesResultContainer getResultContainer() {
        return resultContainer;
    }
}
