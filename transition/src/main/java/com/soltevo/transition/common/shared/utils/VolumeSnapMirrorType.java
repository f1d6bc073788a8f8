package com.soltevo.transition.common.shared.utils;

/**
 * Collection of the valid snap mirror types for volumes.
 */
public enum VolumeSnapMirrorType {
    /**
     * The display strings differ from the constant names. PRIMARY_AND_SECONDARY uses a "+", so
     * convert with getSnapMirrorType rather than name().
     */
    PRIMARY("Primary"),
    SECONDARY("Secondary"),
    PRIMARY_AND_SECONDARY("Primary+Secondary"),
    STANDALONE("Standalone"),
    TERTIARY("Tertiary");

    private String snapMirrorType;

    private VolumeSnapMirrorType(String snapMirrorType)
    {
        this.snapMirrorType = snapMirrorType;
    }

    /**
     * Returns the snap mirror type.
     *
     * @return  String containing the snap mirror type.
     */
    public String getSnapMirrorType()
    {
        return snapMirrorType;
    }
}
