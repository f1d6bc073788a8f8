/*
 * Removes the effect of provisioning events from an IOPS series so that demand can be compared
 * across the whole interval. Events are applied one after another to the same working list.
 * CONSTANT_SHIFT moves the points before an event by the difference of two means. INTERPOLATE
 * deletes a time range, maps the remaining points to sample indices, fills the indices through
 * TsaCorePolesModel and rebuilds the points from those indices. The index conversions read the
 * sample period from configService.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeriesDataPoint;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.narwhal.tsa.tsaCore.InterpolationData;
import com.soltevo.narwhal.tsa.tsaCore.TsaCorePolesModel;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkloadNormalizer {

	private static final Logger LOGGER = LoggerFactory.getLogger(WorkloadNormalizer.class);

	private IProvisioningDataService dataService;
	
	/**
	 * The index conversions read this field, and only the two-argument constructor sets it, so
	 * INTERPOLATE work needs that constructor.
	 */
	private IConfigService configService;

	WorkloadNormalizer(final IProvisioningDataService theDataService) {
		this.dataService = theDataService;
		LOGGER.debug("WorkloadNormalizer is instantiated!");
	}
	
	WorkloadNormalizer(final IProvisioningDataService theDataService, final IConfigService theConfigService) {
		this.dataService = theDataService;
		this.configService = theConfigService;
		LOGGER.debug("WorkloadNormalizer is instantiated!");
	}

	/**
	 * Fetches the node's IOPS series and events for the interval, passing an empty filter list,
	 * then adjusts the points in place through tsIOPS.getTimeSeries() and returns that list.
	 */
	public List<TimeSeriesDataPoint> computeNormalizedDemand(final long resourceId, final TimeInterval timeInterval,
			final BookkeepingStrategy bookkeepingStrategy) {
		final List<ProvisioningEventType> filteringEvents = new ArrayList<>();
		final TimeSeries tsIOPS = dataService.getIopsForNode(resourceId, timeInterval, filteringEvents);

		final List<ProvisioningEvent> eventList = dataService.getEventsForNode(resourceId, timeInterval,
				filteringEvents);

		int i = 0;
		for (i = 0; i < eventList.size(); i++) {
			final ProvisioningEvent ev = eventList.get(i);

			final Date start = ev.getTimeInterval().getStartTime();
			final Date end = ev.getTimeInterval().getEndTime();
			// Each pass handles one event, in list order.

			switch (ev.getEventType()) {
			case ADD_WORKLOAD:
				switch (bookkeepingStrategy) {
				case CONSTANT_SHIFT:
					// The before window runs from the interval start to the event start, and the
					// after window covers the event itself. Both windows include their end points,
					// so the point exactly at the event start counts in both means and is shifted
					// too. For example, a before mean of 100 and an event mean of 150 add 50 to
					// every point up to the event start.
					final double beforeMean = computeMean(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start);
					final double afterMean = computeMean(tsIOPS.getTimeSeries(), start, end);
					addConstantToSeries(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start,
							(afterMean - beforeMean));
					break;
				case INTERPOLATE:
					// Drops every point from the interval start through the event start, then
					// re-indexes what remains against its new first point.
					removeSegment(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start);

					final List<Float> x = new ArrayList<>();
					final List<Float> y = new ArrayList<>();

					convertToTSAFormat(tsIOPS.getTimeSeries(), x, y);

					final List<Float> newY = interpolateMissingData(x, y);
					// Inserting the missing index makes the loop meet the next gap at once. For
					// example, [0, 1, 4] becomes [0, 1, 2, 4] and then [0, 1, 2, 3, 4], so x ends
					// up with consecutive indices to pair with the interpolated values.
					for (int j = 0; j < x.size() - 1; j++) {
						if (x.get(j + 1) > x.get(j) + 1) {
							x.add(j + 1, x.get(j) + 1);
						}
					}

					// The start time is read before convertFromTSAFormat clears the list, so it is
					// the time of the first surviving point.
					convertFromTSAFormat(tsIOPS.getTimeSeries(), x, newY,
							tsIOPS.getTimeSeries().get(0).getTime());

					break;
				default:
					break;
				}
				break;
			case REMOVE_WORKLOAD:
				switch (bookkeepingStrategy) {
				case CONSTANT_SHIFT:
					final double beforeMean = computeMean(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start);
					final double afterMean = computeMean(tsIOPS.getTimeSeries(), start, end);
					addConstantToSeries(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start,
							(afterMean - beforeMean));
					break;
				case INTERPOLATE:
                    removeSegment(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start);

                    final List<Float> x = new ArrayList<>();
                    final List<Float> y = new ArrayList<>();

                    convertToTSAFormat(tsIOPS.getTimeSeries(), x, y);

                    final List<Float> newY = interpolateMissingData(x, y);
                    for (int j = 0; j < x.size() - 1; j++) {
                        if (x.get(j + 1) > x.get(j) + 1) {
                            x.add(j + 1, x.get(j) + 1);
                        }
                    }

                    convertFromTSAFormat(tsIOPS.getTimeSeries(), x, newY, tsIOPS.getTimeSeries().get(0).getTime());

					break;
				default:
					break;
				}
				break;
			case VOLUME_DOWN:
				switch (bookkeepingStrategy) {
				case CONSTANT_SHIFT:
					final double m = computeMean(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start);
					final double afterMean = computeMean(tsIOPS.getTimeSeries(), start, end);
					addConstantToSeries(tsIOPS.getTimeSeries(), timeInterval.getStartTime(), start, (afterMean - m));
					break;
				case INTERPOLATE:
					// For a volume-down event, only the event's own interval is cut out, and
					// interpolation fills the hole between the points on either side.
					removeSegment(tsIOPS.getTimeSeries(), start, end);

					final List<Float> x = new ArrayList<>();
					final List<Float> y = new ArrayList<>();

					convertToTSAFormat(tsIOPS.getTimeSeries(), x, y);

					final List<Float> newY = interpolateMissingData(x, y);
					for (int j = 0; j < x.size() - 1; j++) {
						if (x.get(j + 1) > x.get(j) + 1) {
							x.add(j + 1, x.get(j) + 1);
						}
					}

					convertFromTSAFormat(tsIOPS.getTimeSeries(), x, newY, tsIOPS.getTimeSeries().get(0).getTime());

					break;
				default:
					break;
				}
				break;
			default:
				break;
			}

		}

		return tsIOPS.getTimeSeries();
	}
	
	
	/**
	 * Compute normalized demand based on events in the given time series
	 */
    public List<TimeSeriesDataPoint> computeNormalizedDemand(final List<ProvisioningEvent> eventList,
            final List<TimeSeriesDataPoint> tsIOPSin, final TimeInterval timeInterval,
            final BookkeepingStrategy bookkeepingStrategy) {

        // Works on a copy, so removals, insertions and replaced points never change the caller's
        // list. The events are applied in list order, and each one sees the result of the ones
        // before it.
        final List<TimeSeriesDataPoint> tsIOPS = new ArrayList<>(tsIOPSin);

        int i = 0;
        for (i = 0; i < eventList.size(); i++) {
            final ProvisioningEvent ev = eventList.get(i);

            final Date start = ev.getTimeInterval().getStartTime();
            final Date end = ev.getTimeInterval().getEndTime();
            // Each pass handles one event, in list order.
            
            switch (ev.getEventType()) {
            case ADD_WORKLOAD:
                computeNormalizedDemandForAddWorkload(bookkeepingStrategy, tsIOPS, start, end, timeInterval);
                break;
            case REMOVE_WORKLOAD:
                computeNormalizedDemandForRemoveWorkload(bookkeepingStrategy, tsIOPS, start, end, timeInterval);
                break;
            case VOLUME_DOWN:
                computeNormalizedDemandForVolumeDown(bookkeepingStrategy, tsIOPS, start, end, timeInterval);

                break;
            default:
                break;
            }
        }
        
        return tsIOPS;
    }


    private void computeNormalizedDemandForAddWorkload(final BookkeepingStrategy bookkeepingStrategy, final List<TimeSeriesDataPoint> tsIOPS,
            final Date start, final Date end, final TimeInterval timeInterval) {
        
        // The original first and last times are captured before removeSegment runs. Indices are
        // therefore measured from the original start, and the rebuilt points keep their original
        // timestamps.
        final Date timeSeriesStart = tsIOPS.get(0).getTime();
        final Date timeSeriesEnd = tsIOPS.get(tsIOPS.size() - 1).getTime();

        switch (bookkeepingStrategy) {
        case CONSTANT_SHIFT:
            final double beforeMean = computeMean(tsIOPS, timeInterval.getStartTime(), start);
            final double afterMean = computeMean(tsIOPS, start, end);
            addConstantToSeries(tsIOPS, timeInterval.getStartTime(), start, (afterMean - beforeMean));
            break;
        case INTERPOLATE:
            removeSegment(tsIOPS, timeSeriesStart, start);

            final List<Float> x = new ArrayList<>();
            final List<Float> y = new ArrayList<>();

            convertToTSAFormat(tsIOPS, timeSeriesStart, timeSeriesEnd, x, y);

            // interpolate on vector y with respect to vector x with sample period sp = 24
            final List<Float> newY = interpolateMissingData(x, y);
            // Because the earliest points were removed, the first index is usually above 0.
            // Prepending 0 makes the gap-filling loop produce every index from 0 up to the last
            // one.
            if (x.get(0) > 0) {
                x.add(0, 0.0f);
            }

            // fill gaps in x with consecutive indices
            for (int j = 0; j < x.size() - 1; j++) {
                if (x.get(j + 1) > x.get(j) + 1) {
                    x.add(j + 1, x.get(j) + 1);
                }
            }

            convertFromTSAFormat(tsIOPS, x, newY, timeSeriesStart);

            break;
        default:
            break;
        }
    }

    private void computeNormalizedDemandForRemoveWorkload(BookkeepingStrategy bookkeepingStrategy,
            List<TimeSeriesDataPoint> tsIOPS, Date start, Date end, TimeInterval timeInterval) {
        switch (bookkeepingStrategy) {
        case CONSTANT_SHIFT:
            final double beforeMean = computeMean(tsIOPS, timeInterval.getStartTime(), start);
            final double afterMean = computeMean(tsIOPS, start, end);
            addConstantToSeries(tsIOPS, timeInterval.getStartTime(), start, (afterMean - beforeMean));
            break;
        case INTERPOLATE:
            removeSegment(tsIOPS, timeInterval.getStartTime(), start);

            final List<Float> x = new ArrayList<>();
            final List<Float> y = new ArrayList<>();

            // This overload fails on a null value, so every point must carry a value. Its origin
            // is the first point left after the removal, which usually makes x start at 0 and
            // skips the prepend.
            convertToTSAFormat(tsIOPS, x, y);

            final List<Float> newY = interpolateMissingData(x, y);
            if (x.get(0) > 0) {
                x.add(0, 0.0f);
            }

            for (int j = 0; j < x.size() - 1; j++) {
                if (x.get(j + 1) > x.get(j) + 1) {
                    x.add(j + 1, x.get(j) + 1);
                }
            }

            convertFromTSAFormat(tsIOPS, x, newY, tsIOPS.get(0).getTime());

            break;
        default:
            break;
        }
    }

    private void computeNormalizedDemandForVolumeDown(BookkeepingStrategy bookkeepingStrategy,
            List<TimeSeriesDataPoint> tsIOPS, Date start, Date end, TimeInterval timeInterval) {
        switch (bookkeepingStrategy) {
        case CONSTANT_SHIFT:
            // For a volume-down event the earlier points are shifted to the level of the event
            // interval.
            final double m = computeMean(tsIOPS, timeInterval.getStartTime(), start);
            final double afterMean = computeMean(tsIOPS, start, end);
            addConstantToSeries(tsIOPS, timeInterval.getStartTime(), start, (afterMean - m));
            break;
        case INTERPOLATE:
            // Only points inside [start, end] are removed, and the points before and after the
            // event are kept as anchors for interpolation.
            removeSegment(tsIOPS, start, end);

            final List<Float> x = new ArrayList<>();
            final List<Float> y = new ArrayList<>();

            convertToTSAFormat(tsIOPS, x, y);

            final List<Float> newY = interpolateMissingData(x, y);
            if (x.get(0) > 0) {
                x.add(0, 0.0f);
            }

            for (int j = 0; j < x.size() - 1; j++) {
                if (x.get(j + 1) > x.get(j) + 1) {
                    x.add(j + 1, x.get(j) + 1);
                }
            }

            convertFromTSAFormat(tsIOPS, x, newY, tsIOPS.get(0).getTime());

            break;
        default:
            break;
        }
    }

	/**
	 * Averages the non-null values whose time lies in [startTime, endTime], with both bounds
	 * included.
	 */
	public static double computeMean(List<TimeSeriesDataPoint> ts, Date startTime, Date endTime) {
		double sum = 0;
		double count = 0;
		final int n = ts.size();
		for (int i = 0; i < n; i++) {
			if ((ts.get(i).getValue() == null) || ((ts.get(i).getTime().compareTo(startTime) < 0)
					|| (ts.get(i).getTime().compareTo(endTime) > 0))) {

			} else {
				sum += ts.get(i).getValue();
				count++;
			}
		}
		// Dividing only when there are two or more points is harmless: with no point the method
		// returns 0, and with one point the sum already equals that value.
		if (count > 1) {
			sum /= count;
		}
		return sum;
	}

	/**
	 * Removes in place every point whose time lies in [startTime, endTime], with both bounds
	 * included, and every point must have a non-null time.
	 */
	public static void removeSegment(List<TimeSeriesDataPoint> ts, Date startTime, Date endTime) {
		for (int i = 0; i < ts.size(); i++) {
			if ((ts.get(i).getTime().compareTo(startTime) < 0) || (ts.get(i).getTime().compareTo(endTime) > 0)) {

			} else {
				ts.remove(i);
				// Stepping the index back rechecks the element that shifted into the freed slot,
				// so consecutive matches are not skipped.
				i--;
			}

		}
	}

	/**
	 * Adds the constant to each non-null value timed within [startTime, endTime]. It swaps in a
	 * new point rather than changing the old one, so the point objects in a copied list stay
	 * untouched.
	 */
	public static void addConstantToSeries(List<TimeSeriesDataPoint> ts, Date startTime, Date endTime, double constant) {
		for (int i = 0; i < ts.size(); i++) {
			if ((ts.get(i).getTime() == null) || ((ts.get(i).getValue() == null)
					|| ((ts.get(i).getTime().compareTo(startTime) < 0) || (ts.get(i).getTime().compareTo(endTime) > 0))
							)) {

			} else {
				final TimeSeriesDataPoint dp = new TimeSeriesDataPoint(ts.get(i).getTime(),
						ts.get(i).getValue() + constant);
				ts.set(i, dp);
			}

		}
	}

	 public void convertToTSAFormat(List<TimeSeriesDataPoint> ts, List<Float> x, List<Float> y) {
		final Date start = ts.get(0).getTime();
		for (int i = 0; i < ts.size(); i++) {
			final Date time = ts.get(i).getTime();

			// The index is the number of whole sample periods since the first point, with the
			// fraction cut off. For example, with a 15-minute period, a point 45 minutes after the
			// first one gets index 3, and one 50 minutes after also gets 3.
			final int index = (int) ((time.getTime() - start.getTime())
					/ TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
			x.add(i, (float) index);
			y.add(i, ts.get(i).getValue().floatValue());
		}

	}

	/**
	 * Skips points whose time or value is null, packs the rest into x and y, and measures indices
	 * from the given start rather than from the first point. The end parameter is not read.
	 */
	public void convertToTSAFormat(List<TimeSeriesDataPoint> ts, Date start, Date end, List<Float> x, List<Float> y) {
		int k = 0;
		for (int i = 0; i < ts.size(); i++) {
			if ((ts.get(i).getTime() == null) || (ts.get(i).getValue() == null)) {

			} else {
				final Date time = ts.get(i).getTime();

				final int index = (int) ((time.getTime() - start.getTime())
						/ TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
				x.add(k, (float) index);
				y.add(k, ts.get(i).getValue().floatValue());
				k++;
			}

		}
	}

	/**
	 * Replaces the whole list with one point per x entry, timed at startTime plus x times the
	 * sample period. Each point takes the y value at the same position, so y needs at least as
	 * many entries as x.
	 */
	public void convertFromTSAFormat(List<TimeSeriesDataPoint> ts, List<Float> x, List<Float> y, Date startTime) {
		final long interval = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
		ts.clear();

		for (int i = 0; i < x.size(); i++) {
			final Date nextTime = new Date(startTime.getTime() + (long) (x.get(i) * interval));
			final TimeSeriesDataPoint tsp = new TimeSeriesDataPoint(nextTime, y.get(i).doubleValue());
			ts.add(tsp);
		}
	}

	public static List<Float> interpolateMissingData(List<Float> x, List<Float> y) {
		final InterpolationData interpData = new InterpolationData();
		interpData.setNumGivenPoints(x.size());
		// The output length is the last index plus one. For example, when x ends at 95, 96 final
		// points are requested, one for each index from 0.
		interpData.setNumFinalPoints((int) (x.get(x.size() - 1) + 1));
		interpData.setDefaultPeriod(24);
		final int period = 24;

		return doInterpolation(interpData, x, y, period);
	}

	/**
	 * Copies the lists into float arrays for InterpolationData and copies the model's result back
	 * into a new list. It returns null when the model produces no list.
	 */
	public static List<Float> doInterpolation(InterpolationData interpData, List<Float> lx, List<Float> ly, int period) {
		final float[] x = new float[lx.size()];
		final float[] y = new float[lx.size()];

		final TsaCorePolesModel akm = new TsaCorePolesModel();

		for (int i = 0; i < lx.size(); i++) {
			x[i] = lx.get(i);
			y[i] = ly.get(i);
		}

		interpData.setX(x);
		interpData.setY(y);

		final PrimitiveFloatList list = akm.doLPInterpolation(interpData, 48);
		if (null == list) {

			return null;
		}

		final List<Float> returnList = Lists.newArrayList();
		for (int i = 0; i < list.size(); i++) {
			returnList.add(list.get(i));
		}

		return returnList;

	}

}
