package com.soltevo.dfm.app.common.marshall;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang.SerializationException;

/**
 * Marshalling utilities.
 */
public class MarshallingUtils
{
	/**
	 * Creates a new <code>MarshallingUtils</code> instance.
	 */
	private MarshallingUtils()
	{
	}

	/**
	 * Converts a serializable object to a byte array.
	 * 
	 * @param obj
	 *            The object to convert.
	 * @return Returns the object converted to a byte array.
	 */
	public static byte[] marshall(Serializable obj)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			marshall(obj, baos);
			return baos.toByteArray();
		}
		finally
		{
			// Closing a byte-array stream releases nothing; it only mirrors the usual close
			// pattern.
			IOUtils.closeQuietly(baos);
		}
	}

	/**
	 * The ObjectOutputStream is neither flushed nor closed, and the caller's stream stays open;
	 * the caller owns closing it.
	 */
	public static void marshall(Serializable obj, OutputStream outputStream)
	{
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream(outputStream);
			oos.writeObject(obj);
		}
		catch (IOException e)
		{
			throw new SerializationException(e);
		}
	}

	/**
	 * Converts a byte array to an object.
	 * 
	 * @param data
	 *            The byte array to convert.
	 * @return Returns the byte array as an object.
	 */
	public static <T> T unmarshall(byte[] data)
	{
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		try
		{
			return unmarshall(bais);
		}
		catch (IOException e)
		{
			throw new SerializationException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new SerializationException(e);
		}
		finally
		{
			IOUtils.closeQuietly(bais);
		}
	}

	/**
	 * IOException is wrapped into an unchecked SerializationException here, so only
	 * ClassNotFoundException can actually leave this method despite the throws clause.
	 */
	public static <T> T unmarshall(InputStream inputStream) throws IOException, ClassNotFoundException
	{
		try
		{
			ObjectInputStream ois = new ObjectInputStream(inputStream);
			T object = (T) ois.readObject();
			return object;
		}
		catch (IOException e)
		{
			throw new SerializationException(e);
		}
	}

	/**
	 * Deep copy by serializing and reading back; every reachable object must be Serializable.
	 */
	public static <T extends Serializable> T clone(T object)
	{
		return (T) unmarshall(marshall(object));
	}
}
