/*
 * Turns any object into a DisplayNode labelled with its short class name and its toString text,
 * with null as the third value; INSTANCE is one shared copy that holds no state.
 */
package com.soltevo.common.graph;

import com.google.common.base.Function;

import org.apache.commons.lang.ClassUtils;

public class BasicDisplayNodeFunction implements Function<Object, DisplayNode>
    {
    public static final BasicDisplayNodeFunction INSTANCE = new BasicDisplayNodeFunction();
    
    @Override
    public DisplayNode apply( Object node )
        {
        // A null node throws NullPointerException at getClass().
        return new DisplayNode( ClassUtils.getShortClassName( node.getClass() ), node.toString(), null );
        }

    }
