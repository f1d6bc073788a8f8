/*
 * Dozer converter between Joda `DateTime` and epoch milliseconds as `Long`, passing nulls through
 * in both directions.
 */
package com.soltevo.dfm.provision.mapping;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.dozer.DozerConverter;
import org.joda.time.DateTime;

@Named
@RequestScoped
public class JodaTimeToLongDozerConverter extends DozerConverter<DateTime, Long> {
    public JodaTimeToLongDozerConverter() {
        super(DateTime.class, Long.class);
    }

    @Override
    public Long convertTo(DateTime source, Long destination) {
        if (source == null) {
            return null;
        }
        // Only the instant is kept; the time zone of the source `DateTime` is lost.
        return source.getMillis();
    }

    @Override
    public DateTime convertFrom(Long source, DateTime destination) {
        if (source == null) {
            return null;
        }
        // Joda's `DateTime(long)` uses the JVM default zone, so 0 becomes the epoch instant shown
        // in that zone.
        return new DateTime(source);
    }
}
