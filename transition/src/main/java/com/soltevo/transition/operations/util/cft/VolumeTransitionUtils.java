package com.soltevo.transition.operations.util.cft;

/**
 * The class includes the utility methods which can be used to transition ONTAP
 * 7-Mode volumes to ONTAP C-Mode.
 */
public final class VolumeTransitionUtils {

	/**
	 * Hidden constructor to avoid creating instance for this class.
	 */
	private VolumeTransitionUtils() {
		// Nothing to do
	}

	/**
	 * List of characters which are not allowed in transitioned volume names.
	 */
	private static final char[] INVALID_CHARACTERS_IN_VOLUME_NAME = { '(', ')' };

	/**
	 * Valid character which will replace any invalid characters in volume name.
	 */
	private static final char VALID_REPLACING_CHARACTER_FOR_VOLUME_NAME = '_';

	/**
	 * The utility method replaces all the invalid characters in the given
	 * volume name with valid replacing characters.
	 * 
	 * @param volName
	 *            volume name to be made valid for C-Mode
	 * @return the volume name with invalid characters replaced
	 */
	public static String replaceInvalidCharactersInVolName(
			final String volName) {
		String resultVolName = volName;
		// Every '(' and ')' becomes '_', so "vol(a)" becomes "vol_a_". A null name throws on the
		// first replace.
		for (final char invalidChar : INVALID_CHARACTERS_IN_VOLUME_NAME) {
			resultVolName = resultVolName.replace(invalidChar,
					VALID_REPLACING_CHARACTER_FOR_VOLUME_NAME);
		}
		return resultVolName;
	}

}
