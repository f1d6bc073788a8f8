package com.soltevo.ipc.common.util;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Utility class to handle all the conversions/operations on String data type.
 * 
 *
 */
public class StringUtil {
    
    private static final Logger LOG = Logger.getLogger(StringUtil.class);
    
    final static String BYTES = "B";
    private static final DecimalFormat DECIMAL_FORMAT_TO_1_DECIMAL = new DecimalFormat("#.#");
    
    static {
        DECIMAL_FORMAT_TO_1_DECIMAL.setRoundingMode(RoundingMode.HALF_UP);
    }
    
    // Hidden Constructor
    private StringUtil() {
    }

    /**
     * Method to convert capacity in bytes to KB, MB, GB etc.(in binary base - 1024 etc.)
     * Formula for bytes to GB conversion: GB = (bytes / (1024 * 1024 * 1024))
     */
    public static String getCapacityString(long capacityInBytes) {
        long byteUnit = 1024; 
        if(capacityInBytes < byteUnit)
            return getDecimalStringTo1Decimal(capacityInBytes) + " " + BYTES;
        int exponent = (int) (Math.log(capacityInBytes) / Math.log(byteUnit));
        String unit = "KMGTPE".charAt(exponent-1) + BYTES;
        return getDecimalStringTo1Decimal(capacityInBytes / Math.pow(byteUnit, exponent)) + " " + unit;
    }
    
    /**
     * E.g. 2.054  => 2 (Return value will be in String) 
     * @param num input double value
     * @return number in string after removing decimal i.e, without decimal
     */
    public static String getNumberStringWithoutDecimal(double num){
        if (num > 0 && num <= 0.1){
            return String.valueOf(0.1); 
        }
        else if(num > 0.1 && num < 1){
            //keep 1 decimal place if value is between 0.1 and 1
            return getDecimalString(num, 1);
        } else {
            return getDecimalString(num, 0);
        }
    }

    public static String getDecimalString(double num, int numOfDecimalPlaces){
        StringBuilder pattern = new StringBuilder();
        for(int i= 0; i < numOfDecimalPlaces; i++){
            pattern.append("#");
        }
        DecimalFormat df = new DecimalFormat("#"+(pattern.length()>0?"."+pattern:""));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(BigDecimal.valueOf(num));
    }
    
    //returns the decimal string upto 1 decimal
    public static String getDecimalStringTo1Decimal(double num){
        return DECIMAL_FORMAT_TO_1_DECIMAL.format(BigDecimal.valueOf(num));
    }
    
    public static <E> String getCommaSeparatedString(Collection<E> collection) {
        if (collection == null || collection.isEmpty()) {
			return "";
		}
        StringBuilder sb = new StringBuilder();
        for (E e : collection) {
            sb.append(e.toString()).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static <T> List<T> parseStringList(String strList, Class<T> classType, String delim) {
        if (strList == null || strList.isEmpty()) {
            return null;
        }
        List<T> values = new ArrayList<T>();
        try {
            for (String valueStr : strList.split(delim)) {
                T value = classType.getConstructor(String.class).newInstance(valueStr);
                values.add(value);
            }
            return values;
        } catch (SecurityException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            LOG.error(e, e);
        }
        return null;
    }
    
    /**
     * replaces all the given regex by the given replacement
     */
    public static String replaceAllStrings(String input, final String regex[], final String replacement){
        String output = input;
        for (final String reg : regex) {
            output = output.replaceAll(reg, replacement);
        }
        return output;
    }
}
