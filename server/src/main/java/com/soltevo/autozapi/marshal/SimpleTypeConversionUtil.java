package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.util.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * This is a utility class responsible for converting simple java types to their
 * string equivalents used in Api marshalling and back again. Simple types
 * include <code>String</code> and all primitive types as defined in
 * {@link JavaTypeMapping#isSimpleType(Class)}.
 */
public class SimpleTypeConversionUtil {

    /**
     * The constructor is hidden to prevent instantiation.
     */
    private SimpleTypeConversionUtil() {
    }
    
    /**
     * Converts a field content string into an object that is suitable for
     * setting on a bean field. Simple strings that have a type supported by
     * {@link JavaTypeMapping#isSimpleType(Class)} are converted into the
     * proper Java types suitable for calling a property setter. If a simple
     * object cannot be created there is one chance that the object's class
     * is instantiable via reflection. If it is not and there is no conversion
     * available an exception will be thrown.
     * @param fieldData field data
     * @param content simple string
     * @return object
     */
    public static Object convertFieldContentToSimpleObject(FieldData fieldData,
            String content) {
        // Encrypted fields are decoded and decrypted before type conversion, so the parsers below
        // always see plain text.
        return convertStringToSimpleObject(fieldData.getJavaFieldName(),
                fieldData.getObjectClass(),
                fieldData.isEncrypted() ? EncryptionSupport.decodeAndDecrypt(fieldData.getZapiFieldName(), content) : content);
    }
    
    private static Object convertStringToSimpleObject(String field, Class<?> clazz, String content) {
        try {
            // String is returned before the empty check, so an empty or null string stays as it is
            // rather than becoming null.
            if (clazz.equals(String.class)) {
                return content;
            }
    
            // For every non-String type an empty or null content yields null instead of a parse
            // error.
            if (StringUtils.isEmpty(content)) {
                return null;
            }
            
            if (clazz.equals(Integer.class)) {
                return Integer.parseInt(content);
            }
            if (clazz.equals(Long.class)) {
                return Long.parseLong(content);
            }
            if (clazz.equals(BigInteger.class)) {
                return new BigInteger(content);
            }
            if (clazz.equals(Boolean.class)) {
                // Boolean.parseBoolean never throws: anything other than "true" in any case
                // becomes false.
                return Boolean.parseBoolean(content);
            }
            if (clazz.equals(Date.class)) {
                // Content holds whole seconds since the epoch; for example "1500" becomes a Date
                // at 1,500,000 milliseconds.
                return new Date(convertSecondsStringToMillisecondsSinceEpoch(content));
            }
            // DateTime is matched only when the Joda check passes, so the class is not needed at
            // run time otherwise.
            if (JodaTimeSupport.JODA_TIME_AVAILABLE && clazz.equals(DateTime.class)) {
                return new DateTime(convertSecondsStringToMillisecondsSinceEpoch(content));
            }
            
            // A missing String constructor is not an error here; it falls through to the
            // no-conversion exception at the end.
            Exception reflectException = null;
            try {
                // if the incoming object is a string then we can try to
                // instantiate it using reflection.
                Constructor<?> constructorWithSingleStringArg = clazz.getConstructor(String.class);
                return constructorWithSingleStringArg.newInstance(content);
            } catch (NoSuchMethodException ignored) {
            } catch (InstantiationException ex) {
                reflectException = ex;
            } catch (IllegalAccessException ex) {
                reflectException = ex;
            } catch (InvocationTargetException ex) {
                reflectException = ex;
            }
            if (reflectException != null) {
                // Failures inside a found constructor are reported with the class, value and field
                // to show which input failed.
                throw new ApiException(MsgKey.MARSHALLER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE.localize(
                        clazz.getSimpleName(), content, field), reflectException);
            }
        } catch (NumberFormatException ex) {
            // Parse failures from Integer, Long, BigInteger or the seconds conversion all surface
            // as error code 21012.
            throw new ApiExecutionException(21012,
                    MsgKey.MARSHALLER_CANNOT_PARSE_VALUE.localize(content, clazz.getSimpleName()), ex);
        }
        // Reached only when no branch returned and no reflection failure was recorded.
        throw new ApiException(MsgKey.MARSHALLER_NO_CONVERSION_AVAILABLE.localize(clazz.getSimpleName(), field));        
    }

     /**
      * Converts simple objects to field content strings suitable for setting
      * as an XML element's text.
      * @param fieldData field data
      * @param object simple object
      * @return simple string
      */
    public static String convertSimpleObjectToFieldContent(FieldData fieldData, Object object) {
        // Conversion to text happens before encryption, the reverse of the order used when
        // reading.
        String plainText = convertSimpleObjectToString(object);
        return fieldData.isEncrypted() ? EncryptionSupport.encryptAndEncode(plainText) : plainText;
     }
    
    private static String convertSimpleObjectToString(Object object) {
        // Dates are written as whole seconds, matching what the reader expects.
        if (object instanceof Date) {
            return convertMillisecondsSinceEpochToSecondsString(((Date)object).getTime());
        } else if (JodaTimeSupport.JODA_TIME_AVAILABLE && object instanceof DateTime) {
            return convertMillisecondsSinceEpochToSecondsString(((DateTime)object).getMillis());
        } else {
            // A null object here throws NullPointerException.
            return object.toString();
        }
    }
    
    /**
     * The product can overflow long without an error for values beyond about 9.2e15 seconds.
     */
    private static long convertSecondsStringToMillisecondsSinceEpoch(String content) {
        // convert the string into the java time in milliseconds from seconds 
        return Long.parseLong(content) * 1000;
    }
    
    /**
     * Integer division truncates sub-second precision, so 1999 ms becomes "1"; negative values
     * truncate toward zero.
     */
    private static String convertMillisecondsSinceEpochToSecondsString(long millisSinceEpoch) {
        // zapi raw code converts to seconds from java time in milliseconds
        long secondsSinceEpoch = millisSinceEpoch / 1000;
        return Long.toString(secondsSinceEpoch);
    }
    
    /**
     * Converts a raw ZAPI name into the camel case name typically used in
     * Java code.
     * @param zapi zapi name
     * @return java name
     */
    public static String zapiNameToJavaName(String zapi) {
        // Each hyphen-separated word gets an initial capital, for example "volume-name" becomes
        // "VolumeName"; the first letter is capitalised too.
        StringBuffer b = new StringBuffer();
        String[] words = zapi.split("-");
        
        for (String word : words) {
            b.append(StringUtils.initialUpperCase(word));
        }
        
        return b.toString();
    }
}
