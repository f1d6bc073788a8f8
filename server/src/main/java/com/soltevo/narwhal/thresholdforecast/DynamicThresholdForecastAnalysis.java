/*
 * Produces threshold forecasts for a stat, either as one sigma band or as a series with a value
 * per point. The sigma methods pass values and any previous running statistics to SigmaAnalysis,
 * taking the minimum bound percent and absolute minimum from the static tsaStrategy for the stat.
 * The series method first runs the TSA service and post-processes its bounds through the same
 * strategy. If that output is not GOOD, it repeats one sigma band across every requested point.
 * Each method records timings in a shared PerfTrack for its run type.
 */
package com.soltevo.narwhal.thresholdforecast;

import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.sigma.SigmaAnalysis;
import com.soltevo.narwhal.sigma.SigmaAnalysisResult;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.tsa.tsaServices.TsaServices;
import com.soltevo.narwhal.util.PerfTrack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

public class DynamicThresholdForecastAnalysis {
	public static final String SIGMA_FORECAST_WITH_AVERAGES = "sigmaForecastWithAverages";
	public static final String SIGMA_FORECAST = "sigmaForecast";
	public static final String DYNAMIC_FORECAST = "dynamicForecast";
	private static final String SIGMA_RUN = "sigma";
	private static final String TSA_RUN = "tsa";
	private static final String STATS_COUNT = "statsCount";
	private static ITsaStrategy tsaStrategy;
	/**
	 * Holds one PerfTrack per public run-type constant, shared by all calls; each method clears
	 * its entry before recording, so an entry reflects only the latest run of that kind.
	 */
	private static final Map<String, PerfTrack> PERFTRACKS = new HashMap<>(3);

	static {
		PERFTRACKS.put(SIGMA_FORECAST_WITH_AVERAGES, new PerfTrack());
		PERFTRACKS.put(SIGMA_FORECAST, new PerfTrack());
		PERFTRACKS.put(DYNAMIC_FORECAST, new PerfTrack());
	}

	//Sigma forecast methods
	public static <C> SigmaAnalysisResult getThresholdForecastBySigma(float tsValues, float mean,
																	  float meanSquares, int prevCount,
																	  float sigmaFactor, C stat) {

		PerfTrack pt = PERFTRACKS.get(SIGMA_FORECAST_WITH_AVERAGES);
		pt.clear();
		// Records prevCount + 1 as the stats count: the one new value on top of the previous ones.
		pt.addObjectCount(STATS_COUNT, prevCount + 1);

		pt.markTask(SIGMA_FORECAST_WITH_AVERAGES);

		// The band is the mean plus or minus the largest of three values: the absolute minimum,
		// the mean times the percent, and sigmaFactor times sigma. For example, mean 100, percent
		// 0.05, minimum 1, factor 3 and sigma 2 give max(1, 5, 6) = 6, so the bounds are 106 and
		// 94.
		SigmaAnalysisResult result = SigmaAnalysis.analyze(tsValues, mean, meanSquares,
				prevCount, sigmaFactor, tsaStrategy.getMinBoundPercent(stat), tsaStrategy.getMinBoundAbsolute(stat));

		pt.markTask(SIGMA_FORECAST_WITH_AVERAGES);

		return result;
	}

	public static <C> SigmaAnalysisResult getThresholdForecastBySigma(List<Float> tsValues, float mean,
																	  float meanSquares, int prevCount,
																	  float sigmaFactor, C stat) {

		PerfTrack pt = PERFTRACKS.get(SIGMA_FORECAST_WITH_AVERAGES);
		pt.clear();
		pt.addObjectCount(STATS_COUNT, prevCount + 1);

		pt.markTask(SIGMA_FORECAST_WITH_AVERAGES);

		SigmaAnalysisResult result = SigmaAnalysis.analyze(tsValues, mean, meanSquares,
				prevCount, sigmaFactor, tsaStrategy.getMinBoundPercent(stat), tsaStrategy.getMinBoundAbsolute(stat));

		pt.markTask(SIGMA_FORECAST_WITH_AVERAGES);

		return result;
	}

	public static <C> SigmaAnalysisResult getThresholdForecastBySigma(List<Float> tsValues, float standardDev, C stat) {

		PerfTrack pt = PERFTRACKS.get(SIGMA_FORECAST);
		pt.clear();
		// The recorded count is the raw list size, including any null entries that the sigma
		// calculation skips.
		pt.addObjectCount(STATS_COUNT, tsValues.size());

		pt.markTask(SIGMA_FORECAST);

		SigmaAnalysisResult result =  SigmaAnalysis.analyze(tsValues, standardDev,
				tsaStrategy.getMinBoundPercent(stat), tsaStrategy.getMinBoundAbsolute(stat));

		pt.markTask(SIGMA_FORECAST);

		return result;
	}

	//Dynamic threshold forecast methods passed using tsList
	public static <C>DynamicThresholdForecastAnalysisResult getThresholdForecast(List<TimeSeriesDataPoint> tsList,
																	  int currTimeStamp, long statTimePeriodMS,
																	  int desiredForecastedPoints, float standardDev,
																	  C stat) {

		// A null upperBound makes the TSA step use the strategy's post-processing without a
		// caller-supplied upper bound.
		return getThresholdForecast(tsList, currTimeStamp, statTimePeriodMS, desiredForecastedPoints,
				standardDev, stat, null);
	}

	public static <C>DynamicThresholdForecastAnalysisResult getThresholdForecast(List<TimeSeriesDataPoint> tsList,
																				 int currTimeStamp, long statTimePeriodMS,
																				 int desiredForecastedPoints, float standardDev,
																				 C stat, float upperBound) {

		// Boxes the value so the private overload can tell a supplied bound from none.
		return getThresholdForecast(tsList, currTimeStamp, statTimePeriodMS, desiredForecastedPoints, standardDev,
				stat, Float.valueOf(upperBound));
	}

	private static <C>DynamicThresholdForecastAnalysisResult getThresholdForecast(List<TimeSeriesDataPoint> tsList,
																		int currTimeStamp, long statTimePeriodMS,
																		int desiredForecastedPoints, float standardDev,
																		C stat, Float upperBound) {

		PerfTrack pt = PERFTRACKS.get(DYNAMIC_FORECAST);
		pt.clear();
		pt.addObjectCount(STATS_COUNT, tsList.size());

		pt.markTask(DYNAMIC_FORECAST);

		// Stays GOOD unless the TSA path fails; its display name becomes the result's error text.
		TsaErrorCodes tec = TsaErrorCodes.GOOD;

		pt.markTask(TSA_RUN);

		TsaCoreAnalysisOutput tsaAnalysisResult = getThresholdForecastByTSA(tsList, currTimeStamp, statTimePeriodMS,
				desiredForecastedPoints, stat, upperBound);

		pt.markTask(TSA_RUN);

		FloatArrayList upperThreshold;
		FloatArrayList forecastedValues;
		FloatArrayList lowerThreshold;
		ForecastType forecastType;

		// The TSA series are used as returned after strategy post-processing; any other error code
		// falls through to the sigma fallback and is kept in tec.
		if(tsaAnalysisResult != null && tsaAnalysisResult.getTsaErrorCode() == TsaErrorCodes.GOOD) {
			TsaCoreForecast forecast = tsaAnalysisResult.getForecast();
			forecastedValues = forecast.getPredictedPoints();
			lowerThreshold = forecast.getLowerDThreshold();
			upperThreshold = forecast.getUpperDThreshold();

			forecastType = ForecastType.TSA;
		} else {

			if (tsaAnalysisResult.getTsaErrorCode() != null) {
				tec = tsaAnalysisResult.getTsaErrorCode();
			} else {
				tec = TsaErrorCodes.NULL_TSA_OUTPUT;
			}

			pt.markTask(SIGMA_RUN);

			// The fallback band uses only the current series, with no previous statistics, and
			// standardDev as the sigma factor.
			SigmaAnalysisResult result = SigmaAnalysis.analyze(TsaUtils.getFloatsFromTimeSeriesDataPoints(tsList), standardDev,
					tsaStrategy.getMinBoundPercent(stat), tsaStrategy.getMinBoundAbsolute(stat));

			pt.markTask(SIGMA_RUN);

			upperThreshold = new FloatArrayList(desiredForecastedPoints);
			forecastedValues = new FloatArrayList(desiredForecastedPoints);
			lowerThreshold = new FloatArrayList(desiredForecastedPoints);

			// Repeats one flat band for each requested point. For example, mean 10 and bound 3
			// give 13, 10 and 7 at every position; zero points yield empty lists.
			for(int i = 0; i < desiredForecastedPoints; i++) {

				upperThreshold.add(result.getUpperBound());
				forecastedValues.add(result.getMean());
				lowerThreshold.add(result.getLowerBound());
			}

			forecastType = ForecastType.SIGMA;
		}

		pt.markTask(DYNAMIC_FORECAST);
		return new DynamicThresholdForecastAnalysisResult(upperThreshold, forecastedValues,
				lowerThreshold, forecastType, tec.getDisplayName());
	}

	private static <C>TsaCoreAnalysisOutput getThresholdForecastByTSA(List<TimeSeriesDataPoint> tsList, int currTimeStamp,
																	  long statTimePeriodMS, int desiredForecastedPoints,
																	  C stat, Float upperBound) {

		TsaCoreAnalysisInput input = new TsaCoreAnalysisInput();
		TsaServices tsaServices = new TsaServices();
		TsaUtils tsaUtils = new TsaUtils();

		tsaUtils.setupAkTsaCoreAnalysisInput(tsList, input, 0, 0f, null, currTimeStamp, statTimePeriodMS);

		input.setDesiredForecastedPoints(desiredForecastedPoints);

		tsaServices.setTsaInput(input);

		TsaCoreAnalysisOutput tsaOut = tsaServices.doAnalysis();

		// Bounds are post-processed only when the TSA output has a forecast; upperBound picks
		// which strategy overload runs, and the output is returned either way.
		if(tsaOut.getForecast() != null) {

			if (upperBound == null) {
				tsaStrategy.postProcessUpperAndLowerBounds(tsaOut, stat);
			} else {

				tsaStrategy.postProcessUpperAndLowerBounds(tsaOut, stat, upperBound.floatValue());
			}
		}

		return tsaOut;
	}

	/**
	 * runType should be one of the three public constants, the only keys in the map; the method
	 * returns the tracker's copy() rather than the shared instance.
	 */
	public PerfTrack getPerformanceData(String runType) {
		return PERFTRACKS.get(runType).copy();
    }

	/**
	 * Every forecast path calls this strategy, so it must be set before the first forecast.
	 */
	public static void setTsaStrategy(ITsaStrategy<?> strat) { tsaStrategy = strat; }
}
