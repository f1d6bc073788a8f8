/*
 * Turns ONTAP response strings into constants of enums that implement OntapResponseEnum.
 * fromOntapValue first matches the ONTAP value ignoring case, then falls back to the constant
 * name, and otherwise raises a bad-request error that names the target field and lists the allowed
 * values. convertToDBValue applies the same lookup to each pipe-separated part and joins the
 * resulting constant names.
 */
package com.soltevo.datacenter.api.utils;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OntapEnumConversionUtil {
    public static final String ASTERISK = "*";
    public static final String PIPE = "|";
    /**
     * Escaped because split takes a regex, where a bare pipe would match the empty string.
     */
    public static final String PIPE_SPLIT = "\\|";

    private OntapEnumConversionUtil() {
        // to prevent instantiation
    }

    /* 
     * To get the deskapi enum from the ontap response value 
     */
    public static <T extends Enum<T>> T fromOntapValue(Class<T> enumClass, String ontapValue) {
        if (ontapValue == null) {
            return null;
        }
        for (final T value : enumClass.getEnumConstants()) {
            // This cast sits outside the try, so enumClass must implement OntapResponseEnum.
            if (ontapValue.equalsIgnoreCase(((OntapResponseEnum<?>) value).getOntapValue().toString())) {
                return value;
            }
        }
        T returnValue = null;
        String target = enumClass.getSimpleName();
        Object[] enumArray = null;
        try {
            target = ((OntapResponseEnum<?>) (enumClass.getEnumConstants()[0])).getTarget();
            enumArray = (Arrays.stream(enumClass.getEnumConstants()).map(v -> ((OntapResponseEnum<?>) v).getOntapValue())).toArray();
            // The fallback accepts a constant name in any case; an unknown name makes valueOf
            // throw, and that becomes the bad-request error.
            returnValue = Enum.valueOf(enumClass, ontapValue.toUpperCase());
        } catch (Exception ex) {
            throw new HttpBadRequestException(
                    MsgKey.ERROR_INVALID_VALUE_ENUM.localize(ontapValue, target, Arrays.toString(enumArray)), target);
        }
        return returnValue;
    }
    
    
    /**
     * ontapValue must not be null. With SVMState, "running|Stopped" gives "RUNNING|STOPPED"; split
     * drops a trailing pipe, but an empty middle part fails as an unknown value.
     */
    public static <T extends Enum<T>> String convertToDBValue(Class<T> enumClass, String ontapValue){
        
        List<String> ontapValueWithPipe = new ArrayList<>();
        if (ontapValue.contains(PIPE)) {
            for (String value: ontapValue.split(PIPE_SPLIT)) {
                ontapValueWithPipe.add(fromOntapValue(enumClass, value).name());        
            }
        }else{
            ontapValueWithPipe.add(fromOntapValue(enumClass, ontapValue).name());
        }
        return String.join(PIPE, ontapValueWithPipe);
    
    }
    

}
