package com.soltevo.common.zapi;

import com.soltevo.autozapi.marshal.JodaTimeSupport;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.util.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.Date;

import netapp.manage.ARCFour;

import org.joda.time.DateTime;

/**
 * Utility class for handling conversion tasks between actual field values and
 * textual data that is to be stored in ZAPI XML elements.
 * 
 */
public class ZAPISimpleTypeConversionUtil {

    /**
     * Do not instantiate.
     */
    private ZAPISimpleTypeConversionUtil() {
        // Prevent instantiation.
    }

    /**
     * Convert element content to a Java object based on field data
     * 
     * @param fieldData
     *            FieldData for the object the content is to be converted into
     * @param content
     *            Element content to convert
     * @return Converted object matching the FieldData's field class
     */
    public static Object convertFieldContentToSimpleObject(FieldData fieldData, String content) {
        return convertStringToSimpleObject(fieldData.getObjectClass(), fieldData.isEncrypted() ? ARCFour.decodeAndDecrypt(content) : content);

    }

    /**
     * Convert element content to an object.
     * 
     * @param clazz
     *            Class of the object the content is to be converted into.
     * @param content
     *            Element content to convert
     * @return Converted object matching the Java object class
     */
    private static Object convertStringToSimpleObject(Class<?> clazz, String content) {
        try {
            if (clazz.equals(String.class)) {
                return content;
            }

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
                return Boolean.parseBoolean(content);
            }
            if (clazz.equals(Date.class)) {
                return new Date(convertSecondsStringToMillisecondsSinceEpoch(content));
            }
            if (JodaTimeSupport.JODA_TIME_AVAILABLE && clazz.equals(DateTime.class)) {
                return new DateTime(convertSecondsStringToMillisecondsSinceEpoch(content));
            }

            // Test if there is a constructor for a String -- in which case, pass
            // it that
            // Will fail otherwise

            Exception reflectException = null;

            try {
                Constructor<?> constructorWithSingleStringArg = clazz.getConstructor(String.class);
                return constructorWithSingleStringArg.newInstance(content);
            } catch (NoSuchMethodException e) {
                // Do nothing -- will fall through and catch later
            } catch (InstantiationException e) {
                reflectException = e;
            } catch (IllegalAccessException e) {
                reflectException = e;
            } catch (InvocationTargetException e) {

                reflectException = e;
            }

            // Throw up as ZAPI run-time exception
            if (reflectException != null) {
                throw new ZAPIException(MsgKey.ZAPI_RUNNER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE.localize(clazz.getSimpleName(), content), reflectException);
            }
        } catch (NumberFormatException e) {
            throw new ZAPIException(MsgKey.ZAPI_RUNNER_CANNOT_PARSE_VALUE.localize(content, clazz.getSimpleName()), e);
        }

        throw new ZAPIException(MsgKey.ZAPI_RUNNER_NO_CONVERSION_AVAILABLE.localize(clazz.getSimpleName()));
    }

    /**
     * Convert a POJO Java object to a textual form suitable for an
     * {@link NaElement} object.
     * 
     * @param fieldData
     *            Field information, used to check whether the content is
     *            encrypted.
     * @param object
     *            POJO object to convert to a String.
     * @return A textual representation of {@code object} that can be stored as
     *         an {@link NaElement} value.
     */
    public static String convertSimpleObjectToFieldContent(FieldData fieldData, Object object) {
        String plainText = convertSimpleObjectToString(object);
        return fieldData.isEncrypted() ? ARCFour.encryptAndEncode(plainText) : plainText;
    }

    /**
     * Convert a POJO Java object to a String.
     * 
     * @param object
     *            POJO object to convert to a String.
     * @return A simple string representation of {@code object}
     */
    private static String convertSimpleObjectToString(Object object) {

        // With joda time, this needs to handle time differently
        if (object instanceof java.util.Date) {
            return convertMillisecondsSinceEpochToSecondsString(((java.util.Date)object).getTime());
        }
        if (JodaTimeSupport.JODA_TIME_AVAILABLE && object instanceof DateTime) {
            return convertMillisecondsSinceEpochToSecondsString(((DateTime)object).getMillis());
        }
        return object.toString();
    }

    /**
     * Convert a ZAPI times expressed in seconds since epoch to milliseconds
     * since epoch (Java style)
     * 
     * @param content
     *            ZAPI content string that corresponds to seconds since the
     *            epoch
     * @return A long representing the corresponding milliseconds since the
     *         epoch
     */
    private static long convertSecondsStringToMillisecondsSinceEpoch(String content) {
        return Long.parseLong(content) * 1000L;
    }

    /**
     * Convert a Java milliseconds since epoch value into a second ZAPI style
     * value.
     * 
     * @param millisSinceEpoch
     *            Milliseconds since epoch value from Java
     * @return Corresponding ZAPI timestamp string
     */
    private static String convertMillisecondsSinceEpochToSecondsString(long millisSinceEpoch) {
        return Long.toString(millisSinceEpoch / 1000L);
    }
}
