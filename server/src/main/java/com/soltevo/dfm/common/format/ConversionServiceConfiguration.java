package com.soltevo.dfm.common.format;

import java.util.Locale;

import org.joda.time.Duration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.Formatter;
import org.springframework.format.support.DefaultFormattingConversionService;
import org.springframework.format.support.FormattingConversionService;

/**
 * The context's conversion service (the bean Spring looks up by the name "conversionService"): the
 * default converters and formatters, which also turn option strings into and from values with a
 * static {@code parse} method or a String constructor, e.g. an ISO period "PT30S" into a Joda
 * {@code Duration}.
 */
@Configuration
public class ConversionServiceConfiguration {

    @Bean
    FormattingConversionService conversionService() {
        DefaultFormattingConversionService service = new DefaultFormattingConversionService();
        // Spring before 6 registered Joda-Time's formatters by itself; the options' durations need the ISO one
        service.addFormatterForFieldType(Duration.class, new Formatter<Duration>() {
            @Override
            public String print(Duration duration, Locale locale) {
                return duration.toString();
            }

            @Override
            public Duration parse(String text, Locale locale) {
                return Duration.parse(text);
            }
        });
        return service;
    }
}
