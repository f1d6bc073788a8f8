/*
 * Holds one named performance metric with its unit and a list of timestamped samples. Each sample
 * is a StatisticTuple that pairs an epoch-millisecond timestamp with a Float value, and the value
 * may be null. Lombok generates getters and setters for the record, and getters plus an
 * all-arguments constructor for the tuple. The tuple's JSON properties are written in alphabetical
 * order.
 */
package com.soltevo.ipc.ui.server.rest.api.data;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SpogPerformanceMetricsRecord {

    private  String name;
    private String unit;
    private List<StatisticTuple> samples;
    
    public SpogPerformanceMetricsRecord(){
    	// The no-argument constructor starts samples as an empty list, so samples can be appended
    	// to it. The three-argument constructor stores whatever list it is given, including null.
    	samples = new ArrayList<>();
    }
    public SpogPerformanceMetricsRecord(String name, String unit, List<StatisticTuple> samples)
    {
    	this.name = name;
    	this.unit = unit;
    	this.samples = samples;
    }

    @Override
    public String toString() {
        return "SpogPerformanceMetricsRecord [name=" + name + ", unit=" + unit + ", samples=" + samples + "]";
    }

	@JsonPropertyOrder(alphabetic=true)
	@AllArgsConstructor
	@Getter
	public static class StatisticTuple {
        private long timestamp;
        private Float value;
        
        // Tuples are considered equal when they share the same timestamp.
        boolean equals(StatisticTuple tuple){
        	return tuple.timestamp == timestamp;
        }

        @Override
        public String toString() {
            // Converting through Date prints the timestamp as a date in the JVM's default time
            // zone, not as raw milliseconds.
            return "StatisticTuple [timestamp=" + new Date(timestamp) + ", value=" + value + "]";
        }
    }
}
