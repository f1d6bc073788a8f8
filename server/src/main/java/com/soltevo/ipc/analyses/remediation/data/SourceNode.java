/*
 * Holds a node's id and name, fixed at construction, and carries two measurement objects that are
 * attached afterwards through setters; until a setter runs, its getter returns null.
 */
package com.soltevo.ipc.analyses.remediation.data;

/**
 * The node a volume would be moved away from: its long-term measurements and the impact of the move on it.
 */
public class SourceNode {
	private long id;
	private String name;
	/**
	 * Both measurement fields start null and can be replaced at any time, since the setters accept
	 * any value, null included.
	 */
	private NodeLongTermMeasurements nodeMeasurements;
	private MoveImpactNodeMeasurements moveImpactNodeMeasurements;

	public SourceNode(long id, String name) {
		this.id = id;
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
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

	@Override
	public String toString() {
		// Nested measurements are printed through their own toString, or as null when not yet set.
		return "SourceNode [id=" + id + ", name=" + name + ", nodeMeasurements=" + nodeMeasurements
				+ ", moveImpactNodeMeasurements=" + moveImpactNodeMeasurements + "]";
	}
}
