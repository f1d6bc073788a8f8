/*
 * Carries three nullable SVM counts, which Jackson serializes in snake_case, for example
 * arw_svm_not_mapped_count.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SvmArwCount {

	/**
	 * Integer wrappers stay null until set, so an unset count remains distinct from a count of
	 * zero.
	 */
	private Integer arwSvmNotMappedCount;
	private Integer arwSvmDisabledCount;
	private Integer arwSvmEnabledLearningCount;

	

	public Integer getArwSvmNotMappedCount() {
		return arwSvmNotMappedCount;
	}
	public void setArwSvmNotMappedCount(Integer arwSvmNotMappedCount) {
		this.arwSvmNotMappedCount = arwSvmNotMappedCount;
	}
	public Integer getArwSvmDisabledCount() {
		return arwSvmDisabledCount;
	}
	public void setArwSvmDisabledCount(Integer arwSvmDisabledCount) {
		this.arwSvmDisabledCount = arwSvmDisabledCount;
	}
	public Integer getArwSvmEnabledLearningCount() {
		return arwSvmEnabledLearningCount;
	}
	public void setArwSvmEnabledLearningCount(Integer arwSvmEnabledLearningCount) {
		this.arwSvmEnabledLearningCount = arwSvmEnabledLearningCount;
	}

}
