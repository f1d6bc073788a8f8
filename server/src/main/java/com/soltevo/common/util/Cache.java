package com.soltevo.common.util;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

/**
 * A map of cached objects, safe for use by several threads; a null key is allowed. A cache made
 * with a JMX name shows its size and can be cleared through the platform MBean server, under that
 * name; a later cache of the same name takes the name over.
 */
public class Cache<K, V> {
    /**
     * What JMX shows of a named cache.
     */
    public interface CacheMXBean {
        int getSize();

        void clear();
    }

    private final Map<K, V> entries = new HashMap<K, V>();

    /**
     * @param jmxName the JMX object name to register under, or null for none
     */
    public Cache(String jmxName) {
        if (jmxName != null) {
            register(jmxName);
        }
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }

    public synchronized V remove(K key) {
        return entries.remove(key);
    }

    public synchronized void clear() {
        entries.clear();
    }

    public synchronized int size() {
        return entries.size();
    }

    private void register(String jmxName) {
        try {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(jmxName);
            if (server.isRegistered(name)) {
                server.unregisterMBean(name);
            }
            server.registerMBean(new StandardMBean(new CacheMXBean() {
                public int getSize() {
                    return size();
                }

                public void clear() {
                    Cache.this.clear();
                }
            }, CacheMXBean.class, true), name);
        } catch (JMException e) {
            throw new IllegalArgumentException("Cannot register the cache " + jmxName + ": " + e.getMessage(), e);
        }
    }
}
