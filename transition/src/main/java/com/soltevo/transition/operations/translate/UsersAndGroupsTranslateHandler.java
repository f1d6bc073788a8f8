/*
 * Loads the users-and-groups collect pojo from the session's CTA directory, turns its groups and
 * then its users into request objects on a fresh translate pojo, and writes that pojo as JSON into
 * the same directory. When nothing was collected, the error is logged and an empty translate pojo
 * is still written. An IOException from either loading or writing is logged and rethrown as
 * TransitionOperationInternalException. The two static helpers only append to the pojo's lists and
 * maps.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupAddUserRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupCreateRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixUserCreateRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.file.parsers.groups.GroupAttributes;
import com.soltevo.transition.file.parsers.passwds.UserAttributes;
import com.soltevo.transition.operations.util.UsersAndGroupsCollectPojo;
import com.soltevo.transition.operations.util.UsersAndGroupsTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates the collected 7-Mode UNIX users and groups into the create requests of the SVM's
 * local UNIX users and groups and the group memberships, kept in
 * UsersAndGroups-translate-config.json for the apply step.
 */
public class UsersAndGroupsTranslateHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(UsersAndGroupsTranslateHandler.class);

    /**
     * One mapper for every instance of this class, so the write below locks on it. INDENT_OUTPUT
     * makes the stored file indented; ALLOW_COMMENTS only matters when parsing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    public UsersAndGroupsTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final File ctaDir = CommonProjectPathUtils.getCtaDir(getSessionInfoCache());
        final UsersAndGroupsTranslatePojo translatePojo = new UsersAndGroupsTranslatePojo();
        try {
            // A null result is handled as nothing collected, not as an error that stops the step.
            final UsersAndGroupsCollectPojo collectPojo = UsersAndGroupsCollectPojo.load(ctaDir);
            if (collectPojo == null) {
                LOGGER.error("UNIX users and groups configuration is not collected");
            } else {
                translateGroups(collectPojo.getUnixGroups(), translatePojo);
                translateUsers(collectPojo.getUnixUsers(), translatePojo);
            }
            // The write happens even on the not-collected path, replacing any earlier file with an
            // empty translation.
            synchronized (MAPPER) {
                MAPPER.writeValue(new File(ctaDir, "UsersAndGroups-translate-config.json"), translatePojo);
            }
        } catch (final IOException e) {
            LOGGER.error("Error while translating the UNIX users and groups", e);
            throw new TransitionOperationInternalException(e);
        }
    }

    /** A group becomes a group create request; each of its members an add-user request under its id and name. */
    private static void translateGroups(final List<GroupAttributes> groups, final UsersAndGroupsTranslatePojo pojo) {
        // Every group yields a create request, members or not.
        for (final GroupAttributes group : groups) {
            pojo.getUnixGroups().add(new NameMappingUnixGroupCreateRequest().withGroupName(group.getGroupName())
                    .withGroupId(group.getGuid()));
            // Groups without members add no entry, so the add-user map holds only groups with
            // someone to add.
            if (group.getMembers() == null || group.getMembers().isEmpty()) {
                continue;
            }
            // Nested by group id, then by group name. Two groups with the same id and name merge
            // their members. For example, staff/50 with [a, b] and staff/50 with [c] give one list
            // a, b, c, while a different name under the same id gets its own list.
            final Map<String, List<NameMappingUnixGroupAddUserRequest>> byName = pojo.getUnixGroupAddUsers()
                    .computeIfAbsent(group.getGuid(), id -> new LinkedHashMap<>());
            final List<NameMappingUnixGroupAddUserRequest> addUsers = byName.computeIfAbsent(group.getGroupName(),
                    name -> new ArrayList<>());
            for (final String member : group.getMembers()) {
                addUsers.add(new NameMappingUnixGroupAddUserRequest().withGroupName(group.getGroupName())
                        .withUserName(member));
            }
        }
    }

    /**
     * One create request per collected user, carrying name, user id and primary group id as
     * collected.
     */
    private static void translateUsers(final List<UserAttributes> users, final UsersAndGroupsTranslatePojo pojo) {
        for (final UserAttributes user : users) {
            final NameMappingUnixUserCreateRequest request = new NameMappingUnixUserCreateRequest();
            request.setUserName(user.getUserName());
            request.setUserId(user.getUserId());
            request.setGroupId(user.getGroupId());
            // A null or empty full name leaves the request's full name unset instead of setting
            // "".
            if (user.getUserFullName() != null && !user.getUserFullName().isEmpty()) {
                request.setFullName(user.getUserFullName());
            }
            pojo.getUnixUsers().add(request);
        }
    }
}
