/*
 * Looks up texts by key in a resource bundle, returning null instead of letting
 * MissingResourceException escape.
 */
package org.mivevio.core.util.image.jaicodecs;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of the JAI Codecs package from the properties file jaicodecs.properties
 * next to this class (localized as any ResourceBundle).
 */
public class PropertyUtil {

    private static final String BUNDLE = "org.mivevio.core.util.image.jaicodecs.jaicodecs";

    /**
     * @return the text of the key, or null if the file does not have it
     */
    public static String getString(String key) {
        try {
            // A missing bundle also throws MissingResourceException from getBundle, so it too
            // gives null.
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
