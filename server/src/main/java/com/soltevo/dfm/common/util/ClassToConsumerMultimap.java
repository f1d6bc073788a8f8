package com.soltevo.dfm.common.util;

import com.google.common.base.Function;
import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.GenericTypeResolver;

/**
 * Maps a class to its consumers.  Includes handling for subclass-to-superclass delegation; that is, if a consumer is
 * assigned to handle <code>Collection&lt;String&gt;</code> then it will also be asked to consume a
 * <code>HashSet&lt;String&gt;</code> and <code>TreeSet&lt;String&gt;</code>.
 * <p>
 * Warning: the constructs generics on this and the <code>Consumer</code> interface cannot handle multiple types of
 * consumers matching to a single class.  So assigning a consumer for <code>Collection&lt;String&gt;</code> and another
 * consumer for <code>List&lt;String&gt;</code> to the same instance of this object will break.
 * <p>
 * The main reason for this class is to memoize the class hierarchy calculations so we don't have to do them each time
 * we encounter a new object.
 * 
 *
 * @param <S> The class used as a key for this multimap
 * @param <T> The class of the consumer instances that this multimap delivers
 */
public class ClassToConsumerMultimap<S, T extends Consumer<S>> extends ForwardingMultimap<Class<? extends S>, T> {
    /**
     * Caches the matching consumers per key class, so the hierarchy scan runs only once per class.
     */
    private final Multimap<Class<? extends S>, T> delegate;
    private Function<Class<? extends S>, Collection<T>> assignabilityFilter;

    /**
     * Takes the raw type so the factory method can pass a synchronized SetMultimap.
     */
    private ClassToConsumerMultimap(final Multimap delegate, final Function<Class<? extends S>, Collection<T>> assignabilityFilter) {
        this.delegate = delegate;
        this.assignabilityFilter = assignabilityFilter;
    }

    /* (non-Javadoc)
     * @see com.google.common.collect.ForwardingObject#delegate()
     */
    @Override
    protected Multimap<Class<? extends S>, T> delegate() {
        return delegate;
    }

    /**
     * Returns the list of consumers that can visit the indicated consumable
     * 
     * @param consumable The consumable used to determine which consumers to return
     * @return List of consumers
     */
    public Iterable<T> getConsumers(final Class<? extends S> consumable) {
        return get(consumable);
    }


    /* (non-Javadoc)
     * @see com.google.common.collect.ForwardingMultimap#get(java.lang.Object)
     */
    @Override
    public Collection<T> get(Class<? extends S> key) {
        // Check and insert run under one lock so two threads cannot compute and add the same key
        // twice.
        synchronized (delegate) {
            if (delegate.containsKey(key)) {
                // This returns the view from the synchronized map; callers that iterate over it
                // are not covered by this lock.
                return delegate.get(key);
            }
            else {
                // A class with no consumers gets an empty result; putAll adds nothing, so its
                // lookup is repeated each time.
                Collection<T> consumers = assignabilityFilter.apply(key);
                delegate.putAll(key, consumers);
                return consumers;
            }
        }
    }

    /**
     * Create a new instance of a class to consumer multimap.
     * @param consumers The set of possible consumers
     * @return The new instance of the Multimap
     * @param <S> The class used as a key for this multimap
     * @param <T> The class of the consumer instances that this multimap delivers
     */
    public static <S, T extends Consumer<S>> ClassToConsumerMultimap<S, T> create(final Set<T> consumers) {
        return new ClassToConsumerMultimap(
                Multimaps.synchronizedSetMultimap(HashMultimap.<Class<? extends S>, T>create()),
                new ConsumerAssignabilityFilter<S, T>(consumers)
        );
    }


    /**
     * Predicate class to filter out the consumers that are not assignable from a consumable.
     * 
     *
     */
    private static class ConsumerAssignabilityFilter<S, T extends Consumer<S>> implements Function<Class<? extends S>, Collection<T>> {
        private Set<T> consumers;
        /**
         * Constructor for the filter for subclass to superclass delegation.
         * 
         * @param consumers The superset of consumers to check for filtering
         */
        ConsumerAssignabilityFilter(final Set<T> consumers) {
            this.consumers = consumers;
        }

        @Override
        @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
        public Set<T> apply(final Class<? extends S> input) {
            Set<T> result = Sets.newHashSet();
            for (T consumer : consumers) {
                // Each consumer must declare Consumer's type argument concretely, otherwise the
                // resolver gives no types and indexing fails.
                Class<?> type = GenericTypeResolver.resolveTypeArguments(consumer.getClass(), Consumer.class)[0];
                // if the consumer's type is the same type or more abstract then the consumableType, add to reciepient set.
                if (type.isAssignableFrom(input)) {
                    result.add(consumer);
                }
            }

            return result;
        }

    }
}
