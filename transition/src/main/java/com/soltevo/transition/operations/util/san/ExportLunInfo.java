package com.soltevo.transition.operations.util.san;

/**
 * A LUN of a 7-Mode volume as exported for the cluster, kept per LUN path in the SAN translate
 * state (SanVolumeTranslatePojo).
 */
public class ExportLunInfo {
}
