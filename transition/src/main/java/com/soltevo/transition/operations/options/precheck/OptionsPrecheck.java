/*
 * Checks 7-Mode storage system options against the expected values in a precheck message file and
 * reports each mismatch. Construction reads the option list of the physical system into one
 * name-keyed map through ZAPI. It also reads the vfiler's own option list into a second map,
 * unless the session's vfiler is vfiler0. A validate call loads the precheck rules for the given
 * file type into validOptionsMap and filters them by session type and vfiler. Each remaining
 * option is looked up in the cached maps, falling back to a single options-get call, and is tested
 * with one of a few comparison types. A pass is only logged; a failure becomes a result entry on
 * the job when one was given, otherwise on the supplied result container.
 */
package com.soltevo.transition.operations.options.precheck;

import com.soltevo.common.util.StringUtils;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.options.OptionInfo;
import com.soltevo.ontap.api.options.OptionsGetRequest;
import com.soltevo.ontap.api.options.OptionsGetResponse;
import com.soltevo.ontap.api.options.OptionsListInfoRequest;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.AssessmentJsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OptionValidation;
import com.soltevo.transition.common.json.parser.OptionsPrecheckInfo;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.CDOTVersion;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class OptionsPrecheck.
 */
public class OptionsPrecheck {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory
            .getLogger(OptionsPrecheck.class);

    /** The name of the default vfiler. */
    private static final String DEFAULT_VFILER = "vfiler0";

    /** The valid options map. */
    private transient Map<String, OptionsPrecheckInfo> validOptionsMap = new HashMap<>();
    /** The pfiler options. */
    private final transient Map<String, OptionInfo> pfilerOptions = new HashMap<>();

    /** The vfiler options. */
    private transient Map<String, OptionInfo> vfilerOptions;

    /** The operation info cache. */
    private final transient TransitionOperationsInfoCache operationInfoCache;

    /** The session info cache. */
    private final transient SessionInfoCache sessionInfoCache;

    /** The job. */
    private final transient TransitionJobHandle job;

    /**
     * Instantiates a new options precheck.
     * 
     * @param operationInfoCacheIn
     *            the operation info cache in
     * @param jobIn
     *            the job in
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws ZapiExecutionException
     *             the zapi execution exception
     */
    public OptionsPrecheck(
            final TransitionOperationsInfoCache operationInfoCacheIn,
            final TransitionJobHandle jobIn) throws CredentialBankException,
            ZapiExecutionException {
        this.operationInfoCache = operationInfoCacheIn;
        // The session cache must be assigned before fetchOptionsFromFiler runs, because the fetch
        // reaches the ZAPI runners and the vfiler name through it.
        this.sessionInfoCache = operationInfoCacheIn.getSessionInfoCache();
        this.job = jobIn;
        // Options are fetched once here, so later validations normally read the cached maps; a
        // failing ZAPI call makes construction itself fail with the declared exceptions.
        this.fetchOptionsFromFiler();
    }

    /**
     * Instantiates a new options precheck.
     * 
     * @param operationInfoCacheIn
     *            the operation info cache in
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws ZapiExecutionException
     *             the zapi execution exception
     */
    public OptionsPrecheck(
            final TransitionOperationsInfoCache operationInfoCacheIn)
            throws CredentialBankException, ZapiExecutionException {
        // With a null job handle, failed checks are written to the result container passed to
        // validateOptions, so callers of this constructor need to pass a non-null container to
        // have failures reported.
        this(operationInfoCacheIn, null);
    }

    /**
     * Fetch options from filer.
     * 
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws ZapiExecutionException
     *             the zapi execution exception
     */
    public void fetchOptionsFromFiler() throws CredentialBankException,
            ZapiExecutionException {
        // Lists the options of the physical, non-vfilerized system in one call; each entry is
        // stored under its name, so a duplicate name keeps the last entry returned.
        List<OptionInfo> pFilerFetchedOptions = this
                .getSessionInfoCache()
                .getZapiRunners()
                .execute7ModeZapi(new OptionsListInfoRequest())
                .getOptions();
        for (OptionInfo optionInfo : pFilerFetchedOptions) {
            this.pfilerOptions.put(optionInfo.getName(), optionInfo);
        }

        // For the default vfiler both fields point to the same map object, so vfiler and pfiler
        // lookups see identical options and no second ZAPI call is made.
        if (DEFAULT_VFILER.equals(this.getSessionInfoCache().getVfiler())) {
            this.vfilerOptions = this.pfilerOptions;
        }
        else {
            // For any other vfiler the list call is repeated in vfiler context, giving that
            // vfiler's view of the options in a separate map.
            List<OptionInfo> vFilerFetchedOptions = this
                    .getSessionInfoCache()
                    .getZapiRunners()
                    .execute7ModeVfilerizedZapi(new OptionsListInfoRequest())
                    .getOptions();
            // A fresh map is created on each fetch, so calling this method again replaces the
            // vfiler options, while pfilerOptions is only added to and overwritten by name.
            this.vfilerOptions = new HashMap<String, OptionInfo>();
            for (OptionInfo optionInfo : vFilerFetchedOptions) {
                this.vfilerOptions.put(optionInfo.getName(), optionInfo);
            }
        }
    }

    /**
     * Validate options.
     * 
     * @param type
     *            the type
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws JobManagerException
     *             the job manager exception
     */
    public void validateOptions(final JsonMessagesFileTypes type)
            throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, TransitionSessionException,
            JobManagerException {
        // Passes a null container, so failures can only be recorded when a job handle was given at
        // construction.
        this.validateOptionsCommon(type, null);
    }

    /**
     * Validate options.
     * 
     * @param type
     *            the type
     * @param checkResult
     *            the check result
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws JobManagerException
     *             the job manager exception
     */
    public void validateOptions(final JsonMessagesFileTypes type,
            ResultContainer checkResult) throws CredentialBankException,
            TransitionOperationException, TransitionMessagesException,
            TransitionSessionException, JobManagerException {
        // Same full check as the one-argument overload, but without a job handle failures are
        // added to checkResult.
        this.validateOptionsCommon(type, checkResult);
    }

    /**
     * Validate options common.
     * 
     * @param type
     *            the type
     * @param resultContainer
     *            the result container
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws JobManagerException
     *             the job manager exception
     */
    private void validateOptionsCommon(final JsonMessagesFileTypes type,
            ResultContainer resultContainer) throws TransitionSessionException,
            TransitionMessagesException, CredentialBankException,
            TransitionOperationException, JobManagerException {

        // The precheck file is re-read on every full check, replacing any map left by an earlier
        // call, even one made for a different file type.
        this.parsePrecheckFile(type);

        // Each key is the option name used for the filer lookup; each value is the rule saying how
        // and in which context to check it.
        for (Map.Entry<String, OptionsPrecheckInfo> entry : this.validOptionsMap
                .entrySet()) {

            // Rules limited to other session types are skipped, unless the session is an
            // isCftMigration session, which checks every rule.
            if (!this.shouldValidateInCurrentSessionType(entry.getValue())) {
                continue;
            }

            // Conditional options are never checked by this loop; they are validated only when
            // named explicitly through the list overload, which does not test this flag.
            if (entry.getValue().isConditionalOption()) {
                continue;
            }

            // Drops rules marked default-pfiler-only when the session targets a vfiler other than
            // vfiler0.
            if (this.checkIfOptionIsToBeValidated(entry.getValue())) {
                this.validateOption(entry.getKey(), entry.getValue(), type,
                        resultContainer);
            }
        }

    }

    /**
     * Check if option is to be validated.
     * 
     * @param optionsInfo
     *            the options info
     * @return true, if successful
     */
    private boolean checkIfOptionIsToBeValidated(
            final OptionsPrecheckInfo optionsInfo) {
        // Starts as true; only a default-pfiler-only rule combined with a session vfiler other
        // than vfiler0 turns it to false, and with vfiler0 every rule passes this test.
        boolean result = true;
        if (optionsInfo.isDefaultPfilerOnly()
                && !DEFAULT_VFILER.equals(this.getSessionInfoCache()
                        .getVfiler())) {
            result = false;
        }

        return result;
    }

    /**
     * Validate options.
     * 
     * @param type
     *            the type
     * @param checkOptions
     *            the check options
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws JobManagerException
     *             the job manager exception
     */
    public void validateOptions(final JsonMessagesFileTypes type,
            final List<String> checkOptions) throws TransitionMessagesException,
            CredentialBankException, TransitionOperationException,
            TransitionSessionException, JobManagerException {
        // Delegates with a null container, so failures are recorded only when a job handle exists.
        this.validateOptions(type, checkOptions, null);
    }

    /**
     * Validate options.
     * 
     * @param type
     *            the type
     * @param checkOptions
     *            the check options
     * @param container
     *            the container
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws JobManagerException
     *             the job manager exception
     */
    public void validateOptions(final JsonMessagesFileTypes type,
            final List<String> checkOptions, ResultContainer container)
            throws TransitionMessagesException, CredentialBankException,
            TransitionOperationException, TransitionSessionException,
            JobManagerException {
        // Parses only when nothing is loaded yet, so a map left by an earlier call of either
        // validate path is reused even if it came from a different file type.
        if (MapUtils.isEmpty(this.validOptionsMap)) {
            this.parsePrecheckFile(type);
        }

        // Options are checked in list order, and the default-pfiler-only and conditional filters
        // of the full check are not applied here.
        for (String option : checkOptions) {

            // The rule is looked up by name and used directly, so each listed name is expected to
            // appear in the parsed precheck file.
            if (this.shouldValidateInCurrentSessionType(this.validOptionsMap
                    .get(option))) {
                this.validateOption(option, this.validOptionsMap.get(option),
                        type, container);
            }
        }
    }

    /**
     * Parses the precheck file.
     * 
     * @param type
     *            the type
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws TransitionMessagesException
     *             the transition messages exception
     */
    private void parsePrecheckFile(final JsonMessagesFileTypes type)
            throws TransitionSessionException, TransitionMessagesException {
        // Migration sessions read the migration message set for the file type and all other
        // sessions read the assessment set; either way the option precheck object replaces
        // validOptionsMap entirely.
        if (this.getSessionInfoCache().isMigrationFlow()) {
            this.validOptionsMap = JsonMessagesWrapper.parsePrecheckFile(type)
                    .getOptionPrecheckObject();
        }
        else {
            this.validOptionsMap = AssessmentJsonMessagesWrapper
                    .parsePrecheckFile(type).getOptionPrecheckObject();
        }
    }

    /**
     * Should validate in current session type.
     * 
     * @param info
     *            the info
     * @return true, if successful
     */
    private boolean shouldValidateInCurrentSessionType(
            final OptionsPrecheckInfo info) {

        boolean validate = false;

        // An isCftMigration session checks every rule without looking at the rule's session list.
        if (this.getSessionInfoCache().isCftMigration()) {
            validate = true;
        }
        else if (info.getVerifyInSessions() == null
                || info.getVerifyInSessions().contains(
                        this.getSessionInfoCache().getType())) {
            // A rule with no session list applies to every session type; otherwise the session's
            // type must appear in that list.
            validate = true;
        }

        return validate;
    }

    /**
     * Validate option.
     * 
     * @param optionName
     *            the option name
     * @param validator
     *            the validator
     * @param type
     *            the type
     * @param resultContainer
     *            the result container
     * @return true, if successful
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws TransitionMessagesException
     *             the transition messages exception
     * @throws JobManagerException
     *             the job manager exception
     */
    private boolean validateOption(final String optionName,
            final OptionsPrecheckInfo validator,
            final JsonMessagesFileTypes type,
            final ResultContainer resultContainer)
            throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException {

        // Stays true unless the filer reports the option missing with ENOENT, so it tells whether
        // the option was found, not whether its value passed.
        boolean result = true;
        OptionInfo optInfo;
        boolean validationPassed = false;
        try {
            // The cached maps are tried first using the rule's pfiler and fallback flags; only a
            // miss leads to a live options-get call with the same flags.
            optInfo = this.getFilerFetchedOption(optionName,
                    validator.isPfilerContext(),
                    validator.isFallBackpFilerContext());

            if (optInfo == null) {
                optInfo = this.executeOptionsGet(optionName,
                        validator.isPfilerContext(),
                        validator.isFallBackpFilerContext());
            }

            // When no option info is available, nothing is reported beyond this log line.
            if (optInfo == null) {
                LOGGER.info("Option " + optionName + " not found");
            }
            else if (validator.isReleaseDependentOption()) {

                // With a target cluster known, the release-specific validations are tried in order
                // and the first whose release list matches the cluster version is applied. When
                // none matches, the cDOT default validation is used instead.
                if (this.getSessionInfoCache().isClusterInfoAdded()) {
                    boolean releaseMatchFound = false;

                    // Only the first matching release entry is applied because of the break below;
                    // later entries that would also match are ignored.
                    for (OptionValidation ops : validator
                            .getcDOTReleaseSpecificValidations()) {

                        // The release list is compared with the cluster version held in the
                        // session cache, as exact releases or as _OR_LATER and _OR_PRIOR bounds.
                        if (this.doesTargetClusterBelongToInputList(ops
                                .getReleaseList())) {
                            validationPassed = this.validation(
                                    ops.getValidationType(),
                                    ops.getExpectedValue(), optInfo);

                            // Every branch reports in three ways. A pass is logged as code:message
                            // from the success entry. A failure goes to the job as a result entry
                            // when a job exists, and otherwise to the container.
                            if (validationPassed) {
                                LOGGER.info(validator
                                        .getResultEntry(
                                                ops.getSuccessMessageKey())
                                        .getResult()
                                        .getCode()
                                        .concat(":")
                                        .concat(validator
                                                .getResultEntry(
                                                        ops.getSuccessMessageKey())
                                                .getResult().getMessage()));
                            }
                            else if ((this.getJob() != null)) {
                                // Job entries always carry the vfiler resource with the option
                                // name, even for default-pfiler-only rules; only the container
                                // path switches to the controller resource.
                                this.getJob()
                                        .addResultEntry(
                                                validator
                                                        .getResultEntry(
                                                                ops.getFailureMessageKey())
                                                        .withAffectedCommonResources(
                                                                AffectedResourceUtils
                                                                        .get7ModeOptionARs(
                                                                                this.get7ModeVfilerAR(),
                                                                                optionName)));
                            }
                            else {
                                // Default-pfiler-only rules are reported against the controller
                                // alone; other rules are reported against the controller plus the
                                // vfiler unit.
                                if (validator.isDefaultPfilerOnly()) {
                                    // The container key joins option name and failure key with a
                                    // dot, so option opt with key fail gives opt.fail.
                                    resultContainer
                                            .addResultEntry(
                                                    String.format(
                                                            "%s.%s",
                                                            optionName,
                                                            ops.getFailureMessageKey()),
                                                    this.get7ModeControllerAR());
                                }
                                else {
                                    resultContainer
                                            .addResultEntry(
                                                    String.format(
                                                            "%s.%s",
                                                            optionName,
                                                            ops.getFailureMessageKey()),
                                                    this.get7ModeVfilerAR());
                                }
                            }

                            // Marks that a release entry was applied, so the cDOT default
                            // validation below is skipped.
                            releaseMatchFound = true;
                            break;
                        }
                    }

                    // Reached when no release list matched the cluster version, including when the
                    // rule has no release-specific validations at all.
                    if (!releaseMatchFound) {
                        OptionValidation defaultValid = validator
                                .getcDOTDefaultValidation();
                        validationPassed = this.validation(
                                defaultValid.getValidationType(),
                                defaultValid.getExpectedValue(), optInfo);

                        if (validationPassed) {
                            LOGGER.info(validator
                                    .getResultEntry(
                                            defaultValid.getSuccessMessageKey())
                                    .getResult()
                                    .getCode()
                                    .concat(":")
                                    .concat(validator
                                            .getResultEntry(
                                                    defaultValid
                                                            .getSuccessMessageKey())
                                            .getResult().getMessage()));
                            // These early returns yield the same true as falling through to the
                            // return after this block.
                            return result;
                        }
                        else if ((this.getJob() != null)) {
                            this.getJob()
                                    .addResultEntry(
                                            validator
                                                    .getResultEntry(
                                                            defaultValid
                                                                    .getFailureMessageKey())
                                                    .withAffectedCommonResources(
                                                            AffectedResourceUtils
                                                                    .get7ModeOptionARs(
                                                                            this.get7ModeVfilerAR(),
                                                                            optionName)));
                            return result;
                        }
                        else {
                            if (validator.isDefaultPfilerOnly()) {
                                resultContainer
                                        .addResultEntry(
                                                String.format(
                                                        "%s.%s",
                                                        optionName,
                                                        defaultValid.getFailureMessageKey()),
                                                this.get7ModeControllerAR());
                                return result;
                            }
                            else {
                                resultContainer
                                        .addResultEntry(
                                                String.format(
                                                        "%s.%s",
                                                        optionName,
                                                        defaultValid.getFailureMessageKey()),
                                                this.get7ModeVfilerAR());
                            }
                        }
                    }

                    // Returns here so the seven-mode branch below is never tried once cluster info
                    // is present.
                    return result;
                }
                else if (validator.getSevenModeDefaultValidation() != null) {
                    // Without cluster info, the rule's seven-mode default validation is used when
                    // it exists; when it is absent nothing is checked and the option still counts
                    // as found.
                    OptionValidation sevenModeValid = validator
                            .getSevenModeDefaultValidation();
                    validationPassed = this.validation(
                            sevenModeValid.getValidationType(),
                            sevenModeValid.getExpectedValue(), optInfo);

                    if (validationPassed) {
                        LOGGER.info(validator
                                .getResultEntry(
                                        sevenModeValid.getSuccessMessageKey())
                                .getResult()
                                .getCode()
                                .concat(":")
                                .concat(validator
                                        .getResultEntry(
                                                sevenModeValid
                                                        .getSuccessMessageKey())
                                        .getResult().getMessage()));
                    }
                    else if ((this.getJob() != null)) {
                        this.getJob()
                                .addResultEntry(
                                        validator
                                                .getResultEntry(
                                                        sevenModeValid
                                                                .getFailureMessageKey())
                                                .withAffectedCommonResources(
                                                        AffectedResourceUtils
                                                                .get7ModeOptionARs(
                                                                        this.get7ModeVfilerAR(),
                                                                        optionName)));
                    }
                    else {
                        if (validator.isDefaultPfilerOnly()) {
                            resultContainer.addResultEntry(
                                    String.format("%s.%s", optionName,
                                            sevenModeValid.getFailureMessageKey()),
                                    this.get7ModeControllerAR());
                        }
                        else {
                            resultContainer.addResultEntry(
                                    String.format("%s.%s", optionName,
                                            sevenModeValid.getFailureMessageKey()),
                                    this.get7ModeVfilerAR());
                        }
                    }
                }

            }
            else {

                // Ordinary rules carry their own validation type and expected value and use the
                // fixed message keys success and failure.
                validationPassed = this.validation(
                        validator.getValidationType(),
                        validator.getExpectedValue(), optInfo);

                if (validationPassed) {

                    LOGGER.info(validator.getResultEntry("success").getResult()
                            .getCode()
                            .concat(":")
                            .concat(validator.getResultEntry("success")
                                    .getResult().getMessage()));
                }
                else if ((this.getJob() != null)) {
                    // The fixed failure entry is tagged with affected resources built from the
                    // vfiler resource and the option name.
                    this.getJob().addResultEntry(
                            validator.getResultEntry("failure")
                                    .withAffectedCommonResources(
                                            AffectedResourceUtils
                                                    .get7ModeOptionARs(
                                                            this.get7ModeVfilerAR(),
                                                            optionName)));
                }
                else {
                    // Container keys here are the option name plus .failure, e.g. opt.failure,
                    // rather than a rule-specific key.
                    if (validator.isDefaultPfilerOnly()) {
                        resultContainer.addResultEntry(
                                String.format("%s.failure", optionName),
                                this.get7ModeControllerAR());
                    }
                    else {
                        resultContainer.addResultEntry(
                                String.format("%s.failure", optionName),
                                this.get7ModeVfilerAR());
                    }
                }
            }
        }
        catch (ZapiExecutionException e) {
            // An ENOENT error code means the option does not exist on the filer; it is logged and
            // sets the return value to false instead of aborting the check.
            if (e.getErrorCode() == ErrorEnum.EONTAPI_ENOENT.getCode()) {
                result = false;
                LOGGER.info("Option \"" + optionName + "\" not found on filer.");
            }
            else {
                // Any other ZAPI error aborts validation, wrapped with the original message and
                // cause.
                throw new TransitionOperationInternalException(e.getMessage(),
                        e);
            }
        }
        return result;
    }

    /**
     * Does target cluster belong to input list.
     * 
     * @param cdotVersionList
     *            the cdot version list
     * @return true, if successful
     */
    private boolean doesTargetClusterBelongToInputList(
            final List<CDOTVersion> cdotVersionList) {
        // Stops at the first list entry matching the cluster version; an empty list or no match
        // gives false.
        boolean result = false;

        // Each entry is read in one of two ways: three tokens mean an exact release, and more than
        // three mean a bound given by a suffix.
        for (CDOTVersion cdotVersion : cdotVersionList) {
            // The entry's text is used without its first character; for a text such as X9_1_0 this
            // leaves 9_1_0, split into the tokens 9, 1 and 0.
            String cdotVersionString = cdotVersion.toString().substring(1);
            String[] tokens = cdotVersionString.split("_");
            StorageSystemVersion clusterSystemVersion = this
                    .getSessionInfoCache().getClusterInfo().getVersion();

            // Exact case: 9_1_0 becomes 9.1.0 and is compared, ignoring case, with the cluster's
            // generation.major.minor string.
            if (tokens.length == 3) {
                String dottedCdotVersionString = cdotVersionString.replace('_',
                        '.');
                if (clusterSystemVersion.getGenerationMajorMinorVersion()
                        .equalsIgnoreCase(dottedCdotVersionString)) {
                    result = true;
                    break;
                }

            }
            else if (tokens.length > 3) {
                // The dotted form of the first three tokens is as long as their underscore form,
                // so cutting that length off the entry leaves the suffix; for 9_1_0_OR_LATER that
                // is _OR_LATER. Any other suffix leaves the entry unmatched.
                StringBuilder dottedClusterVersionSB = new StringBuilder();
                dottedClusterVersionSB.append(tokens[0]).append(".")
                        .append(tokens[1]).append(".").append(tokens[2]);
                String comparisionString = cdotVersionString
                        .substring(dottedClusterVersionSB.length());

                if ("_OR_LATER".equalsIgnoreCase(comparisionString)) {
                    // Fields are compared as generation, then major, then minor; a larger field
                    // matches, a smaller one rejects this entry, and an equal one moves on.
                    // Against 9_1_0_OR_LATER, cluster 9.2.0 matches on major 2 > 1, and 9.1.0
                    // matches with all fields equal. The tokens must be numeric, or parseLong
                    // throws.
                    if (clusterSystemVersion.getGeneration() < Long
                            .parseLong(tokens[0])) {
                        continue;
                    }
                    else if (clusterSystemVersion.getGeneration() > Long
                            .parseLong(tokens[0])) {
                        result = true;
                        break;
                    }
                    else if (clusterSystemVersion.getMajorVersion() < Long
                            .parseLong(tokens[1])) {
                        continue;
                    }
                    else if (clusterSystemVersion.getMajorVersion() > Long
                            .parseLong(tokens[1])) {
                        result = true;
                        break;
                    }
                    else if (clusterSystemVersion.getMinorVersion() < Long
                            .parseLong(tokens[2])
                            || clusterSystemVersion.getMinorVersion() < Long
                                    .parseLong(tokens[2])) {
                        continue;
                    }
                    else {
                        result = true;
                        break;
                    }
                }
                else if ("_OR_PRIOR".equalsIgnoreCase(comparisionString)) {
                    // _OR_PRIOR reverses the comparisons: against 9_1_0_OR_PRIOR, cluster 9.0.3
                    // matches on major 0 < 1, while 9.1.1 is rejected on minor 1 > 0.
                    if (clusterSystemVersion.getGeneration() > Long
                            .parseLong(tokens[0])) {
                        continue;
                    }
                    else if (clusterSystemVersion.getGeneration() < Long
                            .parseLong(tokens[0])) {
                        result = true;
                        break;
                    }
                    else if (clusterSystemVersion.getMajorVersion() > Long
                            .parseLong(tokens[1])) {
                        continue;
                    }
                    else if (clusterSystemVersion.getMajorVersion() < Long
                            .parseLong(tokens[1])) {
                        result = true;
                        break;
                    }
                    else if (clusterSystemVersion.getMinorVersion() > Long
                            .parseLong(tokens[2])
                            || clusterSystemVersion.getMinorVersion() > Long
                                    .parseLong(tokens[2])) {
                        continue;
                    }
                    else {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Execute options get.
     * 
     * @param optionName
     *            the option name
     * @param pFiler
     *            the filer flag
     * @param fallback
     *            the fallback
     * @return the option info
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws TransitionOperationException
     *             the transition operation exception
     * @throws ZapiExecutionException
     *             the zapi execution exception
     */
    private OptionInfo executeOptionsGet(final String optionName,
            final boolean pFiler, final boolean fallback)
            throws CredentialBankException, TransitionOperationException,
            ZapiExecutionException {
        // Asks the filer for one option by name and builds an OptionInfo from the reply, using the
        // same context choice as getFilerFetchedOption.
        OptionInfo optionInfo = null;
        OptionsGetRequest req = new OptionsGetRequest();
        OptionsGetResponse res = null;

        req.setName(optionName);

        // Rules outside pfiler context query the vfiler first.
        if (!pFiler) {
            res = this
                    .getSessionInfoCache()
                    .getZapiRunners()
                    .execute7ModeVfilerizedZapi(req);
        }

        // The condition reduces to pFiler or fallback; with both false, a null vfiler response is
        // not retried on the physical system.
        if (res == null && (!pFiler && fallback || pFiler)) {
            res = this
                    .getSessionInfoCache()
                    .getZapiRunners()
                    .execute7ModeZapi(req);
        }

        // A null response from every context tried is an internal error. A ZapiExecutionException
        // thrown by either call propagates instead, and validateOption treats code ENOENT as a
        // missing option.
        if (res == null) {
            throw new TransitionOperationInternalException(
                    "Failed to fetch the option '" + optionName
                            + " 'from the filer.");
        }

        // Only cluster constraint and value are taken from the response; the name comes from the
        // request argument.
        optionInfo = new OptionInfo();
        optionInfo.setClusterConstraint(res.getClusterConstraint());
        optionInfo.setValue(res.getValue());
        optionInfo.setName(optionName);

        return optionInfo;
    }

    /**
     * Gets the filer fetched option.
     * 
     * @param optionName
     *            the option name
     * @param pFiler
     *            the filer flag
     * @param fallback
     *            the fallback
     * @return the filer fetched option
     */
    private OptionInfo getFilerFetchedOption(final String optionName,
            final boolean pFiler, final boolean fallback) {
        OptionInfo result = null;

        // Same context choice as executeOptionsGet, but against the maps filled at construction.
        // With pFiler false the vfiler map is tried first, then the pfiler map if fallback is set.
        // With pFiler true only the pfiler map is read. A miss returns null and makes no call.
        if (!pFiler) {
            result = this.vfilerOptions.get(optionName);
        }
        if (result == null && (!pFiler && fallback || pFiler)) {
            result = this.pfilerOptions.get(optionName);
        }

        return result;
    }

    /**
     * Gets the option, looking in the vfiler options first and then in the
     * pfiler options.
     * 
     * @param optionName
     *            the option name
     * @return the option, or null if not found
     */
    public OptionInfo getOption(String optionName) {
        OptionInfo result = null;

        // Unlike getFilerFetchedOption, this ignores context flags and always falls back; for
        // vfiler0 both lookups read the same map.
        result = this.vfilerOptions.get(optionName);
        if (result == null) {
            result = this.pfilerOptions.get(optionName);
        }

        return result;
    }

    /**
     * Validation.
     * 
     * @param valType
     *            the val type
     * @param expectedValue
     *            the expected value
     * @param optInfo
     *            the opt info
     * @return true, if successful
     */
    public boolean validation(
            final OptionsPrecheckInfo.ValidationType valType,
            final String expectedValue, final OptionInfo optInfo) {

        boolean validationPassed = false;

        // valType must not be null, because switching on a null enum throws NullPointerException.
        switch (valType) {

        // IGNORE_VALUE never passes, so a found option with this type is always reported as a
        // failure.
        case IGNORE_VALUE:
            validationPassed = false;
            break;
        case EQUAL:
            // EQUAL and NOT_EQUAL compare exactly, so case and surrounding spaces matter, and they
            // call equals on the option's value, which must therefore be non-null.
            if (optInfo.getValue().equals(expectedValue)) {
                validationPassed = true;
            }
            break;
        case NOT_EQUAL:
            if (!optInfo.getValue().equals(expectedValue)) {
                validationPassed = true;
            }
            break;
        case NULL_OR_EMPTY:
            // Passes for a null or zero-length value; a value made only of spaces is not empty and
            // fails.
            if (optInfo.getValue() == null || optInfo.getValue().isEmpty()) {
                validationPassed = true;
            }
            break;
        // The expected value is a comma-separated list matched entry by entry without trimming.
        // For example, expected on,off accepts on, but on, off holds the entry " off", so off
        // would not match. When StringUtils reports the expected value empty, the check fails.
        case IS_IN_LIST:
            if (!StringUtils.isEmpty(expectedValue)
                    && Arrays.asList(expectedValue.split(",")).contains(
                            optInfo.getValue())) {
                validationPassed = true;
            }
            break;
        // Splits the expected list the same way; an empty expected list fails here as well rather
        // than passing trivially.
        case NOT_IN_LIST:
            if (!StringUtils.isEmpty(expectedValue)
                    && !Arrays.asList(expectedValue.split(",")).contains(
                            optInfo.getValue())) {
                validationPassed = true;
            }
            break;
        default:
            break;
        }
        return validationPassed;
    }

    /**
     * Gets the 7 mode vfiler ar.
     * 
     * @return the 7 mode vfiler ar
     */
    public AffectedCommonResource get7ModeVfilerAR() {
        // Builds the 7-Mode controller resource from the session's storage system and host names,
        // then adds the session's vfiler as a vfiler-unit object; a new resource is built on every
        // call.
        AffectedCommonResource acr = AffectedResourceUtils.getControllerAR(
                this.getSessionInfoCache().getStorageSystemName7Mode(),
                this.getSessionInfoCache().getRealHostName7Mode(),
                OnTapSystemType.SEVEN_MODE);
        acr.withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, this
                .getSessionInfoCache().getVfiler()));

        return acr;
    }

    /**
     * Gets the 7 mode controller AR.
     * 
     * @return the 7 mode controller AR
     */
    public AffectedCommonResource get7ModeControllerAR() {
        // The same controller resource without the vfiler unit, used for default-pfiler-only rules
        // when reporting to a container.
        return AffectedResourceUtils.getControllerAR(
                this.getSessionInfoCache().getStorageSystemName7Mode(),
                this.getSessionInfoCache().getRealHostName7Mode(),
                OnTapSystemType.SEVEN_MODE);
    }

    /**
     * Gets the operation info cache.
     * 
     * @return the operation info cache
     */
    public TransitionOperationsInfoCache getOperationInfoCache() {
        return this.operationInfoCache;
    }

    /**
     * Gets the session info cache.
     * 
     * @return the session info cache
     */
    public SessionInfoCache getSessionInfoCache() {
        return this.sessionInfoCache;
    }

    /**
     * Gets the job.
     * 
     * @return the job
     */
    public TransitionJobHandle getJob() {
        return this.job;
    }
}
