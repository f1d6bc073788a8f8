package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Processor class to get info about last 7 and 30 days used sum. Old data have
 * to be taken on different base for hourly, daily, weekly and monthly data.
 * 
 * 
 */
@Named
@RequestScoped
public class VolumeUsedSumSevenDaysAndThirtyDaysProcessor {

	/**
	 * Day counts passed as numberOfDays by callers.
	 */
	public static final int SEVEN_DAYS = 7;
	public static final int THIRTY_DAYS = 30;

	/** Time of day appended to the period end date. */
	private static final String DAY_END_TIME_VALUE = "23:59:59";
	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * Will get all the volumes list for 7 days and 30 days.
	 * 
	 * @param volumeIdList
	 * @param numberOfDays 
	 * @return
	 */
	public Map<Long, Double> getVolumeSevenDayStartAndEndMapping(final List<Long> volumeIdList, int numberOfDays) {
		final DaysHandler daysHandler = new DaysHandler();
		// The window is numberOfDays back from the end of tomorrow. For example, if today is 2-10,
		// the window runs from 2-11 23:59:59 minus 7 days up to 2-11 23:59:59.
		final String periodEndTimeStamp = getPeriodEndTimeStamp();
		// Null ids are skipped when joining, so they never reach the IN list.
		final String volIdsString = Joiner.on(',').skipNulls().join(volumeIdList);
		/*
		 * Need to handle  daily, weekly and monthly data. Only hourly data can
		 * not give correct result for more than 7 days and 30 days. Like while getting
		 * the growth rate for 30 days need to check from which table data start
		 * , is it hourly, daily, weekly or monthly. Then while finding the average
		 * size of volume , need to divide it by 1 for hourly, by 7 for daily, 4 for weekly, 
		 * or by the total number of days of a month for monthly data.
		 * 
		 * Average size of volume 
		 * = [ [SUM((Current timestamp.Size on disk – 
		 *          Timestamp value at the beginning of the duration.Size on disk)
		 *  / Size on disk at the beginning)] / total N] * 100
		 * 
		 */
		

		jdbcTemplate.query("     SELECT" 
												+ "          volumeId," 
												+ "          dfKBytesUsedSum, "
											    + "          periodEndTime" 
												+ "       FROM" 
												+ "          VolumeHistoryMonth AS vhm" 
												+ "      WHERE" 
												+ "          volumeId IN ( "
												+ volIdsString
												+ " )" 
												+ "         AND periodEndTime BETWEEN '"
											    + periodEndTimeStamp + "' - INTERVAL "
												+ numberOfDays + " DAY AND '" + periodEndTimeStamp + "'"
												+ "      ORDER BY periodEndTime",
										daysHandler);
		// Rows are added in result set order, which is ordered by periodEndTime, so the first and last
		// points per volume are the earliest and latest ones.
		return processVolumeGrowthRate(volumeIdList, daysHandler.allInfos);

	}

	/**
	 * Will process the 7 day and 30 day volume growth rate. 
	 * Uses/reuses the same processor for 7 days and 30 days.
	 * 
	 * @param volumeIdList
	 * @param allVolumeUsageInfos
	 * @return
	 */
	public Map<Long, Double> processVolumeGrowthRate(final List<Long> volumeIdList, final Map<Long, List<StartAndEndDaysInfo>> allVolumeUsageInfos) {
		// Even when volume ids were given, no history at all yields an empty map.
		if (allVolumeUsageInfos.isEmpty()) { 
			return new HashMap<Long, Double>(); }
		final Map<Long, Double> volumeGrowthRateMap = new HashMap<Long, Double>();
		for (Long volId : volumeIdList) {
			if (allVolumeUsageInfos.get(volId) != null) {
				volumeGrowthRateMap.put(volId, getVolumeGrowthRateMap(allVolumeUsageInfos.get(volId)));
			}
		}
		return volumeGrowthRateMap;
	}

	/**
	 * Multiple data points are expected for the same volume. So volume ID
	 * will be taken as key and all the days for same volume Id will be kept as
	 * values.
	 * 
	 * 
	 */
	private static class DaysHandler implements RowCallbackHandler {

		Map<Long, List<StartAndEndDaysInfo>> allInfos = Maps.newHashMap();

		@Override
		public void processRow(ResultSet rs) throws SQLException {
			final long volumeId = rs.getLong("volumeId");
			
			List<StartAndEndDaysInfo> startAndEndDaysInfo = allInfos.get(volumeId);
			if (startAndEndDaysInfo == null) {
				startAndEndDaysInfo = Lists.newArrayList();
				allInfos.put(volumeId, startAndEndDaysInfo); 
			}
			// The column label differs in case from "periodEndTime" in the query; this relies on
			// JDBC column labels matching case-insensitively.
			startAndEndDaysInfo.add(new StartAndEndDaysInfo(rs.getLong("dfKBytesUsedSum"),rs.getTimestamp("periodEndtime")));
		}
	}

	/**
	 * Get the current time stamp.
	 * But if you consider day as current time stamp for 7 days and 30 days, 
	 * because we are going back in time, so it will always be less by
	 * few hours. So, it is advisable to consider the next day's current time stamp.
	 * 
	 * @return
	 */
	private String getPeriodEndTimeStamp() {
		
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DATE, 1);
		
		final SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd",  Locale.getDefault());
		return dateFormat.format(calendar.getTime()) + " " + DAY_END_TIME_VALUE;
	}

	/**
	 * Will calculate volume growth rate: the relative change of the used sum
	 * between the first and the last data point, divided by the number of
	 * data points, in percent.
	 * 
	 * @param daysInfo
	 * @return
	 */
	private Double getVolumeGrowthRateMap(List<StartAndEndDaysInfo> daysInfo) {
	
		// Takes the list's first and last entries and computes the relative change from the
		// earlier one to the later one. For example, 1000 then 1200 over 4 points gives
		// (200/1000)/4*100 = 5.0. A zero base used sum makes the division yield infinity or NaN.
		double presentUsedSum = 0;
		double pastUsedSum = 0;
		double averageUsedSum = 0;
		pastUsedSum = daysInfo.get(0).dfKBytesUsedSum;
		final Timestamp past = daysInfo.get(0).periodEndTime;
		presentUsedSum = daysInfo.get(daysInfo.size() - 1).dfKBytesUsedSum;
		final Timestamp present = daysInfo.get(daysInfo.size() - 1).periodEndTime;
		// With equal timestamps, the else branch divides by the last entry's value.
		if (present.getTime() > past.getTime()) {
			averageUsedSum = (presentUsedSum - pastUsedSum) / pastUsedSum;
		} else {
			averageUsedSum = (pastUsedSum - presentUsedSum) / presentUsedSum;
		}

		averageUsedSum = ((averageUsedSum / daysInfo.size()) * 100);
		
		return averageUsedSum;
	}

	/**
	 * Used sum and period end time stamp of one history row.
	 * 
	 * 
	 */
	static class StartAndEndDaysInfo {
		/** dfKBytesUsedSum sum value. */
		final Long dfKBytesUsedSum;

		/** Period end time stamp. */
		final Timestamp periodEndTime;

		StartAndEndDaysInfo(final Long dfKBytesUsedSum, final Timestamp periodEndTime) {
			this.dfKBytesUsedSum = dfKBytesUsedSum;
			this.periodEndTime = periodEndTime;
		}
	}
}
