/*
 * Holds the data of one Action entry: the volume and aggregate ids, a cutover window and attempt
 * count, source and target node ids, a source aggregate, a portion percentage, and two pairs of
 * current and projected statistics whose kinds are named by statType1 and statType2. The
 * constructor sets only the four leading fields, so every other number stays 0 and both type names
 * stay null until their setters run. equals, hashCode and toString cover only the first statistic
 * pair plus the ids and cutover values, so two instances differing only in the second pair,
 * volumePortionPct or the type names compare equal and hash alike.
 */
package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Jackson writes and reads this name as the type id when handling an Action, so changing it stops
 * input written under the old name from mapping back to this class.
 */
@JsonTypeName("volMoveAction")
public class VolumeMoveAction implements Action {
	private long volumeId;
	private long aggregateId;
	private int cutoverWindow;
	private int cutoverAttempts;
	
	// The source target of the volume.
	private long srcNode;
	private long srcAggr;
	private double srcCurrStat1;
	private double srcProjStat1;
	private double srcCurrStat2;
	private double srcProjStat2;

	private double volumePortionPct;
	
	// The destination target of the volume.
	private long tarNode;
	private double tarCurrStat1;
	private double tarProjStat1;
	private double tarCurrStat2;
	private double tarProjStat2;
	
	private String statType1;
	private String statType2;
	
	/**
	 * Leaves the source, target, statistic and type fields at their defaults; callers fill them
	 * through the setters afterwards.
	 */
	public VolumeMoveAction(long volumeId, long aggregateId,
			int cutoverWindow, int cutoverAttempts) {
		super();
		this.volumeId = volumeId;
		this.aggregateId = aggregateId;
		this.cutoverWindow = cutoverWindow;
		this.cutoverAttempts = cutoverAttempts;
	}
	
	/* No args constructor required by Jackson deserialization. */
	public VolumeMoveAction() {}

	public long getVolumeId() {
		return volumeId;
	}

	public long getAggregateId() {
		return aggregateId;
	}

	public int getCutoverWindow() {
		return cutoverWindow;
	}

	public int getCutoverAttempts() {
		return cutoverAttempts;
	}
	
	public void setVolumeId(long volumeId) {
		this.volumeId = volumeId;
	}

	public void setAggregateId(long aggregateId) {
		this.aggregateId = aggregateId;
	}

	public void setCutoverWindow(int cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}

	public void setCutoverAttempts(int cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
	}

	public long getSrcNode() {
		return srcNode;
	}

	public void setSrcNode(long srcNode) {
		this.srcNode = srcNode;
	}

	public long getSrcAggr() {
		return srcAggr;
	}

	public void setSrcAggr(long sAggr) {
		this.srcAggr = sAggr;
	}

	public double getSrcCurrStat1() {
		return srcCurrStat1;
	}

	public void setSrcCurrStat1(double srcCurrStat) {
		this.srcCurrStat1 = srcCurrStat;
	}

	public double getSrcProjStat1() {
		return srcProjStat1;
	}

	public void setSrcProjStat1(double srcProjStat) {
		this.srcProjStat1 = srcProjStat;
	}

	public long getTarNode() {
		return tarNode;
	}

	public void setTarNode(long tarNode) {
		this.tarNode = tarNode;
	}

	public double getTarCurrStat1() {
		return tarCurrStat1;
	}

	public void setTarCurrStat1(double tarCurrStat) {
		this.tarCurrStat1 = tarCurrStat;
	}

	public double getTarProjStat1() {
		return tarProjStat1;
	}

	public void setTarProjStat1(double tarProjStat) {
		this.tarProjStat1 = tarProjStat;
	}

	public double getSrcCurrStat2() {
		return srcCurrStat2;
	}

	public void setSrcCurrStat2(double srcCurrStat2) {
		this.srcCurrStat2 = srcCurrStat2;
	}

	public double getSrcProjStat2() {
		return srcProjStat2;
	}

	public void setSrcProjStat2(double srcProjStat2) {
		this.srcProjStat2 = srcProjStat2;
	}

	public double getVolumePortionPct() {
		return volumePortionPct;
	}

	public void setVolumePortionPct(double volumePortionPct) {
		this.volumePortionPct = volumePortionPct;
	}

	public double getTarCurrStat2() {
		return tarCurrStat2;
	}

	public void setTarCurrStat2(double tarCurrStat2) {
		this.tarCurrStat2 = tarCurrStat2;
	}

	public double getTarProjStat2() {
		return tarProjStat2;
	}

	public void setTarProjStat2(double tarProjStat2) {
		this.tarProjStat2 = tarProjStat2;
	}

	public String getStatType1() {
		return statType1;
	}

	public void setStatType1(String statType1) {
		this.statType1 = statType1;
	}

	public String getStatType2() {
		return statType2;
	}

	public void setStatType2(String statType2) {
		this.statType2 = statType2;
	}

	@Override
	public String toString() {
		// Prints only the first statistic pair, under short labels such as sNode and tCurrStat
		// rather than the field names.
		return "VolumeMoveAction [volumeId=" + volumeId + ", aggregateId="
				+ aggregateId + ", cutoverWindow=" + cutoverWindow
				+ ", cutoverAttempts=" + cutoverAttempts + ", sNode=" + srcNode
				+ ", sAggr=" + srcAggr + ", sCurrStat=" + srcCurrStat1
				+ ", sProjStat=" + srcProjStat1 + ", tNode=" + tarNode
				+ ", tCurrStat=" + tarCurrStat1 + ", tProjStat=" + tarProjStat1
				+ "]";
	}

	/**
	 * Each long is folded to an int by XOR of its high and low 32 bits, and each double is folded
	 * the same way after doubleToLongBits; the field set must stay the same as in equals or equal
	 * objects could hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (aggregateId ^ (aggregateId >>> 32));
		result = prime * result + cutoverAttempts;
		result = prime * result + cutoverWindow;
		result = prime * result + (int) (srcAggr ^ (srcAggr >>> 32));
		long temp;
		// Bit patterns rather than numeric values are hashed, so NaN always hashes the same and
		// 0.0 and -0.0 hash apart, matching the comparison in equals.
		temp = Double.doubleToLongBits(srcCurrStat1);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (srcNode ^ (srcNode >>> 32));
		temp = Double.doubleToLongBits(srcProjStat1);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(tarCurrStat1);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (tarNode ^ (tarNode >>> 32));
		temp = Double.doubleToLongBits(tarProjStat1);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (volumeId ^ (volumeId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means an instance of a subclass is never equal to a
		// plain VolumeMoveAction.
		if (getClass() != obj.getClass())
			return false;
		VolumeMoveAction other = (VolumeMoveAction) obj;
		if (aggregateId != other.aggregateId)
			return false;
		if (cutoverAttempts != other.cutoverAttempts)
			return false;
		if (cutoverWindow != other.cutoverWindow)
			return false;
		if (srcAggr != other.srcAggr)
			return false;
		// Comparing bit patterns makes NaN equal to NaN and treats 0.0 and -0.0 as different,
		// which plain == would not.
		if (Double.doubleToLongBits(srcCurrStat1) != Double
				.doubleToLongBits(other.srcCurrStat1))
			return false;
		if (srcNode != other.srcNode)
			return false;
		if (Double.doubleToLongBits(srcProjStat1) != Double
				.doubleToLongBits(other.srcProjStat1))
			return false;
		if (Double.doubleToLongBits(tarCurrStat1) != Double
				.doubleToLongBits(other.tarCurrStat1))
			return false;
		if (tarNode != other.tarNode)
			return false;
		if (Double.doubleToLongBits(tarProjStat1) != Double
				.doubleToLongBits(other.tarProjStat1))
			return false;
		if (volumeId != other.volumeId)
			return false;
		return true;
	}
}
