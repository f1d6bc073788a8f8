/*
 * Pairs a resource's aggregate key with its named float scores.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Class representing statistics for a given resource
 */
public class EvaluatedResource {
	
	Map<String, String> aggregateKey;
	Map<String, Float> scores;
	public EvaluatedResource(String aggregateKey, Map<String, Float> scores) {
		super();
		// The key is stored in a one-entry immutable map under "aggregate_key", which getKey reads
		// back.
		this.aggregateKey = Collections.singletonMap("aggregate_key", aggregateKey);
		this.scores = Maps.newHashMap(scores);
	}
	public String getKey() {
		return aggregateKey.get("aggregate_key");
	}
	public Map<String, Float> getScores() {
		return scores;
	}
}
