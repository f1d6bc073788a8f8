/*
 * Contract for per-resource analytics of type T: a paged, sorted, filtered list of records, and
 * one record looked up by key, samples optional.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

public interface AnalyticService<T> {

    List<T> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit);

    T getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameter, boolean provideSamples);

}
