package com.soltevo.transition.operations.util.cifs;

/**
 * The preferred domain controllers of a 7-Mode CIFS server, as the CIFS collect state of an SVM
 * keeps them (CifsSvmCollectPojo).
 */
public class CifsCollectPrefDcConfig {
}
