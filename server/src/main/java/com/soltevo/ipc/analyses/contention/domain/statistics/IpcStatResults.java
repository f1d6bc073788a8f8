/*
 * Holds the outcome of contention analysis for one statistic: its current value, dynamic-threshold
 * figures (forecast, bounds, changes) with a dynamic state, static-threshold figures with a static
 * state, and a combined state. An analysis fills the fields through the setters, then
 * setThresholdState merges the static and dynamic states into the combined one. getValueByType
 * lets callers read any numeric result by enum key, and invokeStatisticMethod pulls this
 * statistic's raw value from one or many statistic records. toString renders only the threshold
 * sections whose state has been set.
 */
package com.soltevo.ipc.analyses.contention.domain.statistics;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.IStatResults;

import java.util.List;

public class IpcStatResults implements
		IStatResults<IpcStatResults, IpcContentionAnalysisStatistic, StatType, IpcContentionAnalysisSourceType> {
    private StatType statisticName;
    private Float currentStatisticValue;
    private Float forecastStatisticValue;
    private Float upperThreshold;
    private Float lowerThreshold;
    private Float absChangeStatisticValue;
    private Float linearTrend;
    private Float dynamicRangeChange;
    private ContentionAnalysisThresholdState dynState;
    private Float minimumMajorThreshold;
    private ContentionAnalysisThresholdState staticState;
    private Float staticOverUtilPcnt;
    private ContentionAnalysisThresholdState state;

	/**
	 * Numeric dynamic fields start at 0 and the combined state at UNKNOWN, while the current
	 * value, static threshold, over-utilisation percent and both sub-states stay null until set.
	 */
	public IpcStatResults(final StatType statName) {
		final Float zeroValue = 0f;

		this.statisticName = statName;
		this.forecastStatisticValue = zeroValue;
		this.upperThreshold = zeroValue;
		this.lowerThreshold = zeroValue;
		this.dynamicRangeChange = zeroValue;
		this.absChangeStatisticValue = zeroValue;
		this.linearTrend = zeroValue;
		this.state = ContentionAnalysisThresholdState.UNKNOWN;
	}

	@Override
	public Float invokeStatisticMethod(final IpcContentionAnalysisStatistic stat) {
		return stat.getValueByType(getStatisticName());

	}


	@Override
    public StatType getStatisticName() {
        return statisticName;
    }

    public void setStatisticName(final StatType statisticName) {
        this.statisticName = statisticName;
    }

    public String getStatisticDisplayName() {
		return statisticName.value();
	}


    public void setCurrentStatisticValue(final Float value) {
        this.currentStatisticValue = value;
    }

    @Override
	public Float getCurrentStatisticValue() {
        return currentStatisticValue;
    }


	/**
	 * Sums this statistic's value over every record, skipping nulls; the total stays null until a
	 * non-null value is seen, so an empty list or one holding only nulls yields null rather than
	 * 0. For example values 2.0, null and 3.5 give 5.5.
	 */
	public Float invokeStatisticMethod(final List<IpcContentionAnalysisStatistic> csList) {
		Float total = null;
		final StatType statisticType = getStatisticName();
		for (final IpcContentionAnalysisStatistic statistic : csList) {
			final Float value = statistic.getValueByType(statisticType);
			if (value != null) {
				if (total == null) {
					total = 0f;
				}
				total += value.floatValue();
			}
		}
		return total;
	}



	@Override
    public Float getForecastStatisticValue() {
        return forecastStatisticValue;
    }

    public void setForecastStatisticValue(final Float forecastStatisticValue) {
        this.forecastStatisticValue = forecastStatisticValue;
    }

    public Float getLowerThreshold() {
        return lowerThreshold;
    }

    public void setLowerThreshold(final Float lowerThreshold) {
        this.lowerThreshold = lowerThreshold;
    }

    public Float getUpperThreshold() {
        return upperThreshold;
    }

    public void setUpperThreshold(final Float upperThreshold) {
        this.upperThreshold = upperThreshold;
    }

    public void setAbsChangeStatisticValue(final Float absChangeStatisticValue) {
        this.absChangeStatisticValue = absChangeStatisticValue;
    }

    public Float getAbsChangeStatisticValue() {
        return absChangeStatisticValue;
    }


	@Override
	public Float getDynamicRangeChange() {
		return dynamicRangeChange;
	}

	public void setDynamicRangeChange(final Float dynamicRangeChange) {
		this.dynamicRangeChange = dynamicRangeChange;
	}

	@Override
	public ContentionAnalysisThresholdState getDynState() {
		return dynState;
	}

	/**
	 * The dynamic state stays null until this or one of the three shortcuts below runs, and only
	 * then does toString print the dynamic section.
	 */
	public void setDynState(final ContentionAnalysisThresholdState state) {
		this.dynState = state;
	}

	public void setNormalDynState() {
		this.dynState = ContentionAnalysisThresholdState.NORMAL;
	}

	public void setAbnormalLowDynState() {
		this.dynState = ContentionAnalysisThresholdState.ABNORMAL_LOW;
	}

	public void setAbnormalHighDynState() {
		this.dynState = ContentionAnalysisThresholdState.ABNORMAL_HIGH;
	}





	public Float getMinimumMajorThreshold() {
		return minimumMajorThreshold;
	}

	public void setMinimumMajorThreshold(final Float minimumMajorThreshold) {
		this.minimumMajorThreshold = minimumMajorThreshold;
	}

	public ContentionAnalysisThresholdState getStaticState() {
		return staticState;
	}

	/**
	 * The static state can only be set through these two shortcuts; only CRITICAL makes toString
	 * print the over-utilised percent.
	 */
	public void setCriticalStaticState() {
		this.staticState = ContentionAnalysisThresholdState.CRITICAL;
	}

	public void setAcceptableStaticState() {
		this.staticState = ContentionAnalysisThresholdState.ACCEPTABLE;
	}


	public Float getStaticOverUtilPcnt() {
		return staticOverUtilPcnt;
	}

	public void setStaticOverUtilPcnt(final Float staticOverUtilPcnt) {
		this.staticOverUtilPcnt = staticOverUtilPcnt;
	}

	/**
	 * Finds the first threshold state whose integer code equals i and reports whether the combined
	 * state is that one; a code matching no state yields false.
	 */
	public boolean stateEqualsThresholdStateInt(final int i) {
		for (final ContentionAnalysisThresholdState thresholdState : ContentionAnalysisThresholdState.values()) {
			if (thresholdState.toInt() == i) {
				return state == thresholdState;
			}
		}
		return false;
	}

	public Float getValueByType(final ContentionAnalysisStatResultsType resultsType) {
		return getValueByType(resultsType, this);
	}

	/**
	 * Maps a results type to the matching getter of statResults. A null argument fails the
	 * Preconditions check with IllegalArgumentException before the switch, and a type with no case
	 * here falls through to UnsupportedOperationException. Fields not yet set, such as the current
	 * value, come back as null.
	 */
	public static Float getValueByType(final ContentionAnalysisStatResultsType resultsType, final IpcStatResults statResults) {
		Preconditions.checkArgument(resultsType != null);
		Preconditions.checkArgument(statResults != null);

		switch (resultsType) {
		case CURRENT_STATISTIC_VALUE:
			return statResults.getCurrentStatisticValue();
		case MINIMUM_MAJOR_THRESHOLD:
			return statResults.getMinimumMajorThreshold();
		case STATIC_OVER_UTIL_PCNT:
			return statResults.getStaticOverUtilPcnt();
		case FORECAST_STATISTIC_VALUE:
			return statResults.getForecastStatisticValue();
		case DYNAMIC_RANGE_CHANGE:
			return statResults.getDynamicRangeChange();
		case ABS_CHANGE_STATISTIC_VALUE:
			return statResults.getAbsChangeStatisticValue();
		case UPPER_THRESHOLD:
			return statResults.getUpperThreshold();
		case LOWER_THRESHOLD:
			return statResults.getLowerThreshold();
		}
		throw new UnsupportedOperationException("Unsupported ContentionAnalysisStatResultsType: " + resultsType);
	}

	@Override
	public Float invokeStatResultMethod(final ContentionAnalysisStatResultsType resultsType) {
		return getValueByType(resultsType);
	}

	@Override
	public void setThresholdState(final IpcStatResults statResults) {
		state = ContentionAnalysisThresholdState.setThresholdState(statResults.getStaticState(), statResults.getDynState());
	}



	@Override
    public String toString() {
        return toString("");
    }

    /**
     * Each line starts with a newline plus indent so nested output lines up; a null field prints
     * as the word null through string concatenation.
     */
    public String toString(final String indent) {
        final StringBuilder str = new StringBuilder();
        str.append("\n" + indent + statisticName + ": ");
        str.append("\n" + indent + "  Current Value: " + currentStatisticValue);
        str.append("\n" + indent + "  Avg. Statistic Value: UNDETERMINED ");
        str.append("\n" + indent + "  Percent of Workload: UNDETERMINED ");
        str.append("\n" + indent + "  State: " + state);
        if (this.staticState != null) {
            str.append("\n" + indent + "  STATIC THRESHOLDS");
            str.append("\n" + indent + "    Over Utilized?: " + this.staticState);
            str.append("\n" + indent + "    Threshold: " + this.minimumMajorThreshold);
            if (getStaticState() == ContentionAnalysisThresholdState.CRITICAL) {
                str.append("\n" + indent + "    Over Utilzed Percent: " + this.staticOverUtilPcnt + "%");
            }
        } else {
            str.append("\n" + indent + "  NO STATIC THRESHOLD");
        }
        // The trend printed here is always the 0 set in the constructor, as no setter changes it.
        if (dynState != null) {
            str.append("\n" + indent + "  DYNAMIC THRESHOLDS");
            str.append("\n" + indent + "    Dyn State: " + this.dynState);
            str.append("\n" + indent + "    Absolute Change: " + this.absChangeStatisticValue);
            str.append("\n" + indent + "    Range % Change: " + this.dynamicRangeChange);
            str.append("\n" + indent + "    Forecast Value: " + this.forecastStatisticValue);
            str.append("\n" + indent + "    Lower: " + this.lowerThreshold);
            str.append("\n" + indent + "    Upper: " + this.upperThreshold);
            str.append("\n" + indent + "    Trend: " + this.linearTrend);
        } else {
            str.append("\n" + indent + "  NO DYNAMIC THRESHOLD");
        }
        return str.toString();
    }

}
