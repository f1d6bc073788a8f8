/*
 * Binds values to JDBC PreparedStatement parameters through static setNext overloads, each
 * wrapping one setter in a try whose catch takes any Exception, logs it and returns normally. The
 * caller passes every index, so the order of binding is the caller's, and the class keeps no
 * state. The boxed overloads and the java.util.Date overload send null to setNextNull with a fixed
 * java.sql.Types code. The String, BigDecimal, byte[] and java.sql.Date overloads pass null
 * straight to the driver. Java picks the overload from the argument's declared type.
 */
package com.soltevo.ipc.services.aggregation.dao;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.sql.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class to catch exception in PreparedStatement setter methods
 * and log the errors.
 */
public class PreparedStatementWrapper {

    private static final Logger LOG = LoggerFactory.getLogger(PreparedStatementWrapper.class);

    /**
     * Private and never called, so the class is used only through its static methods.
     */
    private PreparedStatementWrapper() {
    }

    /**
     * Every setter logs and swallows SQLException and runtime exceptions. A failed bind leaves
     * that parameter unset, and the error surfaces only when the statement runs.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, String value) {
        try {
            preparedStatement.setString(insertIndex, value);
        } catch (Exception e) {
            // The throwable is passed as the last argument, so the logger records its stack trace;
            // the message itself carries neither the index nor the value.
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, BigDecimal value) {
        try {
            // There is no null check here or in the String, byte[] and java.sql.Date overloads:
            // null goes to the driver's setter as it is, with no SQL type chosen.
            preparedStatement.setBigDecimal(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, byte[] value) {
        try {
            preparedStatement.setBytes(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * A value declared as java.sql.Date lands here, not in the java.util.Date overload below, so
     * it skips that overload's null handling.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Date value) {
        try {
            preparedStatement.setDate(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * A null value is bound as SQL NULL of type DATE.
     * The time of day is dropped by java.sql.Date.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, java.util.Date value) {
        // A java.sql.Timestamp held in a java.util.Date variable is routed here rather than to the
        // Timestamp overload, so it loses its time of day.
        try {
            if (value == null) {
                // setNextNull catches its own exceptions, so a failing setNull is logged there and
                // never reaches this catch.
                setNextNull(preparedStatement, insertIndex, Types.DATE);
            } else {
                preparedStatement.setDate(insertIndex, new java.sql.Date(value.getTime()));
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * A null value is bound as SQL NULL of type TIMESTAMP. The other boxed overloads below do the
     * same with their own SQL types.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Timestamp value) {
        // A bare null literal matches no single overload, because several reference-type overloads
        // fit and none is most specific; the caller must cast, e.g. (Timestamp) null, to reach
        // this branch.
        try {
            if (value == null) {
                setNextNull(preparedStatement, insertIndex, Types.TIMESTAMP);
            } else {
                preparedStatement.setTimestamp(insertIndex, value);
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * The primitive overloads cannot receive null. Passing a boxed null to them would unbox it and
     * throw before the call is made.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, float value) {
        try {
            preparedStatement.setFloat(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Float value) {
        try {
            if (value == null) {
                setNextNull(preparedStatement, insertIndex, Types.FLOAT);
            } else {
                // Unboxing is done only after the null check above, so it cannot throw.
                preparedStatement.setFloat(insertIndex, value);
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * Only a double, or a Double through the boxed overload, selects this; a float argument
     * matches the float overload exactly and is never widened to this one.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, double value) {
        try {
            preparedStatement.setDouble(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Double value) {
        try {
            if (value == null) {
                setNextNull(preparedStatement, insertIndex, Types.DOUBLE);
            } else {
                preparedStatement.setDouble(insertIndex, value);
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * Public so callers can bind a typed NULL for types that have no boxed overload here, such as
     * Types.VARCHAR for a String column.
     */
    public static void setNextNull(PreparedStatement preparedStatement, int insertIndex, int sqlType) {
        try {
            preparedStatement.setNull(insertIndex, sqlType);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    /**
     * The Integer is bound with setLong, so the driver sees a BIGINT value, while null is typed
     * INTEGER.
     */
    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Integer value) {
        try {
            if (value == null) {
                setNextNull(preparedStatement, insertIndex, Types.INTEGER);
            } else {
                // The int is widened to long, e.g. Integer 42 binds as setLong(index, 42L).
                preparedStatement.setLong(insertIndex, value.intValue());
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, int value) {
        try {
            preparedStatement.setInt(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, long value) {
        try {
            preparedStatement.setLong(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Long value) {
        try {
            if (value == null) {
                // For example, a null Long at index 3 becomes setNull(3, Types.BIGINT).
                setNextNull(preparedStatement, insertIndex, Types.BIGINT);
            } else {
                preparedStatement.setLong(insertIndex, value);
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, boolean value) {
        try {
            preparedStatement.setBoolean(insertIndex, value);
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }

    public static void setNext(PreparedStatement preparedStatement, int insertIndex, Boolean value) {
        try {
            if (value == null) {
                setNextNull(preparedStatement, insertIndex, Types.BOOLEAN);
            } else {
                preparedStatement.setBoolean(insertIndex, value);
            }
        } catch (Exception e) {
            LOG.error("Failed to preparedStatement ", e);
        }
    }
}
