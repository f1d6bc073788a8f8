/*
 * Two-way Dozer conversion between a Joda DateTime and java.util.Date. Null maps to null in both
 * directions.
 */
package com.soltevo.dfm.webui.server.mapping;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Date;

import org.dozer.DozerConverter;
import org.joda.time.DateTime;

/**
 * Custom converter to map from/to Joda DateTime object to/from java.util.Date.
 */
@RequestScoped
@Named
public class JodaTimeDozerConverter extends DozerConverter<DateTime, Date> {

    public JodaTimeDozerConverter() {
        super(DateTime.class, Date.class);
    }

    @Override
    public Date convertTo(DateTime source, Date destination) {
        if (source == null) {
            return null;
        }
        // The instant is kept, but the DateTime's time zone is dropped.
        return source.toDate();
    }

    @Override
    public DateTime convertFrom(Date source, DateTime destination) {
        if (source == null) {
            return null;
        }
        // The result uses the JVM default time zone, so the zone may differ from the DateTime that
        // was converted originally.
        return new DateTime(source.getTime());
    }

}
