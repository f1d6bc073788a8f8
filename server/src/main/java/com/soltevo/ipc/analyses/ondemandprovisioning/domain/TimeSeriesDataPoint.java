/*
 * A single time and value pair; every path that takes in or hands out the time goes through
 * Utils.getCopyOf, while the value is stored as given and may be null.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.dataMining.Utils;

import java.util.Date;

public class TimeSeriesDataPoint {
	
	private Date time;
	private Double value;
	
	/**
	 * Leaves both time and value null until the setters are called.
	 */
	public TimeSeriesDataPoint( ) {
		
	}
	
	public TimeSeriesDataPoint( Date time, Double value ) {
		this.time = Utils.getCopyOf( time );
		this.value = value;
	}
	
	public TimeSeriesDataPoint( TimeSeriesDataPoint dp ) {
		this.time = Utils.getCopyOf( dp.time );
		this.value = dp.value;
	}
	
	public Date getTime( ) {
		return Utils.getCopyOf( time );
	}
	
	public Double getValue( ) {
		return value;
	}
	
	public void setTime( Date theDate ) {
		this.time = Utils.getCopyOf( theDate );
	}
	
	public void setValue( Double theValue ) {
		this.value = theValue;
	}
	
	@Override
	public String toString( ) {
		StringBuilder sb = new StringBuilder( );
		sb.append( "(" ).append( getTime( ) );
		sb.append( ", ").append( getValue( ) ).append( ")" );
		return sb.toString( );
	}

}
