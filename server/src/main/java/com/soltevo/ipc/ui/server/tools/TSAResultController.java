/*
 * Forecasts one volume's latency. The handler fetches the latency samples that end just before a
 * given date, feeds them to the time-series analysis library, and returns chart-ready JSON. The
 * JSON holds five series: the actual samples, the fitted seasonal curve, and the forecast with its
 * upper and lower bounds. The request handler builds the analysis input and the helper lays out
 * the series. Both space their points by the statistics period read from the config service, and
 * date parsing goes through the single formatter held by the controller.
 */
package com.soltevo.ipc.ui.server.tools;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.statistics.service.QosVolumeWorkloadStatService;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.tsaServices.TsaServices;
import com.soltevo.narwhal.workload.Sample;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/tsa")
public class TSAResultController {
	/**
	 * SimpleDateFormat is not thread-safe and this controller instance is shared across requests,
	 * so parses are synchronized on the formatter.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	@Autowired
	private QosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	/**
	 * Read for the sample period in minutes, which sets the length of the sample window and the
	 * spacing of every fit and forecast timestamp.
	 */
	@Autowired
	private IConfigService configService;

	/**
	 * time is a yyyy-MM-dd date; numOfStats is how many periods to look back; period becomes the
	 * points per set; numOfForecast is the number of points to forecast.
	 */
	@RequestMapping(method = RequestMethod.GET)
	@ResponseBody
	public ResponseEntity<JSONArray> getTSAJSONResultById(@RequestParam("id") long id, @RequestParam("time") String time,
			@RequestParam("numOfStats") int numOfStats, @RequestParam("period") int period,
			@RequestParam("numOfForecast") int numOfForecast) {
		Date forecastTime;
		try {
			synchronized (dateFormat) {
				// Text that cannot be parsed ends the request with 400 and an empty JSON array;
				// parse(String) reads from the start of the text, so characters after a valid date
				// are ignored.
				forecastTime = dateFormat.parse(time);
			}
		} catch (Exception e) {
			return new ResponseEntity<JSONArray>(new JSONArray(), new HttpHeaders(), HttpStatus.BAD_REQUEST);
		}
		// With a 5-minute period and numOfStats 12, the window ends 5 minutes before midnight of
		// the given day and starts 60 minutes before that, so the samples stop one period short of
		// the forecast date.
		Date statEndTime = new Date(forecastTime.getTime() - TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
		// The int count is multiplied by a long, so the product is computed in long and a large
		// numOfStats does not overflow int.
		Date statStartTime = new Date(
				statEndTime.getTime() - numOfStats * TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
		// Requests only this volume's latency, with gaps in the series filled in by the service.
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statsMap = qosVolumeWorkloadStatService
				.getPerformanceSamplesByVolumeIdsWithPrefilledGaps(null, Sets.newHashSet(id), statStartTime, statEndTime,
						QosVolumeWorkloadStatisticType.LATENCY);
		List<Sample<QosVolumeWorkloadStatisticType>> stats = statsMap.get(id);

		List<TimeSeriesDataPoint> tsList = new ArrayList<>(stats.size());
		for (Sample<QosVolumeWorkloadStatisticType> stat : stats) {
			tsList.add(new TimeSeriesDataPoint(stat.getTimestamp(), stat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)));
		}

		TsaCoreAnalysisInput input = new TsaCoreAnalysisInput();
		input.setPointsPerSet(period);
		input.setOffset(0);
		input.setAbsLowerBound(0.0f);
		input.setAbsUpperBound(null);
		input.setDesiredForecastedPoints(numOfForecast);
		// A fresh label list is installed before the loop appends to it. Values and labels are
		// added together, so index i in both lists refers to the same sample.
		input.setPointLabels(new ArrayList<>());
		for (int i = 0; i < tsList.size(); i++) {
			TimeSeriesDataPoint pt = tsList.get(i);
			input.getPoints().add(pt.getValue());
			input.getPointLabels().add(pt.getTime());
		}
		// A new analysis service is created per request, given the input and then run, so no
		// analysis state is shared between requests.
		TsaServices tsaServices = new TsaServices();
		tsaServices.setTsaInput(input);
		TsaCoreAnalysisOutput tsaOutput = tsaServices.doAnalysis();

		JSONArray series = getSeriesData(tsList, tsaOutput);
		HttpHeaders responseHeaders = new HttpHeaders();
		responseHeaders.setContentType(MediaType.APPLICATION_JSON);
		// set replaces any existing Cache-Control value and add appends a second one, so both
		// directive groups are sent.
		responseHeaders.set("Cache-Control", "no-store, no-cache, must-revalidate");
		responseHeaders.add("Cache-Control", "post-check=0, pre-check=0");
		return new ResponseEntity<JSONArray>(series, responseHeaders, HttpStatus.OK);
	}

	/**
	 * Builds the series in this order: Actual, Fit, Forecast, Upper Bound, Lower Bound, each a
	 * list of [time, value] pairs. Fit and forecast times are derived from the last actual sample
	 * and the configured period, not taken from the samples.
	 */
	@SuppressWarnings("unchecked")
	private JSONArray getSeriesData(List<TimeSeriesDataPoint> tsList, TsaCoreAnalysisOutput tsaOutput) {
		// Populate actual data
		JSONArray series = new JSONArray();
		JSONObject actualDataSeries = new JSONObject();

		actualDataSeries.put("name", "Actual");
		JSONArray actualData = new JSONArray();

		for (TimeSeriesDataPoint tsdp : tsList) {
			JSONArray point = new JSONArray();
			// Actual points carry the sample's Date object, while fit and forecast points carry
			// epoch milliseconds.
			point.add(tsdp.getTime());
			point.add(tsdp.getValue());
			actualData.add(point);
		}

		actualDataSeries.put("data", actualData);
		series.add(actualDataSeries);

		// Populate fit data, walking back from the last actual timestamp
		JSONObject fitDataSeries = new JSONObject();

		fitDataSeries.put("name", "Fit");
		JSONArray fitData = new JSONArray();
		FloatArrayList fitPoints = tsaOutput.getSeasonality().getPredictedPoints();
		// Fit points end at the last actual sample: with 3 fit points, a 5-minute period and a
		// last sample at T, they get T-10, T-5 and T. Each is inserted at the front, so the array
		// stays in ascending time order.
		long fittimeInMS = tsList.get(tsList.size() - 1).getTime().getTime();
		for (int i = fitPoints.size() - 1; i >= 0; i--) {
			JSONArray point = new JSONArray();
			point.add(fittimeInMS);
			point.add(fitPoints.get(i));
			fitData.add(0, point);
			fittimeInMS -= TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
		}
		fitDataSeries.put("data", fitData);
		series.add(fitDataSeries);

		// Populate forecast data
		JSONObject forecastDataSeries = new JSONObject();
		forecastDataSeries.put("name", "Forecast");
		JSONObject upperBoundDataSeries = new JSONObject();
		upperBoundDataSeries.put("name", "Upper Bound");
		JSONObject lowerBoundDataSeries = new JSONObject();
		lowerBoundDataSeries.put("name", "Lower Bound");
		TsaCoreForecast forecast = tsaOutput.getForecast();
		JSONArray forecastData = new JSONArray();
		JSONArray upperBoundData = new JSONArray();
		JSONArray lowerBoundData = new JSONArray();

		// The forecast starts one period after the last actual sample, at T+5, T+10 and so on for
		// a 5-minute period.
		long forecasttimeInMS = tsList.get(tsList.size() - 1).getTime().getTime()
				+ TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
		// The forecast value and both thresholds are read at the same index, so the threshold
		// lists must be at least as long as the list of predicted points.
		for (int i = 0; i < forecast.getPredictedPoints().size(); i++) {
			JSONArray forecastPoint = new JSONArray();
			forecastPoint.add(forecasttimeInMS);
			forecastPoint.add(forecast.getPredictedPoints().get(i));
			forecastData.add(forecastPoint);

			JSONArray upperBoundPoint = new JSONArray();
			upperBoundPoint.add(forecasttimeInMS);
			upperBoundPoint.add(forecast.getUpperDThreshold().get(i));
			upperBoundData.add(upperBoundPoint);

			JSONArray lowerBoundPoint = new JSONArray();
			lowerBoundPoint.add(forecasttimeInMS);
			lowerBoundPoint.add(forecast.getLowerDThreshold().get(i));
			lowerBoundData.add(lowerBoundPoint);
			forecasttimeInMS += TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
		}

		forecastDataSeries.put("data", forecastData);
		upperBoundDataSeries.put("data", upperBoundData);
		lowerBoundDataSeries.put("data", lowerBoundData);

		series.add(forecastDataSeries);
		series.add(upperBoundDataSeries);
		series.add(lowerBoundDataSeries);
		return series;
	}
}
