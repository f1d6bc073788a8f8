/*
 * Enumerates root-cause message keys for diagnostic descriptions and remediations. Each constant
 * carries an int code and a key string equal to its own name. getMessageProperty turns the key
 * into display text by reading the properties file named in ROOTCAUSE_PROPERTIES.
 */
package com.soltevo.ipc.analyses.contention.domain.matrix;

import com.soltevo.ipc.common.util.PropertiesUtil;

import java.util.Properties;

/**
 *  Contains the keys of all root-cause messages (diagnostic description and remediation).  The
 * message texts are looked up in the RootCauseMessages.properties file.
 */
public enum RootCauseMessages {

    UNDEFINED(0,"UNDEFINED"),
    DESC_UNKNOWN(1,"DESC_UNKNOWN"),
    REM_UNKNOWN(2,"REM_UNKNOWN"),
    /**
     * Codes run consecutively: DESC_n has code n + 3, so DESC_0 is 3 and DESC_31 is 34.
     */
    DESC_0(3,"DESC_0"),
    DESC_1(4,"DESC_1"),
    DESC_2(5,"DESC_2"),
    DESC_3(6,"DESC_3"),
    DESC_4(7,"DESC_4"),
    DESC_5(8,"DESC_5"),
    DESC_6(9,"DESC_6"),
    DESC_7(10,"DESC_7"),
    DESC_8(11,"DESC_8"),
    DESC_9(12,"DESC_9"),
    DESC_10(13,"DESC_10"),
    DESC_11(14,"DESC_11"),
    DESC_12(15,"DESC_12"),
    DESC_13(16,"DESC_13"),
    DESC_14(17,"DESC_14"),
    DESC_15(18,"DESC_15"),
    DESC_16(19,"DESC_16"),
    DESC_17(20,"DESC_17"),
    DESC_18(21,"DESC_18"),
    DESC_19(22,"DESC_19"),
    DESC_20(23,"DESC_20"),
    DESC_21(24,"DESC_21"),
    DESC_22(25,"DESC_22"),
    DESC_23(26,"DESC_23"),
    DESC_24(27,"DESC_24"),
    DESC_25(28,"DESC_25"),
    DESC_26(29,"DESC_26"),
    DESC_27(30,"DESC_27"),
    DESC_28(31,"DESC_28"),
    DESC_29(32,"DESC_29"),
    DESC_30(33,"DESC_30"),
    DESC_31(34,"DESC_31"),

    /**
     * REM_n continues the sequence with code n + 35, so REM_0 is 35 and REM_21 is 56.
     */
    REM_0(35,"REM_0"),
    REM_1(36,"REM_1"),
    REM_2(37,"REM_2"),
    REM_3(38,"REM_3"),
    REM_4(39,"REM_4"),
    REM_5(40,"REM_5"),
    REM_6(41,"REM_6"),
    REM_7(42,"REM_7"),
    REM_8(43,"REM_8"), 
    REM_9(44,"REM_9"), 
    REM_10(45,"REM_10"), 
    REM_11(46,"REM_11"),
    REM_12(47,"REM_12"),
    REM_13(48,"REM_13"),
    REM_14(49,"REM_14"),
    REM_15(50,"REM_15"),
    REM_16(51,"REM_16"),
    REM_17(52,"REM_17"),
    REM_18(53,"REM_18"),
    REM_19(54,"REM_19"),
    REM_20(55,"REM_20"),
    REM_21(56,"REM_21");

    private static final String ROOTCAUSE_PROPERTIES = "RootCauseMessages.properties";

    private final int value;
    private final String message;
    
    private RootCauseMessages(int val, String message){
        this.value = val;
        this.message = message;
    }
    public int toInt() { return value;}

    /**
     * Calls PropertiesUtil.readProperties on every invocation. If that yields null, the raw key is
     * returned as a fallback. Otherwise Properties.getProperty returns the mapped text, or null
     * when the file lacks the key, so callers can receive null here.
     */
    public String getMessageProperty() {
        Properties properties = PropertiesUtil.readProperties(ROOTCAUSE_PROPERTIES);
        if (properties == null) {
            return this.message;
        }
        return properties.getProperty(this.message);
    }

    public String getMessage() {
        return message;
    }
}
