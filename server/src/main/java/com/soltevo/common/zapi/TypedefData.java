package com.soltevo.common.zapi;

import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Contains all the ZAPI-related metadata about a single Java class
 * corresponding to a ZAPI typedef.
 */
final class TypedefData {
    /**
     * Shared across all threads; entries are never removed, so each class's metadata lives for the
     * life of the class loader.
     */
    private static Map<Class<?>, TypedefData> typedefs =
        new ConcurrentHashMap<Class<?>, TypedefData>();

    /**
     * The Java class for this typedef.
     */
    protected Class<?> typedefClass;

    /**
     * The ZAPI typedef name.
     */
    protected String zapiTypedefName;

    /**
     * A map of elements.  The key is the ZAPI element name and
     * the value is the field data of the annotated Java method.
     */
    protected Map<String, FieldData> zapiElements;

    /**
     * Constructs a TypedefData instance from the specified
     * Java class.
     */
    @SuppressWarnings("unchecked")
    private TypedefData(Class<?> javaClass) {
        typedefClass = javaClass;

        // A class without the Typedef annotation is rejected outright rather than given a derived
        // name.
        Typedef typedef =
            typedefClass.getAnnotation(Typedef.class);
        if (typedef == null) {
            throw new ZAPIException(ZAPIRunner.logger.error(
                    MsgKey.ZAPI_RUNNER_CLASS_NOT_ZAPI_TYPEDEF,
                typedefClass));
        } else if (typedef.value().length() > 0) {
            // An empty annotation value means the name is derived from the simple class name
            // instead.
            zapiTypedefName = typedef.value();
        } else {
            zapiTypedefName = ZAPIRunner.javaToZapi(typedefClass.getSimpleName());
        }

        zapiElements = new HashMap<String, FieldData>();

        // Only methods declared on this class are scanned; Element methods inherited from a
        // superclass are ignored.
        Method[] methods = typedefClass.getDeclaredMethods();

        for (Method m : methods) {
            Element element = m.getAnnotation(Element.class);
            if (element != null) {
                FieldData fieldData = new FieldData(m, element.value());

                // Two methods mapping to the same ZAPI element name would silently shadow each
                // other in the map, so this is an error.
                if (zapiElements.containsKey(fieldData.getZapiFieldName())) {
                    throw new ZAPIException(ZAPIRunner.logger.error(
                            MsgKey.ZAPI_RUNNER_ELEMENT_DECLARED_TWICE,
                            fieldData.getZapiFieldName(), typedefClass));
                }

                zapiElements.put(fieldData.getZapiFieldName(), fieldData);
            }
        }
    }

    /**
     * Gets the Java class for this typedef.
     * @return The Java class for this typedef.
     */
    public Class<?> getTypedefClass() {
        return typedefClass;
    }

    /**
     * Gets the ZAPI typedef name.
     * @return The ZAPI typedef name.
     */
    public String getZapiTypedefName() {
        return zapiTypedefName;
    }

    /**
     * Gets the elements in this typedef.
     * A map of elements.  The key is the ZAPI element name and
     * the value is the field data of the annotated Java method.
     * @return The elements in this typedef.
     */
    public Map<String, FieldData> getZapiElements() {
        return zapiElements;
    }

    /**
     * Used to lookup typedef information for a specified object.
     * The object must be an instance of a class that is marked
     * as a ZAPI typedef or an error is thrown.
     * @param obj an instance of the typedef class.
     * @return A TypedefData instance for the specified object,
     *          never null.
     * @throws ZAPIException if the specified object's class is not
     *                       an annotated ZAPI typedef.
     */
    static TypedefData getTypedefData(Object obj) {
        // obj must be non-null; its runtime class is used, so a subclass needs its own Typedef
        // annotation.
        return getTypedefData(obj.getClass());
    }

    /**
     * Used to lookup typedef information for a specified class.
     * The class must be an instance of a class that is marked
     * as a ZAPI typedef or an error is thrown.
     * @param clazz the typedef class.
     * @return A TypedefData instance for the specified object,
     *          never null.
     * @throws ZAPIException if the specified object's class is not
     *                       an annotated ZAPI typedef.
     */
    static TypedefData getTypedefData(Class<?> clazz) {
        // Check-then-put is not atomic, so two threads may both build metadata for one class; the
        // last put wins and both results are equivalent.
        TypedefData typedefData = typedefs.get(clazz);
        if (typedefData == null) {
            typedefData = new TypedefData(clazz);
            typedefs.put(clazz, typedefData);
        }

        return typedefData;
    }
}
