/*
 * Contract between the range filter presenter and its widget. It has three typed values (equals,
 * greater-than, lesser-than), which the presenter fills from criteria. It also has three derived
 * values, converted from the typed text, which the presenter reads back into criteria.
 */
package com.soltevo.dfm.webui.client.common.filters;

import com.soltevo.nwf.client.userinterface.criteria.filter.FilterView;

public interface CustomRangeFilterView extends FilterView {

	public void setEqualsValue(String equalsValue);

	public String getEqualsValue();
	
	public void setGreaterThanValue(String greaterThanValue);

	public String getGreaterThanValue();
	
	public void setLesserThanValue(String lesserThanValue);

	public String getLesserThanValue();
	
	public void setEqualsDerivedValue(String equalsDerivedValue);
	
	public String getEqualsDerivedValue();
	
	public void setGreaterThanDerivedValue(String greaterThanderivedValue);
	
	public String getGreaterThanDerivedValue();
	
	public void setLesserThanDerivedValue(String lesserThanderivedValue);
	
	public String getLesserThanDerivedValue();
	
}
