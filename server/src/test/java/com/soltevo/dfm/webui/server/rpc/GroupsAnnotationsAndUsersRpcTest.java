/*
 * Exercises the group, annotation, membership-rule and user RPC services of a WebUiServer. The
 * server is given one implementation class by name, and the test logs in after creating an
 * annotation type. Some tests create their own rows through RPC calls, and the rule test inserts
 * rows directly. All of them are found by the logged-in user's name or by random ids, and stop
 * deletes them. The member counts are read straight from GroupEntityManager inside a transaction,
 * not over RPC.
 */
package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessService;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessService;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleLiveListService;
import com.soltevo.dfm.webui.shared.service.rbac.authorizationunit.AuthorizationUnitService;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.Range;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.hibernate.Session;
import org.junit.jupiter.api.Test;

/**
 * The web UI's groups and annotations and its users and roles over GWT RPC: an administrator makes a group, finds it
 * among all groups and deletes it; a group's membership rules are listed with the group (GroupMembershipRuleLiveListDtoView)
 * and its members counted by type (GroupLiveListDtoView); adds a value to an annotation type and finds it listed; the
 * user list names the logged-in user.
 */
class GroupsAnnotationsAndUsersRpcTest {

    /**
     * Shared by all tests; created in start and closed in stop.
     */
    private static WebUiServer ui;
    /**
     * A random id from 900,000,000 to 900,999,999 for the annotation type; stop removes the type
     * and the annotations that refer to it.
     */
    private static final long ANNOTATION_TYPE = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000);
    /** a group of the test's with two membership rules (ids GROUP + 1, + 2) */
    private static final long GROUP = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000) * 4L;

    /**
     * The annotation type is named after ui.user, and aValueAddedToAnAnnotationTypeIsListed looks
     * it up by that name.
     */
    @BeforeAll
    static void start() throws Exception {
        ui = new WebUiServer(List.of(GroupDataAccessService.class, AnnotationDataAccessService.class,
                AuthorizationUnitService.class, GroupMembershipRuleLiveListService.class),
                "com.soltevo.dfm.webui.server.annotation.AnnotationDataAccessServiceImpl");
        ui.jdbc().update("INSERT INTO AnnotationType (id, objVersion, name, description, isBuiltIn) VALUES (?, 0, ?, 'test', 0)",
                ANNOTATION_TYPE, ui.user + "-type");
        ui.login();
    }

    /**
     * The group made over RPC is deleted by name as well, in case aGroupIsMadeListedAndDeleted
     * failed before deleteGroup. Memberships and rules that refer to GROUP are removed before the
     * group row itself.
     */
    @AfterAll
    static void stop() throws Exception {
        if (ui != null) {
            try {
                ui.jdbc().update("DELETE FROM StorageGroups WHERE name = ?", ui.user + "-group");
                ui.jdbc().update("DELETE FROM GroupMembership WHERE groupId = ?", GROUP);
                ui.jdbc().update("DELETE FROM GroupMembershipRule WHERE groupId = ?", GROUP);
                ui.jdbc().update("DELETE FROM StorageGroups WHERE id = ?", GROUP);
                ui.jdbc().update("DELETE FROM Annotation WHERE type_id = ?", ANNOTATION_TYPE);
                ui.jdbc().update("DELETE FROM AnnotationType WHERE id = ?", ANNOTATION_TYPE);
            } finally {
                ui.close();
            }
        }
    }

    @Test
    void aGroupIsMadeListedAndDeleted() throws Exception {
        // The group name and description go in as two String parameters, matching
        // types(String.class, String.class).
        ui.ok(GroupDataAccessService.class, "createAndSaveGroup", types(String.class, String.class), ui.user + "-group",
                "made by the web UI test");
        long group = ui.jdbc().queryForObject("SELECT id FROM StorageGroups WHERE name = ?", Long.class, ui.user + "-group");
        // The logged-in user's name must be recorded as the group's creator.
        assertEquals(ui.user, ui.jdbc().queryForObject("SELECT createdByUsername FROM StorageGroups WHERE id = ?",
                String.class, group));

        String groups = ui.ok(GroupDataAccessService.class, "getAllGroups", types());
        assertTrue(groups.contains("\"" + ui.user + "-group\""), groups);

        // types(long.class) names the primitive parameter, so the call's signature matches a
        // method taking long, not Long.
        ui.ok(GroupDataAccessService.class, "deleteGroup", types(long.class), group);
        assertEquals(0, ui.jdbc().queryForObject("SELECT COUNT(*) FROM StorageGroups WHERE id = ?", Integer.class, group));
    }

    /**
     * A volume that two rules of a group match is one member of the group; the rules list names each rule with its group.
     */
    @Test
    void aGroupsRulesAreListedAndItsMembersCounted() throws Exception {
        // GROUP is 900,000,000 plus a multiple of 4, so each run's ids GROUP to GROUP + 3 form a
        // block that cannot overlap another run's block. For example, 900,000,008 uses 900,000,008
        // to 900,000,010.
        ui.jdbc().update("INSERT INTO StorageGroups (id, name, description, createdByUsername) VALUES (?, ?, 'rules', ?)",
                GROUP, ui.user + "-ruled", ui.user);
        // Rules GROUP + 1 and GROUP + 2 each add a membership for the same volume, resource 42. So
        // the group has two membership rows but one member volume.
        for (long rule = GROUP + 1; rule <= GROUP + 2; rule++) {
            ui.jdbc().update("INSERT INTO GroupMembershipRule (id, groupId, name, storageObjectType) VALUES (?, ?, ?, 'volume')",
                    rule, GROUP, ui.user + "-rule" + (rule - GROUP));
            ui.jdbc().update("INSERT INTO GroupMembership (groupId, groupMembershipRuleId, resourceId, storageObjectType)"
                    + " VALUES (?, ?, 42, 'volume')", GROUP, rule);
        }
        // A vserver, resource 43, added through rule 1, so the count for the vserver type is
        // separate from the volume's.
        ui.jdbc().update("INSERT INTO GroupMembership (groupId, groupMembershipRuleId, resourceId, storageObjectType)"
                + " VALUES (?, ?, 43, 'vserver')", GROUP, GROUP + 1);
        ItemRangeRequest<GroupMembershipRuleLiveListDto> request = new ItemRangeRequest<>();
        request.setRange(new Range(0, 1000));
        request.setCriteriaList(new CriteriaList());

        String rules = ui.ok(GroupMembershipRuleLiveListService.class, "getItems", types(BaseItemRangeRequest.class), request);

        // rule2 shows the second rule is listed, and "-ruled" shows the rule rows carry their
        // group's name.
        assertTrue(rules.contains("\"" + ui.user + "-rule2\"") && rules.contains("\"" + ui.user + "-ruled\""), rules);
        GroupEntityManager groups = ui.bean(GroupEntityManager.class);
        // The entity manager and the Hibernate Session are beans of the server, so the group is
        // loaded and counted inside one transaction template call.
        Map<ResourceType, Integer> members = ui.transaction().execute(status ->
                groups.findMembershipCountsByGroup(ui.bean(Session.class).get(StorageGroup.class, GROUP)));
        // Volume 42 counts once although two rules match it. CLUSTER appears with 0, so the map
        // holds types that have no members.
        assertEquals(Map.of(ResourceType.CLUSTER, 0, ResourceType.VSERVER, 1, ResourceType.VOLUME, 1), members);
    }

    @Test
    void aValueAddedToAnAnnotationTypeIsListed() throws Exception {
        // Adds the value "gold" to the annotation type made in start, finding the type by name.
        ui.ok(AnnotationDataAccessService.class, "createAndSaveAnnotationValue", types(String.class, String.class),
                ui.user + "-type", "gold");

        String values = ui.ok(AnnotationDataAccessService.class, "getAnnotationValuesByAnnotationType",
                types(String.class), ui.user + "-type");
        assertTrue(values.contains("\"gold\""), values);
        // the annotations page lists the types with their value counts
        String annotationTypes = ui.ok(AnnotationDataAccessService.class, "getAnnotationTypes", types());
        assertTrue(annotationTypes.contains("\"" + ui.user + "-type\""), annotationTypes);
    }

    @Test
    void theUsersListNamesTheLoggedInUser() throws Exception {
        // The names of the authorization units must include the user that logged in.
        String names = ui.ok(AuthorizationUnitService.class, "getAuthorizationUnitNames", types());

        assertTrue(names.contains("\"" + ui.user + "\""), names);
    }
}
