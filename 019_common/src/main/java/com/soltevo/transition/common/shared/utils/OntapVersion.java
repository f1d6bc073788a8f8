package com.soltevo.transition.common.shared.utils;

/**
 * The 7-Mode release families the tool knows, by their release names: IronCity is 7.3,
 * Boilermaker 8.0, RollingRock 8.1, SierraNevada 8.2 and FullSteam 8.3.
 */
public enum OntapVersion {
    IRONCITY(7, 3),
    BOILERMAKER(8, 0),
    ROLLINGROCK(8, 1),
    SIERRANEVADA(8, 2),
    FULLSTEAM(8, 3),
    UNSUPPORTED(-1, -1);

    private final long generation;

    private final long majorVersion;

    private OntapVersion(final long generation, final long majorVersion) {
        this.generation = generation;
        this.majorVersion = majorVersion;
    }

    /**
     * The family of a release, UNSUPPORTED for one the tool does not know.
     */
    public static OntapVersion fromVersion(final long generation, final long majorVersion) {
        for (final OntapVersion version : values()) {
            if (version.generation == generation && version.majorVersion == majorVersion) {
                return version;
            }
        }
        return UNSUPPORTED;
    }
}
