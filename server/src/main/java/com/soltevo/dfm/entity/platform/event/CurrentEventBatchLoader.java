package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.FlushModeType;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Efficiently fetches existing events that are <i>open</i> (i.e. state is {@link EventState#NEW} or
 * {@link EventState#ACKNOWLEDGED}). This is done by looping through candidate events, and if any
 * qualify for processing, fetching the current event for those events that are not already in the
 * {@link CurrentEventCache}, loading those current events from the database, and then returning
 * them indexed by their {@link CurrentEventKey CurrentEventKey}.
 * 
 * NOTE: <u>No locks</u> are issued against the database when operating on the return of the
 * {@link CurrentEventBatchLoader#load(Iterable) #load} method.
 */
@Named
@RequestScoped
class CurrentEventBatchLoader
{
    //--------------------------------------------------------------------------
    // Class Variables
    //--------------------------------------------------------------------------

    private static final Option<Integer> OPTION_BATCH_SIZE = Option.intOption( OptionName.OPTION_BATCH_SIZE, MsgKey.EVENT_OPTION_CURRENT_EVENT_BATCH_LOADER_BATCH_SIZE )
            .defaultValue( 50 )
            .hidden();

    //--------------------------------------------------------------------------
    // Instance Variables
    //--------------------------------------------------------------------------
	
    @Inject
    private Session session;

    @Inject
    private CurrentEventCache cache;

    @Inject
    private OptionValueStore optionValueStore;

    //--------------------------------------------------------------------------
    // Public Interface
    //--------------------------------------------------------------------------

    
    /**
     * Loads the current {@link com.soltevo.dfm.entity.platform.event.Event Event}-s for candidate
     * {@link ResolvedEventSpec ResolvedEventSpec}-s, returning them indexed by
     * their {@link CurrentEventKey CurrentEventKey}.
     * 
     * @param candidateEventSpecs
     *            The event specs for which to load current events.
     * @return A batch mapping {@link CurrentEventKey CurrentEventKey} to all current
     *         {@link com.soltevo.dfm.entity.platform.event.Event Event}-s (for the respective event
     *         type) applicable to the key.
     */
    @Transactional(readOnly = true)
    public CurrentEventBatch load( final Iterable<ResolvedEventSpec> candidateEventSpecs )
    {
        // Queued inserts and updates are written first so the criteria queries below see rows
        // created earlier in the same session; the per-query COMMIT flush mode then keeps each
        // batch query from flushing again.
        session.flush(); // Flush Data to session so CQ can get the updated result

        final CriteriaBuilder cb = session.getCriteriaBuilder();

        final CriteriaQuery<Event> baseCq = createBaseCriteria();

        // Finds the Event root that createBaseCriteria declared so the per-spec predicates below
        // build on the same query alias as the base restriction. If no such root is found, root
        // stays null and building the first predicate fails.
        Root<Event> root = null;
        for ( final Root<?> r : baseCq.getRoots() ) {
            if ( r.getJavaType().equals( Event.class ) ) {
                root = (Root<Event>) r;
                break;
            }
        }

        // The open-state restriction is kept aside because each where() call replaces the
        // restriction, so every batch has to AND it in again with its own disjunction.
        final Predicate existingPredicate = baseCq.getRestriction();

        final List<Predicate> disjunctionPredicates = new ArrayList<Predicate>();
        final List<Event> currentEvents = new LinkedList<Event>();

        final StopWatch stopWatch = new StopWatch().withCategory( "dfm.event" ).start();
        final Map<CurrentEventKey, Collection<Event>> index = Maps.newHashMap();
        final int batchSize = OPTION_BATCH_SIZE.get( optionValueStore );
        int count = 0;

        for ( final ResolvedEventSpec candidateEventSpec : candidateEventSpecs )
        {
            // Multi-current types are skipped entirely, so they never get an index entry here and
            // are never counted toward a batch.
            if ( candidateEventSpec.getType().isMultiCurrent() ) {
                continue;
            }

            final CurrentEventKey key = candidateEventSpec.toCurrentEventKey();

            final Collection<Event> events = cache.get( key );

            // A cached key goes straight into the index and is never queried, so the cache must
            // only ever hold open events for this to stay correct.
            if ( events != null ) {
                // If the current event is cached, that means it's also open
                index.put( key, events );
                continue;
            }

            // One conjunction per uncached spec matches source id, source type and event type. The
            // batch query ORs these conjunctions together.
            final Predicate conjunction =
                cb.and( cb.equal( root.get( "source" ).get( "id" ), candidateEventSpec.getSource().getObjectId() ),
                    cb.equal( root.get( "source" ).get( "type" ), candidateEventSpec.getSource().getObjectType() ),
                    cb.equal( root.get( "value" ).get( "type" ), candidateEventSpec.getType() ) );

            disjunctionPredicates.add( conjunction );
            count++;

            // Each full batch is sent as one query. With the default size of 50 and 120 uncached
            // specs, two queries of 50 run here and the last 20 run after the loop. A batch size
            // of zero throws ArithmeticException on the first uncached spec.
            if ( ( ( count % batchSize ) == 0 ) ) {
                final CriteriaQuery<Event> cq =
                    baseCq.where( existingPredicate, cb.or( disjunctionPredicates.toArray( new Predicate[0] ) ) );

                final List<Event> batchEvents =
                    session.createQuery( cq ).setFlushMode( FlushModeType.COMMIT ).getResultList();

                currentEvents.addAll( batchEvents );

                // Clearing the list after each batch keeps predicates from being queried twice.
                disjunctionPredicates.clear();
            }
        }

        // Process remaining set of events
        if ( ( ( count % batchSize ) != 0 ) && !disjunctionPredicates.isEmpty() ) {
            final CriteriaQuery<Event> cq =
                baseCq.where( existingPredicate, cb.or( disjunctionPredicates.toArray( new Predicate[0] ) ) );

            final List<Event> batchEvents =
                session.createQuery( cq ).setFlushMode( FlushModeType.COMMIT ).getResultList();
            currentEvents.addAll( batchEvents );
        }

        // Add newly retrieved current events to index
        for ( final Event currentEvent : currentEvents )
        {
            // Fetched rows are keyed by their own source and type, so one key can collect several
            // open events.
            final CurrentEventKey key =
                new CurrentEventKey( currentEvent.getSource(), currentEvent.getType() );

            if ( !index.containsKey( key ) ) {
                index.put( key, Lists.<Event>newArrayList() );
            }

            index.get( key ).add( currentEvent );

            // Add the newly retrieved event to the cache.
            cache.put( key, currentEvent );
        }

        // The logged count covers only specs sent to the database. Cache hits and multi-current
        // specs are not included.
        stopWatch.withTag( "event.currentEventBatchLoad(%4d@%d)", count, batchSize ).stopAndLog();

        return new CurrentEventBatch( index );
    }


    //--------------------------------------------------------------------------
    // Utility Methods
    //--------------------------------------------------------------------------

    /**
     * Returns a criteria query of the form SELECT ... FROM [Event] WHERE [Event.state IN
     * (NEW,ACKNOWLEDGED)].
     */
    private CriteriaQuery<Event> createBaseCriteria()
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Event> cq = cb.createQuery( Event.class );
        final Root<Event> root = cq.from( Event.class );
        root.join( "value" );

        cq.select( root ).where( root.get( "state" ).in( EventState.NEW,
                EventState.ACKNOWLEDGED ) );

        return cq;
    }

    /**
     * A per-request view of loaded current events. Every mutation here is mirrored into the shared
     * cache so both stay consistent.
     */
    class CurrentEventBatch
    {
        private final Map<CurrentEventKey, Collection<Event>> index;

        private CurrentEventBatch( final Map<CurrentEventKey, Collection<Event>> index )
        {
            this.index = index;
        }

        /**
         * @return The indexed collection of current events.
         */
        Collection<Event> get( final CurrentEventKey key )
        {
            return index.get( key );
        }

        /**
         * Replaces the events mapped to the given key with the given collection.
         */
        void replace( final CurrentEventKey key, final Collection<Event> events )
        {
            index.put( key, events );
            cache.put( key, events );
        }

        /**
         * Updates the given key with the passed event.
         * */
        void update( final CurrentEventKey key, final Event event )
        {
            if ( !index.containsKey( key ) ) {
                index.put( key, Lists.<Event>newArrayList() );
            }

            index.get( key ).add( event );
            cache.put( key, event );
        }

        /**
         * Removes the events mapped to the given key.
         * */
        public void remove( final CurrentEventKey key )
        {
            index.remove( key );
            cache.remove( key );
        }
    }
}
