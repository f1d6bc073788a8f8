package com.soltevo.ipc.domain.analysis.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Class is essentially a List object with the option of keeping track of the
 * the various data types found for statistics. Implementations usually prefer
 * that data be loaded in an ascending order of time during construction via add
 * but this is only a preference and not a constraint or requirement. See how
 * "add" and other mutators are implemented if you have doubt about this.
 * 
 */
public class Series implements Cloneable {
	/** log4j logger */
	private static final Logger LOG = Logger.getLogger(Series.class);

	/**
	 * Stored as Comparable, yet copies cast it back to CSType, so a key of another type throws
	 * ClassCastException there.
	 */
	protected Comparable<CorrelatedStatistic.CSType> key;
	protected static final String DEFAULT_DOMAIN_DESCRIPTION = "Time";
	protected static final String DEFUALT_RANGE_DESCRIPTION = "Value";
	private String domainDescription;
	private String rangeDescription;

	public static enum OpType {
		add, sum, max
	}

	/**
	 * Collection that hold all the data point on x axis value and under new
	 * generate data set as perception of user.
	 */
	protected List<SeriesDataPoint> data;

	private static final int INIT_STRING_BUFFER = 300;

	public Series(CorrelatedStatistic.CSType key) {
		this(key, null, null);
	}

	public Series(CorrelatedStatistic.CSType key, String domainDescription, String rangeDescription) {
		this.key = key;
		if (domainDescription == null) {
			this.domainDescription = DEFAULT_DOMAIN_DESCRIPTION;
		} else {
			this.domainDescription = domainDescription;
		}
		if (rangeDescription == null) {
			this.rangeDescription = DEFUALT_RANGE_DESCRIPTION;
		} else {
			this.rangeDescription = rangeDescription;
		}
		this.data = new ArrayList<SeriesDataPoint>();
	}

	public void add(SeriesDataPoint dataPoint) {
		combineValues(OpType.add, dataPoint.getTimeStamp(), dataPoint.getValue());
	}

	public void add(Date timeStamp, Number value) {
		combineValues(OpType.add, timeStamp, value);
	}

	public void sum(SeriesDataPoint dataPoint) {
		combineValues(OpType.sum, dataPoint.getTimeStamp(), dataPoint.getValue());
	}

	public void sum(Date timeStamp, Number value) {
		combineValues(OpType.sum, timeStamp, value);
	}

	public void max(SeriesDataPoint dataPoint) {
		combineValues(OpType.max, dataPoint.getTimeStamp(), dataPoint.getValue());
	}

	public void max(Date timeStamp, Number value) {
		combineValues(OpType.max, timeStamp, value);
	}

	private void combineValues(OpType type, Date timeStamp, Number value) {
		// A point older than the last one is placed before the first point at or after its time,
		// so order is kept without sorting.
		if (!this.data.isEmpty() && this.data.get(this.data.size() - 1).getTimeStamp().getTime() > timeStamp.getTime()) {
			for (int i = 0; i < this.data.size(); i++) {
				SeriesDataPoint dp = this.data.get(i);
				if (dp.getTimeStamp().getTime() >= timeStamp.getTime()) {
					// add always inserts, so equal timestamps can repeat; sum and max merge only
					// on an exact millisecond match.
					if (type.equals(OpType.add) || dp.getTimeStamp().getTime() != timeStamp.getTime()) {
						this.data.add(i, new SeriesDataPoint(timeStamp, value));
					} else {
						this.data.get(i).setValue(combineValues(type, this.data.get(i), value));
					}
					break;
				}
			}
		} else {
			// The common in-order case appends, or merges into the last point on an equal
			// timestamp.
			if (type.equals(OpType.add) || this.data.isEmpty()
					|| this.data.get(this.data.size() - 1).getTimeStamp().getTime() != timeStamp.getTime()) {
				this.data.add(new SeriesDataPoint(timeStamp, value));
			} else {
				this.data.get(this.data.size() - 1)
						.setValue(combineValues(type, this.data.get(this.data.size() - 1), value));
			}
		}
	}

	/**
	 * Merges only two Doubles or two Floats; mixed types log and keep the existing value. E.g. sum
	 * of 2.0 and 3.0 gives 5.0, max of 2.0f and 1.0f keeps 2.0f.
	 */
	private Number combineValues(OpType type, SeriesDataPoint dp, Number value) {
		if (type.equals(OpType.sum)) {
			Number sumValue = dp.getValue();
			if (sumValue instanceof Double && value instanceof Double) {
				sumValue = (Double) sumValue + (Double) value;
				return sumValue;
			} else if (sumValue instanceof Float && value instanceof Float) {
				sumValue = (Float) sumValue + (Float) value;
				return sumValue;
			} else {
				LOG.error("Value is neither Double or Float.");
			}
			return sumValue;
		} else if (type.equals(OpType.max)) {
			Number maxValue = dp.getValue();
			if (maxValue instanceof Double && value instanceof Double) {
				if ((Double) value > (Double) maxValue) {
					maxValue = value;
					return maxValue;
				}
			} else if (maxValue instanceof Float && value instanceof Float) {
				if ((Float) value > (Float) maxValue) {
					maxValue = value;
					return maxValue;
				}
			} else {
				LOG.error("Value is neither Double or Float.");
			}
			return maxValue;
		}
		// Only reached for OpType.add, which never calls this method.
		return null;
	}

	public int getCount() {
		return this.data.size();
	}

	public String getDomainDescription() {
		return this.domainDescription;
	}

	public void setDomainDescription(String domainDescription) {
		this.domainDescription = domainDescription;
	}

	public String getRangeDescription() {
		return this.rangeDescription;
	}

	/**
	 * the range value of this series
	 */
	public void setRangeDescription(String rangeDescription) {
		this.rangeDescription = rangeDescription;
	}

	public Comparable<CorrelatedStatistic.CSType> getKey() {
		return this.key;
	}

	public void setKey(Comparable<CorrelatedStatistic.CSType> key) {
		this.key = key;
	}

	/**
	 * get the series from index value
	 */
	public SeriesDataPoint getSeriesDataPoint(int index) {
		return this.data.get(index);
	}

	/**
	 * Returns the live list, so callers can change the series.
	 */
	public List<SeriesDataPoint> getData() {
		return this.data;
	}

	/**
	 * Values of other types are logged and skipped, so the result can be shorter than getCount().
	 */
	public List<Double> getValues() {
		List<Double> values = new ArrayList<Double>();
		for (SeriesDataPoint dp : this.data) {
			if (dp.getValue() instanceof Double) {
				values.add((Double) dp.getValue());
			} else if (dp.getValue() instanceof Float) {
				values.add(((Float) dp.getValue()).doubleValue());
			} else {
				LOG.error("Value is neither Double or Float.");
			}
		}
		return values;
	}

	public Series clone() throws CloneNotSupportedException {
		Series newSeries;
		try {
			newSeries = (Series) super.clone();
			newSeries.setKey((CorrelatedStatistic.CSType) this.getKey());
			// the copy gets its own list so that it doesn't share points with this series
			newSeries.data = new ArrayList<SeriesDataPoint>();
			for (SeriesDataPoint dp : this.data) {
				SeriesDataPoint newDP = dp.clone();
				// add on timestamp order rebuilds the list with the same order and duplicates.
				newSeries.add(newDP);
			}
		} catch (CloneNotSupportedException e) {
			LOG.error("Unable to clone Series object", e);
			throw e;
		}
		return newSeries;
	}

	/**
	 * get the new series by given start date and end date
	 */
	public Series getNewSeriesByDate(Date start, Date end) {
		Series newSeries = new Series((CorrelatedStatistic.CSType) this.key);
		newSeries.setDomainDescription(this.domainDescription);
		newSeries.setRangeDescription(this.rangeDescription);

		for (SeriesDataPoint sdp : this.data) {
			if ((sdp.getTimeStamp().getTime() >= start.getTime()) && (sdp.getTimeStamp().getTime() <= end.getTime())) {
				newSeries.add(sdp);
			}
		}
		LOG.debug("new Series count=" + newSeries.getCount());
		return newSeries;
	}

	/**
	 * Return series with data from index begin to index end in this series
	 */
	public Series subSeries(int begin, int end) {
		Series sub = new Series((CorrelatedStatistic.CSType) this.key);
		sub.setDomainDescription(this.domainDescription);
		sub.setRangeDescription(this.rangeDescription);
		sub.data = this.data.subList(begin, end);
		return sub;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(INIT_STRING_BUFFER);
		sb.append("{");
		for (SeriesDataPoint dat : this.data) {
			sb.append(dat);
			sb.append(SystemConstants.NEWLINE);
		}
		sb.append("}");
		return sb.toString();
	}

}
