/*
 * Stand-in for the JDK's old sun.misc.BASE64Encoder (gone since JDK 9): only encodeBuffer, with
 * its output of MIME base64 in lines of 76 characters, each line ending in a newline. It is
 * patched into the module jdk.unsupported (--patch-module), which owns the package sun.misc.
 */
package sun.misc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {

    public BASE64Encoder() {
    }

    /**
     * Empty input gives "". Otherwise every line, the last one too, ends in "\n".
     */
    public String encodeBuffer(byte[] buffer) {
        if (buffer.length == 0) {
            return "";
        }
        // Each line ends in "\n" here, whereas the JDK class ends lines with the platform line
        // separator, "\r\n" on Windows.
        byte[] encoded = Base64.getMimeEncoder(76, new byte[] {'\n'}).encode(buffer);
        return new String(encoded, StandardCharsets.US_ASCII) + "\n";
    }
}
