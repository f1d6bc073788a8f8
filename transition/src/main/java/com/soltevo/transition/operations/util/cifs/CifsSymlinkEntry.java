package com.soltevo.transition.operations.util.cifs;

/**
 * A symbolic link or wide link of a 7-Mode CIFS configuration, as the CIFS collect state lists
 * them (CifsVolumeCollectPojo, CifsSvmCollectPojo).
 */
public class CifsSymlinkEntry {
}
