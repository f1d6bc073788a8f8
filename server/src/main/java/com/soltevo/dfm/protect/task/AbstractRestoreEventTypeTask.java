/*
 * Base for restore tasks that turns a restore request into failure-event data. The constructor
 * copies the source and destination volume keys and names, the snapshot name and uuid, and the
 * source and destination paths out of the request. Later, getEventSourceResourceKey and
 * getEventArguments report these without needing the request. Paths use the SFSR form when the
 * source is a file or LUN restored into the snapshot's own volume, and the NDMP form otherwise.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.JobTaskFailedEventTypeController;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public abstract class AbstractRestoreEventTypeTask implements ProtectionEventTask {

    private ResourceKey srcVolumeKey;
    private String srcVolumeName;
    private ResourceKey dstVolumeKey;
    private String dstVolumeName;
    private String srcSnapshotName;
    private String srcSnapshotUuid;
    private String srcPath;
    private String dstPath;

    /**
     * All values are captured here because the request itself is not kept.
     */
    protected AbstractRestoreEventTypeTask(RestoreTaskBuilder.RestoreRequest request) {
        this.srcVolumeKey = request.getSourceSnapshot().getVolume().getResourceKey();
        this.srcVolumeName = request.getSourceSnapshot().getVolume().getFullName();
        this.dstVolumeKey = request.getDestinationVolume().getResourceKey();
        this.dstVolumeName = request.getDestinationVolume().getFullName();
        this.srcSnapshotName = request.getSourceSnapshot().getName();
        this.srcSnapshotUuid = request.getSourceSnapshot().getInstanceUuid();
        this.dstPath = getDestinationPath(request);
        this.srcPath = getSourcePath(request);
    }

    @Override
    public ResourceKey getEventSourceResourceKey() {
        // Events are raised against the destination volume, not the source.
        return dstVolumeKey;
    }

    @Override
    public List<Pair<EventParameter<String>, String>> getEventArguments() {
        // Eight name/value pairs; resource keys are passed in their canonical string form.
        return Lists.newArrayList(Pair.of(JobTaskFailedEventTypeController.DEST_VOLUME_NAME_PARAM, dstVolumeName),
                                  Pair.of(JobTaskFailedEventTypeController.DEST_VOLUME_RES_KEY_PARAM, dstVolumeKey.toCanonicalForm()),
                                  Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_NAME_PARAM, srcVolumeName),
                                  Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_RES_KEY_PARAM, srcVolumeKey.toCanonicalForm()),
                                  Pair.of(JobTaskFailedEventTypeController.DEST_PATH_PARAM, dstPath),
                                  Pair.of(JobTaskFailedEventTypeController.SRC_PATH_PARAM, srcPath),
                                  Pair.of(JobTaskFailedEventTypeController.SRC_SNAPSHOT_NAME_PARAM, srcSnapshotName),
                                  Pair.of(JobTaskFailedEventTypeController.SRC_SNAPSHOT_UUID_PARAM, srcSnapshotUuid));
    }

    private String getSourcePath(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        return isRestoreTypeSfsr(restoreRequest) ? restoreRequest.getSourcePathForSfsr() : restoreRequest.getSourcePathForNdmp();
    }

    private String getDestinationPath(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        return isRestoreTypeSfsr(restoreRequest) ? restoreRequest.getDestinationPathForSfsr() : restoreRequest.getDestinationPathForNdmp();
    }

    private boolean isRestoreTypeSfsr(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        // Both conditions must hold. A file restored into the same volume takes the SFSR path; the
        // same file restored into another volume, or a directory into the same volume, takes the
        // NDMP path.
        return (restoreRequest.isSourceFileTypeFile() || restoreRequest.isSourceFileTypeLun())
               && restoreRequest.getDestinationVolume().equals(restoreRequest.getSourceSnapshot().getVolume());
    }

}
