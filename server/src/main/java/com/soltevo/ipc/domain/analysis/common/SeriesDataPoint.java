/*
 * One timestamped numeric sample, the element type Series stores. Dates are copied on the way in
 * and out, so changing a Date given to the constructor or setter, or one returned by getTimeStamp,
 * never changes the point. The Number value is held by reference.
 */
package com.soltevo.ipc.domain.analysis.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeriesDataPoint implements Cloneable {

	private static final Logger LOG = LoggerFactory.getLogger(SeriesDataPoint.class);

	private Date timeStamp;
	private Number value;

	private static final int INIT_STRING_BUFFER = 300;

	public SeriesDataPoint(Date timeStamp, Number value) {
		this.timeStamp = (timeStamp != null) ? new Date(timeStamp.getTime()) : null;
		this.value = value;
	}

	public Date getTimeStamp() {
		return (this.timeStamp != null) ? new Date(this.timeStamp.getTime()) : null;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = (timeStamp != null) ? new Date(timeStamp.getTime()) : null;
	}

	public Number getValue() {
		return value;
	}

	public void setValue(Number value) {
		this.value = value;
	}

	public SeriesDataPoint clone() throws CloneNotSupportedException {
		SeriesDataPoint newDP;
		try {
			newDP = (SeriesDataPoint) super.clone();
			// super.clone copies the Date reference, so it is reset here through the copying
			// setter, giving the clone its own Date.
			newDP.setTimeStamp(this.timeStamp);
			newDP.setValue(this.value);
		} catch (CloneNotSupportedException e) {
			LOG.error("Unable to clone SeriesDataPoint type object", e);
			throw e;
		}
		return newDP;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(INIT_STRING_BUFFER);
		sb.append("[");
		
		// A new SimpleDateFormat is built per call, so no formatter instance is shared between
		// threads; output follows the default locale.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		
		// A null timestamp makes format throw NullPointerException.
		sb.append("Timestamp=").append(formatter.format(this.timeStamp));
		sb.append(",");
		sb.append("Value=" + this.value);
		
		sb.append("]");
		return sb.toString();
	}

}
