/*
 * Marks the kinds of action an event can carry and lets Jackson pick the concrete class from a
 * "name" property in the JSON. Each of the four string constants is both the value written into
 * that property and the type id registered for one implementing class.
 */
package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * On deserialization Jackson reads the "name" property to choose the subtype, and on serialization
 * it writes that property from the registered names below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
              include = JsonTypeInfo.As.PROPERTY,
              property = "name")
@JsonSubTypes({

          @JsonSubTypes.Type(value = VolumeMoveAction.class, name = Action.VOLUME_MOVE_ACTION_TYPE),

          @JsonSubTypes.Type(value = ExecuteScriptAction.class, name = Action.EXECUTE_SCRIPT_ACTION_TYPE),

          @JsonSubTypes.Type(value = PslChangeAction.class, name = Action.PSL_CHANGE_ACTION_TYPE),

          @JsonSubTypes.Type(value = QoSPolicyChangeAction.class, name = Action.QOS_POLICY_CHANGE_ACTION_TYPE)

}

)

public interface Action {

    // These strings are the JSON type ids, so changing one changes which documents can be read
    // back into the matching action class.
    public static final String VOLUME_MOVE_ACTION_TYPE =

              "volMoveAction";

    public static final String EXECUTE_SCRIPT_ACTION_TYPE =

              "executeScriptAction";

    public static final String PSL_CHANGE_ACTION_TYPE =

              "pslChangeAction";

    public static final String QOS_POLICY_CHANGE_ACTION_TYPE =

              "qosPolicyChangeAction";
    // Object already provides equals, so this redeclaration does not force implementing classes to
    // override it.
    @Override
    public abstract boolean equals(Object obj);

}
