package com.soltevo.common.logging;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import org.slf4j.MDC;

/**
 * Nested diagnostic context: a per-thread stack of context names (such as the API being served). The joined stack
 * is kept in the SLF4J MDC under "NDC" so log layouts can print it.
 */
public final class NDC
    {
    private static final String MDC_KEY = "NDC";

    private static final ThreadLocal<Deque<String>> STACK = new ThreadLocal<Deque<String>>()
        {
        @Override
        protected Deque<String> initialValue()
            {
            return new ArrayDeque<String>();
            }
        };

    private NDC()
        {
        }

    public static void push( String context )
        {
        STACK.get().push( context );
        publish();
        }

    /**
     * Pushes each context in turn, the last becoming the innermost.
     */
    public static void push( String... contexts )
        {
        for( String context : contexts )
            {
            STACK.get().push( context );
            }
        publish();
        }

    /**
     * Removes the given number of innermost contexts (fewer when the stack holds fewer).
     */
    public static void pop( int count )
        {
        for( int i = 0; i < count; i++ )
            {
            STACK.get().poll();
            }
        publish();
        }

    /**
     * Removes and returns the innermost context, or null when the stack is empty.
     */
    public static String pop()
        {
        String context = STACK.get().poll();
        publish();
        return context;
        }

    /**
     * The contexts, outermost first: what push(String...) takes to set the same context on another thread.
     */
    public static String[] getElements()
        {
        Deque<String> stack = STACK.get();
        String[] elements = new String[stack.size()];
        int i = 0;
        for (Iterator<String> it = stack.descendingIterator(); it.hasNext();)
            {
            elements[i++] = it.next();
            }
        return elements;
        }

    private static void publish()
        {
        Deque<String> stack = STACK.get();
        if (stack.isEmpty())
            {
            MDC.remove( MDC_KEY );
            STACK.remove();
            }
        else
            {
            StringBuilder joined = new StringBuilder();
            for (Iterator<String> it = stack.descendingIterator(); it.hasNext();)
                {
                joined.append( it.next() );
                if (it.hasNext())
                    {
                    joined.append( ' ' );
                    }
                }
            MDC.put( MDC_KEY, joined.toString() );
            }
        }
    }
