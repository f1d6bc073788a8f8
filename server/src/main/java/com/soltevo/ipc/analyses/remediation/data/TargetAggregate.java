/*
 * Holds one candidate aggregate for a volume move. Its id and name are fixed at construction; the
 * move-recommended flag, long-term measurements and available size are set later through setters.
 * PerfComparator ranks candidates by performance capacity used, lowest first, and breaks ties by
 * larger available size, so both compared items need measurements before sorting. equals and
 * hashCode cover every field, mutable ones included, so changing a setter-held value after storing
 * an instance in a hash set or map changes its hash.
 */
package com.soltevo.ipc.analyses.remediation.data;

import java.util.Comparator;

public class TargetAggregate {
	private long id;
	private String name;
	private boolean isMoveRecommended;
	private AggregateLongTermMeasurements aggregateMeasurements;
	private long availableSize;
	
	public TargetAggregate(String name, long id){
		this.name=name;
		this.id=id;
	}
	
	public String getName() {
		return name;
	}
	
	public long getId() {
		return id;
	}

	public boolean isMoveRecommended() {
		return isMoveRecommended;
	}

	public void setMoveRecommended(boolean isMoveRecommended) {
		this.isMoveRecommended = isMoveRecommended;
	}

	public long getAvailableSize() {
		return availableSize;
	}

	public void setAvailableSize(long availableSize) {
		this.availableSize = availableSize;
	}

	public AggregateLongTermMeasurements getAggregateMeasurements() {
		return aggregateMeasurements;
	}

	public void setAggregateMeasurements(AggregateLongTermMeasurements aggregateMeasurements) {
		this.aggregateMeasurements = aggregateMeasurements;
	}
	
	@Override
	public String toString() {
		return "TargetAggregate [id=" + id + ", name=" + name + ", isMoveRecommended=" + isMoveRecommended
				+ ", aggregateMeasurements=" + aggregateMeasurements + ", availableSize=" + availableSize + "]";
	}
	
	/**
	 * Ascending by getPerfCapacityUsed(): 40 sorts before 55. When both are 40, an aggregate with
	 * availableSize 500 comes before one with 200. A null aggregateMeasurements or a null capacity
	 * value throws NullPointerException during unboxing.
	 */
	public static final Comparator<TargetAggregate> PerfComparator = new Comparator<TargetAggregate>() {
		@Override
		public int compare(TargetAggregate o1, TargetAggregate o2) {
			if (Float.compare(o1.aggregateMeasurements.getPerfCapacityUsed().floatValue(), o2.aggregateMeasurements.getPerfCapacityUsed().floatValue()) == 0) {
				// The arguments are swapped on purpose, so the larger available size sorts first.
				return Long.compare(o2.availableSize, o1.availableSize);//order in descending order of available size
			}
			return Float.compare(o1.aggregateMeasurements.getPerfCapacityUsed(), o2.aggregateMeasurements.getPerfCapacityUsed());
		}
	};

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((aggregateMeasurements == null) ? 0 : aggregateMeasurements.hashCode());
		// Folds the 64-bit value into an int by XOR-ing its high and low halves, the same result
		// as Long.hashCode.
		result = prime * result + (int) (availableSize ^ (availableSize >>> 32));
		result = prime * result + (int) (id ^ (id >>> 32));
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (isMoveRecommended ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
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
		TargetAggregate other = (TargetAggregate) obj;
		// Null measurements match only null measurements; otherwise the measurements class's own
		// equals decides.
		if (aggregateMeasurements == null) {
			if (other.aggregateMeasurements != null)
				return false;
		} else if (!aggregateMeasurements.equals(other.aggregateMeasurements))
			return false;
		if (availableSize != other.availableSize)
			return false;
		if (id != other.id)
			return false;
		if (isMoveRecommended != other.isMoveRecommended)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
	
}
