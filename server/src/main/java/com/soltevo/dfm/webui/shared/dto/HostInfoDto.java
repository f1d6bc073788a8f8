/*
 * Holds descriptive data about one managed host: OS version text, host name, an up flag, contact,
 * location, serial number, three integer system version parts and an up-time date. Every field is
 * a reference or boxed type, so each may be null to mean unset. getShortOSVersion derives a
 * compact version string from the stored osVersion on each call instead of storing it. setUpTime
 * and getUpTime both copy the Date, so the stored instance is never the caller's object.
 */
package com.soltevo.dfm.webui.shared.dto;

import java.util.Date;

public class HostInfoDto extends ManagedObjectDto
{

    /**
     * getShortOSVersion checks these two prefixes in this order, and strips at most one of them.
     */
    private static final String NETAPP_VERSION_PREFIX = "NetApp Release ";
    private static final String IBM_VERSION_PREFIX = "Data ONTAP Release ";

    private String osVersion;
    private String primaryHostName;
    private Boolean isUp;
    private String contact;
    private String location;
    private String serialNumber;
    /**
     * Held as separate nullable integers; nothing in this class derives them from osVersion.
     */
    private Integer systemGeneration;
    private Integer systemMajorVersion;
    private Integer systemMinorVersion;
    private Date upTime;

    /**
     * Strips a known release prefix and cuts at the first colon, for example "NetApp Release 9.8:
     * Mon" gives "9.8".
     */
    public String getShortOSVersion()
    {
        if (osVersion == null)
        {
            return null;
        }

        // Index where the version text starts; it stays 0 when neither prefix matches, so
        // unrecognised formats are cut only at the colon, e.g. "7.3: x" gives begin 0, end 3 and
        // the result "7.3".
        int begin = 0;

        if (osVersion.startsWith(NETAPP_VERSION_PREFIX))
        {
            begin = NETAPP_VERSION_PREFIX.length();
        } else if (osVersion.startsWith(IBM_VERSION_PREFIX))
        {
            begin = IBM_VERSION_PREFIX.length();
        }

        // The search starts at begin, so a colon inside the stripped prefix could not end the
        // result.
        int end = osVersion.indexOf(':', begin);

        // With no colon the whole string is returned, prefix included.
        if (end != -1)
        {
            // A colon directly after the prefix yields an empty string, not null.
            return osVersion.substring(begin, end);
        }

        return osVersion;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }

    public String getPrimaryHostName()
    {
        return primaryHostName;
    }

    public void setPrimaryHostName(String primaryHostName)
    {
        this.primaryHostName = primaryHostName;
    }

    public Boolean getIsUp()
    {
        return isUp;
    }

    public void setIsUp(Boolean isUp)
    {
        this.isUp = isUp;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getContact()
    {
        return contact;
    }

    public void setContact(String contact)
    {
        this.contact = contact;
    }

    /** Sets the system's generation. */
    public void setSystemGeneration(Integer systemGeneration)
    {
        this.systemGeneration = systemGeneration;
    }

    /** Returns the system's generation. */
    public Integer getSystemGeneration()
    {
        return systemGeneration;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public Integer getSystemMajorVersion()
    {
        return systemMajorVersion;
    }

    public void setSystemMajorVersion(Integer systemMajorVersion)
    {
        this.systemMajorVersion = systemMajorVersion;
    }

    public Integer getSystemMinorVersion()
    {
        return this.systemMinorVersion;
    }

    public void setSystemMinorVersion(Integer systemMinorVersion)
    {
        this.systemMinorVersion = systemMinorVersion;
    }

    public Date getUpTime()
    {
        // Returns a copy of the stored Date, so a set then get gives the same time back.
        return (upTime != null) ? new Date(upTime.getTime()) : null;
    }

    public void setUpTime(Date upTime)
    {
        // Copying on the way in stops later changes to the caller's Date from altering the stored
        // time.
        this.upTime = (upTime != null) ? new Date(upTime.getTime()) : null;
    }
}
