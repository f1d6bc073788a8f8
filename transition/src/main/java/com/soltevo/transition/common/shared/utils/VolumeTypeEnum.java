/*
 * Maps each volume type constant to a lowercase string and converts both ways: getVolumeTypes
 * lists the strings in declaration order, and getEnumFromVolumeTypeString looks a string back up.
 */
package com.soltevo.transition.common.shared.utils;

import java.util.ArrayList;
import java.util.List;

public enum VolumeTypeEnum
{
    VOL_TYPE_FLEX  ("flex"),
    VOL_TYPE_TRAD  ("trad");

    private final String volType;

    private VolumeTypeEnum(String volType)
    {
        this.volType = volType;
    }

    public String getVolType()
    {
        return volType;
    }

    public static List<String> getVolumeTypes()
    {
        // A new list is built on each call, giving ["flex", "trad"].
        List<String> list = new ArrayList<String>();
        for (VolumeTypeEnum enumEntry: VolumeTypeEnum.values())
        {
            list.add(enumEntry.getVolType());
        }
        return list;
    }

    public static VolumeTypeEnum getEnumFromVolumeTypeString(String volType)
    {
        for (VolumeTypeEnum volTypeEnum : VolumeTypeEnum.values())
        {
            // The match is exact and case-sensitive, so "flex" gives VOL_TYPE_FLEX, while "FLEX",
            // null or any unknown string falls through to null.
            if (volType != null && volType.equals(volTypeEnum.getVolType()))
            {
                return volTypeEnum;
            }
        }
        return null;
    }
}
