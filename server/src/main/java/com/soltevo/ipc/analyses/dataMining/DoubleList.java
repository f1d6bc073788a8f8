package com.soltevo.ipc.analyses.dataMining;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An ordered list of named double values. Each entry records the position it had when it was
 * added.
 */
public class DoubleList {
	
	private List<NamedDouble> vars = new ArrayList<NamedDouble>();

	//create an empty DoubleList
	public DoubleList(){ }
	
	//create a new DoubleList from one column of a table of values
	public DoubleList(List<String> newNames, List<List<Double>> newValues, int col){
		this();
		for (int i=0; i<newNames.size(); ++i){
			this.vars.add(new NamedDouble(newValues.get(i).get(col),newNames.get(i),i));
		}
	}

	//create a new DoubleList from a single row of values
	public DoubleList(List<String> newNames, List<Double> newValues){
		this();
		for (int i=0; i<newNames.size(); ++i){
			this.vars.add(new NamedDouble(newValues.get(i),newNames.get(i),i));
		}
	}
	
	//clone
	public DoubleList(DoubleList template){
		NamedDouble newND;
		for(int i=0; i< template.vars.size(); ++i){
			newND = new NamedDouble(template.getValue(i), template.getName(i), i);
			this.vars.add(newND);
		}
	}

	//multiply by a constant
	public DoubleList mult(Double multiplier){
		DoubleList returnList = new DoubleList();
		for (int i=0; i<vars.size(); ++i){
			returnList.add(vars.get(i).getName(),
					vars.get(i).getValue() * multiplier);
		}
		return returnList;
	}
	
	//returns a list of the double values
	public List<Double> getValues(){
		List<Double> values = new ArrayList<Double>();
		for (int i=0; i<vars.size(); ++i){
			values.add(vars.get(i).getValue());
		}
		return values;
	}
	
	//returns a copy of the values as floats
	public List<Float> getValuesAsFloat(){
		List<Float> values = new ArrayList<Float>();
		for (int i=0; i<vars.size(); ++i){
			values.add(vars.get(i).getValue().floatValue());
		}
		return values;
	}
	
	//returns a list of the names of the double values, in their order
	public List<String> getNames(){
		List<String> names = new ArrayList<String>();
		for (int i=0; i<vars.size(); ++i){
			names.add(vars.get(i).getName());
		}
		return names;
	}
	
	//set all values to newValue
	public void setAll(Double newValue){
		for (int i=0; i<vars.size(); ++i) vars.get(i).setValue(newValue);
	}
	
	/**
	 * The position is the current size, so it records insertion order. That number stays the same
	 * even if the list is sorted later.
	 */
	public void add(String newName, Double newValue){
		int position = vars.size();
		vars.add( new NamedDouble(newValue,newName,position));
	}
	
	public String getName(int index){
		return vars.get(index).getName();
	}
	public Double getValue(int index){
		return vars.get(index).getValue();
	}
	
	/*
	 * Display
	 */
	public String display(){
		StringBuilder displayString = new StringBuilder("name,value,position\n");
		
		for(int i=0; i<vars.size(); ++i)
			displayString.append(vars.get(i).getName() + ","
				+ Double.toString(vars.get(i).getValue())+ ","
				+ vars.get(i).getPosition() + "\n" );
		
		return displayString.toString();
	}
	
	/**
	 * Each name and each value is followed by delim, including the last one. For example, a,b with
	 * "," gives "#a,b,\n1.0,2.0,\n".
	 */
	public String display(boolean header, String delim){
		StringBuilder displayString = new StringBuilder("");
		if (header){
			displayString.append("#");
			for (int i=0; i<vars.size(); ++i) displayString.append(vars.get(i).getName()+delim);
			displayString.append("\n");
		}
		
		for (int i=0; i<vars.size(); ++i) displayString.append(Double.toString(vars.get(i).getValue())+delim);
		displayString.append("\n");
		return displayString.toString();
	}

	/*
	 * Sorting by value, ascending
	 */
	public void sort() {
		Comparator<NamedDouble> valueOrder = new Comparator<NamedDouble>() {
			@Override
			public int compare(NamedDouble nd1, NamedDouble nd2){
				return nd1.getValue().compareTo(nd2.getValue());
			}
		};
		Collections.sort(vars,valueOrder);
	}
	
	public int getVarsSize() {
		return this.vars.size();
	}
	public void addVar(NamedDouble var){
		vars.add(var);
	}
	
}
