/*
 * Checks whether the UNIX users and groups read from each 7-Mode vfiler's /etc/passwd and
 * /etc/group files would fit within the cluster's limits when added to the cluster's current
 * counts. The public check method marks the job step, then two fetch passes walk every session
 * precheck and record each vfiler's user count and its group-plus-membership count in
 * countInfoMap. The counts are summed and compared against the limits fetched from the cluster,
 * and a failure entry with a per-vfiler breakdown goes into the result container. Read and parse
 * failures on the 7-Mode side, and cluster ZAPI errors other than a missing API, become result
 * entries instead of stopping the check.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.namemapping.NameServiceUnixGroupLimitsInfo;
import com.soltevo.ontap.api.namemapping.NameServiceUnixUserLimitsInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedCDotResourceUtils;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OnTapNameServicesCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileParserFactory;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.groups.GroupAttributes;
import com.soltevo.transition.file.parsers.groups.GroupConfigFileParser;
import com.soltevo.transition.file.parsers.groups.GroupFileData;
import com.soltevo.transition.file.parsers.passwds.PasswdConfigFileParser;
import com.soltevo.transition.file.parsers.passwds.UserAttributes;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects results in the supplied container rather than returning them; countInfoMap only fills
 * up during checkClusterUnixUsersGroupsLimits, so the affected-object builders and sum helpers
 * depend on the fetch passes having run first.
 */
public class UsersAndGroupsCommonLimitPrecheck {

    public static final Logger LOGGER = LoggerFactory.getLogger(UsersAndGroupsCommonLimitPrecheck.class);

    /**
     * Each precheck supplies the SessionInfoCache for one 7-Mode vfiler, which is used both to
     * read its files and as its key in countInfoMap.
     */
    private final List<AbstractPrecheckOp> sessionPrechecks;
    private final TransitionJobHandle transitionJob;
    private final transient UnixUsersGroupsResultContainer resultContainer;
    private final transient String clusterName;
    private final transient String clusterHostName;
    private final transient OnTapNameServicesCModeOps onTapNameServicesCModeOps;
    /**
     * One CountInfo per session cache, shared by the user and group fetch passes; being a HashMap,
     * the order of the per-vfiler affected objects in a failure entry is not fixed.
     */
    private final transient Map<SessionInfoCache, CountInfo> countInfoMap = new HashMap<>();


    public UsersAndGroupsCommonLimitPrecheck(List<AbstractPrecheckOp> abstractPrecheckOps, TransitionJobHandle transitionJob,
            UnixUsersGroupsResultContainer resultContainer, String sessionName, String clusterName, String clusterHostName,
                                             OnTapNameServicesCModeOps onTapNameServicesCModeOps) {
        this.sessionPrechecks = abstractPrecheckOps;
        this.transitionJob = transitionJob;
        this.resultContainer = resultContainer;
        this.clusterName = clusterName;
        this.clusterHostName = clusterHostName;
        this.onTapNameServicesCModeOps = onTapNameServicesCModeOps;
    }

    /**
     * Checks that the unix users and groups of all 7-Mode vfilers, added to the cluster's current
     * counts, do not exceed the cluster users and groups limits.
     */
    public void checkClusterUnixUsersGroupsLimits() throws TransitionOperationException, CredentialBankException,
    TransitionSessionException, JobManagerException {
        // Without a cluster host name there is no cluster to compare against, so the check ends
        // before the job step is set or any file is read.
        if (clusterHostName == null) {
            return;
        }
        // Marks the job step before the slow per-vfiler file reads start.
        setOperationStep();
        // Both fetch passes must finish before the sums below, since the sums read only what these
        // passes stored in countInfoMap.
        fetch7ModeUsersCount();
        fetch7ModeGroupsAndMembershipCount();
        long usersCount7Mode = countAllVfilerUsers();
        long groupsAndMembershipCount7Mode = countAllVfilerGroups();
        boolean unixGroupsLimitsExceeded = false;
        boolean unixUserLimitsExceeded = false;
        try {
            // Group limits are fetched first, so if that call throws a ZapiExecutionException the
            // user limits are not fetched and neither check runs.
            NameServiceUnixGroupLimitsInfo clusterUnixGroupLimit = onTapNameServicesCModeOps.fetchUnixGroupLimits();
            NameServiceUnixUserLimitsInfo clusterUnixUserLimits = onTapNameServicesCModeOps.fetchUnixUserLimits();
            // The check fails only when the combined count is strictly above the limit: with limit
            // 65536 and current 60000, a 7-Mode total of 5536 passes (65536 is not less than
            // 65536), while 5537 fails. A null limits object skips that check.
            if (clusterUnixGroupLimit != null && (clusterUnixGroupLimit.getLimit() <
                    (clusterUnixGroupLimit.getCurrentCount() + groupsAndMembershipCount7Mode))) {
                unixGroupsLimitsExceeded = true;
            }
            if (clusterUnixUserLimits != null && (clusterUnixUserLimits.getLimit() <
                    (clusterUnixUserLimits.getCurrentCount() + usersCount7Mode))) {
                unixUserLimitsExceeded = true;
            }

            // The entry holds the 7-Mode total, the cluster's current count, its configured limit
            // and a fixed hard limit of 65536, plus one affected object per vfiler so each
            // vfiler's share of the total is visible.
            if (unixUserLimitsExceeded) {
                LinkedHashMap<String, String> subAcrMap = new LinkedHashMap<>();
                subAcrMap.put(EObjectType.UNIX_USERS_COUNT_7MODE.getSingular(), String.valueOf(usersCount7Mode));
                subAcrMap.put(EObjectType.UNIX_USERS_COUNT_CMODE_CURRENT.getSingular(),
                   String.valueOf(clusterUnixUserLimits.getCurrentCount()));
                subAcrMap.put(EObjectType.UNIX_USERS_LIMIT_CMODE.getSingular(), String.valueOf(clusterUnixUserLimits.getLimit()));
                subAcrMap.put(EObjectType.UNIX_USERS_HARD_LIMIT_CMODE.getSingular(),
                        String.valueOf(65536));
                resultContainer.addResultEntry(UnixUsersGroupsResultContainer.ResultType.UNIX_USERS_GROUPS_LIMIT_PRECHECK_FAILURE_USERS,
                        getClusterAR().withKeyValuePair(subAcrMap)
                                .withAffectedObjects(getVfilerLevelUserCountAOs()));
            }
            // Built the same way as the users entry, but from the group-plus-membership totals and
            // the per-vfiler group counts.
            if (unixGroupsLimitsExceeded) {
                LinkedHashMap<String, String> subAcrMap = new LinkedHashMap<>();
                subAcrMap.put(EObjectType.UNIX_GROUPS_AND_MEMBERS_COUNT_7MODE.getSingular(), String.valueOf(groupsAndMembershipCount7Mode));
                subAcrMap.put(EObjectType.UNIX_GROUPS_AND_MEMBERS_COUNT_CMODE_CURRENT.getSingular(),
                        String.valueOf(clusterUnixGroupLimit.getCurrentCount()));
                subAcrMap.put(EObjectType.UNIX_GROUPS_AND_MEMBERS_LIMIT_CMODE.getSingular(), String.valueOf(clusterUnixGroupLimit.getLimit()));
                subAcrMap.put(EObjectType.UNIX_GROUPS_AND_MEMBERS_HARD_LIMIT_CMODE.getSingular(),
                        String.valueOf(65536));
                resultContainer.addResultEntry(UnixUsersGroupsResultContainer.ResultType.UNIX_USERS_GROUPS_LIMIT_PRECHECK_FAILURE_GROUPS,
                        getClusterAR().withKeyValuePair(subAcrMap)
                                .withAffectedObjects(getVfilerLevelGroupCountAOs()));
            }
        } catch (ZapiExecutionException e) {
            // A missing limits API makes the check impossible, so it is only logged and no result
            // entry is added. Any other ZAPI error is reported against the cluster.
            if(e.getErrorCode() == ErrorEnum.EAPINOTFOUND.getCode()){
                LOGGER.error("Failed to retrieve the UNIX users and groups limits from the cluster. Ignoring limits checks.",e);
            } else {
                addClusterResultEntry(UnixUsersGroupsResultContainer.ResultType.UNIX_USERS_GROUPS_LIMIT_PRECHECK_ZAPI_EXECUTION_EXCEPTION, e);
            }
        }
    }

    /**
     * Builds one affected object per entry in countInfoMap, naming the controller, its FQDN and
     * the vfiler along with that vfiler's user count as text from CountInfo.
     */
    private Collection<AffectedObject> getVfilerLevelUserCountAOs() {
        List<AffectedObject> userCountAOs = new ArrayList<>();
        for (Map.Entry<SessionInfoCache, CountInfo> entry : countInfoMap.entrySet()) {
            SessionInfoCache sessionInfoCache = entry.getKey();
            CountInfo countInfo = entry.getValue();
            LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
            subAoMap.put(EObjectType.CONTROLLER_NAME_7MODE.getSingular(), sessionInfoCache.getStorageSystemName7Mode());
            subAoMap.put(EObjectType.CONTROLLER_FQDN_7MODE.getSingular(), sessionInfoCache.getRealHostName7Mode());
            subAoMap.put(EObjectType.VFILER_UNIT.getSingular(), sessionInfoCache.getVfiler());
            subAoMap.put(EObjectType.UNIX_USERS_COUNT.getSingular(), countInfo.getUsersCountStr());
            userCountAOs.add(new AffectedObject(EObjectType.UNIX_USERS_COUNT, subAoMap));
        }
        return userCountAOs;
    }

    /**
     * Same shape as the user list, but carries the vfiler's group-plus-membership count.
     */
    private Collection<AffectedObject> getVfilerLevelGroupCountAOs() {
        List<AffectedObject> groupCountAOs = new ArrayList<>();
        for (Map.Entry<SessionInfoCache, CountInfo> entry : countInfoMap.entrySet()) {
            SessionInfoCache sessionInfoCache = entry.getKey();
            CountInfo countInfo = entry.getValue();
            LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
            subAoMap.put(EObjectType.CONTROLLER_NAME_7MODE.getSingular(), sessionInfoCache.getStorageSystemName7Mode());
            subAoMap.put(EObjectType.CONTROLLER_FQDN_7MODE.getSingular(), sessionInfoCache.getRealHostName7Mode());
            subAoMap.put(EObjectType.VFILER_UNIT.getSingular(), sessionInfoCache.getVfiler());
            subAoMap.put(EObjectType.UNIX_GROUPS_AND_MEMBERS_COUNT.getSingular(), countInfo.getGroupsCountStr());
            groupCountAOs.add(new AffectedObject(EObjectType.UNIX_GROUPS_AND_MEMBERS_COUNT, subAoMap));
        }
        return groupCountAOs;
    }

    /**
     * Sums the user counts of all vfilers into a long; for example, vfilers with 120 and 80 users
     * give 200. An empty map gives 0.
     */
    private long countAllVfilerUsers() {
        long total = 0;
        for (CountInfo vfilerLevelCount : countInfoMap.values()) {
            total += vfilerLevelCount.getUsersCount();
        }
        return total;
    }

    /**
     * Sums the group-plus-membership counts of all vfilers in the same way.
     */
    private long countAllVfilerGroups() {
        long total = 0;
        for (CountInfo vfilerLevelCount : countInfoMap.values()) {
            total += vfilerLevelCount.getGroupsCount();
        }
        return total;
    }

    private void fetch7ModeUsersCount() throws TransitionOperationException,
    CredentialBankException, TransitionSessionException {
        // Every session gets a CountInfo even when its passwd file could not be read, so the
        // vfiler still shows up in the per-vfiler breakdown.
        for (AbstractPrecheckOp sessionPrecheck : sessionPrechecks) {
            List<UserAttributes> unixUsers7ModeAttributes = get7ModeUnixUsers(sessionPrecheck.getSessionInfoCache());
            if (!countInfoMap.containsKey(sessionPrecheck.getSessionInfoCache())) {
                countInfoMap.put(sessionPrecheck.getSessionInfoCache(), new CountInfo());
            }
            // A null list means the read failed or the file was missing. The users count is then
            // left as CountInfo holds it rather than set to zero.
            if (unixUsers7ModeAttributes != null) {
                countInfoMap.get(sessionPrecheck.getSessionInfoCache()).setUsersCount(unixUsers7ModeAttributes.size());
            }
        }
    }

    private void fetch7ModeGroupsAndMembershipCount() throws TransitionOperationException,
    CredentialBankException, TransitionSessionException {
        for (AbstractPrecheckOp sessionPrecheck : sessionPrechecks) {
            // A vfiler's count is the number of groups plus the number of members across all of
            // them: two groups, one with 3 members and one with none, give 2 + 3 = 5.
            int groupsAndMembershipCount7Mode = 0;
            GroupFileData unix7ModeGroupsFileData = get7ModeUnixGroups(sessionPrecheck.getSessionInfoCache());
            if (unix7ModeGroupsFileData != null) {
                List<GroupAttributes> unix7ModeGroupsData = unix7ModeGroupsFileData.getGroupsData();
                // A null or empty group list adds nothing, and a group with no members counts only
                // as itself.
                if (CollectionUtils.isNotEmpty(unix7ModeGroupsData)) {
                    groupsAndMembershipCount7Mode += unix7ModeGroupsData.size();
                    for (GroupAttributes ga : unix7ModeGroupsData) {
                        if (CollectionUtils.isNotEmpty(ga.getMembers())) {
                            groupsAndMembershipCount7Mode += ga.getMembers().size();
                        }
                    }
                }
            }
            if (!countInfoMap.containsKey(sessionPrecheck.getSessionInfoCache())) {
                countInfoMap.put(sessionPrecheck.getSessionInfoCache(), new CountInfo());
            }
            // Unlike the user pass, this always sets the count, so a failed or missing group file
            // records 0.
            countInfoMap.get(sessionPrecheck.getSessionInfoCache()).setGroupsCount(groupsAndMembershipCount7Mode);
        }
    }

    /**
     * Returns the list of unix users from the 7-Mode filer's /etc/passwd file.
     *
     * @return the list of unix users from the 7-Mode filer's /etc/passwd file.
     */
    private List<UserAttributes> get7ModeUnixUsers(SessionInfoCache sessionInfoCache) throws TransitionOperationException,
    CredentialBankException, TransitionSessionException {
        // Returns null whenever the read fails; the caller treats that as "no data". A missing
        // file is only logged, while other failures also add a result entry against this vfiler.
        List<UserAttributes> unixUsersData = null;
        try {
            PasswdConfigFileParser fileParser = (PasswdConfigFileParser) ConfigFileParserFactory.readAndParseFile(
                    ConfigFileType.ETC_PASSWD, sessionInfoCache.getOnTapGeneric7ModeOps(), sessionInfoCache.getVfiler());
            unixUsersData = fileParser.getConfigData();
        } catch (FileNotFoundException e) {
            LOGGER.info(ConfigFileType.ETC_PASSWD.getFilePath() + " file not found on the 7-Mode system", e);
        } catch (ZapiExecutionException e) {
            // ZAPI failures attach the exception itself to the vfiler affected object under the
            // controller resource.
            addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType
                    .USERS_GROUPS_PRECHECK_7MODE_USERS_ZAPI_EXECUTION_EXCEPTION, e, sessionInfoCache);
            LOGGER.error("Exception while trying to retrieve the unix users data from 7-Mode", e);
        } catch (IOException e) {
            // Other I/O failures use the same result type but carry only the exception's message
            // text.
            addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType
                    .USERS_GROUPS_PRECHECK_7MODE_USERS_ZAPI_EXECUTION_EXCEPTION, e.getMessage(), sessionInfoCache);
            LOGGER.error("Exception while trying to retrieve the unix users data from 7-Mode", e);
        } catch (NoSuchElementException e) {
            resultContainer.addResultEntry(
                    GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION, get7ModeVfilerAR(sessionInfoCache)
                            .withAffectedObject(
                                    new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_PASSWD.getFilePath())));
        }
        return unixUsersData;
    }

    /**
     * Returns the unix groups data from the 7-Mode filer's /etc/group file.
     *
     * @return the unix groups data from the 7-Mode filer's /etc/group file.
     */
    private GroupFileData get7ModeUnixGroups(SessionInfoCache sessionInfoCache) throws TransitionOperationException,
    CredentialBankException, TransitionSessionException {
        // Mirrors the user read but for the group file: it returns null on any handled failure,
        // and each failure is reported under the group-specific result types.
        GroupFileData unixGroupsData = null;
        try {
            GroupConfigFileParser fileParser = (GroupConfigFileParser) ConfigFileParserFactory.readAndParseFile(
                    ConfigFileType.ETC_GROUP, sessionInfoCache.getOnTapGeneric7ModeOps(), sessionInfoCache.getVfiler());
            unixGroupsData = fileParser.getConfigData();
        } catch (FileNotFoundException e) {
            LOGGER.info(ConfigFileType.ETC_GROUP.getFilePath() + " file not found on the 7-Mode system", e);
        } catch (ZapiExecutionException e) {
            addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType
                    .USERS_GROUPS_PRECHECK_7MODE_GROUPS_ZAPI_EXECUTION_EXCEPTION, e, sessionInfoCache);
            LOGGER.error("Exception while trying to retrieve the unix groups data from 7-Mode", e);
        } catch (IOException e) {
            addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType
                    .USERS_GROUPS_PRECHECK_7MODE_GROUPS_ZAPI_EXECUTION_EXCEPTION, e.getMessage(), sessionInfoCache);
            LOGGER.error("Exception while trying to retrieve the unix groups data from 7-Mode", e);
        } catch (NoSuchElementException e) {
            resultContainer.addResultEntry(
                    GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION, get7ModeVfilerAR(sessionInfoCache)
                            .withAffectedObject(
                                    new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_GROUP.getFilePath())));
        }
        return unixGroupsData;
    }

    /**
     * Controller-level resource (name, FQDN, 7-Mode system type), used as the parent for ZAPI and
     * I/O failures, which then add the vfiler as an affected object.
     */
    public AffectedCommonResource get7ModeControllerAR(SessionInfoCache sessionInfoCache) {
        return AffectedResourceUtils.getControllerAR(
                sessionInfoCache.getStorageSystemName7Mode(), sessionInfoCache.getRealHostName7Mode(), OnTapSystemType.SEVEN_MODE);
    }

    /**
     * Controller-plus-vfiler resource, used directly for parse failures, which add the affected
     * file path.
     */
    public AffectedCommonResource get7ModeVfilerAR(SessionInfoCache sessionInfoCache) {
        return AffectedResourceUtils.getControllerAndVfilerAR(
                sessionInfoCache.getStorageSystemName7Mode(), sessionInfoCache.getRealHostName7Mode(), sessionInfoCache.getVfiler());
    }

    /**
     * Add a cluster result to the result container
     */
    private void addClusterResultEntry(UnixUsersGroupsResultContainer.ResultType resultType, ZapiExecutionException e) {
        // Used only for cluster-side ZAPI failures while fetching the limits; the exception is
        // carried on the cluster resource.
        resultContainer.addResultEntry(resultType, getClusterAR().withException(e));
    }

    /**
     * Initialize the cluster affected resource
     *
     * @return Cluster affected resource.
     */
    private AffectedCommonResource getClusterAR() {
        // Built fresh on every call from the cluster name and host name given to the constructor.
        return AffectedCDotResourceUtils.getClusterAR(clusterName, clusterHostName);
    }

    private void addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType resultType, ZapiExecutionException e,
            SessionInfoCache sessionInfoCache) {
        // Overload for ZAPI failures: the exception is attached to the vfiler affected object.
        resultContainer.addResultEntry(resultType, get7ModeControllerAR(sessionInfoCache)
                .withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, sessionInfoCache.getVfiler(), e)));
    }

    private void addControllerAcrVfilerAoResultEntry(UnixUsersGroupsResultContainer.ResultType resultType, String errorMessage,
            SessionInfoCache sessionInfoCache) {
        // Overload for I/O failures: only the message text is attached, through withErrorMessage.
        resultContainer.addResultEntry(resultType, get7ModeControllerAR(sessionInfoCache)
                .withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, sessionInfoCache.getVfiler()).withErrorMessage(errorMessage)));
    }

    /**
     * Set the current step of the operation
     */
    private void setOperationStep() throws JobManagerException {
        // Called once per run at the start of checkClusterUnixUsersGroupsLimits, after the
        // host-name check.
        transitionJob.setCurrentStep(OperationStep.PRECHECKS_UNIX_USERS_GROUPS);
    }
}
