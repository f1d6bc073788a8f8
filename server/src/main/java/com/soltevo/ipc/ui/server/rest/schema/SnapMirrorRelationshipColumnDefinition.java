/*
 * Maps a SnapMirror relationship report view name to the snake ids of the columns that report
 * shows by default. Each of four view-name constants selects one static list, built from
 * AttributeType snake ids when the class loads. getColumnNamesForCannedView compares the given
 * name against those constants and returns the matching list. A name that matches none of them
 * gets a new empty list, so any non-null name gets a non-null result.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class captures the list of column names visible by default for a given report/view name.
 */
public final class SnapMirrorRelationshipColumnDefinition {

    /**
     * Private constructor prevents instances; the class is used only through its static method.
     */
    private SnapMirrorRelationshipColumnDefinition() {

    }

    // to list visible column names for a given report
    // 1.All Relationships
    // 2.Metrocluster Relationships
    // 3.All Relationship Transfer Rate
    // 4.All Relationship Transfer Status

    private static List<String> visibleAllRelationshipColumnNames =
            Arrays.asList(AttributeType.STATUS.getSnakeId(),
                    AttributeType.RELATIONSHIP_SOURCE.getSnakeId(),
                    AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(),
                    AttributeType.RELATIONSHIP_OBJECT_TYPE.getSnakeId(),
                    AttributeType.PROTECTED_BY.getSnakeId(),
                    AttributeType.RELATIONSHIP_POLICY.getSnakeId(),
                    AttributeType.RELATIONSHIP_TYPE.getSnakeId(),
                    AttributeType.RELATIONSHIP_HEALTH.getSnakeId(),
                    AttributeType.LAG_STATUS.getSnakeId(),
                    AttributeType.MEDIATORS.getSnakeId(),
                    AttributeType.LAG_DURATION.getSnakeId());

    /**
     * Transfer-status report columns, eight ids: operation type and result first, then the
     * relationship endpoints and object type, then transfer start time, duration and size.
     */
    private static List<String> visibleAllRelationshipsTransferStatusColumnNames =
            Arrays.asList(AttributeType.OPERATION_TYPE.getSnakeId(),
                    AttributeType.OPERATION_RESULT.getSnakeId(),
                    AttributeType.RELATIONSHIP_SOURCE.getSnakeId(),
                    AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(),
                    AttributeType.RELATIONSHIP_OBJECT_TYPE.getSnakeId(),
                    AttributeType.TRANSFER_START_TIME.getSnakeId(),
                    AttributeType.TRANSFER_DURATION.getSnakeId(),
                    AttributeType.TRANSFER_SIZE.getSnakeId());

    /**
     * Transfer-rate report columns hold only three ids: TOTAL_TRANSFER_SIZE, DAY and
     * END_TIME_IN_STRING.
     */
    private static List<String> visibleAllRelationshipsTransferRateColumnNames =
            Arrays.asList(AttributeType.TOTAL_TRANSFER_SIZE.getSnakeId(),
                    AttributeType.DAY.getSnakeId(),
                    AttributeType.END_TIME_IN_STRING.getSnakeId());

    /**
     * Metrocluster report columns share only STATUS and MEDIATORS with the all-relationships list;
     * the rest are cluster, partner and node attributes.
     */
    private static List<String> visibleMetrolclusterRelationshipColumnNames =
            Arrays.asList(AttributeType.STATUS.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(),
                    AttributeType.SYSTEM_HEALTH.getSnakeId(),
                    AttributeType.PARTNER_CLUSTER.getSnakeId(),
                    AttributeType.MEDIATORS.getSnakeId(),
                    AttributeType.NODE_COUNT.getSnakeId(),
                    AttributeType.OBJECT_LOCATION.getSnakeId(),
                    AttributeType.TYPE.getSnakeId());

    /**
     * The switch below matches these strings exactly and with case, so a caller must pass one of
     * them as written to get any columns.
     */
    private static final String ALL_RELATIONSHIP_VIEW_NAME = "SNAP_MIRROR_RELATIONSHIP_INVENTORY";
    private static final String ALL_RELATIONSHIP_TRANSFER_RATE_VIEW_NAME = "SNAP_MIRROR_RELATIONSHIP_TRANSFER_RATE_INVENTORY";
    private static final String ALL_RELATIONSHIP_TRANSFER_STATUS_VIEW_NAME = "SNAP_MIRROR_RELATIONSHIP_TRANSFER_STATUS_INVENTORY";
    private static final String METRO_CLUSTER_RELATIONSHIP_VIEW_NAME = "METROCLUSTER_RELATIONSHIP_INVENTORY";


    /**
     * A string switch compares with String.equals, so a null view name throws NullPointerException
     * before any case is tested. For a known name, every call returns the same shared static list
     * rather than a copy, and that list comes from Arrays.asList, so it is fixed in size.
     */
    public static List<String> getColumnNamesForCannedView(String snapmirrorRelationshipReportView){

        List<String> visibleColumnNames = null;
        switch (snapmirrorRelationshipReportView)
        {
            case SnapMirrorRelationshipColumnDefinition.ALL_RELATIONSHIP_VIEW_NAME:
                visibleColumnNames  = visibleAllRelationshipColumnNames;
                break;
            case SnapMirrorRelationshipColumnDefinition.ALL_RELATIONSHIP_TRANSFER_RATE_VIEW_NAME:
                visibleColumnNames  = visibleAllRelationshipsTransferRateColumnNames;
                break;
            case SnapMirrorRelationshipColumnDefinition.ALL_RELATIONSHIP_TRANSFER_STATUS_VIEW_NAME:
                visibleColumnNames  = visibleAllRelationshipsTransferStatusColumnNames;
                break;
            case SnapMirrorRelationshipColumnDefinition.METRO_CLUSTER_RELATIONSHIP_VIEW_NAME:
                visibleColumnNames  = visibleMetrolclusterRelationshipColumnNames;
                break;
            default:
                // Unknown names get a fresh empty ArrayList rather than null; for example
                // "VOLUME_PROTECTION_INVENTORY" lands here because that name is matched only by
                // the volume relationship definitions.
                visibleColumnNames = new ArrayList<>();
                break;
        }
        return visibleColumnNames;

    }
}
