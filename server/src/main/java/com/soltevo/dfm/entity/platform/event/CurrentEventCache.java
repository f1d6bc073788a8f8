package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.persist.infinispan.InfinispanCacheManager;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.infinispan.Cache;
import org.infinispan.configuration.cache.Configuration;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.eviction.EvictionStrategy;
import org.springframework.transaction.annotation.Transactional;

/**
 * A request-scoped front for the named Infinispan cache, mapping a CurrentEventKey to its open
 * events. When the cache is disabled, every read returns null and every write does nothing, so
 * callers always fall back to the database.
 */
@Named
@RequestScoped
class CurrentEventCache
    implements OptionProvider
{
    //--------------------------------------------------------------------------
    // Class Constants
    //--------------------------------------------------------------------------

    private final static SystemLogger logger = SystemLogger.getLogger( CurrentEventCache.class );

    private final static String CURRENT_EVENT_CACHE_NAME = "event.currentEventCache";

    private final static Option<Boolean> OPTION_CACHE_ENABLED =
        Option.booleanOption( OptionName.OPTION_CACHE_ENABLED, MsgKey.EVENT_OPTION_CURRENT_EVENT_CACHE_ENABLED )
            .defaultValue( true )
            .hidden();

    /**
     * The message key here is the same one used by the enabled option.
     */
    private final static Option<Integer> OPTION_CACHE_MAX_ENTRIES =
        Option.intOption( OptionName.OPTION_CACHE_MAX_ENTRIES, MsgKey.EVENT_OPTION_CURRENT_EVENT_CACHE_ENABLED )
            .defaultValue( 16384 )
            .hidden();

    //--------------------------------------------------------------------------
    // Instance Variables
    //--------------------------------------------------------------------------

    @Inject
    private InfinispanCacheManager cacheManager;

    @Inject
    private OptionValueStore optionValueStore;

    private Cache<CurrentEventKey, Collection<Event>> cache;

    private boolean enabled;

    @PostConstruct
    void init()
    {
        enabled = OPTION_CACHE_ENABLED.get( optionValueStore );

        // The backing cache is created only when the cache is enabled. Every public method checks
        // enabled before touching it, because otherwise it stays null.
        if ( enabled ) {
            // Memory is bounded to the configured number of entries, with entries removed once
            // that limit is reached (default 16384).
            final Configuration configurationOverride =
                    new ConfigurationBuilder().memory()
                        .evictionStrategy( EvictionStrategy.REMOVE )
                        .size( OPTION_CACHE_MAX_ENTRIES.get( optionValueStore ) )
                        .locking()
                        .useLockStriping( false )
                        .build();

            cache = cacheManager.initCache( CURRENT_EVENT_CACHE_NAME, configurationOverride );

            logger.debug( "Cache status: ENABLED" );
        } else {
            logger.debug( "Cache status: DISABLED" );
        }
    }

    //--------------------------------------------------------------------------
    // Public Interface
    //--------------------------------------------------------------------------

    /**
     * Returns the current {@link Event}-s for the source and type of the given {@link Event}.
     * 
     * @param event
     *            The event whose source and type form the key.
     * @return The current events, or {@code null} if there are none. Returns {@code null} if the
     *         cache is disabled.
     */
    @Transactional(readOnly = true)
    public Collection<Event> get( final Event event )
    {
        return get( new CurrentEventKey( event.getSource(), event.getType() ) );
    }

    /**
     * Returns the current {@link Event} for the {@link CurrentEventKey}.
     * 
     * @param key
     *            The key.
     * @return The current events, or {@code null} if there are none. Returns {@code null} if the
     *         cache is disabled.
     */
    @Transactional(readOnly = true)
    public Collection<Event> get( final CurrentEventKey key )
    {
        if ( !enabled ) {
            return null;
        }

        final Collection<Event> currentEvents = cache.get( key );

        if ( currentEvents != null ) {
            // Cache HIT
            logger.trace( "HIT: %s", key );
        } else {
            // Cache MISS
            logger.trace( "MISS: %s", key );
        }

        return currentEvents;
    }

    /**
     * Indexes the given {@link Event}-s by the {@link CurrentEventKey}. If events were already
     * mapped to the key, they are overwritten.
     * 
     * @param key
     *            The key.
     * @param currentEvents
     *            The current events.
     */
    @Transactional
    public void put( final CurrentEventKey key, final Collection<Event> currentEvents )
    {
        if ( !enabled ) {
            return;
        }

        cache.put( key, currentEvents );
    }

    @Transactional
    public void put( final CurrentEventKey key, final Event currentEvent )

    {
        if ( !enabled ) {
            return;
        }

        // A new key starts with a mutable list, so later calls can add to it in place.
        synchronized ( cache ) {
            if ( !cache.containsKey( key ) ) {
                cache.put( key, Lists.newArrayList( currentEvent ) );
            } else {
                // contains() relies on Event.equals. The replace it calls matches on areEquivalent
                // instead, so the two checks can disagree.
                if ( cache.get( key ).contains( currentEvent ) ) {
                    // Replace previous event in cache
                    replace( key, currentEvent );
                } else {
                    // The collection is put back after being changed in place so the cache records the
                    // update.
                    final Collection<Event> events = cache.get( key );
                    events.add( currentEvent );
                    cache.put( key, events );
                }
            }
        }
    }

    /**
     * Removes the current {@link Event} by the {@link CurrentEventKey}. If an event was mapped to
     * the key on which removal is invoked, <b>all current events</b> mapped to the key are removed
     * from the cache.
     * 
     * @param key
     *            The key.
     */
    @Transactional
    public void remove( final CurrentEventKey key )
    {
        if ( !enabled ) {
            return;
        }

        cache.remove( key );
    }

    /**
     * Removes the indexed {@link Event} matching given {@link Event}. If multiple events are mapped
     * to the key, only the specified event is removed and others remain.
     * 
     * @param event
     *            The event to remove from cache when present.
     */
    @Transactional
    public void remove( final Event event )
    {
        remove( new CurrentEventKey( event.getSource(), event.getType() ), event );
    }

    /**
     * Removes the indexed {@link Event} matching the given {@link CurrentEventKey} and
     * {@link Event} from the cache. If multiple events are mapped to the key, only the specified
     * event is removed and others remain.
     *
     * @param key
     *            The key to remove.
     * @param event
     *            The event to remove from cache when present.
     */
    @Transactional
    public void remove( final CurrentEventKey key, final Event event )
    {
        if ( !enabled ) {
            return;
        }

        synchronized ( cache ) {
            final Collection<Event> cachedEvents = cache.get( key );

            if ( cachedEvents != null ) {
                Event eventToRemove = null;
                for ( final Event cachedEvent : cachedEvents ) {
                    // Only the first equivalent event is removed, so duplicates of that event stay in
                    // the cache.
                    if ( areEquivalent( cachedEvent, event ) ) {
                        eventToRemove = cachedEvent;
                        break;
                    }
                }

                if ( eventToRemove != null ) {
                    cachedEvents.remove( eventToRemove );
                    // Once a key has no events left it is dropped, so get returns null and the batch
                    // loader goes back to the database.
                    if ( cachedEvents.isEmpty() ) {
                        // Remove whole set only if its empty
                        cache.remove( key );
                    }
                }
            }
        }

    }
    
    /**
     * Replaces the previous event mapped to the {@link CurrentEventKey} that is equivalent to the
     * specified {@link Event} with that event. Does nothing if there is no such previous event.
     * 
     * @param key
     *            The key on which to replace.
     * @param event
     *            The event.
     */
    @Transactional
    public void replace( final CurrentEventKey key, final Event event )
    {
        if ( !enabled ) {
            return;
        }

        synchronized ( cache ) {
            final Collection<Event> cachedEvents = cache.get( key );

            // nothing to replace if the cached value does not exist
            if ( cachedEvents == null )
            {
                return;
            }

            Event eventToReplace = null;

            // Check if the new value is present in the set, if so the existing one of set needs to be
            // removed
            for ( final Event cachedEvent : cachedEvents ) {
                if ( areEquivalent( cachedEvent, event ) ) {
                    eventToReplace = cachedEvent;
                    break;
                }
            }

            if ( eventToReplace != null ) {
                // Remove previous and replace with new and reset key with new set
                cachedEvents.remove( eventToReplace );
                cachedEvents.add( event );
                replace( key, cachedEvents );
            }
        }
    }

    /**
     * Two events count as equivalent when they share the same type id, source resource key, value
     * id and encoded arguments. Database identity is not part of the comparison.
     */
    private boolean areEquivalent( final Event event1, final Event event2 )
    {
        return new EqualsBuilder().append( event1.getType().getObjectId(), event2.getType().getObjectId() )
                        .append( event1.getSourceResourceKey(), event2.getSourceResourceKey() )
                        .append( event1.getValue().getObjectId(), event2.getValue().getObjectId() )
                        .append( event1.getEncodedArguments(), event2.getEncodedArguments() )
                        .isEquals();

    }

    /**
     * Replaces the previous event mapped to the event's {@link CurrentEventKey} that is equivalent
     * to the specified {@link Event} with that event.
     * 
     * @param event
     *            The event.
     */
    @Transactional
    public void replace( final Event event )
    {
        replace( new CurrentEventKey( event.getSource(), event.getType() ), event );
    }

    /**
     * Replaces the events mapped to the key with the given collection.
     */
    @Transactional
    public void replace( final CurrentEventKey key, final Collection<Event> events )
    {
        // Unlike the other mutators, this method skips the enabled check, so it touches the
        // backing cache even when the cache is disabled.
        cache.replace( key, events );
    }

    //--------------------------------------------------------------------------
    // OptionProvider Implementation
    //--------------------------------------------------------------------------

    @Override
    public Iterable<Option<?>> getOptions()
    {
        return ImmutableSet.<Option<?>>of( OPTION_CACHE_ENABLED, OPTION_CACHE_MAX_ENTRIES );
    }
}
