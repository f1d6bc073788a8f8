/*
 * Packages event arguments into containers, turns containers into JSON text and back, and fills an
 * event's decoded argument fields once it is loaded from the database. Encoding writes through a
 * generator from the injected JsonFactory into a string. Decoding parses that string back and uses
 * the ConversionService to restore typed values. The post-load hook decodes the main arguments,
 * and also the obsolete cause arguments when an obsolete cause value is set, putting an empty
 * container in place of any null decode result.
 */
package com.soltevo.dfm.entity.platform.event;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Throwables;
import com.soltevo.dfm.entity.platform.callback.PostLoad;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.springframework.core.convert.ConversionService;

/**
 * Responsible for managing event argument container lifecycle.
 * <ol>
 * <li>Packaging of event arguments.</li>
 * <li>Encoding/decoding of event arguments.</li>
 * </ol>
 */
@Named
@RequestScoped
public class EventArgumentsManager
{
    //--------------------------------------------------------------------------
    // Instance Variables
    //--------------------------------------------------------------------------

    @Inject
    private JsonFactory jsonFactory;

    @Inject
    private ConversionService conversionService;
    
    //--------------------------------------------------------------------------
    // Package Interface
    //--------------------------------------------------------------------------

    EventArgumentContainer packageEventArguments( final EventArgument<?>... eventArguments )
    {
        return new EventArgumentContainer( eventArguments );
    }

    EventArgumentContainer packageEventArgumentsList( final List<EventArgument<?>> eventArguments )
    {
        return new EventArgumentContainer( eventArguments );
    }

    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    String encodeEventArguments( final EventArgumentContainer packagedArguments )
    {
        try {
            final StringWriter out = new StringWriter();

            packagedArguments.toJson( jsonFactory.createGenerator( out ) );

            return out.toString();
        } catch ( final IOException e ) {
            Throwables.throwIfUnchecked( e );
            // The checked IOException is rethrown wrapped in an unchecked RuntimeException, so
            // callers need not declare it.
            throw new RuntimeException( e );
        }
    }

    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    EventArgumentContainer decodeEventArguments( final String encodedArguments )
    {
        try {
            final JsonParser parser = jsonFactory.createParser( encodedArguments );
            return EventArgumentContainer.fromJson( parser, conversionService );
        } catch ( final IOException e ) {
            Throwables.throwIfUnchecked( e );
            // Malformed JSON surfaces the same way, as an unchecked RuntimeException wrapping the
            // parse failure.
            throw new RuntimeException( e );
        }
    }

    /**
     * Loads Event Arguments when the event is hydrated from the database.
     */
    @PostLoad
    void loadEventArguments( final Event event )
    {
        // The null check below keeps decodedArguments non-null, so readers of the event get an
        // empty container instead of null.
        final EventArgumentContainer decodedEventArguments = decodeEventArguments( event.getEncodedArguments() );
        event.setDecodedArguments( ( decodedEventArguments == null )
                        ? new EventArgumentContainer( new EventArgument<?>[0] )
                        : decodedEventArguments );

        // Obsolete cause arguments are decoded only for events that record an obsolete cause;
        // otherwise that field is left untouched.
        if ( event.getObsoleteCauseValue() != null ) {
            final EventArgumentContainer decodedObsoleteCauseEventArguments =
                decodeEventArguments( event.getObsoleteCauseEncodedArguments() );
            event.setObsoleteCauseDecodedArguments( ( decodedObsoleteCauseEventArguments == null )
                            ? new EventArgumentContainer( new EventArgument<?>[0] )
                            : decodedObsoleteCauseEventArguments );
        }
    }

    /**
     * Returns the raw JSON string as stored on the event, without decoding it.
     */
    public String getEventEncodedArguments( final Event event )
    {
        return event.getEncodedArguments();
    }

    public String getEventObsoleteCauseEncodedArguments( final Event event )
    {
        return event.getObsoleteCauseEncodedArguments();
    }
}
