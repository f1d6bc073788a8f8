package com.soltevo.narwhal.workload;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Represents a set of statistical values sampled at a point in time. An sample
 * should represent a single entity. Samples are mutable and can be merged.
 *
 */
public class Sample<E extends Enum<E>> extends AbstractSample

{
        /**
         * Caches each enum's constants, shared by all samples and keyed by the hash of the enum
         * class name. The hash is also kept per instance to find them again.
         */
        private static final Map<Integer, Enum<?>[]> ORDINALS = Maps.newHashMap();
        private final int hashCode;

    /**
     * A value indicator of possible type enums for statValueType member
     */
    public static enum StatValueType
    {
        NULL( 1 ),
        ZERO(2),
        STATIC_VALUE(3),
        REAL_DATA (4);

        private final int value;
        private StatValueType( int value )
        {
            this.value = value;
        }
        public int getValue()
        {
            return value;
        }

        public static StatValueType getByValue( int value )
        {
            for ( final StatValueType type: values() ) {
                if ( type.getValue() == value )
                {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Statistic values indexed by enum ordinal. NEGATIVE_INFINITY marks a
     * statistic that was never set and POSITIVE_INFINITY marks a null value.
     */
    private final float[] statistics;
    private final Class<E> enumClass;
    private final StatValueType statValueType;

    /**
     * Constructs a new sample.
     *
     * @param enumClass the enum class for which statistics belong
     * @param id the id of the node for which the statistics belong
     * @param time the timestamp
     * @param statisticValues the statistic values
     */
    public Sample(Class<E> enumClass, long id, long time, Map<E, Float> statisticValues)
    {
        this( enumClass, id, time, statisticValues, StatValueType.REAL_DATA);
    }
    /**
     * Constructs a new sample.
     *
     * @param enumClass the enum class for which statistics belong
     * @param id the id of the node for which the statistics belong
     * @param time the timestamp
     * @param statisticValues the statistic values
     */
    public Sample(Class<E> enumClass, long id, long time, Map<E, Float> statisticValues, StatValueType statValueType )
    {
        super(id, time);
        Preconditions.checkArgument(enumClass != null);
        Preconditions.checkArgument(enumClass.isEnum());
        Preconditions.checkArgument(statisticValues != null);
        Preconditions.checkArgument( statValueType != null, "StatValueType cannot be null." );

        this.enumClass = enumClass;
        this.statValueType = statValueType;
        // equals and hashCode also use this value, so it must stay derived only from the class
        // name.
        this.hashCode = enumClass.getName().hashCode();
        E[] enums = (E[])ORDINALS.get( hashCode );
        if ( enums == null )
        {
            enums = enumClass.getEnumConstants();
            ORDINALS.put( hashCode, enums );
        }

        //mark all non-supplied keys as absent stats.
        this.statistics = new float[ enums.length ];

        // An unset slot holds NEGATIVE_INFINITY and a null-valued slot holds POSITIVE_INFINITY.
        // Real infinite values therefore cannot be stored: they read back as unset or null.
        Arrays.fill( statistics, Float.NEGATIVE_INFINITY );

        for (Map.Entry<E, Float> statisticVal : statisticValues.entrySet())
        {
            E e =  statisticVal.getKey();
            Float value = statisticVal.getValue();

            // A key mapped to null still counts as present: keyExists and getStatisticTypes report
            // it, and isGap becomes true.
            if ( value == null )
            {
                // null values are stored as POSITIVE_INFINITY
                statistics[ e.ordinal() ] = Float.POSITIVE_INFINITY;
            }
            else
            {
                statistics[ e.ordinal() ] = value;
            }
        }
    }

    /**
     * @return the statistic type's statistic value or null if not found
     */
    public Float getStatistic(E statisticType)
    {
            return getStatistic( statisticType.ordinal() );
    }

        public Float getStatistic( int enumOrdinal )
        {
            // Out-of-range ordinals return null rather than throwing, and so do unset and
            // null-valued slots.
            if ( enumOrdinal < 0  || enumOrdinal >= statistics.length ) return null;
            if ( statistics[ enumOrdinal ] == Float.POSITIVE_INFINITY ||
                 statistics[ enumOrdinal ] == Float.NEGATIVE_INFINITY )
            {
                return null;
            }
            else
            {
                return statistics[ enumOrdinal ];
            }
        }

    /**
     * Sets the statistic value for the given statisticType
     *
     * @param statisticType
     * @param value
     */
    public void setStatistic(E statisticType, Float value)
    {
            int i = statisticType.ordinal();
            // Null is stored as the null marker, not as unset, so the type stays in
            // getStatisticTypes().
            if ( value == null )
            {
                statistics[i] = Float.POSITIVE_INFINITY;
            }
            else
            {
                statistics[i] = value;
            }
    }

    /**
     * @return an unmodifiable set of statistic type keys
     */
    public Set<E> getStatisticTypes()
    {
        final Set<E> statTypes = Sets.newHashSet();
        final E[] enums = (E[])ORDINALS.get( hashCode );
        for ( Enum<?> e : enums )
        {
            // Types set to null are included; only slots never set are left out.
            if ( statistics[ e.ordinal() ] != Float.NEGATIVE_INFINITY  )
            {
                statTypes.add((E)e);
            }
        }
        return Collections.unmodifiableSet(statTypes);
    }

    /**
     * Merges the given sample<E> into this sample<E>.  Statistics keys from the given sample
     * will override this sample's values for that statistic type.
     *
     * @param sample
     *            the source sample<E> from which values are copied
     */
    public void merge(Sample<E> sample)
    {
        // Only types present in the source are copied. A null value in the source overwrites this
        // sample's value with null, and types absent from the source keep their values here.
        Set<E> eList = sample.getStatisticTypes();
        for ( E e : eList )
        {
            this.setStatistic( e, sample.getStatistic( e ) );
        }
    }

    /**
     * Checks whether the key exists in the statistic map. If the key doesn't
     * exist then it was never used to store a statistic.
     */
    public boolean keyExists( final Object statisticType )
    {
            // The argument must be an Enum of this sample's type; anything else throws
            // ClassCastException.
            return statistics[ ((Enum<?>) statisticType).ordinal() ] != Float.NEGATIVE_INFINITY;
    }

    /**
     * Returns true if this sample contains no statistics
     *
     * @return true if this sample is empty
     */
    public boolean isEmpty()
    {
        for ( final Float stat: this.statistics )
        {
            if ( stat != Float.NEGATIVE_INFINITY )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * Provides a view of our internal data state as a map of every statistic
     * type; statistics that were never set map to null.
     * </p>
     *
     * @return an unmodifiable map of statistic type keys
     */
    public Map<E, Float> getStatistics()
    {
        Map<E, Float> statsMap = Maps.newHashMap( );
        final E[] enums = (E[])ORDINALS.get( hashCode );
        for ( Enum<?> e : enums )
        {
            int i = e.ordinal();
            // Every constant of the enum appears as a key. Unset slots map to null. Null-valued
            // slots are returned as POSITIVE_INFINITY, not null.
            if ( this.statistics[ i ] == Float.NEGATIVE_INFINITY )
            {
                statsMap.put((E)e, null);
            }
            else if ( this.statistics[ i ] != Float.NEGATIVE_INFINITY )
            {
                statsMap.put((E) e, statistics[i]);
            }
        }
        return Collections.unmodifiableMap(statsMap);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(getId());
        sb.append(", time=").append(getTimestamp());
        sb.append(", ltime=").append(getTime());
        sb.append(", statValueType=").append(statValueType);
        if ( statValueType != StatValueType.NULL )
        {
            sb.append(", stats=[");
            final E[] enums = (E[])ORDINALS.get( hashCode );
            for ( Enum<?> e : enums )
            {
                final int i = e.ordinal();
                if ( this.statistics[ i ] != Float.NEGATIVE_INFINITY )
                {
                    sb.append( " " ).append( e.name() ).append( "=" ).append( statistics[ i ] ).append( " " );
                }
                else if ( this.statistics[ i ] == Float.POSITIVE_INFINITY )
                {
                    sb.append( " " ).append( e.name() ).append( "=" ).append((String) null).append( " " );
                }
            }
            sb.append("]");
        }

        return sb.toString();
    }
    /**
     * Is this sample a 'gap' sample. A 'gap' sample is a sample with at least
     * one statistic set to null (stored as POSITIVE_INFINITY).
     *
     * @return true if this is a gap sample, false otherwise
     */
    public boolean isGap()
    {
        // One null-valued statistic is enough to make the whole sample a gap.
        for ( final Float stat: this.statistics )
        {
            if ( stat == Float.POSITIVE_INFINITY )
            {
                return true;
            }
        }
        return false;
    }

    public Class<E> getEnumClass() {
        return enumClass;
    }

    public StatValueType getStatValueType() {
        return statValueType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((enumClass == null) ? 0 : enumClass.hashCode());
        result = prime * result + hashCode;
        result = prime * result + ((statValueType == null) ? 0 : statValueType.hashCode());
        // Uses the same fields equals compares, so equal samples hash alike.
        result = prime * result + Arrays.hashCode(statistics);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Sample<E> other = (Sample<E>) obj;
        if (enumClass == null) {
            if (other.enumClass != null)
                return false;
        } else if (!enumClass.equals(other.enumClass))
            return false;
        if (hashCode != other.hashCode)
            return false;
        if (statValueType != other.statValueType)
            return false;
        if (!Arrays.equals(statistics, other.statistics))
            return false;
        return true;
    }

}
