package com.soltevo.ipc.analyses.contention.domain.statistics;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Points are kept in ascending timestamp order; add inserts out-of-order points rather than
 * sorting later.
 */
public class IpcContentionAnalysisSeries {

	protected static final String DEFAULT_DOMAIN_DESCRIPTION = "Time";
	protected static final String DEFUALT_RANGE_DESCRIPTION = "Value";

	protected List<IpcContentionAnalysisSeriesDataPoint> data = Lists.newArrayList();

	public void add(IpcContentionAnalysisSeriesDataPoint dataPoint) {
		long timeStamp = dataPoint.getTimeStamp();
		// Only a point older than the current last one needs the scan; equal or newer timestamps
		// are appended directly.
		if (!data.isEmpty() && data.get(data.size() - 1).getTimeStamp() > timeStamp) {
			//
			// find the data point that the current data point should come before.. Should always be found
			//
			for (int i = 0; i < data.size(); i++) {
				IpcContentionAnalysisSeriesDataPoint dp = data.get(i);
				// Using >= puts a new point before any existing points with the same timestamp.
				if (dp.getTimeStamp() >= timeStamp) {
					data.add(i, dataPoint);
					return;
				}
			}
		}
		else {
			//
			// either the series is empty or addition is being made at the end, either way we the point can be appended
			//
			data.add(dataPoint);
		}
	}

	public int getNumOfData() {
		return data.size();
	}

	public IpcContentionAnalysisSeriesDataPoint getSeriesDataPoint(int index) {
		return data.get(index);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(300);

		sb.append("{");
		for (IpcContentionAnalysisSeriesDataPoint dat : data) {
			sb.append(dat).append("\n");
		}
		sb.append("}");
		return sb.toString();
	}
}
