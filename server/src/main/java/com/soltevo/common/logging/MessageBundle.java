package com.soltevo.common.logging;

import java.util.Arrays;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

/**
 * This class is responsible for localizing message keys using a resource bundle. The message bundle is determined based
 * on the value of the <b>Bundle</b> annotation attached to the message key enum. If no annotation is present, the
 * default bundle name is used.
 */
@SuppressWarnings ( "rawtypes" )
public class MessageBundle
    {
    private static final String DEFAULT_BUNDLE_NAME = "messages";

    // Weak keys let a MessageKey class be unloaded along with its cached bundle; each get and put
    // is synchronized by the map wrapper.
    private static Map<Class<? extends MessageKey>, MessageBundle> instances =
            Collections.synchronizedMap( new WeakHashMap<Class<? extends MessageKey>, MessageBundle>() );

    private static NALogger logger = NALogger.getLogger( MessageBundle.class );

    private ResourceBundle bundle;

    private MessageBundle( Class<? extends MessageKey> clazz )
        {
        String bundleName = DEFAULT_BUNDLE_NAME;
        Bundle annotation = clazz.getAnnotation( Bundle.class );
        if (annotation != null)
            {
            bundleName = annotation.value();
            }
        logger.internal( "Loading resource bundle from " + bundleName + " for " + clazz.getName() );
        try
            {
            // The key class's own loader is used, so a bundle packaged next to that class can be
            // found.
            bundle = ResourceBundle.getBundle( bundleName, Locale.getDefault(), clazz.getClassLoader() );
            }
        catch ( MissingResourceException e )
            {
            throw new LoggingException( "Error loading resource bundle " + bundleName + " for class " + clazz, e );
            }
        }

    @SuppressWarnings ( { "unchecked" } )
    static MessageBundle getInstance( MessageKey key )
        {
        Class<? extends MessageKey> clazz = key.getClass();
        MessageBundle ret = instances.get( clazz );
        // Two threads can both miss here and each load the bundle; the last put wins, and both
        // results work the same.
        if (ret == null)
            {
            ret = new MessageBundle( clazz );
            instances.put( clazz, ret );
            }
        return ret;
        }

    public static String localizeMessage( MessageKey key )
        {
        // A missing property name makes ResourceBundle throw MissingResourceException to the
        // caller.
        return getInstance( key ).bundle.getString( key.getPropertyName() );
        }

    public static String localizeMessage( MessageKey key, Object... params )
        {
        String unsubstitutedLocalizedMessage = localizeMessage( key );
        String substitutedLocalizedMessage;
        // With no params the text is returned untouched, so a literal percent sign is not treated
        // as a format code.
        if( params == null || params.length == 0 )
            {
            substitutedLocalizedMessage = unsubstitutedLocalizedMessage;
            }
        else
            {
            substitutedLocalizedMessage = null;
            try
                {
                    substitutedLocalizedMessage = String.format( unsubstitutedLocalizedMessage, params );
                }
            catch ( IllegalFormatException e )
                {
                // When formatting fails the caller still gets a message, made from the key and its
                // arguments, for example "KEY [a, 1]".
                String args = Arrays.deepToString( params );
                substitutedLocalizedMessage = key.toString() + " " + args;
                // Every percent sign is doubled because the logged text should not contain live
                // format codes.
                logger.internal( "Exception while formatting " + key.toString() + " " + 
                    localizeMessage( key ).replaceAll( "%", "%%" ) + " " + args.replaceAll( "%", "%%" ) + " : "
                    + String.valueOf( e.getLocalizedMessage() ).replaceAll( "%", "%%" ), e );
                }
            }
        return substitutedLocalizedMessage;
        }

    /**
     * Returns the code portion (if any) of the prepared log message.
     */
    public static String code( MessageKey key )
        {
        // Returns null when the localized text does not fully match the code pattern.
        return code( localizeMessage( key ) );
        }

    public static String code( String msg )
        {
        Matcher m = MessageKey.CODE_PATTERN.matcher( msg );
        if (m.matches())
            {
            return m.group( 1 );
            }
        return null;
        }

    }
