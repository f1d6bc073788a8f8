/*
 * Holds settings for a relationship's destination volume: dedupe and compression flags, autogrow
 * sizes and percentages, the space guarantee and the autosize mode. The boxed setters turn null
 * into false or 0, so partly filled input falls back to defaults. Only setAutogrowEnabled changes
 * autoSizeMode: passing true sets it to GROW_SHRINK, and nothing sets it back or assigns it
 * directly. The constructors route most fields through these setters, so the same null handling
 * and mode derivation apply to them.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public class RelationshipDestinationSettings implements Serializable {

    private boolean dedupe;
    private boolean backgroundCompression;
    private boolean inlineCompression;

    /**
     * Each constant carries the ONTAP string of the VolumeSpaceGuarantee constant with the same
     * name, and fromValue matches input against that string.
     */
    public static enum SpaceGuarantee {
        FILE(VolumeSpaceGuarantee.FILE.toOntapValue()),
        VOLUME(VolumeSpaceGuarantee.VOLUME.toOntapValue()),
        NONE(VolumeSpaceGuarantee.NONE.toOntapValue());

        private final String value;

        private SpaceGuarantee(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        /**
         * The match ignores case. Null, or a string that matches no constant, yields NONE rather
         * than an exception, so callers cannot tell an unknown value from a real NONE.
         */
        public static SpaceGuarantee fromValue(final String value) {
            if (value == null) {
                return NONE;
            }
            for (SpaceGuarantee spaceGuarantee : SpaceGuarantee.values()) {
                if (value.equalsIgnoreCase(spaceGuarantee.getValue())) {
                    return spaceGuarantee;
                }
            }
            return NONE;
        }
    }
    
    /**
     * Holds the lowercase string for each mode; this enum has no reverse lookup like
     * SpaceGuarantee.fromValue.
     */
    public static enum AutoSizeMode {
        OFF("off"), 
        GROW("grow"),
        GROW_SHRINK("grow_shrink");
        
        private String value;
        
        private AutoSizeMode(final String name) {
            this.value = name;
        }
        
        public String getValue() {
            return value;
        }
    }

    /**
     * A fresh instance has autogrow true but autoSizeMode OFF, because the field initialisers do
     * not go through setAutogrowEnabled. The percentages default to 20 and 5 and keep those values
     * unless set explicitly.
     */
    private boolean autogrow = true;
    private long autogrowMaxSize;
    private long autogrowIncrementSize;
    /**
     * The default here is VOLUME, while SpaceGuarantee.fromValue falls back to NONE.
     */
    private SpaceGuarantee spaceGuaranteeType = SpaceGuarantee.VOLUME;
    private AutoSizeMode autoSizeMode = AutoSizeMode.OFF;
    private double autogrowMaxPercent = 20;
    private double autogrowIncrementPercent = 5;

    public RelationshipDestinationSettings() {
    }

    /**
     * settings must be non-null. spaceGuaranteeType is assigned directly, and autoSizeMode is
     * re-derived rather than copied. Copying a fresh instance (autogrow true, mode OFF) therefore
     * gives a copy whose mode is GROW_SHRINK.
     */
    public RelationshipDestinationSettings(final RelationshipDestinationSettings settings) {
        spaceGuaranteeType = settings.getSpaceGuaranteeType();
        setBackgroundCompressionEnabled(settings.isBackgroundCompressionEnabled());
        setInlineCompressionEnabled(settings.isInlineCompressionEnabled());
        setDedupeEnabled(settings.isDedupeEnabled());
        setAutogrowEnabled(settings.isAutogrowEnabled());
        setAutogrowMaxSize(settings.getAutogrowMaxSize());
        setAutogrowIncrementSize(settings.getAutogrowIncrementSize());
        setAutogrowMaxPercent(settings.getAutogrowMaxPercent());
        setAutogrowIncrementPercent(settings.getAutogrowIncrementPercent());
    }

    /**
     * Null booleans become false and null sizes become 0. The percentages keep their defaults of
     * 20 and 5. spaceGuaranteeType is stored as passed, even if it is null. If autoGrow is null or
     * false, the mode stays OFF.
     */
    public RelationshipDestinationSettings(final Boolean dedupe, final Boolean backgroundCompression, final Boolean inlineCompression, final Boolean autoGrow, final Long autoGrowSize, final Long autoGrowIncrementSize, final SpaceGuarantee spaceGuaranteeType) {
        this.spaceGuaranteeType = spaceGuaranteeType;
        setBackgroundCompressionEnabled(backgroundCompression);
        setInlineCompressionEnabled(inlineCompression);
        setDedupeEnabled(dedupe);
        setAutogrowEnabled(autoGrow);
        setAutogrowMaxSize(autoGrowSize);
        setAutogrowIncrementSize(autoGrowIncrementSize);
    }

    public boolean isDedupeEnabled() {
        return dedupe;
    }

    /**
     * These setters are final, so subclasses cannot override them while the constructors call
     * them.
     */
    public final void setDedupeEnabled(final Boolean dedupe) {
        this.dedupe = (dedupe == null) ? false : dedupe;
    }

    public boolean isBackgroundCompressionEnabled() {
        return backgroundCompression;
    }

    public final void setBackgroundCompressionEnabled(final Boolean compression) {
        this.backgroundCompression = (compression == null) ? false : compression;
    }

    public boolean isInlineCompressionEnabled() {
        return inlineCompression;
    }

    public final void setInlineCompressionEnabled(final Boolean compression) {
        this.inlineCompression = (compression == null) ? false : compression;
    }

    public boolean isAutogrowEnabled() {
        return autogrow;
    }

    /**
     * Passing false or null leaves autoSizeMode as it was, so an earlier GROW_SHRINK remains after
     * autogrow is switched off.
     */
    public final void setAutogrowEnabled(final Boolean autoGrow) {
        autogrow = (autoGrow == null) ? false : autoGrow;
        if (autogrow) {
            autoSizeMode = AutoSizeMode.GROW_SHRINK;
        }
    }

    public long getAutogrowMaxSize() {
        return autogrowMaxSize;
    }

    /**
     * A null size is stored as 0, and no range check is applied to any size.
     */
    public final void setAutogrowMaxSize(final Long autogrowMaxSize) {
        this.autogrowMaxSize = (autogrowMaxSize == null) ? 0 : autogrowMaxSize;
    }

    public long getAutogrowIncrementSize() {
        return autogrowIncrementSize;
    }

    public final void setAutogrowIncrementSize(final Long autogrowIncrementSize) {
        this.autogrowIncrementSize = (autogrowIncrementSize == null) ? 0 : autogrowIncrementSize;
    }

    public double getAutogrowMaxPercent() {
        return autogrowMaxPercent;
    }

    /**
     * Any double is accepted without a range check, including negatives or values above 100.
     */
    public final void setAutogrowMaxPercent(final double autogrowMaxPercent) {
        this.autogrowMaxPercent = autogrowMaxPercent;
    }

    public double getAutogrowIncrementPercent() {
        return autogrowIncrementPercent;
    }

    public final void setAutogrowIncrementPercent(final double autogrowIncrementPercent) {
        this.autogrowIncrementPercent = autogrowIncrementPercent;
    }

    public SpaceGuarantee getSpaceGuaranteeType() {
        return spaceGuaranteeType;
    }

    public void setSpaceGuaranteeType(final SpaceGuarantee spaceGuaranteeType) {
        this.spaceGuaranteeType = spaceGuaranteeType;
    }
    
    public AutoSizeMode getAutoSizeMode() {
        return autoSizeMode;
    }
}
