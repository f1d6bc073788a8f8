package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreLinearTrend;

/**
 * Fits a straight line to the series and forecasts along it: the quadratic trend model with the
 * least-squares line (no square term) as its trend, so the estimation error and the forecast band
 * are worked out the same way.
 */
public class TsaCoreLinearTrendModel extends TsaCoreQuadraticTrendModel {

	public TsaCoreLinearTrendModel() {
	}

	/**
	 * The line a + b*x through the input points; a series too short for a line gives the zero
	 * trend, as a degenerate quadratic fit does.
	 */
	@Override
	protected AkTsaCoreQuadraticTrend doQuadraticTrend() {
		int n = ds.getDataIn().getPoints().size();
		TsaCoreLinearTrend line = TsaCoreTrendAnalysis.doLinearTrendAnalysis(ds.getDataIn().getPoints().getFloatArray(), n);
		if (line == null || line.getSlope() == null || line.getIntercept() == null) {
			return new AkTsaCoreQuadraticTrend();
		}
		return new AkTsaCoreQuadraticTrend(0f, line.getSlope(), line.getIntercept());
	}
}
