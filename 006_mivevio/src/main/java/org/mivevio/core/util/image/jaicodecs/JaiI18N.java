package org.mivevio.core.util.image.jaicodecs;

/**
 * This class aids in the localization of the class/interface property
 * files for the JAI Codecs package.
 */
public class JaiI18N {

    /**
     * Tries to retrieve the desired property from the text file.
     *
     * @return null if property wasn't found and default is null
     */
    public static String getString(String key) {
        // Delegates unchanged to PropertyUtil; this class adds no fallback of its own.
        return PropertyUtil.getString(key);
    }
 
} // end class JaiI18N
