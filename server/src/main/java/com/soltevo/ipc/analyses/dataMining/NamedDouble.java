/*
 * Pairs a boxed Double with a name and position that are fixed at construction. Only the value,
 * which may be null, can change afterwards.
 */
package com.soltevo.ipc.analyses.dataMining;

public class NamedDouble
{
	private Double value;
	private String name;
	private int position;
	
	public NamedDouble(Double newValue, String newName, int newPosition)
	{
		value = newValue;
		name = newName;
		position = newPosition;
	}
	
	public void setValue(Double newValue)
	{
		value = newValue;
	}
	
	public Double getValue()
	{
		return(value);
	}
	
	public String getName()
	{
		return(name);
	}
	
	public int getPosition()
	{
		return(position);
	}

}
