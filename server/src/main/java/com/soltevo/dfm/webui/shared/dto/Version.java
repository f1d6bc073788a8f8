/*
 * Holds a software version as three ints that only the constructors set; equality, hash and the
 * text form all use the three numbers in generation, major, minor order.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A version of the cluster software: generation, major and minor number.
 */
public class Version implements IsSerializable
{
    /** Version 8.2.0 of the cluster software. */
    public static final Version SN820 = new Version(8, 2, 0);

    private int generation;
    private int major;
    private int minor;

    /**
     * Leaves the version at 0.0.0.
     */
    public Version()
    {
    }

    public Version(int generation, int major, int minor)
    {
        this.generation = generation;
        this.major = major;
        this.minor = minor;
    }

    public int getGeneration()
    {
        return generation;
    }

    public int getMajor()
    {
        return major;
    }

    public int getMinor()
    {
        return minor;
    }

    /**
     * Folds the numbers in order; SN820 hashes as (31*8+2)*31+0 = 7750.
     */
    @Override
    public int hashCode()
    {
        return (31 * generation + major) * 31 + minor;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        Version other = (Version) obj;
        return generation == other.generation && major == other.major && minor == other.minor;
    }

    /**
     * Produces "8.2.0" for SN820, with no padding of the numbers.
     */
    @Override
    public String toString()
    {
        return generation + "." + major + "." + minor;
    }
}
