package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public abstract class TsaStrategyBase<C> implements ITsaStrategy<C> {


	/**
	 * Widens each forecast point's band so that it is at least the largest of the model spread,
	 * minBoundFrac times the mean or the prediction, and minBoundAbsolute. Each upper value is
	 * then replaced by the largest upper value within two points on either side. The lower bound
	 * is clamped at zero. Requires the upper threshold list to be at least as long as the
	 * predicted points.
	 */
	public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, Float minBoundFrac, Float minBoundAbsolute) {
		
		FloatArrayList newUpper = new FloatArrayList();
		FloatArrayList newUpper2 = new FloatArrayList();
		FloatArrayList newLower = new FloatArrayList();
		float upper, pred, increment, mean, newIncrement, newUpperVal;

		// need to increase the bounds on predicted points to a minimum distance above and below the 
		// forecasted point, based on the min percent of mean (or predicted point); so uptick fluctuation 
		// doesn't flag so easily.
		
		// Note: if both are given, the bounds use the max of percent distance and absolute distance
		
		// First find new upper and lower bounds; using input parameters
		if (tsaOut.getForecast() != null) {
			for (int i=0; i<tsaOut.getForecast().getPredictedPoints().size(); i++) {
				upper = tsaOut.getForecast().getUpperDThreshold().get(i);
				pred = tsaOut.getForecast().getPredictedPoints().get(i);
				increment = upper - pred;
				mean = tsaOut.getMean();
				newIncrement = increment;
				if (minBoundFrac != null) {
					// For example, with pred=100, mean=80, frac=0.05 and a spread of 3, the
					// increment becomes 5.
					newIncrement = Math.max(newIncrement, Math.max(minBoundFrac*mean, minBoundFrac*pred));
				}
				if (minBoundAbsolute != null) {
					newIncrement = Math.max(minBoundAbsolute, newIncrement);
				}
				newUpper.add(pred+newIncrement);
				newLower.add(Math.max(pred-newIncrement, 0.0f));
			}
			
			// then compute an upper bound criteria
			int n = tsaOut.getForecast().getPredictedPoints().size();
			for (int i=0; i<n; i++) {
				newUpperVal = newUpper.get(i);
				int r = 2;  // if r = 2, then uses i-2 thru i+2 values to determine bounds
				// At the edges the window shrinks. For example, i=0 uses indices 0 to 2.
				int lowInd = Math.max(0, i-r);
				int hiInd = Math.min(n-1, i+r);
				for (int j=lowInd; j<=hiInd; j++) {
					newUpperVal = Math.max(newUpperVal, newUpper.get(j));
				}
				newUpper2.add(newUpperVal);
			}
			
			tsaOut.getForecast().setUpperDThreshold(newUpper2);
			tsaOut.getForecast().setLowerDThreshold(newLower);
			
		}
		
	}
	
}
