package com.soltevo.transition.operations.util.cifs;

/**
 * The virus-scan settings of a 7-Mode volume, as the CIFS collect state of a volume keeps them
 * (CifsVolumeCollectPojo).
 */
public class VscanDetails {
}
