/*
 * Static helpers that strip the package from a class name and read a whole text resource into a
 * string, looking next to the owner's class first and at the class-path root second.
 */
package org.brivatec.shared;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Small helpers shared by services and clients.
 */
public class Utils {

    /**
     * "org.x.GetCoordinatesOfTaxonImpl" gives "GetCoordinatesOfTaxonImpl".
     */
    public static String simpleClassName(String className) {
        // lastIndexOf gives -1 when there is no dot, so +1 keeps the whole name; a name ending in
        // a dot gives an empty string.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /**
     * Reads a UTF-8 text resource: first next to the owner's class (in its package), then at the
     * root of the owner's class path.
     *
     * @throws MobyException when neither place has it or it cannot be read
     */
    public static String readResource(String resourceName, Object owner) throws MobyException {
        Class ownerClass = owner.getClass();
        // Class.getResourceAsStream resolves a relative name against the owner's package and a
        // name starting with / against the root.
        InputStream input = ownerClass.getResourceAsStream(resourceName);
        if ( input == null )
            input = ownerClass.getClassLoader().getResourceAsStream(resourceName);
        if ( input == null )
            throw new MobyException("Resource '" + resourceName + "' not found for " + ownerClass.getName() + ".");
        try {
            Reader reader = new InputStreamReader(input, "UTF-8");
            StringBuffer buf = new StringBuffer();
            char[] chunk = new char[4096];
            int len;
            // Reads 4096-char chunks until read returns -1.
            while ( ( len = reader.read(chunk) ) >= 0 )
                buf.append(chunk, 0, len);
            return new String(buf);
        } catch (IOException e) {
            throw new MobyException("Cannot read resource '" + resourceName + "': " + e.getMessage(), e);
        } finally {
            // A failure while closing is ignored so it cannot hide the text read or the first
            // exception.
            try { input.close(); } catch (IOException e) {}
        }
    }

}
