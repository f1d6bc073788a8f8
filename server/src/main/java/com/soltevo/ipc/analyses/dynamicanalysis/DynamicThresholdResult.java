/*
 * Holds one dynamic-threshold finding for a volume statistic: time, statistic type, threshold,
 * observed value and an insignificance flag, with the volume element attached later through
 * setObject.
 */
package com.soltevo.ipc.analyses.dynamicanalysis;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.SingleStatThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.Date;

public class DynamicThresholdResult extends SingleStatThresholdResult {
    private IElement object;

    private final boolean inSignifcant;

    public DynamicThresholdResult(final long time, final StatType statType, final float threshold,
            final float currentValue, final boolean isInsignificant) {
        // The object id starts at -1 and the element type is fixed to VOLUME; the super call
        // receives currentValue before threshold, the reverse of this constructor's parameter
        // order.
        super(time, -1L, ElementType.VOLUME, statType, currentValue, threshold,
                AnalysisThresholdResult.ResultType.DYNAMIC);
        this.inSignifcant = isInsignificant;
    }

    public boolean isInSignifcant() {
        return inSignifcant;
    }

    public IElement getObject() {
        return object;
    }

    /**
     * Also copies the element's id into the inherited objectId, so a null element fails here.
     */
    public void setObject(final IElement object) {
        this.object = object;
        this.objectId = object.getObjId();
    }

    @Override
    public String toString() {
        return "DynamicThresholdResult {" + "object=" + object + ", time=" + new Date(time)
                + ", statType=" + statType + ", threshold=" + threshold + ", currentValue=" + currentValue + "}";
    }
}
