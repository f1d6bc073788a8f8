/*
 * Holds an ordered list of timestamped values and lets callers filter it by a TimeInterval, either
 * into a new series or in place. The copy and list constructors build a fresh list but add the
 * same point objects, so edits to a point show in both series. Filtering compares each point's
 * time with the interval's start and end, with both ends inclusive. getData flattens the values
 * into an array in list order.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSeries {
	
	private List<TimeSeriesDataPoint>	timeSeries;
	
	public TimeSeries( ) {
		timeSeries = new ArrayList<TimeSeriesDataPoint>();		
	}
	
	/**
	 * theTime must be at least as long as theData; extra dates are ignored and a shorter array
	 * throws.
	 */
	public TimeSeries( double[] theData, Date[ ] theTime ) {
		this( );
		for ( int i = 0; i < theData.length; i++ ) {
			TimeSeriesDataPoint tsp = new TimeSeriesDataPoint( theTime[ i ], theData[ i ] );
			timeSeries.add( tsp );
		}
	}	
	
	public TimeSeries( TimeSeries ts ) {
		this( );
		for ( int i = 0; i < ts.size( ); i++ ) {
			TimeSeriesDataPoint tsp = ts.get( i );
			timeSeries.add( tsp );
		}
	}	
	
	public TimeSeries( List<TimeSeriesDataPoint> ts ) {
		this( );
		for ( int i = 0; i < ts.size( ); i++ ) {
			TimeSeriesDataPoint tsp = ts.get( i );
			timeSeries.add( tsp );
		}
	}	
	
	/**
	 * Leaves this series unchanged. With an interval from 10:00 to 11:00, points at 10:00 and
	 * 11:00 are kept and a point at 11:01 is dropped.
	 */
	public TimeSeries extractTimeInterval( TimeInterval interval ) {
		Date startTime = interval.getStartTime( );
		Date endTime = interval.getEndTime( );
		TimeSeries target = new TimeSeries( this );
		for ( int i = 0; i < target.size( ); i++ ) {
			if ( target.get( i ).getTime( ).before( startTime ) || target.get( i ).getTime( ).after( endTime ) ) {
				target.timeSeries.remove( i );
				// Steps back so the element that shifted into slot i after removal is checked
				// next.
				i--;
			}
		}
		return target;
	}
	
	/**
	 * Same inclusive test as extractTimeInterval, but removes from this series.
	 */
	public void intersectTimeInterval( TimeInterval interval ) {
		Date startTime = interval.getStartTime( );
		Date endTime = interval.getEndTime( );
		for ( int i = 0; i < this.size( ); i++ ) {
			if ( this.get( i ).getTime( ).before( startTime ) || this.get( i ).getTime( ).after( endTime ) ) {
				timeSeries.remove( i );
				i--;
			}
		}
	}
	
	/**
	 * Reverse of intersectTimeInterval: a point at exactly the start or end time is removed.
	 */
	public void excludeTimeInterval(TimeInterval interval) {
		Date startTime = interval.getStartTime( );
		Date endTime = interval.getEndTime( );
		for ( int i = 0; i < this.size( ); i++ ) {
			if ( !this.get( i ).getTime( ).before( startTime ) && !this.get( i ).getTime( ).after( endTime ) ) {
				timeSeries.remove( i );
				i--;
			}
		}
	}
	
	public double[] getData( ) {
		double[] data = new double[ timeSeries.size( ) ];
		for ( int i = 0; i < timeSeries.size( ); i++ ) {
			// Unboxes the Double, so a null value throws NullPointerException.
			data[ i ] = timeSeries.get( i ).getValue( );
		}
		return data;
	}
	
	public int size( ) {
		return timeSeries.size( );
	}
	
	public TimeSeriesDataPoint get( int index ) {
		return timeSeries.get( index );
	}
	
	public boolean isEmpty() {
		return timeSeries.isEmpty();
	}

	public void remove( int index ) {
		timeSeries.remove( index );
	}

	/**
	 * Stores the caller's list itself, so later changes to it alter this series.
	 */
	public void setList( List<TimeSeriesDataPoint> timeSer )
	{
		timeSeries = timeSer; 
		
	}

	public List<TimeSeriesDataPoint> getTimeSeries( )
	{
		return timeSeries; 
	}
	

}
