package com.soltevo.transition.common.shared.utils;

/**
 * The 7-Mode release families the tool knows, by their release names (see
 * VersionUtils.populateOntapVersion for the versions of each).
 */
public enum OntapVersion {
    IRONCITY,
    BOILERMAKER,
    ROLLINGROCK,
    SIERRANEVADA,
    FULLSTEAM,
    UNSUPPORTED
}
