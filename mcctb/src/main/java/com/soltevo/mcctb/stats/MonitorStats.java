package com.soltevo.mcctb.stats;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This class is used to for the maintaining the monitoring stats for
 * MCCTB configuration class.
 */
public class MonitorStats {

	/* The time when node was first detected unreachable */
	protected Timestamp unreachableTime;
	
	/*
	 *  The counts for number of times node was detected 
	 *  unreachable continuously  
	 */
	protected CounterStats unreachableCounter;
	
	/* The time when bckhoe was detected */
	protected Timestamp backhoeTime;
	
	/*
	 *  The counts for number of times bckhoe was detected 
	 *  continuously  
	 */
	protected CounterStats backhoeCounter;
	
	/**
	 * MonitorStats constructor.
	 */
	public MonitorStats() {	
		// Both counters exist from construction, so the increment, get and clear methods never
		// meet a null counter.
		unreachableCounter = new CounterStats();
		backhoeCounter = new CounterStats();
	}
	
	/**
	 * Sets the unreachableTime with the system time.
	 */
	public void updateUnreachableTime() {
		// Only the latest call counts: each call replaces the stored time, so callers that want
		// the first detection must call this once per outage.
		Date nowDate = new Date();
		unreachableTime = new Timestamp(nowDate.getTime());
	}
	
	/**
	 * Returns the time when host was first detected unreachable.
	 * @return unreachableTime
	 */
	public Timestamp getUnreachableTime() {
		// Null until updateUnreachableTime has been called; clear does not reset it.
		return unreachableTime;
	}
	
	/** Increments the unreachable counter. */
	public void incUnreachableCounter() {
		unreachableCounter.updateCounter();
	}
	
	/**
	 * Returns the unreachable counter value.
	 * @return unreachableCounter count
	 */
	public int getUnreachableCounter() {
		return unreachableCounter.getCount();
	}
	
	
	/** 
	 * Sets the backhoeTime with the system time.
	 */
	public void updateBackhoeTime() {
		// Each call overwrites the previous backhoe time with the current wall-clock time.
		Date nowDate = new Date();
		backhoeTime = new Timestamp(nowDate.getTime());
	}
	
	/**
	 * Returns the time when backhoe was detected.
	 * @return backhoeTime
	 */
	public Timestamp getBackhoeTime() {
		return backhoeTime;
	}
	
	/** Increments the backhoeCounter.*/
	public void incBackhoeCounter() {
		backhoeCounter.updateCounter();
	}
	
	/**
	 * Returns the backhoe counter value.
	 * @return backhoeCounter count
	 */
	public int getBackhoeCounter() {
		return backhoeCounter.getCount();
	}
	
	/** Clears the backhoe and unreachable counter. */
	public void clear() {
		// Only the counters are reset; unreachableTime and backhoeTime keep their last values.
		backhoeCounter.clearCounter();
		unreachableCounter.clearCounter();
	}

}
