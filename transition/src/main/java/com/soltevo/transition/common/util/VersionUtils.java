/*
 * Parses dotted ONTAP version strings into StorageSystemVersion objects and lists the version
 * strings treated as supported. populateStorageSystemVersion splits the string into numeric parts,
 * then calls populateOntapVersion to map the first two parts to an OntapVersion constant.
 * getSupportedCDOTVersions combines the versions from CDotVersionEnum with a comma-separated list
 * from TransitionEnvironmentProperties.
 */
package com.soltevo.transition.common.util;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.shared.utils.CDotVersionEnum;
import com.soltevo.transition.common.shared.utils.OntapVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public final class VersionUtils {

    private VersionUtils() {

    }

    /**
     * Populate cDot family major and minor version
     */
    public static StorageSystemVersion populateStorageSystemVersion(String cDOTVersionStr, boolean isClustered) {
        // The input needs at least three dot-separated integer parts; fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric or out-of-int-range parts throw
        // NumberFormatException. For "8.2.1", generation is 8, major 2 and minor 1, and
        // populateOntapVersion(8, 2) returns SIERRANEVADA.
        StorageSystemVersion cDotVersion = new StorageSystemVersion();
        // cDotVersionStr will be of format major.minor.patch
        String[] generationMajorMinorStr = cDOTVersionStr.split("\\.");
        cDotVersion.setClustured(isClustered);
        // Both version fields receive the whole unsplit string, not a trimmed prefix.
        cDotVersion.setGenerationMajorMinorVersion(cDOTVersionStr);
        cDotVersion.setGenerationMajorMinorPatchVersion(cDOTVersionStr);
        cDotVersion.setGeneration((long) Integer.parseInt(generationMajorMinorStr[0]));
        cDotVersion.setMajorVersion((long) Integer.parseInt(generationMajorMinorStr[1]));
        cDotVersion.setMinorVersion((long) Integer.parseInt(generationMajorMinorStr[2]));
        cDotVersion.setOntapVersion(populateOntapVersion(cDotVersion.getGeneration(), cDotVersion.getMajorVersion()));
        return cDotVersion;
    }

    /**
     * Returns device's OntapVersion based on generation and major version
     * details
     */
    public static OntapVersion populateOntapVersion(Long generation, Long majorVersion) {
        // Only the five generation/major pairs listed map to a named constant, for example (8, 3)
        // to FULLSTEAM; any other pair, such as (9, 0), yields UNSUPPORTED. Both arguments are
        // unboxed for the comparisons, so a null argument throws NullPointerException.
        OntapVersion ontapVersion;
        if (generation == 7 && majorVersion == 3) {
            ontapVersion = OntapVersion.IRONCITY;
        } else if (generation == 8 && majorVersion == 0) {
            ontapVersion = OntapVersion.BOILERMAKER;
        } else if (generation == 8 && majorVersion == 1) {
            ontapVersion = OntapVersion.ROLLINGROCK;
        } else if (generation == 8 && majorVersion == 2) {
            ontapVersion = OntapVersion.SIERRANEVADA;
        } else if (generation == 8 && majorVersion == 3) {
            ontapVersion = OntapVersion.FULLSTEAM;
        } else {
            ontapVersion = OntapVersion.UNSUPPORTED;
        }
        return ontapVersion;
    }

    /**
     * Method to frame string format of cDot supported versions
     * 
     * @return Set<String>
     */
    public static Set<String> getSupportedCDOTVersions() {
        // The set removes duplicates between the enum list and the property list. A blank property
        // leaves only the enum versions.
        final Set<String> supportedVersions = new HashSet<>();
        supportedVersions.addAll(CDotVersionEnum.getSupportedCDotVersions());
        String toSupportClusterVersions = TransitionEnvironmentProperties.getInstance()
                .getClusteredOntapVersionsSupported();
        if (StringUtils.isNotBlank(toSupportClusterVersions)) {
            // Tokens are not trimmed, so "8.3, 9.0" adds "8.3" and " 9.0" with its leading space.
            String[] tokens = toSupportClusterVersions.split(",");
            if (tokens != null && tokens.length > 0) {
                supportedVersions.addAll(Arrays.asList(tokens));
            }
        }
        return supportedVersions;
    }
}
