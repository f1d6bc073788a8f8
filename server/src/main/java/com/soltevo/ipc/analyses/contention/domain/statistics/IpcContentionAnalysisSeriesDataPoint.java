/*
 * Holds one immutable sample of a timestamp and a value, where a null value is stored as negative
 * infinity so the field can stay a primitive float. equals and hashCode compare the time and the
 * raw float bits, so two missing values count as equal. toString formats the timestamp with the
 * default locale and time zone.
 */
package com.soltevo.ipc.analyses.contention.domain.statistics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IpcContentionAnalysisSeriesDataPoint {
	private final long time;
	private final float value;

	public IpcContentionAnalysisSeriesDataPoint(long timestamp, Float value) {
		time = timestamp;
		this.value = null != value ? value : Float.NEGATIVE_INFINITY;
	}

	public long getTimeStamp() {
		return time;
	}

	public Float getValue() {
		// Positive infinity passed to the constructor also reads back as null, since any infinite
		// value is treated as missing.
		return !Float.isInfinite(value) ? value : null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(300);

		sb.append("[");
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sb.append("Timestamp=").append(formatter.format(new Date(getTimeStamp())));

		sb.append(",");
		// Uses the raw field, so a missing value prints as -Infinity rather than null.
		sb.append("Value=" + value);
		sb.append("]");

		return sb.toString();
	}

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (time ^ (time >>> 32));
        result = prime * result + Float.floatToIntBits(value);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IpcContentionAnalysisSeriesDataPoint other = (IpcContentionAnalysisSeriesDataPoint) obj;
        if (time != other.time)
            return false;
        if (Float.floatToIntBits(value) != Float.floatToIntBits(other.value))
            return false;
        
        return true;
    }

}
