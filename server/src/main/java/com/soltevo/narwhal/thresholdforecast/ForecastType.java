/*
 * Which path produced a threshold forecast: the TSA service or the sigma fallback.
 */
package com.soltevo.narwhal.thresholdforecast;

public enum ForecastType {
    SIGMA,
    TSA;
}
