/*
 * Keeps a rolling window of timed stat samples for one keyed conformance rule. It counts how many
 * entries in the window breach a threshold under a comparison operation. updateConformance sizes
 * the rings from the window and the polling interval. Windows of two hours or more feed interval
 * samples into a per-hour ring that holds their averages; shorter windows use the interval ring as
 * the main ring. Each updateNextTableEntry call first passes the sample through
 * getAdjustedStatByWindow, which fills missed intervals with placeholder samples and rolls a full
 * lower ring into an average, then writes the returned value to the main ring and adjusts
 * exceededCount. Query methods walk or copy the main ring to report breached values and exceeded
 * time.
 */
package com.soltevo.slo.conformance.monitor;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConformanceEntry  {

	private static final Logger LOG = LoggerFactory
			.getLogger(ConformanceEntry.class);

	/**
	 * Also mixed into each ConformanceTableEntry's hashCode and equals, and named in the
	 * configuration warnings.
	 */
	private String key; // object key
	private ConformanceType confType;
	private ConformanceStatType statType;
	private float statThreshold;
	/**
	 * Slot count of the main ring: the number of whole hours for long windows, otherwise window
	 * minutes divided by interval minutes.
	 */
	private int windowSize;
	/**
	 * Kept as given, before updateConformance rounds the window up to a multiple of the interval.
	 */
	private int configuredWindowSizeMinutes;
	/**
	 * Set to the rounded percentage of windowSize, never below 1.
	 */
	private int thresholdWindowSize; // the number of samples within the window
										// that must exceed statThreshold in
										// order for conformance threshold to be
										// breached
	private Integer intervalMilliSec;
	/**
	 * Raised when a breaching sample replaces a non-breaching or empty slot; lowered when a
	 * breached slot is overwritten by a sample that does not breach or by gap filler.
	 */
	private int exceededCount; // number of entries within window that exceed
								// statThreshold; useful in conjunction with
								// thresholdWindowSize for conformance
								// determination
	private ConformanceOperation operation;	
						
	/**
	 * The main ring is the deepest of these that exists, checked in the order dayRing, hourRing,
	 * ring.
	 */
	private Ring ring; //holds the main polling interval samples
	private Ring hourRing; //holds the hourly aggregate samples
	private Ring dayRing; //holds the daily aggregate samples

	
	/**
	 * Fixed-size circular buffer whose slots are created lazily by getNextRingEntry and then
	 * reused in place.
	 */
	static class Ring{
	private ConformanceTableEntry table[] = null;
	/**
	 * Index of the most recently written slot; Integer.MAX_VALUE means nothing has been written
	 * yet.
	 */
	private int ringNext = Integer.MAX_VALUE;
	
	public ConformanceTableEntry[] getRing()
	{
		return table;
	}

	public void setRing(ConformanceTableEntry[] ring) {
		this.table = ring;
	}

	public int getRingNext() {
		return ringNext;
	}

	public void setRingNext(int ringNext) {
		this.ringNext = ringNext;
	}	
	}
	
	/**
	 * Represents an entry in the conformance table (i.e. a row in the
	 * conformance table)
	 */
	class ConformanceTableEntry {

		private Date statTime; // actual time of the sample
		private float currentStat = 0;
		private float threshold = 0;
		private Object analysisResult;

		ConformanceTableEntry() {
			statTime = null;
			analysisResult = null;
		}

		/**
		 * Builds a new row with the same field values; the Date and analysisResult objects are
		 * shared with this row, not duplicated.
		 */
		public ConformanceTableEntry copy() {
			ConformanceTableEntry e = new ConformanceTableEntry();
			e.setAnalysisResult(this.getAnalysisResult());
			e.setCurrentStat(this.getCurrentStat());
			e.setStatTime(this.getStatTime());
			e.setThreshold(this.getThreshold());
			return e;
		}

		/**
		 * @return the currentStat
		 */
		public float getCurrentStat() {
			return currentStat;
		}

		/**
		 * @param currentStat
		 *            the currentStat to set
		 */
		public void setCurrentStat(float currentStat) {
			this.currentStat = currentStat;
		}

		/**
		 * @return the threshold
		 */
		public float getThreshold() {
			return threshold;
		}

		/**
		 * @param threshold
		 *            the threshold to set
		 */
		public void setThreshold(float threshold) {
			this.threshold = threshold;
		}

		/**
		 * @return the statTime
		 */
		Date getStatTime() {
			return statTime;
		}

		/**
		 * @param statTime
		 *            the statTime to set
		 */
		void setStatTime(Date statTime) {
			this.statTime = statTime;
		}

		/**
		 * @return the analysisResult
		 */
		public Object getAnalysisResult() {
			return analysisResult;
		}

		/**
		 * @param analysisResult
		 *            the analysisResult to set
		 */
		public void setAnalysisResult(Object analysisResult) {
			this.analysisResult = analysisResult;
		}

		@Override
		public String toString() {
			return "ConformanceTableEntry [currentStat=" + currentStat
					+ ", analysisResult=" + analysisResult + ", statTime="
					+ statTime + "]";
		}

		/**
		 * The owning entry's key takes part, so rows with equal values from differently keyed
		 * entries hash and compare differently.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + Objects.hashCode(getOuterType().key);
			result = prime
					* result
					+ ((analysisResult == null) ? 0 : analysisResult.hashCode());
			result = prime * result + Float.floatToIntBits(currentStat);
			result = prime * result + Float.floatToIntBits(threshold);
			result = prime * result
					+ ((statTime == null) ? 0 : statTime.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ConformanceTableEntry other = (ConformanceTableEntry) obj;
			if (!Objects.equals(getOuterType().key, other.getOuterType().key))
				return false;
			if (analysisResult == null) {
				if (other.analysisResult != null)
					return false;
			} else if (!analysisResult.equals(other.analysisResult))
				return false;
			if (Float.floatToIntBits(currentStat) != Float
					.floatToIntBits(other.currentStat))
				return false;
			if (Float.floatToIntBits(threshold) != Float
					.floatToIntBits(other.threshold))
				return false;
			if (statTime == null) {
				if (other.statTime != null)
					return false;
			} else if (!statTime.equals(other.statTime))
				return false;
			return true;
		}

		private ConformanceEntry getOuterType() {
			return ConformanceEntry.this;
		}

	}

	/**
	 * key is assigned before updateConformance so its warnings can name the workload.
	 */
	ConformanceEntry(String key, ConformanceType type,
			ConformanceStatType statType, float statThreshold,
			ConformanceOperation operation, int windowSizeMinutes, float pctWindowSize, Integer intervalMinutes) {

		this.key = key;
		this.confType = type;
		this.statType = statType;
		this.operation = operation;	

		updateConformance(statThreshold, windowSizeMinutes, pctWindowSize, intervalMinutes, operation);
	}

	/**
	 * Applies new conformance settings and resets the sample rings
	 */
	void updateConformance(float statThreshold, int windowSizeMinutes,
			float pctWindowSize, Integer intervalMinutes, ConformanceOperation operation) {
		int lWindowSizeMinutes = windowSizeMinutes;
		int intervalWindowSize = 0;
		int hourWindowSize = 0;
		
		this.statThreshold = statThreshold;
		this.configuredWindowSizeMinutes = windowSizeMinutes;	

		// intervalMinutes must be non-null and non-zero, or unboxing or the modulo throws. A
		// window that is not a multiple is rounded up, e.g. 50 minutes with a 15-minute interval
		// becomes 50 - 5 + 15 = 60.
		if (lWindowSizeMinutes % intervalMinutes != 0) {
			LOG.warn("{}% window Size does cannot be evenly segsmented using the interval of {} minutes. Window size will increase to accomodate this interval.  Please re-configure SLC for workload {} to ensure the correct configuration.\n",
					lWindowSizeMinutes, intervalMinutes, key);
			lWindowSizeMinutes = (lWindowSizeMinutes - (lWindowSizeMinutes % intervalMinutes) + intervalMinutes);
		}
		
		// All collected samples are discarded; the rings are rebuilt empty for the new sizes.
		ring = null;
		hourRing = null;
		dayRing = null;
		// toHours truncates, so this branch starts at 120 minutes; 119 gives 1 and takes the
		// single-ring path.
		if(TimeUnit.MINUTES.toHours(lWindowSizeMinutes) > 1)
		{
			// The interval ring holds one hour of samples, e.g. 12 slots for 5 minutes; intervals
			// over 60 minutes give 0 and are raised to 1. A 180-minute window then gets a 3-slot
			// hour ring and windowSize 3.
			intervalWindowSize = Math.max(60 / intervalMinutes, 1);
			hourWindowSize = (int) TimeUnit.MINUTES.toHours(lWindowSizeMinutes);
			
			windowSize = hourWindowSize;
			
			ring = new Ring();			
			ring.setRing(new ConformanceTableEntry[intervalWindowSize]);			
			ring.setRingNext(Integer.MAX_VALUE);
			
			hourRing = new Ring();
			hourRing.setRing(new ConformanceTableEntry[windowSize]);			
			hourRing.setRingNext(Integer.MAX_VALUE);
		}
		else
		{
			// E.g. 30 minutes at a 5-minute interval gives 6 slots.
			windowSize = lWindowSizeMinutes / intervalMinutes;			
			
			ring = new Ring();
			ring.setRing(new ConformanceTableEntry[windowSize]);			
			ring.setRingNext(Integer.MAX_VALUE);
		}		
		
		    // E.g. 50% of 6 slots rounds to 3; 10% of 3 slots rounds to 0 and is raised to 1.
		    thresholdWindowSize = Math.max(Math.round((pctWindowSize / 100f) * windowSize), 1);
			if (thresholdWindowSize < 1) {
				LOG.warn(
						"{}% of samples non-conforming over observation window {} minutes and polling interval length {} minutes implies every \n"
						+ " new sample is a non-conforming sample irrespective of the observed stat value."
						+ " Please re-configure SLC for workload {} to ensure \n the threshold window size is at least one sample wide.",
								pctWindowSize, lWindowSizeMinutes, intervalMinutes, key);
				thresholdWindowSize = 1;
			}
			
			intervalMilliSec = (int) TimeUnit.MINUTES.toMillis(intervalMinutes);
			
			// Reset together with the rings, since no entries remain to be counted.
			exceededCount = 0;
			this.operation = operation;
	}

	/**
	 * Updates state (e.g. current stat new row and recompute aggregate
	 * analysis) of Conformance entry; note that interval must not be null at
	 * this time
	 * 
	 * @param thresholdStat
	 *            the threshold stat
	 * @param currentStat
	 *            the current observed stat (assumed to be a snapshot not
	 *            cumulative)
	 * @param statTime
	 *            time at which the current stat was observed
	 * @throws UnsupportedOperationException
	 *             if interval is null
	 * @return the updated entry of the main ring, or null if the sample was
	 *         only collected into a lower level ring
	 */
	public ConformanceTableEntry updateNextTableEntry(float thresholdStat,
			float currentStat, long statTime) {

		if (this.getIntervalMillisec() == null)
			throw new UnsupportedOperationException();
		
		// Null means the sample only filled an interval slot without completing an hour, so the
		// main ring is left untouched.
		Float adjStat = getAdjustedStatByWindow(currentStat, thresholdStat, statTime);
		if(adjStat == null)
			return null;
		
		// Advancing overwrites the oldest slot once the ring is full, so the old values must be
		// read first.
		ConformanceTableEntry cte = getNextRingEntry(getMainRing());
		float oldStat = cte.getCurrentStat();
		float oldThreshold = cte.getThreshold();
		boolean hasOldEntry = (cte.getStatTime() != null);

		// Breached-to-clear decrements, clear-or-empty-to-breached increments, and
		// breached-to-breached leaves the count, so exceededCount moves only on a change of state.
		if (hasOldEntry && ConformanceOperation.isBreached(oldStat, oldThreshold, this.operation)
				&& !(ConformanceOperation.isBreached(adjStat, thresholdStat, this.operation))) {
			exceededCount--;
		} else if (!hasOldEntry || !ConformanceOperation.isBreached(oldStat, oldThreshold, this.operation)) {
			if (ConformanceOperation.isBreached(adjStat, thresholdStat, this.operation)) {
				exceededCount++;
			}
		}

		cte.setCurrentStat(adjStat);
		cte.setThreshold(thresholdStat);
		cte.setStatTime(new Date(statTime));
		return cte;
	}

	/**
	 * Returns the value to store in the main ring, or null if there is none yet. Before the real
	 * sample it inserts one placeholder sample for each missed interval, and it averages the
	 * interval ring into the hour ring whenever the interval ring's last slot is filled.
	 */
	private Float getAdjustedStatByWindow(float currentStat, float thresholdStat, long statTime) {
		float lCurrentStat;
		float lThresholdStat;
		Float returnStat = null;
		long lStatTime;
		
		boolean catchUp = true;
		// Newest interval-ring entry, or null before the first sample.
		ConformanceTableEntry lastCte = getRingEntry(ring);		
		
		// With a gap of at least two intervals since the last sample, catch-up starts from that
		// sample's time; otherwise the real sample is stored directly.
		if(lastCte == null || (lastCte.getStatTime().getTime() + 2 * this.getIntervalMillisec()) > statTime)
			lStatTime = statTime;
		else
			lStatTime = lastCte.getStatTime().getTime();
		
		// Placeholder samples carry stat 0 and an operation-specific threshold instead of the
		// caller's threshold.
		lCurrentStat = 0;
		lThresholdStat = thresholdStat;
		if (operation == ConformanceOperation.DIFFERENT) {
			lThresholdStat = 0;
		} else if (operation == ConformanceOperation.LESS_THAN_OR_EQUAL) {
			lThresholdStat = -1;
		}  else if (operation == ConformanceOperation.GREATER_THAN_OR_EQUAL) {
			lThresholdStat = 1;
		} 		
		
		// E.g. 5-minute interval, last sample at 0 and new one at 20 minutes: placeholders go in
		// at 5, 10 and 15 minutes, and the fourth pass stores the real sample at 20 and ends the
		// loop.
		do{	
			if((lStatTime + 2 * this.getIntervalMillisec()) <= statTime)
			{
				lStatTime = lStatTime + this.getIntervalMillisec();							
			}
			else
			{	
				catchUp = false;
				
				lCurrentStat = currentStat;
				lThresholdStat = thresholdStat;
				lStatTime = statTime;				
			}
			
			// Three-level path: each sample goes to the interval ring, a full interval ring adds
			// its average to the hour ring, and a full hour ring adds its average to the day ring.
			if(dayRing != null && dayRing.getRing() != null)
			{
				ConformanceTableEntry entry = getNextRingEntry(ring);
				entry.setCurrentStat(lCurrentStat);
				entry.setThreshold(lThresholdStat);
				entry.setStatTime(new Date(lStatTime));
				
				// True right after the last slot is written, i.e. once every ring length samples.
				if(ring.getRingNext() == ring.getRing().length - 1)
				{
					lCurrentStat = rollupRingAvgStat(ring);
					entry = getNextRingEntry(hourRing);
					entry.setCurrentStat(lCurrentStat);
					entry.setThreshold(lThresholdStat);
					entry.setStatTime(new Date(lStatTime));
					
					//Day ring:
					if(hourRing.getRingNext() == hourRing.getRing().length - 1)
					{
						lCurrentStat = rollupRingAvgStat(hourRing);						
						if(catchUp)
						{
							this.updateExceededCountForGap(dayRing, lCurrentStat, lThresholdStat, lStatTime);
						}
						else
							returnStat = lCurrentStat;
					}
					else
						returnStat = null;
				}
				else
					returnStat = null;
			}
			else if(hourRing != null && hourRing.getRing() != null)
			{
				// Two-level path, taken for windows of two hours or more: interval samples
				// accumulate and each full hour's average becomes one main-ring value.
				ConformanceTableEntry entry = getNextRingEntry(ring);
				entry.setCurrentStat(lCurrentStat);
				entry.setThreshold(lThresholdStat);
				entry.setStatTime(new Date(lStatTime));
				
				if(ring.getRingNext() == ring.getRing().length - 1)
				{
					lCurrentStat = rollupRingAvgStat(ring);
					
					//now update main ring
					if(catchUp)
					{
						this.updateExceededCountForGap(hourRing, lCurrentStat, lThresholdStat, lStatTime);
						// Cleared so the following placeholder interval samples are 0 again rather
						// than the average just computed.
						lCurrentStat = 0;
					}
					else
						returnStat = lCurrentStat;
				}
				else
					returnStat = null;
			}
			else
			{				
				// Single-ring path: the interval ring is the main ring, so placeholders go into it
				// directly and the real stat is returned unchanged.
				if(catchUp)
				{
					//now update main ring
					this.updateExceededCountForGap(ring, lCurrentStat, lThresholdStat, lStatTime);
				}
				else
					returnStat = lCurrentStat;
			}
			
		}while(catchUp);		
		
		return returnStat;
	}

	/**
	 * Writes a placeholder into the next slot of the given ring. It only decrements exceededCount
	 * when a breached entry is overwritten and never increments, so placeholders are not counted
	 * as breaches.
	 */
	private void updateExceededCountForGap(Ring ring, float lCurrentStat, float lThresholdStat,
			long lStatTime) {
		ConformanceTableEntry cte = getNextRingEntry(ring);
		float oldStat = cte.getCurrentStat();
		float oldThreshold = cte.getThreshold();
		boolean hasOldEntry = (cte.getStatTime() != null);

		if (hasOldEntry && ConformanceOperation.isBreached(oldStat, oldThreshold, this.operation)
				) {
			exceededCount--;
		}
		
		cte.setCurrentStat(lCurrentStat);
		cte.setThreshold(lThresholdStat);
		cte.setStatTime(new Date(lStatTime));
	}

	/**
	 * Empty slots count as zero but still divide, e.g. 6 filled slots summing 30 in a 12-slot ring
	 * average 2.5; a missing or empty ring gives 0.
	 */
	private float rollupRingAvgStat(Ring ring)
	{
		float total = 0;
		if (ring == null || ring.getRing() == null || ring.getRing().length == 0)
			return total;

		for (int i = 0; i < ring.getRing().length; i++) {
			if (ring.getRing()[i] != null) {
				total += ring.getRing()[i].getCurrentStat();
			}
		}
		return total / ring.getRing().length;
	}
	
	/**
	 * Walks backwards from the newest main-ring entry and returns the first breached stat. It
	 * stops at an empty slot or after a full circle; null if nothing was recorded or nothing
	 * breached.
	 */
	@VisibleForTesting
	public Float getLastBreachedStatValue() {
		int currentIndex = getMainRingCurrentIndex();
		if (currentIndex == Integer.MAX_VALUE)
			return null;

		ConformanceTableEntry[] tRing = getMainRingTable();

		int prev = currentIndex;
		while (tRing[prev] != null && tRing[prev].getStatTime() != null) {
			if (ConformanceOperation.isBreached(tRing[prev].getCurrentStat(), tRing[prev].getThreshold(), this.getOperation()))
				return tRing[prev].getCurrentStat();
			else {
				// windowSize equals the main ring length in both layouts built by
				// updateConformance, so this wraps to the last slot.
				if (prev <= 0)
					prev = this.getWindowSize() - 1;
				else
					prev--;
			}
			if (prev == currentIndex)
				break;
		}

		return null;
	}

	/**
	 * Same backward walk, averaging every breached stat seen; null when nothing was recorded, 0
	 * when no entry breached.
	 */
	@VisibleForTesting
	public Float getAveragedBreachedStatValue() {
		float total = 0;
		float count = 0;
		int currentIndex = getMainRingCurrentIndex();
		if (currentIndex == Integer.MAX_VALUE)
			return null;

		ConformanceTableEntry[] tRing = getMainRingTable();

		int prev = currentIndex;
		while (tRing[prev] != null && tRing[prev].getStatTime() != null) {
			if (ConformanceOperation.isBreached(tRing[prev].getCurrentStat(), tRing[prev].getThreshold(), this.getOperation())) {
				total += tRing[prev].getCurrentStat();
				++count;
			}
			if (prev <= 0)
				prev = this.getWindowSize() - 1;
			else
				prev--;

			if (prev == currentIndex)
				break;
		}
		if (count > 0){
			return total / count;
		}
		return 0f;
	}

	/**
	 * Returns a copy of the newest main-ring row, or null before the first main-ring write.
	 */
	public ConformanceTableEntry getCurrentEntry() {
		if (getMainRingEntry() != null)
			return getMainRingEntry().copy();
		else
			return null;
	}

	/**
	 * @return a copy of the entries of the interval ring
	 */
	public ConformanceTableEntry[] getIntervalEntries() {
		// The array is new but its elements are the live row objects.
		return Arrays.copyOf(ring.getRing(), ring.getRing().length);
	}
	
	public ConformanceTableEntry[] getEntries() {
		return Arrays.copyOf(getMainRingTable(), getMainRingTable().length);
	}

	/**
	 * @return the stat values of the main ring, starting at the current ring
	 *         position
	 */
	public float[] getLastStatEntryResults() {
		// Slot values of the main ring, beginning at its newest slot.
		return getLastStatEntryResults(getMainRing());
	}
	
	/**
	 * Reads the slots starting at ringNext and wrapping, e.g. 3 slots with ringNext 1 read indices
	 * 1, 2, 0; empty slots give 0.
	 */
	private float[] getLastStatEntryResults(Ring ring) {
		int someWindowSIze = ring.getRing().length;
		float[] values = new float[someWindowSIze];
		int index = 0;
		int next = ring.getRingNext();

		ConformanceTableEntry[] tRing = ring.getRing();
		
		while (index < someWindowSIze) {
			// Also maps the Integer.MAX_VALUE "empty" marker to slot 0.
			if (next >= someWindowSIze)
				next = 0;
			if (tRing[next] != null) {
				values[index] = tRing[next].currentStat;
			}
			index++;
			next++;
		}

		return values;
	}
	
	/**
	 * Level 1 is the interval ring, 2 the hour ring, 3 the day ring; any other level gives an
	 * empty array. Values are in slot order with empty slots as 0.
	 */
	public float[] dumpRingStats(int level)
	{
		float[] copy = new float[0];
		ConformanceTableEntry[] someRing = null;
		
		if(level == 1)
			someRing = this.ring.getRing();
		else if(level == 2)
			someRing = this.hourRing.getRing();
		else if(level == 3)
			someRing = this.dayRing.getRing();
		else
			return copy;
		
		copy = new float[someRing.length];
		for(int index = 0; index < someRing.length; index++ )
		{
			if(someRing[index] != null)
				copy[index] = someRing[index].getCurrentStat();
			else
				copy[index] = 0;
		}
		
		return copy;
	}

	public String getKey() {
		return key;
	}

	public ConformanceType getConfType() {
		return confType;
	}

	public ConformanceStatType getStatType() {
		return statType;
	}

	/**
	 * @return the statThreshold
	 */
	public float getStatThreshold() {
		return statThreshold;
	}

	/**
	 * @return the windowSize size in samples
	 */
	public int getWindowSize() {
		return windowSize;
	}

	/**
	 * @return the windowSize size in minutes that was set by user 
	 * without any accomodations
	 */
	public int getConfiguredWindowSizeMinutes() {
		return this.configuredWindowSizeMinutes;
	}

	/**
	 * @return the operation
	 */
	public ConformanceOperation getOperation() {
		return operation;

	}

	int getExceededCount() {
		return exceededCount;
	}
	
	/**
	 * @return the intervalMinutes
	 */
	public Integer getIntervalMinutes() {
		Integer intervalMinutes = null;
		if (intervalMilliSec != null)
			intervalMinutes = (int) TimeUnit.MILLISECONDS
					.toMinutes(intervalMilliSec);
		return intervalMinutes;
	}

	/**
	 * @return the intervalMilliSec
	 */
	private Integer getIntervalMillisec() {
		return intervalMilliSec;
	}
	
	/**
	 * getMainRingTable, getMainRingCurrentIndex and getMainRingEntry use this same preference
	 * order and must stay in step with it.
	 */
	private Ring getMainRing() {
		if(dayRing != null && dayRing.getRing() != null)
			return dayRing;
		else if(hourRing != null && hourRing.getRing() != null)
			return hourRing;
		else
			return ring;
	}

	ConformanceTableEntry[] getMainRingTable() {
		if(dayRing != null && dayRing.getRing() != null)
			return dayRing.getRing();
		else if(hourRing != null && hourRing.getRing() != null)
			return hourRing.getRing();
		else
			return ring.getRing();
	}

	private int getMainRingCurrentIndex() {
		if(dayRing != null && dayRing.getRing() != null)
			return dayRing.getRingNext();
		else if(hourRing != null && hourRing.getRing() != null)
			return hourRing.getRingNext();
		else
			return ring.getRingNext();
	}
	
	private ConformanceTableEntry getMainRingEntry() {
		if(dayRing != null && dayRing.getRing() != null)
		{
			if (dayRing.getRingNext() == Integer.MAX_VALUE)
				return null;
			else
				return dayRing.getRing()[dayRing.getRingNext()];
		}
		else if(hourRing != null && hourRing.getRing() != null)
		{
			if (hourRing.getRingNext() == Integer.MAX_VALUE)
				return null;
			else
				return hourRing.getRing()[hourRing.getRingNext()];
		}
		else
		{
			if (ring.getRingNext() == Integer.MAX_VALUE)
				return null;
			else
				return ring.getRing()[ring.getRingNext()];
		}
	}
	
	public ConformanceTableEntry getNextIntervalRingEntry(){
		return getNextRingEntry(this.ring);
	}
	
	/**
	 * Newest entry of the given ring without advancing it; null while it is empty.
	 */
	private ConformanceTableEntry getRingEntry(Ring someRing) {
		if (someRing.getRingNext() == Integer.MAX_VALUE)
			return null;
		else
			return someRing.getRing()[someRing.getRingNext()];		
	}
	
	/**
	 * Advances the ring and returns that slot for overwriting, creating the row on first use.
	 */
	ConformanceTableEntry getNextRingEntry(Ring someRing) {
		nextRingEntry(someRing);

		ConformanceTableEntry cte = someRing.getRing()[someRing.getRingNext()];

		if (cte == null) {
			someRing
					.getRing()[someRing.getRingNext()] = cte = new ConformanceTableEntry();
		}
		return cte;
	}

	
	/**
	 * The first call moves from the empty marker to slot 0; later calls step forward and wrap to 0
	 * at the ring length.
	 */
	private void nextRingEntry(Ring someRing) {
		if (someRing.getRingNext() == Integer.MAX_VALUE) {
			someRing.setRingNext(0);
		} else {			
			someRing.setRingNext(someRing.getRingNext() + 1);
			if (someRing.getRingNext() >= someRing.getRing().length) {
				someRing.setRingNext(0);
			}
		}
	}

	/**
	 * @return aggregate value representing the number of intervals within
	 *         observation window for which requirement failed (conformance
	 *         broke) (e.g. if interval length is 5 minutes and window observed
	 *         5 intervals in which requirement failed will return 25 minutes)
	 */
	public int getExceededTimeResult() {
		// With an hour main ring each breached entry spans a full interval ring, e.g. 2 breached
		// hours × 12 slots × 5 minutes = 120 minutes.
		if (getMainRing() != ring)
			return getExceededCount() * ring.getRing().length * getIntervalMinutes();
		return getExceededCount() * getIntervalMinutes();
	}

	int getThresholdWindowSize() {
		return thresholdWindowSize;
	}
	
	/**
	 * @return window percentage {@link #getThresholdWindowSize()} /
	 *         {@link #getWindowSize()}
	 */
	public int getWindowPctSize() {
		// Integer division, e.g. threshold 3 of window 6 gives 50; threshold 1 of window 3 gives
		// 33.
		return (getThresholdWindowSize() * 100) / getWindowSize();
	}

	/**
	 * Hashes only the interval ring, not the hour or day rings that equals also compares.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((confType == null) ? 0 : confType.hashCode());
		result = prime * result + exceededCount;
		result = prime * result
				+ ((intervalMilliSec == null) ? 0 : intervalMilliSec.hashCode());
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + Arrays.hashCode(ring.getRing());
		result = prime * result + ring.getRingNext();
		result = prime * result + Float.floatToIntBits(statThreshold);
		result = prime * result + ((statType == null) ? 0 : statType.hashCode());
		result = prime * result
				+ ((operation == null) ? 0 : operation.hashCode());
		result = prime * result + thresholdWindowSize;
		result = prime * result + windowSize;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConformanceEntry other = (ConformanceEntry) obj;
		if (confType != other.confType)
			return false;
		if (exceededCount != other.exceededCount)
			return false;
		if (intervalMilliSec == null) {
			if (other.intervalMilliSec != null)
				return false;
		} else {
			if (!intervalMilliSec.equals(other.intervalMilliSec))
				return false;
			if (key == null) {
				if (other.key != null)
					return false;
			} else {
				if (!key.equals(other.key))
					return false;
				// Row arrays are compared element by element with ConformanceTableEntry.equals,
				// which also compares the owning entries' keys.
				if (!Arrays.equals(ring.getRing(), other.ring.getRing()))
					return false;
				if (ring.getRingNext() != other.ring.getRingNext())
					return false;
				// hour and day rings are only present for longer windows
				if (hourRing == null || other.hourRing == null) {
					if (hourRing != other.hourRing)
						return false;
				} else {
					if (!Arrays.equals(hourRing.getRing(), other.hourRing.getRing()))
						return false;
					if (hourRing.getRingNext() != other.hourRing.getRingNext())
						return false;
				}
				if (dayRing == null || other.dayRing == null) {
					if (dayRing != other.dayRing)
						return false;
				} else {
					if (!Arrays.equals(dayRing.getRing(), other.dayRing.getRing()))
						return false;
					if (dayRing.getRingNext() != other.dayRing.getRingNext())
						return false;
				}
				if (Float.floatToIntBits(statThreshold) != Float
						.floatToIntBits(other.statThreshold))
					return false;
				if (statType != other.statType)
					return false;
				if (operation != other.operation)
					return false;
				if (thresholdWindowSize != other.thresholdWindowSize)
					return false;
				if (windowSize != other.windowSize)
					return false;
			}
		}

		return true;
	}
}
