/*
 * Holds a named graph of DisplayNode values together with an entry node of its own. Each fromGraph
 * overload feeds the next one down. A GraphRepresentable supplies its short class name and graph,
 * an untyped graph gets BasicDisplayNodeFunction, and the last overload maps every node through
 * Graph.apply. equals and hashCode use only the name and graph, never the entry node.
 */
package com.soltevo.common.graph;

import com.google.common.base.Function;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DisplayGraph 
    {
    private String name;
    private Graph<DisplayNode> graph;
    private DisplayNode entry;
    
    private DisplayGraph( String name, Graph<DisplayNode> graph )
        {
        this.name = name;
        this.graph = graph;
        // Each instance gets a new entry node labelled "ENTRY", with null in the other two slots.
        this.entry = new DisplayNode( null, "ENTRY", null );
        }
    
    public DisplayGraph( String name )
        {
        this( name, new Graph<DisplayNode>() );
        }
    
    @SuppressWarnings ( "unchecked" )
    public static DisplayGraph fromGraph( GraphRepresentable graphRepresentable )
        {
        return fromGraph( ClassUtils.getShortClassName( graphRepresentable.getClass() ), graphRepresentable.getGraph() );
        }
            
    @SuppressWarnings ( "unchecked" )
    public static DisplayGraph fromGraph( String name, Graph<?> graph )
        {
        // The unchecked cast holds because the basic function accepts any Object, whatever the
        // graph's real node type.
        return fromGraph( name, (Graph<Object>)graph, BasicDisplayNodeFunction.INSTANCE );
        }
    
    public static <T> DisplayGraph fromGraph( String name, Graph<T> graph, Function<T, DisplayNode> function )
        {
        return new DisplayGraph( name, graph.apply( function ) );
        }
    
    public String getName()
        {
        return name;
        }
    
    /**
     * Renames in place and returns this. Because the name feeds hashCode, renaming a graph already
     * held in a hash-based collection leaves it filed under its old hash.
     */
    public DisplayGraph withName( String name )
        {
        this.name = name;
        return this;
        }
    
    public Graph<DisplayNode> getGraph()
        {
        return graph;
        }

    public DisplayNode getEntry()
        {
        return entry;
        }
    
    @Override
    public int hashCode()
        {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append( name ).append( graph );
        return builder.toHashCode();
        }

    @Override
    public boolean equals( Object obj )
        {
        if (obj instanceof DisplayGraph)
            {
            if (this == obj)
                {
                return true;
                }
            
            DisplayGraph g = (DisplayGraph)obj;
            EqualsBuilder builder = new EqualsBuilder();
            builder.append( name, g.name ).append( graph, g.graph );
            return builder.isEquals();
            }
        return false;
        }
        
    }
