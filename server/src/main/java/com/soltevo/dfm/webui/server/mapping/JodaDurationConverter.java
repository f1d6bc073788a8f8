/*
 * Two-way Dozer conversion between a Joda Duration and its length in milliseconds. Null passes
 * through unchanged in both directions.
 */
package com.soltevo.dfm.webui.server.mapping;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.dozer.DozerConverter;
import org.joda.time.Duration;

/**
 * Custom converter to convert from/to Joda Duration object to/from long
 */
@RequestScoped
@Named
public class JodaDurationConverter extends DozerConverter<Duration, Long> {

    public JodaDurationConverter() {
        super(Duration.class, Long.class);
    }

    @Override
    public Long convertTo(Duration source, Long destination) {
        if (source == null) {
            return null;
        }
        // For example, a 90-second duration becomes 90000.
        return source.getMillis();
    }

    @Override
    public Duration convertFrom(Long source, Duration destination) {
        if (source == null) {
            return null;
        }
        // The long constructor reads the value as milliseconds, so a round trip keeps the duration
        // exact.
        return new Duration(source);
    }

}
