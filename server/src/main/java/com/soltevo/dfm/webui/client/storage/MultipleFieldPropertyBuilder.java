/*
 * Shows two bound properties side by side as read-only labels, the second wrapped in parentheses,
 * for a details panel. getWidget builds one field per property, binds each through
 * BindingUtilities with this builder's bindings and lays them out in a horizontal panel, after
 * which each binding's setValue call formats its own label. The constructor chosen decides
 * formatting: the isMathData form shows byte sizes and percentages, while the map forms translate
 * raw values through lookup tables and supply a placeholder for a missing first value.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

import java.util.Map;

public class MultipleFieldPropertyBuilder extends AbstractFieldPropertyBuilder {
	private String secondProperty;
	private boolean isMathData;
	/**
	 * Optional lookup from the first value's string form to display text; values without a key
	 * pass through unchanged.
	 */
	private Map<String, String> valueConversionMap;
	private Map<String, String> secondValueConversionMap;
	/**
	 * Placeholder shown by the first field only when its value is null; the second field never
	 * uses it.
	 */
	private String displayValue;
	
	public MultipleFieldPropertyBuilder(String firstProperty, String secondProperty, boolean isMathData) {
		super(firstProperty);
		this.secondProperty = secondProperty;
		this.isMathData = isMathData;
	}
	
	/**
	 * isMathData stays false here and secondValueConversionMap stays null, so the second value is
	 * shown as its raw string.
	 */
	public MultipleFieldPropertyBuilder(String firstProperty, Map<String, String> valueConversionMap, String secondProperty, String displayValue) {
		super(firstProperty);
		this.secondProperty = secondProperty;
		this.valueConversionMap = valueConversionMap;
		this.displayValue = displayValue;;
	}
	
	public MultipleFieldPropertyBuilder(String firstProperty, Map<String, String> valueConversionMap, String secondProperty, Map<String, String> secondValueConversionMap, String displayValue) {
		super(firstProperty);
		this.secondProperty = secondProperty;
		this.valueConversionMap = valueConversionMap;
		this.secondValueConversionMap = secondValueConversionMap;
		this.displayValue = displayValue;;
	}

	@Override
	public Widget getWidget() {
		FirstField firstField = new FirstField(new Label());
		SecondField secondField = new SecondField(new Label());

		BindingUtilities.bindField(firstField, this.getProperty(), this.getBindings());
		BindingUtilities.bindField(secondField, this.secondProperty, this.getBindings());
		
		HorizontalPanel hPanel = new HorizontalPanel();
		hPanel.add(firstField);
		hPanel.add(secondField);
		return hPanel;
	}	

	/**
	 * Label adapter for the first property; reads the outer builder's settings at each setValue
	 * call.
	 */
	private class FirstField extends AdapterField {
		private Label text;

		FirstField(Label text) {
			super(text);
			this.text = text;
		}

		@Override
		public void setValue(Object objValue) {
			String value = "";
			if (objValue != null) {
				// In math mode the bound value must be a Long, or the cast fails; it is rendered
				// as an abbreviated byte size.
				if(isMathData){
					value = NumberAbbreviationUtils.abbreviateBytes((Long) objValue);
				} else {
					value = objValue.toString();
					// For example, with a map of "2" to "Online", a value of 2 shows "Online", and
					// a value of 3 shows "3".
					if(valueConversionMap != null && valueConversionMap.containsKey(value)){
						value = valueConversionMap.get(value);
					}
				}
			} else if(displayValue != null){
				value = displayValue;
			}
			// Escaping keeps mapped or raw text from being read as markup.
			text.setHtml(SafeHtmlUtils.htmlEscape(value));
		}
	}
	
	/**
	 * Label adapter for the second property; shows nothing at all when there is no value, so no
	 * empty parentheses appear.
	 */
	private class SecondField extends AdapterField {
		private Label text;
		
		SecondField(Label text) {
			super(text);
			this.text = text;
		}
		
		@Override
		public void setValue(Object objValue) {
			String value = "";
			if (objValue != null) {
				if(isMathData){
					// The value is parsed through its string form, so any numeric type works, but
					// non-numeric text throws NumberFormatException.
					value = StringUtils.roundTwoDecimals(Double.valueOf(objValue.toString())) + "%";
				} else {
					value = objValue.toString();
					if(secondValueConversionMap != null && secondValueConversionMap.containsKey(value)){
						value = secondValueConversionMap.get(value);
					}
				}
			} 
			// An empty value clears the label, including a non-null value whose string or mapped
			// text is empty.
			if(!value.equals("")){
				text.setHtml(SafeHtmlUtils.htmlEscape("(" + value + ")"));
			} else {
				text.setHtml("");
			}
		}
	}
}
