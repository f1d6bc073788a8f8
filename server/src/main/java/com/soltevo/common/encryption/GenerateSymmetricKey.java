/*
 * Command-line tool that generates a random secret key for the algorithm named in its single
 * argument and prints the key's encoded bytes as hex.
 */
package com.soltevo.common.encryption;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class GenerateSymmetricKey
{
	protected GenerateSymmetricKey()
	{
	}

	public static void main(final String[] args)
	{
		// Any other number of arguments prints the usage text and exits with status -1.
		if (1 != args.length)
		{
			System.out.println("GenerateSymmetricKey <algorithm>");
			System.out.println("");
			System.out.println("Valid algorithms: DES, DESede, AES and BLOWFISH");
			System.exit(-1);
		}

		try
		{
			KeyGenerator keygen = KeyGenerator.getInstance(args[0]);
			SecretKey key = keygen.generateKey();
			final String hex = String.valueOf(Hex.encodeHex(key.getEncoded()));
			// Checks that the hex decodes back to the same key bytes; this check runs only when
			// assertions are enabled.
			assert Arrays.equals(Hex.decodeHex(hex.toCharArray()), key.getEncoded());
			System.out.println(hex);
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			System.exit(-1);
		}
		catch (DecoderException e)
		{
			e.printStackTrace();
			System.exit(-1);
		}
	}
}
