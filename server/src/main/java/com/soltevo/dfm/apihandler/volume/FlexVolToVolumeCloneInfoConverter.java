package com.soltevo.dfm.apihandler.volume;

import com.google.common.base.Function;
import com.soltevo.dfm.api.volume.VolumeCloneInfo;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;

/**
 * Converter which constructs volume clone info from a flexvol entity.
 */
class FlexVolToVolumeCloneInfoConverter implements Function<FlexVol, VolumeCloneInfo>
{
    public static final Function<FlexVol, VolumeCloneInfo> INSTANCE = new FlexVolToVolumeCloneInfoConverter();

    private FlexVolToVolumeCloneInfoConverter()
    {
    }

    /**
     * The clone flag defaults to false and becomes true only when the volume has a clone parent.
     */
    @Override
    public VolumeCloneInfo apply(FlexVol flexVol)
    {
        // Transform the clone child count into the boolean flag.
        long cloneChildCount = Unboxer.unbox(flexVol.getCloneChildCount(), 0L);
        VolumeCloneInfo volumeCloneInfo =
                new VolumeCloneInfo()
                        .withClonePresent(cloneChildCount > 0)
                        .withClone(false);

        // If clones of this volume exist, set the clone child count.
        if (cloneChildCount > 0) {
            // The child count is set only when it is positive; a null count is treated as 0, so a
            // missing count leaves the field unset.
            volumeCloneInfo.withCloneChildCount(cloneChildCount);
        }

        // If clone parent exists, set the clone details and the clone parent.
        if (flexVol.getCloneOf() != null) {
            // The savings percentage is narrowed to an int, so any fraction is dropped; for
            // example 37.9 becomes 37.
            volumeCloneInfo
                    .withClone(true)
                    .withCloneSpaceSavings(flexVol.getCloneSpaceSavings())
                    .withCloneSpaceSavingsPercentage(
                            (flexVol.getCloneSpaceSavingsPercent() != null) ?
                                    flexVol.getCloneSpaceSavingsPercent().intValue() :
                                null)
                    .withClonePresent(cloneChildCount > 0)
                    .withParentVolumeResourceKey(
                            (flexVol.getCloneOf().getResourceKey()))
                    .withParentVolumeName(flexVol.getCloneOf().getName());
        }
        return volumeCloneInfo;
    }
}
