package com.soltevo.ipc.analyses.common;

import com.soltevo.ipc.domain.resource.ElementType;

/**
 * This represents the result of a threshold check.  It is very bare and only
 * provides the time and object type for which this breach of threshold occurred.
 * This is similar to the ContentionAnalysisResult, but is only used for the
 * monitor step.
 */
public class AnalysisThresholdResult {

	public enum ResultType {

		STATIC,
		DYNAMIC,
		TCI,
		QOS,
		CONFORMANCE_QOS,
		CONFORMANCE_LATENCY,
		CONFORMANCE_NODE_IMBALANCE,
		CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE,
		CAPACITY_IMBALANCE;
		
		public boolean isConformanceResultType() {
			// STATIC, DYNAMIC, TCI, QOS and CAPACITY_IMBALANCE return false; only the four
			// CONFORMANCE_ values return true.
			return (this == CONFORMANCE_LATENCY || this == CONFORMANCE_NODE_IMBALANCE || this == CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE|| this == CONFORMANCE_QOS);
		}
	}
	
	/**
	 * Time and result type are fixed at construction. Object id and type can be reassigned through
	 * their setters.
	 */
	protected final long time;
	protected long objectId;
	protected ElementType objectType;
	protected final ResultType resultType;
	
	/**
	 * Protected, so instances come only from subclasses or code in the same package.
	 */
	protected AnalysisThresholdResult(long time, long objectId, ElementType objectType, ResultType resultType) {
		this.time = time;
		this.objectId = objectId;
		this.objectType = objectType;
		this.resultType = resultType;
	}

	public long getTime() {
		return time;
	}

	public long getObjectId() {
		return objectId;
	}
	
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	
	public ElementType getObjectType() {
		return objectType;
	}

	public void setObjectType(ElementType objectType) {
		this.objectType = objectType;
	}
	
	public ResultType getResultType() {
		return resultType;
	}

	@Override
	public String toString() {
		return "AnalysisThresholdResult [time=" + time + ", objectId=" + objectId + ", objectType=" + objectType
				+ ", resultType=" + resultType + "]";
	}

}
