/*
 * Reads a JSON translate file from the session's CTA directory into a UsersAndGroupsTranslatePojo
 * and, when that lists any Unix groups or users, replays its group-create, membership and
 * user-create requests against the target through the vserverized ZAPI runner. execute drives the
 * run: it probes once for the bulk add-users API, then applies groups and memberships, then users.
 * The probe sets the consolidateAddUsers field that the membership step reads. Each request
 * outcome becomes an AffectedObject with ordered display columns, plus the error code and message
 * on failure. The apply methods gather these into per-outcome lists and publish each non-empty
 * list as one entry in the shared result container.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupAddUserRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupCreateRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixUserCreateRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupAddUsersRequest;
import com.soltevo.transition.operations.util.UsersAndGroupsTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies translated Unix groups, group memberships and Unix users to the target SVM. Each object
 * is applied on its own, and successes and failures are collected into grouped result entries
 * instead of aborting the run.
 */
public class UsersAndGroupsApplyHandler extends AbstractOp {

    /**
     * Used here only to log a translate-file load failure before it is rethrown.
     */
    public static final Logger LOGGER = LoggerFactory
            .getLogger(UsersAndGroupsApplyHandler.class);

    /**
     * Shared across instances and guarded by synchronizing on it where used. Comments are allowed
     * in the JSON, so a hand-edited translate file still parses.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * Written by checkAddUsersConsolidationAvailable and read by applyGroupMemberships. When true,
     * each group gets one bulk add-users call; when false, each member gets its own add-user call.
     * It starts false.
     */
    private transient boolean consolidateAddUsers;

    /**
     * Supplied by the caller and only written to here. Every outcome of execute, including
     * per-object API failures, is reported through entries in this container rather than through a
     * return value or an exception.
     */
    private final transient UnixUsersGroupsResultContainer resultContainer;

    /**
     * The session info, job, ZAPI runners and cluster/SVM result used below all come from
     * inherited getters; the container is stored as given.
     */
    public UsersAndGroupsApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final UnixUsersGroupsResultContainer resultContainer)
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    /**
     * Returns without touching the job step or the result container when both the group and user
     * lists are null or empty. A translate file that has only add-user memberships and no groups
     * therefore applies nothing, because memberships are sent only from inside the group loop.
     * ZAPI errors never escape; credential-bank errors can.
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException,
            TransitionMessagesException, CredentialBankException, JobManagerException {

        UsersAndGroupsTranslatePojo usrGrpTransPojo = null;
        try {
            // The lock spans only the path build and the file read, so the slower API calls below
            // run without holding it.
            synchronized (MAPPER) {
                File fName = new File(
                        CommonProjectPathUtils.getCtaDir(getSessionInfoCache()),
                        "UsersAndGroups-translate-config.json");
                // A missing or unparsable translate file is fatal for this operation, unlike the
                // per-object API errors further down.
                usrGrpTransPojo = MAPPER.readValue(fName, UsersAndGroupsTranslatePojo.class);
            }
        }
        catch (IOException e) {
            LOGGER.error("Error while loading pojo", e);
            // Nothing has been applied and no result entry has been written at this point, so the
            // caller sees only the exception.
            throw new TransitionOperationInternalException(e);
        }

        // Proceed only if there are Unix groups or users to be applied
        if (CollectionUtils.isNotEmpty(usrGrpTransPojo.getUnixGroups())
                || CollectionUtils.isNotEmpty(usrGrpTransPojo.getUnixUsers())) {
            // The step is set only after the emptiness check, so a run with nothing to apply
            // leaves the job's current step as it was.
            getJob().setCurrentStep(OperationStep.APPLY_UUG_CONFIGURATION);
            // Must run before applyUnixGroups, because the membership step reads the flag this
            // sets.
            checkAddUsersConsolidationAvailable();
            // Groups are created before users, and memberships are added right after each group is
            // created.
            applyUnixGroups(usrGrpTransPojo);
            applyUnixUsers(usrGrpTransPojo);
        }
    }

    /**
     * Probes whether the bulk add-users API exists by sending an empty request. Only "API not
     * found" disables consolidation; any other error (such as rejection of the empty request)
     * means the API is there. If the probe succeeds without an error, the flag is left unchanged,
     * which is false.
     */
    private void checkAddUsersConsolidationAvailable() throws CredentialBankException {
        try {
            // The request is sent with no fields set. Only whether it raises an error, and which
            // one, is used; nothing from the probe reaches the result container.
            NameMappingUnixGroupAddUsersRequest addUsersRequest = new NameMappingUnixGroupAddUsersRequest();
            getZapiRunners().executeCModeVserverizedZapi(addUsersRequest);
        }
        catch (ZapiExecutionException e) {
            if (ErrorEnum.EAPINOTFOUND.getCode() == e.getErrorCode()) {
                consolidateAddUsers = false;
            }
            else {
                consolidateAddUsers = true;
            }
        }
    }

    private void applyUnixGroups(UsersAndGroupsTranslatePojo usrGrpTransPojo)
            throws CredentialBankException {

        // A null or empty group list skips this whole step, including memberships, so no group or
        // membership entries are added.
        if (CollectionUtils.isNotEmpty(usrGrpTransPojo.getUnixGroups())) {
            List<AffectedObject> appliedUnixGroups = new ArrayList<>();
            List<AffectedObject> failedUnixGroups = new ArrayList<>();
            List<AffectedObject> appliedUnixGroupMembers = new ArrayList<>();
            List<AffectedObject> failedUnixGroupMembers = new ArrayList<>();

            // Memberships are only attempted for groups whose create call succeeded; when a create
            // fails, that group's members are skipped and never reported.
            for (NameMappingUnixGroupCreateRequest uxGrp : usrGrpTransPojo.getUnixGroups()) {

                try {
                    getZapiRunners().executeCModeVserverizedZapi(uxGrp);
                    populateGroupsAffectedObject(appliedUnixGroups, uxGrp, null);

                    // Memberships are looked up with the group ID and name from this group's
                    // create request. applyGroupMemberships catches its own ZAPI errors, so a
                    // failed membership never moves an already-created group into the failed list.
                    if (MapUtils.isNotEmpty(usrGrpTransPojo.getUnixGroupAddUsers())) {
                        applyGroupMemberships(usrGrpTransPojo.getUnixGroupAddUsers(),
                                uxGrp.getGroupId(), uxGrp.getGroupName(),
                                appliedUnixGroupMembers, failedUnixGroupMembers);
                    }
                }
                catch (ZapiExecutionException e) {
                    // The error code and message are taken from the exception, and the loop
                    // continues with the next group.
                    populateGroupsAffectedObject(failedUnixGroups, uxGrp, e);
                }
            }

            // At most one result entry per outcome category, each listing all the affected
            // objects, and only when that list is non-empty.
            if (CollectionUtils.isNotEmpty(appliedUnixGroups)) {
                // Example: three groups where the second create fails and the first has two
                // members added one by one give three entries in this order: groups success with
                // two objects, groups failure with one, memberships success with two.
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_GROUPS_SUCCESS,
                        getClusterSVMAR().withAffectedObjects(appliedUnixGroups));
            }

            if (CollectionUtils.isNotEmpty(failedUnixGroups)) {
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_GROUPS_ZAPI_EXECUTION_EXCEPTION,
                        getClusterSVMAR().withAffectedObjects(failedUnixGroups));
            }

            if (CollectionUtils.isNotEmpty(appliedUnixGroupMembers)) {
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_SUCCESS_MEMBERSHIPS,
                        getClusterSVMAR().withAffectedObjects(appliedUnixGroupMembers));
            }

            if (CollectionUtils.isNotEmpty(failedUnixGroupMembers)) {
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_FAILED_MEMBERSHIPS,
                        getClusterSVMAR().withAffectedObjects(failedUnixGroupMembers));
            }
        }
    }

    private void applyUnixUsers(UsersAndGroupsTranslatePojo usrGrpTransPojo)
            throws CredentialBankException {

        // Users are created only after all groups and their memberships. A failed user create is
        // recorded and does not stop later users.
        if (CollectionUtils.isNotEmpty(usrGrpTransPojo.getUnixUsers())) {
            List<AffectedObject> appliedUnixUsers = new ArrayList<>();
            List<AffectedObject> failedUnixUsers = new ArrayList<>();

            for (NameMappingUnixUserCreateRequest uxUsr : usrGrpTransPojo.getUnixUsers()) {

                try {
                    getZapiRunners().executeCModeVserverizedZapi(uxUsr);
                    populateUsersAffectedObject(appliedUnixUsers, uxUsr, null);
                }
                catch (ZapiExecutionException e) {
                    populateUsersAffectedObject(failedUnixUsers, uxUsr, e);
                }
            }

            // Same one-entry-per-category rule as for groups; for example, five users with two
            // failures yield one success entry with three objects and one failure entry with two.
            if (CollectionUtils.isNotEmpty(appliedUnixUsers)) {
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_USERS_SUCCESS,
                        getClusterSVMAR().withAffectedObjects(appliedUnixUsers));
            }

            if (CollectionUtils.isNotEmpty(failedUnixUsers)) {
                resultContainer.addResultEntry(
                        UnixUsersGroupsResultContainer.ResultType.USERS_GROUPS_APPLY_USERS_ZAPI_EXECUTION_EXCEPTION,
                        getClusterSVMAR().withAffectedObjects(failedUnixUsers));
            }
        }
    }

    /**
     * Membership requests are keyed first by group ID, then by group name, so both must match the
     * created group. A missing key at either level means nothing is added.
     */
    private void applyGroupMemberships(
            Map<Long, Map<String, List<NameMappingUnixGroupAddUserRequest>>> addUserRequests,
            Long groupId, String groupName, List<AffectedObject> appliedUnixGroupMembers,
            List<AffectedObject> failedUnixGroupMembers) throws CredentialBankException {

        Map<String, List<NameMappingUnixGroupAddUserRequest>> groupIdRequests = addUserRequests
                .get(groupId);
        // A group ID absent from the outer map gives null here, which isNotEmpty treats the same
        // as an empty inner map.
        if (MapUtils.isNotEmpty(groupIdRequests)) {
            List<NameMappingUnixGroupAddUserRequest> groupNameRequests = groupIdRequests
                    .get(groupName);
            if (CollectionUtils.isNotEmpty(groupNameRequests)) {

                // In consolidated mode the whole group succeeds or fails as a single entry;
                // otherwise each user is reported separately.
                if (consolidateAddUsers) {
                    // Only getUserName is read from each per-user request. Any group name those
                    // requests carry is replaced by the created group's name passed in here.
                    NameMappingUnixGroupAddUsersRequest addUsersReq = getConsolidatedAddUsersRequest(
                            groupName, groupNameRequests);
                    try {
                        getZapiRunners().executeCModeVserverizedZapi(addUsersReq);
                        populateConsolidatedMembershipAffectedObject(appliedUnixGroupMembers,
                                groupId, groupName, addUsersReq, null);
                    }
                    catch (ZapiExecutionException e) {
                        populateConsolidatedMembershipAffectedObject(failedUnixGroupMembers,
                                groupId, groupName, addUsersReq, e);
                    }
                }
                else {
                    // Each add-user request is sent exactly as stored, with its own group name. A
                    // failure affects only that member's entry and the loop goes on.
                    for (NameMappingUnixGroupAddUserRequest addUserReq : groupNameRequests) {
                        try {
                            getZapiRunners().executeCModeVserverizedZapi(addUserReq);
                            // The Group ID column comes from the created group, while the Group
                            // Name column is taken from the request itself.
                            populateMembershipAffectedObject(appliedUnixGroupMembers, groupId,
                                    addUserReq, null);
                        }
                        catch (ZapiExecutionException e) {
                            populateMembershipAffectedObject(failedUnixGroupMembers, groupId,
                                    addUserReq, e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins user names with commas and no spaces, e.g. users a, b, c become "a,b,c". An empty
     * input list gives an empty user list.
     */
    private NameMappingUnixGroupAddUsersRequest getConsolidatedAddUsersRequest(String groupName,
            List<NameMappingUnixGroupAddUserRequest> addUserRequests) {

        NameMappingUnixGroupAddUsersRequest addUsersRequest = new NameMappingUnixGroupAddUsersRequest()
                .withGroupName(groupName);
        // Names keep the order of the request list. A null name would be appended as the text
        // null, since StringBuffer does that for null strings.
        StringBuffer usersList = new StringBuffer();
        for (NameMappingUnixGroupAddUserRequest addUserRequest : addUserRequests) {
            // The separator goes before every name except the first, so there is no leading or
            // trailing comma; a single user a gives "a".
            if (usersList.length() > 0) {
                usersList.append(",");
            }
            usersList.append(addUserRequest.getUserName());
        }
        return addUsersRequest.withUserList(usersList.toString());
    }

    /**
     * Serves both outcomes: a null exception marks success, and the object is appended to
     * whichever list the caller passes, which decides the result category it ends up in.
     */
    private void populateGroupsAffectedObject(Collection<AffectedObject> affectedObjects,
            NameMappingUnixGroupCreateRequest groupCreateRequest,
            ZapiExecutionException exception) {
        // A LinkedHashMap keeps the display column order. Null IDs and blank names show as "-".
        LinkedHashMap<String, String> groupDetails = new LinkedHashMap<>();
        groupDetails.put("Group ID",
                groupCreateRequest.getGroupId() == null ? "-"
                        : String.valueOf(groupCreateRequest.getGroupId()));
        groupDetails.put("Group Name",
                StringUtils.defaultIfBlank(groupCreateRequest.getGroupName(), "-"));

        AffectedObject affectedGroup = new AffectedObject(EObjectType.UNIX_GROUP_CMODE, groupDetails);

        if (exception != null) {
            affectedGroup.setErrorCode(exception.getErrorCode());
            affectedGroup.setErrorMessage(exception.getMessage());
        }

        affectedObjects.add(affectedGroup);
    }

    /**
     * Builds four columns in this order. The user ID and primary group ID show "-" when null, and
     * the name and full name show "-" when blank; for example, ID 1001 with a blank full name
     * shows 1001 and "-".
     */
    private void populateUsersAffectedObject(Collection<AffectedObject> affectedObjects,
            NameMappingUnixUserCreateRequest userCreateRequest,
            ZapiExecutionException exception) {
        LinkedHashMap<String, String> userDetails = new LinkedHashMap<>();
        userDetails.put("User ID",
                userCreateRequest.getUserId() == null ? "-"
                        : String.valueOf(userCreateRequest.getUserId()));
        userDetails.put("User Name",
                StringUtils.defaultIfBlank(userCreateRequest.getUserName(), "-"));
        userDetails.put("User Full Name",
                StringUtils.defaultIfBlank(userCreateRequest.getFullName(), "-"));
        userDetails.put("Primary Group ID",
                userCreateRequest.getGroupId() == null ? "-"
                        : String.valueOf(userCreateRequest.getGroupId()));

        AffectedObject affectedUser = new AffectedObject(EObjectType.UNIX_USER_CMODE, userDetails);

        // Without an exception the error fields are left unset, which is what marks an applied
        // entry.
        if (exception != null) {
            affectedUser.setErrorCode(exception.getErrorCode());
            affectedUser.setErrorMessage(exception.getMessage());
        }

        affectedObjects.add(affectedUser);
    }

    /**
     * Used in per-user mode, giving one object per member: group 10 with users a and b yields two
     * objects, (10, group name, a) and (10, group name, b).
     */
    private void populateMembershipAffectedObject(Collection<AffectedObject> affectedObjects,
            Long groupId, NameMappingUnixGroupAddUserRequest addUserReq,
            ZapiExecutionException exception) {
        LinkedHashMap<String, String> memberDetails = new LinkedHashMap<>();
        memberDetails.put("Group ID", groupId == null ? "-" : String.valueOf(groupId));
        memberDetails.put("Group Name", StringUtils.defaultIfBlank(addUserReq.getGroupName(), "-"));
        memberDetails.put("User Name", StringUtils.defaultIfBlank(addUserReq.getUserName(), "-"));

        AffectedObject affectedMember = new AffectedObject(EObjectType.UNIX_GROUP_MEMBERSHIP,
                memberDetails);

        if (exception != null) {
            affectedMember.setErrorCode(exception.getErrorCode());
            affectedMember.setErrorMessage(exception.getMessage());
        }

        affectedObjects.add(affectedMember);
    }

    /**
     * Used in consolidated mode, giving one object for the whole group. Its Group Members column
     * holds the comma-joined list, such as a,b,c, and shows "-" only if that list is blank.
     */
    private void populateConsolidatedMembershipAffectedObject(
            Collection<AffectedObject> affectedObjects, Long groupId, String groupName,
            NameMappingUnixGroupAddUsersRequest addUsersRequest,
            ZapiExecutionException exception) {
        LinkedHashMap<String, String> memberDetails = new LinkedHashMap<>();
        memberDetails.put("Group ID", groupId == null ? "-" : String.valueOf(groupId));
        memberDetails.put("Group Name", StringUtils.defaultIfBlank(groupName, "-"));
        // The member names are read back from the request that was sent, so the column shows
        // exactly the user list passed to the bulk call.
        memberDetails.put("Group Members",
                StringUtils.defaultIfBlank(addUsersRequest.getUserList(), "-"));

        AffectedObject affectedMembers = new AffectedObject(EObjectType.UNIX_GROUP_MEMBERSHIP,
                memberDetails);

        if (exception != null) {
            affectedMembers.setErrorCode(exception.getErrorCode());
            affectedMembers.setErrorMessage(exception.getMessage());
        }

        affectedObjects.add(affectedMembers);
    }
}
