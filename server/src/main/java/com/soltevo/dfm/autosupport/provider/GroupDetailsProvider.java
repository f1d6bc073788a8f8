/*
 * Writes one XML row per storage group, giving the group's name and how many clusters, SVMs and
 * volumes belong to it, and saves the table into the autosupport message. attachToAutosupport
 * creates the builder, declares the four columns from FIELDS, asks the group entity manager for
 * every group and then, per group, for its member counts keyed by resource type. The rows are
 * collected in a single transaction, and the result is saved as BASIC content of the APP
 * subsystem. The table is not part of AIQ_DATASOURCE autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * The group details provider adds information about groups to the autosupport.
 */
class GroupDetailsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private GroupEntityManager groupEntityManager;

    private static final XMLTables.FieldInfo GROUP_NAME_FIELD =
            new XMLTables.FieldInfo("group-name", "Group Name",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo CLUSTER_COUNT_FIELD =
            new XMLTables.FieldInfo("cluster-count", "Cluster Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo VOLUME_COUNT_FIELD =
            new XMLTables.FieldInfo("volume-count", "Volume Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo SVM_COUNT_FIELD =
            new XMLTables.FieldInfo("svm-count", "SVM Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * Columns declared by addTableInfo; each row map uses exactly these four keys.
     */
    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            GROUP_NAME_FIELD, CLUSTER_COUNT_FIELD, VOLUME_COUNT_FIELD, SVM_COUNT_FIELD
    );

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "groups";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/groups/1.0";

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        for (StorageGroup group : groupEntityManager.findAllGroups()) {
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();

            // Issues one count query per group; the result maps each resource type to its number
            // of members in this group.
            Map<ResourceType, Integer> resourceTypeToGroupMemberCount = groupEntityManager.findMembershipCountsByGroup(group);

            rowProperties.put(GROUP_NAME_FIELD, group.getName());
            // The map must contain CLUSTER, VSERVER and VOLUME entries, because a missing key
            // returns null and toString then throws NullPointerException; a group with two
            // clusters writes "2".
            rowProperties.put(CLUSTER_COUNT_FIELD, resourceTypeToGroupMemberCount.get(ResourceType.CLUSTER).toString());
            // The VSERVER count is what fills the SVM column.
            rowProperties.put(SVM_COUNT_FIELD, resourceTypeToGroupMemberCount.get(ResourceType.VSERVER).toString());
            rowProperties.put(VOLUME_COUNT_FIELD, resourceTypeToGroupMemberCount.get(ResourceType.VOLUME).toString());

            xmlTables.addRow(xmlBuilder, rowProperties);
        }

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only AIQ_DATASOURCE autosupports omit this table.
        if (type == AutoSupportType.AIQ_DATASOURCE) {
            return false;
        }
        return true;
    }
}
