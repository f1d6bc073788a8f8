/*
 * Holds the release of one storage system as a serializable bean. Each field is set on its own
 * through its setter, and nothing derives one field from another. A caller that sets the numeric
 * parts must also set the matching text forms and family itself.
 */
package com.soltevo.transition.common.shared.utils;

import java.io.Serializable;

/**
 * The release of a storage system: its version numbers (generation.major.minor, e.g. 8.2.1), the
 * full version with patch (e.g. 8.3.2P1), its XML API version (e.g. 1.21), whether it runs
 * clustered, its release family and the version text it reports.
 */
public class StorageSystemVersion implements Serializable {

    /**
     * Java serialization checks this id when it reads an object back. Stored or sent objects still
     * read after a compatible field change only while the id stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The version text as the system reports it. toString returns this field as it is, so it is
     * null until setVersion is called.
     */
    private String version;

    /**
     * A primitive, so a new object reads as not clustered until setClustured(true) is called.
     */
    private boolean clustured;

    /**
     * The numeric parts default to 0 until set, so 0 cannot be told apart from never read.
     */
    private long generation;

    private long majorVersion;

    private long minorVersion;

    /**
     * Not built from generation, majorVersion and minorVersion: the setters leave one another
     * untouched, so the text and the numbers agree only if the caller keeps them so.
     */
    private String generationMajorMinorVersion;

    private String generationMajorMinorPatchVersion;

    /**
     * Defaults to 0 until set, like the other numeric parts.
     */
    private long ontapMajorVersion;

    private long ontapMinorVersion;

    /**
     * Null until set, not UNSUPPORTED, so callers that compare the family must allow for null.
     */
    private OntapVersion ontapVersion;

    /** For the JSON reader. */
    public StorageSystemVersion() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public boolean isClustured() {
        return clustured;
    }

    public void setClustured(final boolean clustured) {
        this.clustured = clustured;
    }

    public long getGeneration() {
        return generation;
    }

    public void setGeneration(final long generation) {
        this.generation = generation;
    }

    public long getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(final long majorVersion) {
        this.majorVersion = majorVersion;
    }

    public long getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(final long minorVersion) {
        this.minorVersion = minorVersion;
    }

    public String getGenerationMajorMinorVersion() {
        return generationMajorMinorVersion;
    }

    public void setGenerationMajorMinorVersion(final String generationMajorMinorVersion) {
        this.generationMajorMinorVersion = generationMajorMinorVersion;
    }

    public String getGenerationMajorMinorPatchVersion() {
        return generationMajorMinorPatchVersion;
    }

    public void setGenerationMajorMinorPatchVersion(final String generationMajorMinorPatchVersion) {
        this.generationMajorMinorPatchVersion = generationMajorMinorPatchVersion;
    }

    public long getOntapMajorVersion() {
        return ontapMajorVersion;
    }

    public void setOntapMajorVersion(final long ontapMajorVersion) {
        this.ontapMajorVersion = ontapMajorVersion;
    }

    public long getOntapMinorVersion() {
        return ontapMinorVersion;
    }

    public void setOntapMinorVersion(final long ontapMinorVersion) {
        this.ontapMinorVersion = ontapMinorVersion;
    }

    public OntapVersion getOntapVersion() {
        return ontapVersion;
    }

    public void setOntapVersion(final OntapVersion ontapVersion) {
        this.ontapVersion = ontapVersion;
    }

    @Override
    public String toString() {
        return version;
    }
}
