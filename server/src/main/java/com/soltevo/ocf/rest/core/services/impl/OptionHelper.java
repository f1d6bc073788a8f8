package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.option.MapOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Validator;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.springframework.core.convert.ConversionService;

/**
 * Helps reduce boiler plate code for handling Option related resources.
 */
@Named
@RequestScoped
public class OptionHelper {

    @Inject
    private OptionManager optionManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private Validator validator;

    /**
     * Creates an option value store from the specified dto properties.
     * <p/>
     * The options to extract are determined from the {@link OptionProperty}.
     *
     * @param propertyBag the property bag for the dto saving all the properties and their values.
     * @return the created option value store.
     */
    public OptionValueStore toOptionValueStore(Properties propertyBag) {
        // Only options whose getters carry @OptionProperty are copied into the store; other bag
        // entries are ignored.
        MapOptionValueStore optionValueStore = new MapOptionValueStore(conversionService, validator);
        for (Map.Entry<String, String> entry : getOptionNameToPropertyNameMap(propertyBag).entrySet()) {
            // The bag holds a value under its option's name (the settings) or its property's name
            Object value = propertyBag.containsKey(entry.getKey()) ? propertyBag.get(entry.getKey()) : propertyBag.get(entry.getValue());
            // An unknown option name here gives a NullPointerException on isSensitive, since no
            // null check is done.
            Option<?> option = optionManager.getOption(entry.getKey());
            // The mask that OptionServiceImpl.get returns for sensitive options, when sent back,
            // means "unchanged", so that option is left out of the store.
            if (option.isSensitive() && "********".equals(value)) {
                continue;
            }
            String stringValue = conversionService.convert(value, String.class);
            optionValueStore.put(entry.getKey(), stringValue);
        }
        return optionValueStore;
    }

    /**
     * Generates an option name to property name map for the given properties.
     *
     * @param propertyBag corresponds to indexed bean property with bean class and property name defined
     * @return the generated option name to property name map.
     */
    public Map<String, String> getOptionNameToPropertyNameMap(Properties propertyBag) {
        try {
            // resolve the dto class
            Class<?> dtoClass = Class.forName(propertyBag.getProperty("__dto"));
            BeanInfo beanInfo = Introspector.getBeanInfo(dtoClass);

            // get the option name to property name mapping
            Map<String, String> optionNamesToPropertyNames = Maps.newHashMap();
            for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
                OptionProperty optionAnnotation = getOptionAnnotation(dtoClass, propertyDescriptor);
                if (optionAnnotation != null) {
                    // If two getters name the same option, the later descriptor wins.
                    optionNamesToPropertyNames.put(optionAnnotation.optionName(),
                            propertyDescriptor.getName());
                }
            }

            return optionNamesToPropertyNames;
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    private OptionProperty getOptionAnnotation(Class<?> clazz, PropertyDescriptor propertyDescriptor) throws
            NoSuchMethodException {
        // The property's getter, else (a Boolean property with an "is" getter has none) the getter
        // looked up by name, "is" for boolean and Boolean and "get" otherwise; a property without a
        // public getter of that name throws NoSuchMethodException.
        String getterPrefix = getPrefix(propertyDescriptor.getPropertyType());
        String getterName = String.format("%s%s", getterPrefix, StringUtils.capitalize(propertyDescriptor.getName()));
        Method getter = propertyDescriptor.getReadMethod() != null ? propertyDescriptor.getReadMethod() : clazz.getMethod(getterName);
        return getter.getAnnotation(OptionProperty.class);
    }

    private String getPrefix(Class<?> propertyType) {
        if (propertyType.equals(boolean.class) || propertyType.equals(Boolean.class)) {
            return "is";
        } else {
            return "get";
        }
    }
}
