/*
 * Checks a parsed 7-Mode hosts file before transition and passes its data on. preCheck reads the
 * parser's validity, invalid entries and parsed host map, and records failures in the nameservices
 * result container of the NsPrecheckHandler. Unless only 7-Mode is being checked, and only when
 * the target SVM exists or was created, it also compares each 7-Mode host with the target's host
 * entries, matched by IP address. collectData copies non-empty parsed host data into the
 * NsCollectHandler's JSON. Both methods only read the parser given to the constructor and never
 * parse anything themselves.
 */
package com.soltevo.transition.operations.configfiles;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ontap.api.net.HostsInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.hosts.HostAttributes;
import com.soltevo.transition.file.parsers.hosts.HostsConfigFileParser;
import com.soltevo.transition.file.parsers.hosts.HostsFileData;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.collect.NsCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.NsPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer.ResultType;
import com.soltevo.transition.operations.util.NsCtaJson;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity to handle/perform operations related to HOSTS configuration file
 *
 */
public class HostsConfigFileOperations implements IConfigFileOperations {

    /** The LOGGER singleton. */
    public static final Logger LOGGER = LoggerFactory.getLogger(HostsConfigFileOperations.class);

    /** fileParser */
    private final transient HostsConfigFileParser fileParser;

    /**
     * Instantiates a new hosts config file operations.
     *
     * @param fileParser the file parser
     * @throws TransitionMessagesException the TransitionMessagesException
     */
    public HostsConfigFileOperations(final HostsConfigFileParser fileParser) throws TransitionMessagesException {
        // Every check in preCheck and collectData reads its state from this parser.
        this.fileParser = fileParser;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.transition.operations.configfiles.IConfigFileOperations#preCheck(com.soltevo.transition.operations.
     * AbstractOp, boolean)
     */
    @Override
    public boolean preCheck(final AbstractOp transOp, final boolean isSevenModeOnlyPrecheck)
            throws TransitionOperationException, CredentialBankException, TransitionSessionException,
            TransitionMessagesException {

        // Only the else branch below sets this to false. Invalid entries, duplicates and ZAPI
        // failures are recorded as result entries but still return true.
        boolean isValid = true;
        // The cast requires the operation to be an NsPrecheckHandler. All results below go into
        // its shared container rather than a local one.
        final NameservicesResultContainer nsResultContainer =
                ((NsPrecheckHandler) transOp).getResultContainer();

        // An invalid file records the parser's error list against the vfiler. The condition below
        // then fails too, so the method also returns false.
        if (!fileParser.isValid()) {
            // add failure result for invalid hosts file.
            final AffectedObject vfilerAO = new AffectedObject(EObjectType.VFILER_UNIT, transOp.getVfiler())
                    .withErrorMessage(fileParser.getErrorList());
            nsResultContainer.addResultEntry(
                    ResultType.NAMESERVICES_PRECHECK_HOST_CONFIGURATION_INVALID_FILE,
                    transOp.get7ModeControllerAR().withAffectedObject(vfilerAO));
        }

        // Comparison needs both a valid parse and non-null data. Otherwise the else branch returns
        // false with no further result entries.
        if (transOp != null && fileParser.isValid() && fileParser.getConfigData() != null) {

            /** If there are invalid entries in the HOSTS file. Report to user. */
            if (!fileParser.getInvalidEntries().isEmpty()) {
                // Each invalid line becomes its own affected object. All of them are reported
                // together in one result entry.
                final Collection<AffectedObject> affectedObjects = new HashSet<>();
                for (final String invalidEntry : fileParser.getInvalidEntries()) {
                    affectedObjects.add(new AffectedObject(EObjectType.ETC_HOST_INVALID_ENTRY, invalidEntry));
                }

                // add failure result for invalid entry in hosts file.
                nsResultContainer.addResultEntry(
                        ResultType.NAMESERVICES_PRECHECK_HOST_CONFIGURATION_INVALID_ENTRIES,
                        transOp.get7ModeVfilerAR().withAffectedObjects(affectedObjects));
            }

            // Skip the SVM comparison for a 7-Mode only precheck
            if (!isSevenModeOnlyPrecheck) {
                /** compare the following when the SVM exists or is newly created. */
                if (SessionUtil.isPreExisingOrCreatedVserver(transOp.getVserverInfo())) {
                    // Fetching the target's hosts can throw ZapiExecutionException. The catch
                    // turns that into a cluster-level result entry instead of propagating it.
                    try {
                        final HostsFileData hostsData = fileParser.getConfigData();
                        if (hostsData.getHostsData() != null) {

                            // fetch the existing host entries on the target, keyed by IP address
                            final Map<String, HostsInfo> svmHostIPtoInfoMap =
                                    transOp.getSessionInfoCache().getOnTapNameServicesCModeOps()
                                            .fetchExistingCmodeHosts();

                            /*
                             * {@code duplicateHostEntryAOExactHostList} holds information about hosts which has
                             * exact match information in ONTAP, but is incorrectly duplicated in host configuration
                             * file
                             */
                            final List<AffectedObject> duplicateHostEntryAOExactHostList =
                                    new ArrayList<>();

                            /*
                             * {@code duplicateHostEntryAODifferentHostList} holds information about hosts whose IP
                             * address is found in ONTAP with a different hostName associated with it
                             */
                            final List<AffectedObject> duplicateHostEntryAODifferentHostList =
                                    new ArrayList<>();

                            // The map key is not used. Matching relies only on the IP address
                            // stored in each HostAttributes.
                            for (final Map.Entry<String, HostAttributes> entry : hostsData.getHostsData()
                                    .entrySet()) {

                                final HostAttributes hostInfoSevenMode = entry.getValue();
                                // A 7-Mode host whose IP has no entry on the target is not
                                // reported.
                                if (svmHostIPtoInfoMap.containsKey(hostInfoSevenMode.getIpAddress())) {
                                    final HostsInfo svmHostInfo =
                                            svmHostIPtoInfoMap.get(hostInfoSevenMode.getIpAddress());

                                    // An IP that maps to a null entry is also skipped.
                                    if (svmHostInfo != null) {
                                        if (StringUtils.equals(hostInfoSevenMode.getHostName(),
                                                svmHostInfo.getHostname())) {
                                            // create affected object for {@code ResultType.PARSER_PRECHECK_HOST_CONFIG_EXACT_DUPLICATE_ENTRY}
                                            final LinkedHashMap<String, String> subAffectedAO = new LinkedHashMap<>();
                                            // The LinkedHashMap keeps these labels in insertion
                                            // order, so name is shown before IP here.
                                            subAffectedAO.put("Host Name", hostInfoSevenMode.getHostName());
                                            subAffectedAO.put("IP Address", hostInfoSevenMode.getIpAddress());
                                            duplicateHostEntryAOExactHostList
                                                    .add(new AffectedObject(EObjectType.HOST, subAffectedAO));

                                        } else {
                                            // create affected object for
                                            // {@code ResultType.PARSER_PRECHECK_HOST_CONFIG_DUPLICATE_ENTRY_DIFFERENT_HOST}
                                            final LinkedHashMap<String, String> subAffectedAO = new LinkedHashMap<>();
                                            // Here IP comes first, followed by the two differing
                                            // names, again in insertion order.
                                            subAffectedAO.put("IP Address", hostInfoSevenMode.getIpAddress());
                                            subAffectedAO.put("Host Name on 7-Mode Source",
                                                    hostInfoSevenMode.getHostName());
                                            subAffectedAO.put("Host Name on Target SVM",
                                                    svmHostInfo.getHostname());
                                            duplicateHostEntryAODifferentHostList
                                                    .add(new AffectedObject(EObjectType.HOST, subAffectedAO));
                                        }
                                    }
                                }
                            }

                            // create failure message if {@code duplicateHostEntryAOExactHostList} is not empty
                            if (!CollectionUtils.isEmpty(duplicateHostEntryAOExactHostList)) {
                                // At most one exact-duplicate entry is added, carrying every
                                // matching host.
                                nsResultContainer.addResultEntry(
                                        ResultType.PARSER_PRECHECK_HOST_CONFIG_EXACT_DUPLICATE_ENTRY,
                                        transOp.get7ModeVfilerAR()
                                                .withAffectedObjects(duplicateHostEntryAOExactHostList));
                            }

                            // create failure message if {@code
                            // duplicateHostEntryAODifferentHostList} is not
                            // empty
                            if (!CollectionUtils.isEmpty(duplicateHostEntryAODifferentHostList)) {
                                // This entry is separate from the exact-duplicate one, so one run
                                // can report both.
                                nsResultContainer.addResultEntry(
                                        ResultType.PARSER_PRECHECK_HOST_CONFIG_DUPLICATE_ENTRY_DIFFERENT_HOST,
                                        transOp.get7ModeVfilerAR()
                                                .withAffectedObjects(duplicateHostEntryAODifferentHostList));
                            }
                        }
                    } catch (final ZapiExecutionException e) {
                        // The failure is attached to the target SVM name, with the exception
                        // passed to the affected object.
                        nsResultContainer.addResultEntry(
                                ResultType.PARSER_PRECHECK_HOST_CONFIG_FAILURE_ZAPI_EXCEPTION,
                                transOp.getClusterAR().withAffectedObject(
                                        new AffectedObject(EObjectType.SVM, transOp.getVserverName(), e)));
                    }
                }
            }

        } else { // if fileParser is invalid or config data is null.
            // This is reached when the parser is invalid or returned no data, whether or not a
            // result entry was added above.
            isValid = false;
        }
        return isValid;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.transition.operations.configfiles.IConfigFileOperations#collectData(com.soltevo.transition.operations.
     * AbstractOp)
     */
    @Override
    public void collectData(final AbstractOp transOp) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException, TransitionMessagesException {

        /** Nothing to collect unless invoked by the collect handler */
        if (!(transOp instanceof NsCollectHandler)) {
            // Other operation types get no data from this method. The instanceof check also makes
            // the cast below valid.
            return;
        }

        final NsCtaJson ctaJson = ((NsCollectHandler) transOp).getCtaJson();

        // When the parse is invalid or has no data, the method returns without touching ctaJson.
        if (transOp != null && fileParser.isValid() && fileParser.getConfigData() != null) {
            final HostsFileData hostsData = fileParser.getConfigData();

            // An empty or null host map is not stored, so ctaJson keeps whatever hosts data it
            // already had.
            if (hostsData.getHostsData() != null && hostsData.getHostsData().size() > 0) {

                ctaJson.setSevenModeHostsData(hostsData);
            }
        }
    }
}
