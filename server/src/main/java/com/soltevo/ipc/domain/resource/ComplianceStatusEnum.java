package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum ComplianceStatusEnum {
	
	NORMAL(1,"OK"),
	INFO(2,"INFO"),
	WARNING(3,"WARNING"),
	NA(4,"NA"),
	;
	
	/**
	 * Keyed by displayString, not by constant name, so NORMAL is found under "OK".
	 */
	private static final Map<String, ComplianceStatusEnum> ENUM_MAP;
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private final int value;
	private final String displayString;
	
	static {
        // Display strings must stay distinct; a duplicate would overwrite the earlier constant in
        // this map.
        Map<String, ComplianceStatusEnum> map = new HashMap<>();
        for (ComplianceStatusEnum instance : ComplianceStatusEnum.values()) {
            map.put(instance.getDisplayString(), instance);
        }
        // Wrapped as unmodifiable so the lookup cannot be changed after the class is initialised.
        ENUM_MAP = Collections.unmodifiableMap(map);
    }
	
	private ComplianceStatusEnum(int value, String displayString){
		this.value = value;
		this.displayString = displayString;
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * Exact, case-sensitive lookup; an unknown or null string returns null rather than a default.
	 */
	public static ComplianceStatusEnum fromDisplayString(String compliance){
		return ENUM_MAP.get(compliance);
	}
	
	/**
	 * <p>
	 * Returns the display string from the enum.
	 *</p> 
	 * @return String the display string this enum constant was declared with.
	 */
	public String getDisplayString(){return displayString;};
	
	/**
	 * Returns the display string for compliance status value in the report.
	 */
	public String getReportDisplayString(){
		// INFO and NA have no report label and fall through with this empty string.
		String disp = "";
		switch (this) {
		case NORMAL:
			disp = LoadBundle.getBundleValue(COMMON_BUNDLE, "COMPLIANT");
			break;
		case WARNING:
			disp = LoadBundle.getBundleValue(COMMON_BUNDLE, "NON_COMPLIANT");
			break;
		default:
			break;
		}
		return disp;
	}
}
