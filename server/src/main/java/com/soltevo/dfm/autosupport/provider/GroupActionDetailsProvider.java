/*
 * Builds an XML table with one row for every GroupAction entity and saves it into the autosupport
 * message. attachToAutosupport first creates the builder with the root element and namespace, then
 * declares the columns from FIELDS, then adds one row per action as a map from column to text, and
 * finally hands the builder to saveXML under the APP subsystem as BASIC content. The whole read
 * happens in one read-only transaction, so the lazily loaded arguments and groups of each action
 * can be reached while rows are built. The table is left out only of AIQ_DATASOURCE autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionArgument;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * The group action details provider adds information about group actions to the autosupport.
 */
class GroupActionDetailsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    private static final XMLTables.FieldInfo GROUP_ACTION_NAME_FIELD =
            new XMLTables.FieldInfo("group-action-name", "Group Action Name",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo GROUP_ACTION_TYPE_FIELD =
            new XMLTables.FieldInfo("group-action-type", "Group Action Type",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo GROUP_ACTION_RANK_FIELD =
            new XMLTables.FieldInfo("group-action-rank", "Group Action Rank",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ASSOCIATED_GROUP_FIELD =
            new XMLTables.FieldInfo("associated-group", "Associated Group",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo GROUP_ACTION_PARAMETER =
            new XMLTables.FieldInfo("group-action-parameter", "Group Action Parameter",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * Joins the rendered arguments with a bare comma, so two arguments give "a:1,b:2" and an
     * action without arguments gives an empty string.
     */
    private static final Joiner COMMA_JOINER =
            Joiner.on(",").skipNulls();

    /**
     * Column list passed to addTableInfo; every key put into a row map below is one of these five
     * fields.
     */
    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            GROUP_ACTION_NAME_FIELD, GROUP_ACTION_TYPE_FIELD, GROUP_ACTION_RANK_FIELD,
            ASSOCIATED_GROUP_FIELD, GROUP_ACTION_PARAMETER
    );

    static final List<String> ANNOTATION_RESOURCE_TYPES = ImmutableList.of(
            ResourceType.VOLUME.toCanonicalForm(),
            ResourceType.VSERVER.toCanonicalForm(),
            ResourceType.CLUSTER.toCanonicalForm());

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "group-actions";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/group-actions/1.0";

    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        for (GroupAction groupAction : domainObjectEntityManager.findAllObjectsByType(GroupAction.class)) {
            // A fresh map per action, so a column that is not put for this action (the associated
            // group) stays absent from its row.
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();

            rowProperties.put(GROUP_ACTION_NAME_FIELD, groupAction.getName());
            rowProperties.put(GROUP_ACTION_TYPE_FIELD, groupAction.getGroupActionType().toString());
            // The rank column is filled from the priority, written as a decimal string, so
            // priority 3 becomes "3".
            rowProperties.put(GROUP_ACTION_RANK_FIELD, Integer.toString(groupAction.getPriority()));
            // Each argument becomes "parameterName:rawValue"; for example a parameter named
            // threshold with raw value 80 yields "threshold:80".
            rowProperties.put(GROUP_ACTION_PARAMETER,
                    COMMA_JOINER.join(
                            CollectionUtils.transformIntoList(groupAction.getGroupActionArguments(),
                                    new Function<GroupActionArgument, String>() {
                                        @Override
                                        public String apply(GroupActionArgument groupActionArgument) {
                                            return String.format("%s:%s",
                                                    groupActionArgument.getGroupActionTypeParameter().getName(),
                                                    groupActionArgument.getGroupActionArgumentRawValue());
                                        }
                                    })
                    ));

            // The associated-group column is set only when the action has a group; otherwise the
            // row carries no value for it.
            if (groupAction != null && groupAction.getGroup() != null) {
                rowProperties.put(ASSOCIATED_GROUP_FIELD, groupAction.getGroup().getName());
            }
            xmlTables.addRow(xmlBuilder, rowProperties);
        }

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Returns false for AIQ_DATASOURCE and true for every other type.
        if (type == AutoSupportType.AIQ_DATASOURCE) {
            return false;
        }
        return true;
    }
}
