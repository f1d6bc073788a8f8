/*
 * Maps a volume relationship view name to the snake ids of its default visible columns. Each of
 * three view-name constants selects one static list, and any other name gets a new empty list.
 * VolumeInventoryColumnDefinition calls this for its RELATIONSHIP, RELATIONSHIP_TRANSFER_RATE and
 * RELATIONSHIP_TRANSFER_STATUS categories, so for those categories the name alone decides the
 * result.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class captures the list of column names visible by default for Relationship volume inventory category.
 */
public final class VolumeRelationshipColumnDefinition {

    /**
     * Private constructor prevents instances; the class is used only through its static method.
     */
    private VolumeRelationshipColumnDefinition() {

    }

    // to list visible column names for inventory type
    // Inventory types:
    // 1. All Relationship
    // 2. All Relationship Transfer Rate
    // 3. All Relationship Transfer Status

    private static List<String> visibleVolumeRelationshipColumnNames =
            Arrays.asList(AttributeType.STATUS.getSnakeId(),
                    AttributeType.SOURCE_SVM.getSnakeId(),
                    AttributeType.SOURCE_VOLUME.getSnakeId(),
                    AttributeType.DESTINATION_SVM.getSnakeId(),
                    AttributeType.DESTINATION_VOLUME.getSnakeId(),
                    AttributeType.RELATIONSHIP_POLICY.getSnakeId(),
                    AttributeType.LAG_DURATION.getSnakeId(),
                    AttributeType.LAST_SUCCESSFUL_UPDATE.getSnakeId());

    /**
     * Has the same transfer-status shape as the SnapMirror and SVM lists, but each endpoint is
     * split into an SVM column and a volume column, which gives nine ids.
     */
    private static List<String> visibleTransferStatusColumnNames =
            Arrays.asList(AttributeType.OPERATION_TYPE.getSnakeId(),
                    AttributeType.OPERATION_RESULT.getSnakeId(),
                    AttributeType.SOURCE_SVM.getSnakeId(),
                    AttributeType.SOURCE_VOLUME.getSnakeId(),
                    AttributeType.DESTINATION_SVM.getSnakeId(),
                    AttributeType.DESTINATION_VOLUME.getSnakeId(),
                    AttributeType.TRANSFER_START_TIME.getSnakeId(),
                    AttributeType.TRANSFER_DURATION.getSnakeId(),
                    AttributeType.TRANSFER_SIZE.getSnakeId());

    /**
     * Same three ids, in the same order, as the SnapMirror transfer-rate list.
     */
    private static List<String> visibleTransferRateColumnNames =
            Arrays.asList(AttributeType.TOTAL_TRANSFER_SIZE.getSnakeId(),
                    AttributeType.DAY.getSnakeId(),
                    AttributeType.END_TIME_IN_STRING.getSnakeId());

    private static final String RELATIONSHIP_VIEW_NAME = "VOLUME_PROTECTION_INVENTORY";
    private static final String RELATIONSHIP_TRANSFER_RATE_VIEW_NAME = "VOLUME_PROTECTION_TRANSFER_RATE_INVENTORY";
    private static final String RELATIONSHIP_TRANSFER_STATUS_VIEW_NAME = "VOLUME_PROTECTION_TRANSFER_STATUS_INVENTORY";

    /**
     * A null name throws NullPointerException at the string switch. Each call returns the same
     * shared static list for a known name. An unknown name gets a new empty list; for example
     * "SNAP_MIRROR_RELATIONSHIP_INVENTORY" returns an empty list here.
     */
    public static List<String> getColumnNamesForCannedView(String inventoryViewName) {
        // Needs no initializer because every branch, the default included, assigns it before the
        // return.
        List<String> visibleColumnNames;

        switch (inventoryViewName) {
            case RELATIONSHIP_VIEW_NAME:
                visibleColumnNames = visibleVolumeRelationshipColumnNames;
                break;
            case RELATIONSHIP_TRANSFER_RATE_VIEW_NAME:
                visibleColumnNames = visibleTransferRateColumnNames;
                break;
            case RELATIONSHIP_TRANSFER_STATUS_VIEW_NAME:
                visibleColumnNames = visibleTransferStatusColumnNames;
                break;
            default:
                visibleColumnNames = new ArrayList<>();
                break;
        }
        return visibleColumnNames;
    }
}
