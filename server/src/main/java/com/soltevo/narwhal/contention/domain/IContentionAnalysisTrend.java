/*
 * Supplies the major and minor threshold values of a trend.
 */
package com.soltevo.narwhal.contention.domain;

public interface IContentionAnalysisTrend {

	Float getMajorThreshold();
	
	Float getMinorThreshold();
}
