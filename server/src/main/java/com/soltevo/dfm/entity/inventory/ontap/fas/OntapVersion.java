/*
 * Pairs an ONTAP OS version string with a parsed three-part Release and stores both as one
 * embeddable value. Release parses generation, major and minor out of free-form version strings
 * and gives value equality. It orders releases through a full comparator and a
 * generation-plus-major comparator, and its older/newer predicates and isInRange let any release
 * be tested against the named constants from MIN_RELEASE up to MAX_RELEASE. OntapVersion copies
 * any Release it is given. It exposes the release parts and a numeric short form cut out of the
 * raw string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Immutable;

/**
 * Embedded in owning entities as an osVersion column plus the three Release columns. The
 * constructors take the raw string and the release parts separately and never derive one from the
 * other.
 */
@Immutable
@Embeddable
public class OntapVersion
{
    /**
     * Value type for a three-part release number; equality and hashing use all three parts, so
     * MIN_RELEASE and RR_8_1_1 are equal although they are different instances.
     */
    @Immutable
    @Embeddable
    public static class Release {

        /** Minimum supported ONTAP release */
        public static final Release MIN_RELEASE = new Release(8, 1, 1);

        public static final Release RR_8_1_1 = new Release(8, 1, 1);
        public static final Release RR_8_1_2 = new Release(8, 1, 2);
        public static final Release SN_8_2 = new Release(8, 2, 0);
        public static final Release SN_8_2_1 = new Release(8, 2, 1);
        public static final Release SN_8_2_2 = new Release(8, 2, 2);
        public static final Release FS_8_3 = new Release(8, 3, 0);
        public static final Release FS_8_3_1 = new Release(8, 3, 1);
        public static final Release FS_8_3_2 = new Release(8, 3, 2);
        public static final Release LB_9_0 = new Release(9, 0, 0);
        public static final Release LB_9_1 = new Release(9, 1, 0);
        public static final Release LB_9_1_2 = new Release(9, 1, 2);
        public static final Release HN_9_2_0 = new Release(9, 2, 0);
        public static final Release FT_9_3_0 = new Release(9, 3, 0);
        public static final Release KB_9_4_0 = new Release(9, 4, 0);
        public static final Release DB_9_5_0 = new Release(9, 5, 0);
        public static final Release BP_9_7_0 = new Release(9, 7, 0);
        public static final Release BP_9_8_0 = new Release(9, 8, 0);
        public static final Release CW_9_9_0 = new Release(9, 9, 0);
        public static final Release SK_9_10_0 = new Release(9, 10, 0);
        public static final Release MN_9_11_0 = new Release(9, 11, 0);
        public static final Release CH_9_14_1 = new Release(9, 14, 1);

        public static final Release FUTURE_9_16_0 = new Release(9, 16, 0);

        /**
         * Upper bound release, newer than any real release.
         */
        public static final Release MAX_RELEASE = new Release(Integer.MAX_VALUE, Integer.MAX_VALUE,
                Integer.MAX_VALUE);

        /** Pattern for deriving a release from version strings */
        private static final Pattern VERSION_STRING_PATTERN = Pattern.compile(".*?(\\d+)\\.(\\d+)(?:\\.(\\d+))?.*");

        /**
         * Orders lexicographically on generation, then major, then minor: 9.10.0 sorts after 9.9.5
         * because major 10 > 9 decides before minor is looked at. All three parts must be non-null
         * on both sides, since Integer.compareTo is applied to them.
         */
        private static final Comparator<Release> RELEASE_COMPARATOR = new Comparator<Release>() {

            @Override
            public int compare(Release o1, Release o2) {
                int compare = o1.generation.compareTo(o2.generation);

                if (compare == 0) {
                    compare = o1.major.compareTo(o2.major);

                    if (compare == 0)
                        compare = o1.minor.compareTo(o2.minor);
                }

                return compare;
            }
        };

        /**
         * Same ordering but stops at major, so 9.8.2 and 9.8.0 compare as 0; within this class it
         * backs isMajorVersionEqualOrMore alone.
         */
        private static final Comparator<Release> MAJOR_VERSION_COMPARATOR = new Comparator<Release>() {

            @Override
            public int compare(Release o1, Release o2) {
                int compare = o1.generation.compareTo(o2.generation);

                if (compare == 0) {
                    compare = o1.major.compareTo(o2.major);
                }

                return compare;
            }
        };

        /**
         * Boxed, so the parts stay null after the no-arg constructor until the persistence
         * provider sets them; the int getters unbox them, so reading a null part throws
         * NullPointerException.
         */
        @Basic
        private Integer generation;
        @Basic
        private Integer major;
        @Basic
        private Integer minor;

        /**
         * Package-private constructor for the persistence provider; other code builds releases
         * with the int or copy constructor.
         */
        Release() {
        }

        public Release(int generation, int major, int minor) {
            this.generation = generation;
            this.major = major;
            this.minor = minor;
        }

        /**
         * Copies the three parts through the int getters, so a null argument or one with an unset
         * part throws NullPointerException.
         */
        public Release(Release release) {
            this.generation = release.getGeneration();
            this.major = release.getMajor();
            this.minor = release.getMinor();
        }

        public int getGeneration() {
            return this.generation;
        }

        public int getMajor() {
            return this.major;
        }

        public int getMinor() {
            return this.minor;
        }

        /**
         * Parses the first dotted number pair in a free-form string. matches() must cover the
         * whole string, the lazy prefix skips text up to the first place where digits, a dot and
         * digits follow, and the trailing .* absorbs the rest. For "Release 9.8P3: x", group 1 is
         * 9 and group 2 is 8, and group 3 is absent because P follows, giving 9.8.0; "9.10.1"
         * gives 9.10.1. Null input, a string without such a pair, or a string containing a line
         * break yields null. A digit run too large for int makes parseInt throw
         * NumberFormatException.
         */
        public static Release fromClusterSystemVersionString(String version) {
            if (version == null) {
                return null;
            }
            Matcher matcher = VERSION_STRING_PATTERN.matcher(version);
            if (matcher.matches()) {
                int generation = Integer.parseInt(matcher.group(1));
                int major = Integer.parseInt(matcher.group(2));
                // The minor part is optional and defaults to 0
                int minor = (matcher.group(3) != null) ? Integer.parseInt(matcher.group(3)) : 0;
                return new Release(generation, major, minor);
            } else {
                return null;
            }
        }

        /**
         * Always prints three parts, so a release parsed from "9.8" prints as "9.8.0".
         */
        @Override
        public String toString() {
            return String.format("%d.%d.%d", generation, major, minor);
        }

        /**
         * Hashes the same three parts that equals compares, keeping the two consistent for
         * hash-based collections.
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(generation)
                .append(major)
                .append(minor)
                .toHashCode();
        }

        /**
         * instanceof is false for null, so equals(null) returns false without a cast.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Release)) {
                return false;
            }
            Release that = (Release) obj;
            return new EqualsBuilder()
                .append(this.generation , that.generation)
                .append(this.major , that.major)
                .append(this.minor , that.minor)
                .isEquals();
        }

        /**
         * Strictly older: null or an equal release gives false, otherwise the full comparator
         * decides, e.g. 9.1.2 is older than 9.2.0 because major 1 < 2.
         */
        public boolean isOlderThan(Release release) {
            if (release == null || equals(release)) {
                return false;
            }
            return RELEASE_COMPARATOR.compare(this, release) < 0;
        }

        /**
         * Mirror of isOlderThan: false for null or equal, otherwise true when the comparator ranks
         * this release above the argument, e.g. 9.10.0 is newer than 9.9.0.
         */
        public boolean isNewerThan(Release release) {
            if (release == null || equals(release)) {
                return false;
            }
            return RELEASE_COMPARATOR.compare(this, release) > 0;
        }

        /**
         * Inclusive variants: null still gives false, but an equal release now gives true since
         * the comparator returns 0.
         */
        public boolean isOlderOrEqualThan(Release release) {
            if (release == null) {
                return false;
            }
            return RELEASE_COMPARATOR.compare(this, release) <= 0;
        }

        public boolean isNewerOrEqualThan(Release release) {
           if (release == null) {
                return false;
            }
            return RELEASE_COMPARATOR.compare(this, release) >= 0;
        }

        /**
         * Returns true if major version of the current object is equal or more than the one passed
         * in the argument
         * @param release
         * @return true if the generation and major version are equal or newer, false otherwise or if release is null
         */
        public boolean isMajorVersionEqualOrMore(Release release){
            if(release == null){
                return false;
            }
            return MAJOR_VERSION_COMPARATOR.compare(this, release) >= 0;
        }

        /**
         * Half-open check, minSupported inclusive and minUnSupported exclusive: with 9.0.0 and
         * 9.4.0, release 9.3.0 is in range and 9.4.0 is not. A null bound makes the result false,
         * and MAX_RELEASE as upper bound admits every release at or above minSupported except
         * MAX_RELEASE itself.
         */
        public boolean isInRange(Release minSupported, Release minUnSupported) {
            return (isNewerOrEqualThan(minSupported) && isOlderThan(minUnSupported));
        }
    }

    /**
     * Matches a run of dot-separated digit groups; getShortOSVersion uses find(), so surrounding
     * text is ignored and "9.8P3" yields "9.8".
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("(?:\\d+\\.)*\\d+");

    /**
     * Raw OS version string as reported, kept beside the parsed release in the same embeddable.
     */
    @Basic
    private String osVersion;
    @Embedded
    private Release release;

    /**
     * Package-private for the persistence provider; osVersion and release stay null until it loads
     * them.
     */
    OntapVersion() {
    }

    public OntapVersion(String osVersion, int generation, int major, int minor) {
        this.osVersion = osVersion;
        this.release = new Release(generation, major, minor);
    }

    /**
     * Stores a copy of the given release, so the embedded instance is not the caller's object; a
     * null release throws NullPointerException inside the copy constructor.
     */
    public OntapVersion(String osVersion, Release release) {
        this.osVersion = osVersion;
        this.release = new Release(release);
    }

    public String getOSVersion() {
        return osVersion;
    }

    /**
     * Returns the numeric part of the ONTAP version e.g. "7.3.6" from
     * "NetApp Release 7.3.6P1: ".
     *
     * @return the numeric part of the OS version, null if osVersion is null
     * @throws IllegalArgumentException if osVersion does not contain a numeric sequence
     */
    public String getShortOSVersion() {
        if (osVersion == null) {
            return null;
        }
        Matcher m = VERSION_PATTERN.matcher(osVersion);
        // An empty or digit-free string throws here instead of returning null as the null case
        // does.
        if ( !m.find()) {
            throw new IllegalArgumentException("Version string does not contain numeric sequence: "
                                                   + osVersion);
        }
        return m.group(0);
    }

    public Release getRelease() {
        return this.release;
    }

    /**
     * These three delegate to the embedded release and throw NullPointerException when release is
     * null, as after the no-arg constructor, or when the requested part is null.
     */
    public int getSystemGeneration() {
        return getRelease().getGeneration();
    }

    public int getSystemMajorVersion() {
        return getRelease().getMajor();
    }

    public int getSystemMinorVersion() {
        return getRelease().getMinor();
    }
}
