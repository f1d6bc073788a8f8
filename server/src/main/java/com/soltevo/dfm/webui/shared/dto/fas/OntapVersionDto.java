package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.io.Serializable;

/**
 * Represents the Ontap Version DTO.
 * 
 */
@Dto
public class OntapVersionDto implements IsSerializable, Serializable {
    private static final int ONTAP_SN_SYSTEM_GENERATION_NO = 8;
    private static final int ONTAP_SN_MAJOR_VERSION_NO = 2;
    private static final int ONTAP_FS_MAJOR_VERSION_NO = 3;
    private static final int ONTAP_NINE_SERIES_SYSTEM_GENERATION_NO = 9;
    private static final int ONTAP_DB_MAJOR_VERSION_NO = 5;
    private static final int ONTAP_BP_MAJOR_VERSION_NO = 7;
    private static final int ONTAP_YD_MAJOR_VERSION_NO = 12;

    private static final String NETAPP_VERSION_PREFIX = "NetApp Release ";
    private static final String IBM_VERSION_PREFIX = "Data ONTAP Release ";

    /**
     * Represents the OS version string
     */
    private String osVersion;

    /**
     * Represents the System generation number
     */
    private Integer systemGeneration;

    /**
     * Represents the System major version
     */
    private Integer systemMajorVersion;

    /**
     * Represents the System minor version
     */
    private Integer systemMinorVersion;

    /**
     * Returns the ONTAP major release version.
     * 
     * @return The short version string describing the OS, for example 8.0.1.
     * 
     */
    public String getShortOSVersion() {
        // With no version string there is nothing to shorten.
        if (osVersion == null) {
            return null;
        }

        // Strips a recognised release prefix; otherwise parsing starts at the beginning of the
        // string.
        int begin = 0;
        if (osVersion.startsWith(NETAPP_VERSION_PREFIX)) {
            begin = NETAPP_VERSION_PREFIX.length();
        } else if (osVersion.startsWith(IBM_VERSION_PREFIX)) {
            begin = IBM_VERSION_PREFIX.length();
        }

        // The short version is the text between the prefix and the first colon, for example
        // "NetApp Release 8.0.1: Thu" gives "8.0.1".
        int end = osVersion.indexOf(':', begin);

        if (end != -1) {
            return osVersion.substring(begin, end);
        } else {
            // Without a colon the whole string is returned, including any prefix.
            return osVersion;
        }
    }

    /**
     * @return the osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * @param osVersion
     *            the osVersion to set
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * @param osVersion
     * @return the current dto
     */
    public OntapVersionDto withOsVersion(String osVersion) {
        setOsVersion(osVersion);
        return this;
    }

    /**
     * @return the systemGeneration
     */
    public Integer getSystemGeneration() {
        return systemGeneration;
    }

    /**
     * @param systemGeneration
     *            the systemGeneration to set
     */
    public void setSystemGeneration(Integer systemGeneration) {
        this.systemGeneration = systemGeneration;
    }

    /**
     * @param systemGeneration
     * @return the current dto
     */
    public OntapVersionDto withSystemGeneration(Integer systemGeneration) {
        setSystemGeneration(systemGeneration);
        return this;
    }

    /**
     * @return the systemMajorVersion
     */
    public Integer getSystemMajorVersion() {
        return systemMajorVersion;
    }

    /**
     * @param systemMajorVersion
     *            the systemMajorVersion to set
     */
    public void setSystemMajorVersion(Integer systemMajorVersion) {
        this.systemMajorVersion = systemMajorVersion;
    }

    /**
     * @param systemMajorVersion
     * @return the current dto
     */
    public OntapVersionDto withSystemMajorVersion(Integer systemMajorVersion) {
        setSystemMajorVersion(systemMajorVersion);
        return this;
    }

    /**
     * @return the systemMinorVersion
     */
    public Integer getSystemMinorVersion() {
        return systemMinorVersion;
    }

    /**
     * @param systemMinorVersion
     *            the systemMinorVersion to set
     */
    public void setSystemMinorVersion(Integer systemMinorVersion) {
        this.systemMinorVersion = systemMinorVersion;
    }

    /**
     * @param systemMinorVersion
     * @return the current dto
     */
    public OntapVersionDto withSystemMinorVersion(Integer systemMinorVersion) {
        setSystemMinorVersion(systemMinorVersion);
        return this;
    }

    /**
     * True for generation 9 and above, or generation 8 with major version 2 or more; for example
     * 8.1 gives false and 8.2 gives true. Unboxing throws NullPointerException if generation is
     * unset, or if major version is unset when the generation is exactly 8.
     */
    public boolean isOntapVersionSnOrLater() {
        return getSystemGeneration() >= ONTAP_SN_SYSTEM_GENERATION_NO && !(getSystemGeneration() == ONTAP_SN_SYSTEM_GENERATION_NO && getSystemMajorVersion() < ONTAP_SN_MAJOR_VERSION_NO);
    }

    /**
     * Same rule as above with major version 3 as the threshold for generation 8, so 8.2 gives
     * false and 8.3 gives true.
     */
    public boolean isOntapVersionFsOrLater() {
        return getSystemGeneration() >= ONTAP_SN_SYSTEM_GENERATION_NO && !(getSystemGeneration() == ONTAP_SN_SYSTEM_GENERATION_NO && getSystemMajorVersion() < ONTAP_FS_MAJOR_VERSION_NO);
    }

    /**
     * Strictly greater: 9.5 gives false and 9.6 gives true. Throws NullPointerException if either
     * value is unset.
     */
    public boolean isNewerThanDBRelease() {
        return getSystemGeneration() >= ONTAP_NINE_SERIES_SYSTEM_GENERATION_NO && getSystemMajorVersion() > ONTAP_DB_MAJOR_VERSION_NO;
    }

    /**
     * Major version 7 or more on generation 9 or later, so 9.7 gives true; a later generation with
     * a low major version gives false.
     */
    public boolean isOntapVersionBpOrLater() {
        return getSystemGeneration() >= ONTAP_NINE_SERIES_SYSTEM_GENERATION_NO && getSystemMajorVersion() >= ONTAP_BP_MAJOR_VERSION_NO;
    }

    /**
     * Major version 12 or more on generation 9 or later, so 9.12 gives true and 9.11 gives false.
     */
    public boolean isOntapVersionYDOrLater() {
        return getSystemGeneration() >= ONTAP_NINE_SERIES_SYSTEM_GENERATION_NO && getSystemMajorVersion() >= ONTAP_YD_MAJOR_VERSION_NO;
    }
}
