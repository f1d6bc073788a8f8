/*
 * Three severity levels, declared from MILD through MODERATE to SEVERE.
 */
package com.soltevo.narwhal.tsa.domain;

public enum Severity
{
	MILD, MODERATE, SEVERE;
}
