/*
 * Holds marshalling metadata for one API bean class. It keeps the ZAPI name, a SOAP name derived
 * from it, and the fields indexed twice: once by ZAPI field name and once by SOAP field name.
 * Readers and writers use the map that matches their protocol.
 */
package com.soltevo.autozapi.model;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.WordUtils;

public class BeanData {
    protected final Class<?> javaClass;
    protected final String zapiName;
    protected final String soapName;
    protected final Map<String, FieldData> zapiFields;
    protected final Map<String, FieldData> soapFields;

    public BeanData(Class<?> javaClass, String zapiName,
            Collection<FieldData> fields) {
        this.javaClass = javaClass;
        this.zapiName = zapiName;
        // Each delimiter starts a capitalized word and the rest is lower-cased, then the
        // delimiters are removed, so "volume-get-iter" becomes "VolumeGetIter".
        this.soapName = WordUtils.capitalizeFully(zapiName, new char[] { '-',
                ' ', '_' }).replaceAll("[_ -]", "");
        // TreeMaps keep fields sorted by name. If two fields share a key, the later one replaces
        // the earlier in that map only.
        this.zapiFields = new TreeMap<String, FieldData>();
        this.soapFields = new TreeMap<String, FieldData>();
        for (FieldData f : fields) {
            this.zapiFields.put(f.getZapiFieldName(), f);
            this.soapFields.put(f.getSoapFieldName(), f);
        }
    }

    public String getZapiName() {
        return this.zapiName;
    }

    public String getSoapName() {
        return this.soapName;
    }

    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    public Collection<FieldData> getFields() {
        return this.zapiFields.values();
    }

    public FieldData getField(String name) {
        return this.zapiFields.get(name);
    }

    public Collection<FieldData> getSOAPFields() {
        return this.soapFields.values();
    }

    public FieldData getSOAPField(String name) {
        return this.soapFields.get(name);
    }

    /**
     * Needs an accessible no-argument constructor; reflection failures are rethrown unchecked.
     */
    public Object newInstance() {
        try {
            return javaClass.newInstance();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
    }
}
