package com.soltevo.transition.operations.util.nfs;

/**
 * The export state of a volume, kept per volume name in the NFS collect and translate state
 * (NfsVolumeCollectPojo, NfsVolumeTranslatePojo) and carried from the one to the other.
 */
public class VolumeExportInfo {
}
