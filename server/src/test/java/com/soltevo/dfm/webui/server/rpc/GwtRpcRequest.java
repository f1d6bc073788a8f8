package com.soltevo.dfm.webui.server.rpc;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;
import com.google.gwt.user.server.Base64Utils;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.impl.SerializabilityUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GWT RPC request (stream version 7) as the browser's generated service proxy writes it: the string table,
 * then the module base, the permutation's strong name, the service interface, the method, its parameter types and
 * the values, objects by their type signature (computed under the permutation's serialization policy) and fields in
 * the order the server's stream reader takes them.
 */
final class GwtRpcRequest implements SerializationStreamWriter {

    private final SerializationPolicy policy;
    private final Map<String, Integer> strings = new HashMap<>();
    private final List<String> table = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();
    private final Map<Object, Integer> objects = new IdentityHashMap<>();

    private GwtRpcRequest(SerializationPolicy policy) {
        this.policy = policy;
    }

    /**
     * The payload of a call of the service interface's method (looked up by name and parameter types) with these
     * arguments, the module's base being moduleBaseUrl, from the permutation strongName with this policy.
     */
    static String of(String moduleBaseUrl, String strongName, SerializationPolicy policy, Class<?> service,
            String method, Class<?>[] parameterTypes, Object... arguments) throws Exception {
        service.getMethod(method, parameterTypes);
        GwtRpcRequest request = new GwtRpcRequest(policy);
        request.writeString(moduleBaseUrl);
        request.writeString(strongName);
        request.writeString(service.getName());
        request.writeString(method);
        request.writeInt(parameterTypes.length);
        for (Class<?> type : parameterTypes) {
            request.writeString(SerializabilityUtil.getSerializedTypeName(type));
        }
        for (int i = 0; i < parameterTypes.length; i++) {
            request.writeValue(parameterTypes[i], arguments[i]);
        }
        return request.toString();
    }

    private void writeValue(Class<?> type, Object value) throws SerializationException {
        if (type == boolean.class) {
            writeBoolean((Boolean) value);
        } else if (type == byte.class) {
            writeByte((Byte) value);
        } else if (type == char.class) {
            writeChar((Character) value);
        } else if (type == double.class) {
            writeDouble((Double) value);
        } else if (type == float.class) {
            writeFloat((Float) value);
        } else if (type == int.class) {
            writeInt((Integer) value);
        } else if (type == long.class) {
            writeLong((Long) value);
        } else if (type == short.class) {
            writeShort((Short) value);
        } else if (type == String.class) {
            writeString((String) value);
        } else {
            writeObject(value);
        }
    }

    @Override
    public void writeObject(Object value) throws SerializationException {
        if (value == null) {
            tokens.add("0");
            return;
        }
        Integer seen = objects.get(value);
        if (seen != null) {
            tokens.add(Integer.toString(-seen));
            return;
        }
        Class<?> type = value.getClass();
        if (type.isEnum() == false && type.getSuperclass() != null && type.getSuperclass().isEnum()) {
            type = type.getSuperclass();
        }
        writeString(SerializabilityUtil.getSerializedTypeName(type) + "/"
                + SerializabilityUtil.getSerializationSignature(type, policy));
        objects.put(value, objects.size() + 1);
        if (type.isEnum()) {
            writeInt(((Enum<?>) value).ordinal());
        } else if (type.isArray()) {
            int length = Array.getLength(value);
            writeInt(length);
            for (int i = 0; i < length; i++) {
                writeValue(type.getComponentType(), Array.get(value, i));
            }
        } else {
            writeFields(type, value);
        }
    }

    /** The class's fields (or what its custom field serializer writes), then those of its superclasses. */
    private void writeFields(Class<?> type, Object value) throws SerializationException {
        Class<?> custom = SerializabilityUtil.hasCustomFieldSerializer(type);
        try {
            if (custom != null) {
                for (Method serialize : custom.getMethods()) {
                    if (serialize.getName().equals("serialize") && serialize.getParameterCount() == 2
                            && serialize.getParameterTypes()[0] == SerializationStreamWriter.class) {
                        serialize.invoke(null, this, value);
                        return;
                    }
                }
                throw new SerializationException("no serialize method in " + custom);
            }
            for (Field field : SerializabilityUtil.applyFieldSerializationPolicy(type, policy)) {
                field.setAccessible(true);
                writeValue(field.getType(), field.get(value));
            }
        } catch (IllegalAccessException e) {
            throw new SerializationException(e);
        } catch (InvocationTargetException e) {
            throw new SerializationException(e.getCause());
        }
        Class<?> superclass = type.getSuperclass();
        if (policy.shouldDeserializeFields(superclass)) {
            writeFields(superclass, value);
        }
    }

    @Override
    public void writeBoolean(boolean value) {
        tokens.add(value ? "1" : "0");
    }

    @Override
    public void writeByte(byte value) {
        tokens.add(Byte.toString(value));
    }

    @Override
    public void writeChar(char value) {
        tokens.add(Integer.toString(value));
    }

    @Override
    public void writeDouble(double value) {
        tokens.add(Double.toString(value));
    }

    @Override
    public void writeFloat(float value) {
        tokens.add(Double.toString(value));
    }

    @Override
    public void writeInt(int value) {
        tokens.add(Integer.toString(value));
    }

    @Override
    public void writeLong(long value) {
        tokens.add(Base64Utils.toBase64(value));
    }

    @Override
    public void writeShort(short value) {
        tokens.add(Short.toString(value));
    }

    /** A string goes in the table once; the stream names it by its index there (0 for null). */
    @Override
    public void writeString(String value) {
        if (value == null) {
            tokens.add("0");
            return;
        }
        Integer index = strings.get(value);
        if (index == null) {
            table.add(value.replace("\\", "\\\\").replace("\u0000", "\\0").replace("|", "\\!"));
            index = table.size();
            strings.put(value, index);
        }
        tokens.add(index.toString());
    }

    @Override
    public String toString() {
        StringBuilder payload = new StringBuilder("7|0|").append(table.size()).append('|');
        for (String entry : table) {
            payload.append(entry).append('|');
        }
        for (String token : tokens) {
            payload.append(token).append('|');
        }
        return payload.toString();
    }
}
