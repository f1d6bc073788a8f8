/*
 * Holds one candidate node for a volume move. Its id and name are fixed at construction; the
 * move-recommended flag, long-term measurements and move-impact measurements are set later. Its
 * TargetAggregate candidates start as an empty list that grows through addAggregates.
 * PerfComparator ranks nodes by utilization after the move, so move-impact measurements must be
 * set before sorting. equals and hashCode include the aggregate list, so two nodes are equal only
 * when they hold equal aggregates in the same order.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;

public class TargetNode {
	private long id;
	private String name;
	private boolean isMoveRecommended;
	private NodeLongTermMeasurements nodeMeasurements;
	private MoveImpactNodeMeasurements moveImpactNodeMeasurements;
	private List<TargetAggregate> targetAggregates;
	
	
	public TargetNode(long id, String name){
		this.id=id;
		this.name=name;
		// Created here and never replaced, since no setter exists, so getAggregates cannot return
		// null and addAggregates works right after construction.
		this.targetAggregates=Lists.newArrayList();
	}

	public String getName() {
		return name;
	}
	
	public long getId() {
		return id;
	}
	
	public NodeLongTermMeasurements getNodeMeasurements() {
		return nodeMeasurements;
	}

	public void setNodeMeasurements(NodeLongTermMeasurements nodeMeasurements) {
		this.nodeMeasurements = nodeMeasurements;
	}
	
	public MoveImpactNodeMeasurements getMoveImpactNodeMeasurements() {
		return moveImpactNodeMeasurements;
	}
	
	public void setMoveImpactNodeMeasurements(MoveImpactNodeMeasurements moveImpactNodeMeasurements) {
		this.moveImpactNodeMeasurements = moveImpactNodeMeasurements;
	}
	
	/**
	 * Returns the internal list itself, so a caller adding to or removing from it changes this
	 * node's aggregates, hash and equality.
	 */
	public List<TargetAggregate> getAggregates() {
		return targetAggregates;
	}
	
	public boolean isMoveRecommended() {
		return isMoveRecommended;
	}
	
	/**
	 * Appends with no duplicate check, so adding the same aggregate twice lists it twice.
	 */
	public void addAggregates(TargetAggregate aggregate){
		this.targetAggregates.add(aggregate);
	}
	
	public void setMoveRecommended(boolean isMoveRecommended) {
		this.isMoveRecommended = isMoveRecommended;
	}

	@Override
	public String toString() {
		return "TargetNode [id=" + id + ", name=" + name + ", isMoveRecommended=" + isMoveRecommended
				+ ", nodeMeasurements=" + nodeMeasurements + ", moveImpactNodeMeasurements="
				+ moveImpactNodeMeasurements + ", targetAggregates=" + targetAggregates + "]";
	}

	/**
	 * Ascending by getAfterMoveUtilPct(), so the node least loaded after the move comes first:
	 * nodes at 62 and 48 sort as 48, then 62. Equal values return 0, and a stable sort such as
	 * List.sort keeps their input order. A null moveImpactNodeMeasurements throws
	 * NullPointerException.
	 */
	public static final Comparator<TargetNode> PerfComparator = new Comparator<TargetNode>() {
		@Override
		public int compare(TargetNode o1, TargetNode o2) {			
			return o1.getMoveImpactNodeMeasurements().getAfterMoveUtilPct().compareTo(o2.getMoveImpactNodeMeasurements().getAfterMoveUtilPct());
		}
	};

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + (isMoveRecommended ? 1231 : 1237);
		result = prime * result + ((moveImpactNodeMeasurements == null) ? 0 : moveImpactNodeMeasurements.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((nodeMeasurements == null) ? 0 : nodeMeasurements.hashCode());
		// List.hashCode combines every element's TargetAggregate.hashCode, so changing any
		// contained aggregate's flag, size or measurements changes this node's hash.
		result = prime * result + ((targetAggregates == null) ? 0 : targetAggregates.hashCode());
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
		TargetNode other = (TargetNode) obj;
		if (id != other.id)
			return false;
		if (isMoveRecommended != other.isMoveRecommended)
			return false;
		if (moveImpactNodeMeasurements == null) {
			if (other.moveImpactNodeMeasurements != null)
				return false;
		} else if (!moveImpactNodeMeasurements.equals(other.moveImpactNodeMeasurements))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (nodeMeasurements == null) {
			if (other.nodeMeasurements != null)
				return false;
		} else if (!nodeMeasurements.equals(other.nodeMeasurements))
			return false;
		// List.equals needs the same size and pairwise-equal elements in the same order.
		if (targetAggregates == null) {
			if (other.targetAggregates != null)
				return false;
		} else if (!targetAggregates.equals(other.targetAggregates))
			return false;
		return true;
	}	
}
