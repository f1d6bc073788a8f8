package com.soltevo.narwhal.tsa.tsaCore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;
import org.junit.jupiter.api.Test;

class TsaCorePolesModelTest {

    @Test
    void aForecastAdjustedByFewerNewPointsGoesOnFromTheLastNewPoint() {
        // one coefficient of 1: each point predicts the next to be the same
        TsaCoreForecast forecast = new TsaCoreForecast();
        for (int i = 0; i < 3; i++) {
            forecast.addToPredictedPoint(3f);
            forecast.addToUpperDThreshold(4f);
            forecast.addToLowerDThreshold(2f);
        }

        TsaErrorCodes result = new TsaCorePolesModel().adjustForecastPts(new float[] {1f, 2f, 3f}, 3,
                FloatArrayList.newListWith(1f), 3, FloatArrayList.newListWith(5f), forecast);

        assertEquals(TsaErrorCodes.GOOD, result);
        // 3 follows the old points; the new point 5 is then carried on
        assertEquals(FloatArrayList.newListWith(3f, 5f, 5f), forecast.getPredictedPoints());
    }
}
