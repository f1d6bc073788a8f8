/*
 * Gives typed and string handles on each persistent attribute of DataSource for criteria queries,
 * extending the superclass metamodel for attributes declared there. The persistence provider
 * assigns the volatile static attribute fields when it starts, so they are null before then, while
 * the string constants can be used at any time. Each constant and attribute must keep the exact
 * name and Java type of the matching DataSource field, so renaming or retyping a field there means
 * changing both of its entries here.
 */
package com.soltevo.dfm.entity.collector;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

/**
 * Static metamodel for {@link DataSource}.
 */
@StaticMetamodel(DataSource.class)
public abstract class DataSource_ extends AbstractManagementEventSource_ {

    public final static String OPERATION_END_TIME = "operationEndTime";

    public final static String OPERATION_STATE = "operationState";

    /**
     * Constant values are the entity's Java field names, not column names.
     */
    public final static String PINGABLE = "pingable";

    public final static String ACQUISITION_STATUS = "acquisitionStatus";

    public final static String OPERATION_START_TIME = "operationStartTime";
    public final static String OBJECT_RESOURCE_KEY = "objectResourceKey";

    public final static String LAST_OPERATION_FAILURE_TIME = "lastOperationFailureTime";

    public final static String ANALYSIS_MESSAGE = "analysisMessage";

    public final static String COMMUNICATION_STATUS = "communicationStatus";

    public final static String ACQUISITION_MESSAGE = "acquisitionMessage";

    public final static String ID = "id";

    public final static String LAST_OPERATION_SUCCESS_TIME =
            "lastOperationSuccessTime";

    public final static String OPERATION = "operation";

    public final static String ANALYSIS_STATUS = "analysisStatus";

    public volatile static SingularAttribute<DataSource, DateTime> operationEndTime;

    public volatile static SingularAttribute<DataSource, DataSource.DataSourceOperationState> operationState;

    /**
     * Declared as Boolean because the entity's primitive boolean field is boxed in the metamodel;
     * id below is Long for the same reason.
     */
    public volatile static SingularAttribute<DataSource, Boolean> pingable;

    public volatile static SingularAttribute<DataSource, DataSource.AcquisitionStatus> acquisitionStatus;

    public volatile static SingularAttribute<DataSource, DateTime> operationStartTime;
    public volatile static SingularAttribute<DataSource, ResourceKey> objectResourceKey;

    public volatile static SingularAttribute<DataSource, DateTime> lastOperationFailureTime;

    public volatile static SingularAttribute<DataSource, String> analysisMessage;

    public volatile static SingularAttribute<DataSource, DataSourceCommunicationStatus> communicationStatus;

    public volatile static SingularAttribute<DataSource, String> acquisitionMessage;

    public volatile static SingularAttribute<DataSource, Long> id;

    public volatile static SingularAttribute<DataSource, DateTime> lastOperationSuccessTime;

    /**
     * Handle for the entity type itself, set by the provider along with the attribute fields.
     */
    public volatile static EntityType<DataSource> class_;

    public volatile static SingularAttribute<DataSource, DataSource.DataSourceOperation> operation;

    public volatile static SingularAttribute<DataSource, DataSource.AnalysisStatus> analysisStatus;

}
