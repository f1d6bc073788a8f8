package com.soltevo.dfm.common.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.option.PropertiesFileOptionValueStore;
import com.soltevo.dfm.common.util.Validator;

import jakarta.validation.Validation;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.convert.support.DefaultConversionService;

class ConcurrentUserSessionConfigurationTest {

    @TempDir
    Path dir;

    @Test
    void defaultIsReadValueSetIsReadBackAndOutOfRangeValueIsRefused() throws Exception {
        File optionsFile = dir.resolve("options.properties").toFile();
        ConcurrentUserSessionConfiguration configuration = configurationOn(store(optionsFile));

        assertEquals(100, configuration.getMaximumConcurrentSessionPerUser());

        configuration.setMaximumConcurrentSessionPerUser(7);
        assertEquals(7, configuration.getMaximumConcurrentSessionPerUser());
        // the value is kept under the option's name, where a store opened later reads it
        assertTrue(Files.readString(optionsFile.toPath())
                .contains(OptionName.MAXIMUM_CONCURRENT_SESSION_PER_USER.getName()));
        assertEquals(7, configurationOn(store(optionsFile)).getMaximumConcurrentSessionPerUser());

        InvalidOptionValueException refused = assertThrows(InvalidOptionValueException.class,
                () -> configuration.setMaximumConcurrentSessionPerUser(1001));
        assertEquals("1001", refused.getValue());
        assertEquals(7, configuration.getMaximumConcurrentSessionPerUser());
    }

    private static OptionValueStore store(File file) throws Exception {
        return new PropertiesFileOptionValueStore(new DefaultConversionService(),
                new Validator(Validation.byDefaultProvider().configure()
                        .messageInterpolator(new ParameterMessageInterpolator())
                        .buildValidatorFactory().getValidator()), null, null, file);
    }

    /** Builds the request-scoped bean as the container does: private constructor, injected store. */
    private static ConcurrentUserSessionConfiguration configurationOn(OptionValueStore store) throws Exception {
        Constructor<ConcurrentUserSessionConfiguration> constructor =
                ConcurrentUserSessionConfiguration.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        ConcurrentUserSessionConfiguration configuration = constructor.newInstance();
        Field field = ConcurrentUserSessionConfiguration.class.getDeclaredField("optionValueStore");
        field.setAccessible(true);
        field.set(configuration, store);
        return configuration;
    }
}
