/*
 * Correlates one series of float samples against the series of many elements, then picks, for each
 * affected element, the element whose correlation has the largest magnitude as its likely cause.
 * getCorrelation yields the per-element coefficient maps that determineHighestCorrelatedElement
 * expects as the inner values of its argument.
 */
package com.soltevo.ipc.analyses.correlation;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.analysis.correlation.ElementCorrelation;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.narwhal.correlation.correlation.LocalCorrelation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CorrelatorUtility {

	private static final Logger LOG = LoggerFactory.getLogger(CorrelatorUtility.class);

	private CorrelatorUtility() {

	}

	/**
	 * Both lists passed to correlateFloatLists are cut to the shorter length by keeping their
	 * leading samples: with 10 target samples and 7 element samples, the first 7 target samples
	 * are paired with all 7. An empty map gives an empty result.
	 */
	public static Map<Element, Double> getCorrelation(final List<Float> elementStatsToCorrelate,
			final Map<? extends Element, List<Float>> elementStatMap) {
		final LocalCorrelation lCorr = new LocalCorrelation();
		final Map<Element, Double> correlationResults = Maps.newHashMap();

		for (final Map.Entry<? extends Element, List<Float>> elementStat : elementStatMap.entrySet()) {
			final Double correlationConstant;
			if (elementStatsToCorrelate.size() >= elementStat.getValue().size()) {
				correlationConstant = lCorr.correlateFloatLists(elementStatsToCorrelate.subList(0, elementStat.getValue().size()), elementStat.getValue());
			} else {
				correlationConstant = lCorr.correlateFloatLists(elementStatsToCorrelate, elementStat.getValue().subList(0, elementStatsToCorrelate.size()));
			}

			correlationResults.put(elementStat.getKey(), correlationConstant);
		}

		return correlationResults;
	}

	/**
	 * Sign is ignored, so a coefficient of -0.8 beats 0.5; only a strictly larger magnitude
	 * replaces the current best, so on a tie the first coefficient the inner map yields wins, and
	 * null coefficients are skipped. Each result pairs the affected element (outer key) with the
	 * cause (inner key).
	 */
	public static Set<ElementCorrelation> determineHighestCorrelatedElement(final Map<Element, Map<Element, Double>> correlationResults) {
		Element causeElement = null;
		Element affectedElement = null;
		final Set<ElementCorrelation> highestCorrelatedElements = Sets.newHashSet();

		for (final Map.Entry<Element, Map<Element, Double>> correlationResult : correlationResults.entrySet()) {
			// The cause and affected variables are declared outside this loop and are reset
			// here. If no entry beats 0, no pair is added for this affected element.
			causeElement = null;
			affectedElement = null;
			double highestCorrelation = 0.0;

			for (final Element element : correlationResult.getValue().keySet()) {
				final Double correlation = correlationResult.getValue().get(element);
				if (LOG.isDebugEnabled()) {
					LOG.debug("Contention Element: ({}) on Element ({}) has a Correlation Contant of: {}", element.getName(),
							correlationResult.getKey().getName(), correlation);
				}

				if ((correlation != null) && (Math.abs(correlation.doubleValue()) > highestCorrelation)) {
					causeElement = element;
					affectedElement = correlationResult.getKey();
					highestCorrelation = Math.abs(correlation.doubleValue());
				}
			}

			if (causeElement != null) {
				highestCorrelatedElements.add(new ElementCorrelation(affectedElement, causeElement));
			}
		}

		return highestCorrelatedElements;
	}
}
