/*
 * Static helpers for key-based encryption. They load a PKCS#8 private key or an X.509
 * certificate's public key from the file system or the class path, build an initialised Cipher,
 * and run one-shot encrypt or decrypt. Checked crypto and I/O exceptions are wrapped in
 * EncryptionException. readFile and getFileInputStream both fall back to class path resources when
 * no file exists at the path, and readFileFromInputStream turns a stream into bytes.
 */
package com.soltevo.common.encryption;

import com.soltevo.common.MsgKey;
import com.soltevo.common.logging.NALogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Encryption
{
	private static final NALogger LOGGER = NALogger.getLogger(Encryption.class);
	
	protected Encryption()
	{
	}

	/**
	 * Passes the whole input through doFinal in one call, so the input must fit within the limits
	 * of the chosen algorithm and key.
	 */
	public static byte[] encrypt(final byte[] toEncrypt, final Key encryptionKey, final String algorithm) throws EncryptionException
	{
		try
		{
			Cipher cipher = getCipher(encryptionKey, algorithm, Cipher.ENCRYPT_MODE);
			return cipher.doFinal(toEncrypt);
		}
		catch (IllegalBlockSizeException e)
		{
			throw new EncryptionException(e);
		}
		catch (BadPaddingException e)
		{
			throw new EncryptionException(e);
		}
	}

	public static byte[] decrypt(final byte[] toDecrypt, final Key deccryptionKey, final String algorithm) throws EncryptionException
	{
		try
		{
			Cipher cipher = getCipher(deccryptionKey, algorithm, Cipher.DECRYPT_MODE);
			return cipher.doFinal(toDecrypt);
		}
		catch (IllegalBlockSizeException e)
		{
			throw new EncryptionException(e);
		}
		catch (BadPaddingException e)
		{
			throw new EncryptionException(e);
		}
	}

	/**
	 * algorithm may be a full transformation; only its name before the first slash selects the
	 * KeyFactory, so "RSA/ECB/PKCS1Padding" loads an RSA key.
	 */
	public static PrivateKey getPrivateKeyFromFile(final String privateKeyFile, final String algorithm) throws EncryptionException
	{
		try
		{
			byte[] privateKeyBytes = readFile(privateKeyFile);
			KeyFactory keyFactory = KeyFactory.getInstance(getAlgorithmFromTransformation(algorithm));
			EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
			return keyFactory.generatePrivate(privateKeySpec);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new EncryptionException(e);
		}
		catch (IOException e)
		{
			throw new EncryptionException(e);
		}
		catch (InvalidKeySpecException e)
		{
			throw new EncryptionException(e);
		}
	}

	/**
	 * Reads an X.509 certificate rather than a bare key, and returns the public key the
	 * certificate carries.
	 */
	public static PublicKey getPublicKeyFromFile(final String publicKeyFile) throws EncryptionException
	{
        try
        {
            InputStream stream = getFileInputStream(publicKeyFile);
            CertificateFactory factory = CertificateFactory.getInstance(ALGORITHM_X509);
            X509Certificate cert = (X509Certificate) factory
                .generateCertificate(stream);
            stream.close();
            return cert.getPublicKey();
        }
        catch (FileNotFoundException e)
        {
            throw new EncryptionException(e);
        }
        catch (CertificateException e)
        {
            throw new EncryptionException(e);
        }
        catch (IOException e)
        {
            throw new EncryptionException(e);
        }
	}
	
	/*
	 * Certificate type used to read public keys; only X.509 is supported.
	 */
	private static final String ALGORITHM_X509 = "X.509";

	/**
	 * Cipher instances are not thread-safe, so a new one is created and initialised for each call.
	 */
	public static Cipher getCipher(final Key cipherKey, final String algorithm, final int cipherMode) throws EncryptionException
	{
		try
		{
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(cipherMode, cipherKey);
			return cipher;
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new EncryptionException(e);
		}
		catch (NoSuchPaddingException e)
		{
			throw new EncryptionException(e);
		}
		catch (InvalidKeyException e)
		{
			throw new EncryptionException(e);
		}
	}
	
	/**
	 * A path with no file behind it is looked up as a system class loader resource. In that case
	 * the length comes from the connection's content length rather than the file size.
	 */
	protected static byte[] readFile(final String keyFile) throws IOException
	{
		File file = new File(keyFile);
		long length = -1;

		InputStream stream = null;
		
		// try loading from class loader if we can't find the file on the file system
		if (!file.exists() && !file.isFile())
		{
			URL url = ClassLoader.getSystemResource(keyFile);
			if (null == url)
			{
				// The message returned by LOGGER.error becomes the exception text.
				throw new FileNotFoundException(LOGGER.error(MsgKey.ENCRYPTION_ERROR_FILE_NOT_FOUND, keyFile));
			}
			URLConnection connection = url.openConnection();
			length = connection.getContentLength();
			stream = connection.getInputStream();
		}
		else
		{
			length = file.length( );
			stream = new FileInputStream(file.getPath());
		}
			
		return readFileFromInputStream(stream, length);
	}

	/**
	 * Keeps reading until length bytes have arrived, because one read may return fewer bytes than
	 * requested; each chunk is copied to the output as it lands. On IOException the stack trace is
	 * printed and the bytes read so far are returned.
	 */
	protected static byte[] readFileFromInputStream(InputStream stream, final long length)
	{		
		ByteArrayOutputStream contents = new ByteArrayOutputStream( );

		byte[] buffer = new byte[(int)length];
		int read = 0;

		try
		{
			while (read < length)
			{
				int inputLength = stream.read(buffer, read, buffer.length - read);
				contents.write(buffer, read, inputLength);
				read += inputLength;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return contents.toByteArray( );
	}
	
    /**
     * Unlike readFile, this tries the system class loader and then the current thread's context
     * class loader before failing. That finds resources visible only to the application's own
     * loader.
     */
    protected static InputStream getFileInputStream(String filepath) throws IOException
    {
        File file = new File(filepath);
        // try loading from class loader if we can't find the file on the file system
        if (!file.exists() && !file.isFile())
        {
            URL url = ClassLoader.getSystemResource(filepath);
            if (null == url)
            {
                url = Thread.currentThread().getContextClassLoader().getResource(filepath);
            }
            if (null != url)
            {
                return url.openStream();
            }
            else
            {
                throw new FileNotFoundException(LOGGER.error(MsgKey.ENCRYPTION_ERROR_FILE_NOT_FOUND, filepath));
            }
        }
        else
        {
            return new FileInputStream(file);
        }
    }
	
	/**
	 * Keeps the text before the first slash, so "AES/CBC/PKCS5Padding" gives "AES"; a name without
	 * a slash is returned unchanged.
	 */
	public static String getAlgorithmFromTransformation(String transformation)
	{
		int index = transformation.indexOf("/");
		if (-1 != index)
		{
			transformation = transformation.substring(0, index);
		}
		return transformation;
	}
}
