/*
 * Builds ZAPI and SOAP readers and writers that all share one ApiMarshallerMetaData instance,
 * which holds bean data and type registrations. The factory also keeps its own four enforcement
 * rule references, seeded from the metadata when it is constructed and replaceable through the
 * setters. Each create call hands the new object the metadata plus the current request and
 * response rule pair for its direction. A setter change therefore reaches only objects created
 * after it.
 */
package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.marshal.soap.SoapReader;
import com.soltevo.autozapi.marshal.soap.SoapWriter;
import com.soltevo.autozapi.marshal.zapi.ZapiReader;
import com.soltevo.autozapi.marshal.zapi.ZapiWriter;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.common.logging.NALogger;

/**
 * Creates reader/writer objects for ZAPI/SOAP API requests/responses.
 */
public class ApiMarshallerFactory {

    // * Statics ======================================================================================

    private static final NALogger logger = NALogger.getLogger(ApiMarshallerFactory.class);

    public static final int EAPIMISSINGARGUMENT = 13006;
    public static final int EINVALIDINPUT = 21012;

    // * Fields ======================================================================================
    /**
     * Bean data of the API classes, shared with every reader and writer this factory creates.
     */
    private final ApiMarshallerMetaData marshallerMetaData;

    /**
     * Copies seeded from the metadata in the constructor; the setters replace these references
     * without touching the metadata itself.
     */
    private EnforcementRules readerRequestEnforcementRules;
    private EnforcementRules readerResponseEnforcementRules;
    private EnforcementRules writerRequestEnforcementRules;
    private EnforcementRules writerResponseEnforcementRules;

    // * Ctors ========================================================================================

    public ApiMarshallerFactory() {
        // Delegates to the metadata constructor, so the four rule fields take whatever the
        // no-argument metadata reports.
        this(new ApiMarshallerMetaData());
    }

    public ApiMarshallerFactory(EnforcementRules readerRequestEnforcementRules,
                                EnforcementRules readerResponseEnforcementRules,
                                EnforcementRules writerRequestEnforcementRules,
                                EnforcementRules writerResponseEnforcementRules) {
        // The four rules go into a new metadata object first, and the constructor below reads them
        // back from it, so the fields hold what the metadata reports rather than the arguments
        // directly.
        this(new ApiMarshallerMetaData(readerRequestEnforcementRules, readerResponseEnforcementRules,
                writerRequestEnforcementRules, writerResponseEnforcementRules));
    }

    public ApiMarshallerFactory(ApiMarshallerMetaData marshallerMetaData) {
        this.marshallerMetaData = marshallerMetaData;
        // Reading the rules here needs a non-null metadata; a null argument fails on this line.
        this.readerRequestEnforcementRules = marshallerMetaData.getReaderRequestEnforcementRules();
        this.readerResponseEnforcementRules = marshallerMetaData.getReaderResponseEnforcementRules();
        this.writerRequestEnforcementRules = marshallerMetaData.getWriterRequestEnforcementRules();
        this.writerResponseEnforcementRules = marshallerMetaData.getWriterResponseEnforcementRules();
    }

    // * State Access =================================================================================

    public ApiMarshallerMetaData getMarshallerMetaData() {
        return marshallerMetaData;
    }

    public BeanData getBeanDataForClass(Class<?> clazz) {
        // The factory keeps no bean data of its own; lookups go straight to the shared metadata.
        return marshallerMetaData.getBeanDataForClass(clazz);
    }

    public BeanData getBeanDataForApi(String api) {
        // Returns null for a name whose request class has not yet been registered.
        return marshallerMetaData.getBeanDataForApi(api);
    }

    public void registerType(Class<?> clazz) {
        // Registration goes into the shared metadata, the same object already handed to every
        // reader and writer created so far.
        marshallerMetaData.registerType(clazz);
    }

    public void setReaderRequestEnforcementRules(EnforcementRules readerRequestEnforcementRules) {
        // Readers or writers created before this call keep the reference they were given when
        // constructed.
        this.readerRequestEnforcementRules = readerRequestEnforcementRules;
    }

    public void setReaderResponseEnforcementRules(EnforcementRules readerResponseEnforcementRules) {
        this.readerResponseEnforcementRules = readerResponseEnforcementRules;
    }

    public void setWriterRequestEnforcementRules(EnforcementRules writerRequestEnforcementRules) {
        this.writerRequestEnforcementRules = writerRequestEnforcementRules;
    }

    public void setWriterResponseEnforcementRules(EnforcementRules writerResponseEnforcementRules) {
        this.writerResponseEnforcementRules = writerResponseEnforcementRules;
    }

    /**
     * Every reader and writer shares this factory and therefore its caches.
     */
    public ZapiReader createZAPIReader() {
        // Readers get the reader request and response pair, and writers get the writer pair; the
        // field values are read at call time.
        return new ZapiReader(marshallerMetaData, readerRequestEnforcementRules, readerResponseEnforcementRules);
    }

    public ZapiWriter createZAPIWriter() {
        return new ZapiWriter(marshallerMetaData, writerRequestEnforcementRules, writerResponseEnforcementRules);
    }

    public SoapReader createSOAPReader() {
        return new SoapReader(marshallerMetaData, readerRequestEnforcementRules, readerResponseEnforcementRules);
    }

    public SoapWriter createSOAPWriter() {
        return new SoapWriter(marshallerMetaData, writerRequestEnforcementRules, writerResponseEnforcementRules);
    }
}
