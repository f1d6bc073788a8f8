package com.soltevo.ipc.analyses.option;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The provider's observer of global option changes, with an option manager that knows the provider's options and a
 * value store kept in a map.
 */
class AnalysisOptionProviderTest {

    @Test
    void aGlobalChangeOfThePerformanceRemediationsOptionIsStoredUnderThatOption() {
        AnalysisOptionProvider provider = new AnalysisOptionProvider();
        // LABS_ENABLED starts at "true" so the last assertion can show that handling the event
        // leaves an unrelated option's stored text alone.
        Map<String, String> rawValues = new HashMap<>();
        rawValues.put(OptionName.LABS_ENABLED.getName(), "true");
        DefaultConversionService conversions = new DefaultConversionService();
        // The dynamic proxy answers three store methods by name, reading and writing the shared
        // map and handing out a DefaultConversionService; every other call on the store returns
        // null.
        MutableOptionValueStore store = (MutableOptionValueStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MutableOptionValueStore.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setOptionRawValue":
                            return rawValues.put((String) args[0], (String) args[1]);
                        case "getOptionRawValue":
                            return rawValues.get((String) args[0]);
                        case "getConversionService":
                            return conversions;
                        default:
                            return null;
                    }
                });
        OptionManager optionManager = new OptionManager() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Option<T> getOption(String name) {
                // Looks the name up in the provider's own options, so only options the provider
                // declares are found; any other name gives null.
                for (Option<?> option : provider.getOptions()) {
                    if (option.getName().equals(name)) {
                        return (Option<T>) option;
                    }
                }
                return null;
            }
        };
        // The provider has no setters for these fields, so ReflectionTestUtils writes them
        // directly; both must be set before the event is sent.
        ReflectionTestUtils.setField(provider, "optionManager", optionManager);
        ReflectionTestUtils.setField(provider, "optionValueStore", store);

        provider.optionValueChanged(new OptionValueChangedEvent<>(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName(),
                Boolean.TRUE, Boolean.FALSE));

        // The expected raw text is "false", the last of the two values the event was built with.
        assertEquals("false", rawValues.get(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName()));
        assertEquals("true", rawValues.get(OptionName.LABS_ENABLED.getName()));
    }
}
