/*
 * Plugs the GeoTools reader and writer into the JUMP workbench and supplies the class loader used
 * to discover GeoTools factories. configure adds a separator to the File menu and then initializes
 * the reader and writer plugins. createLoader builds a loader over the lib/ext/readwrite extension
 * directory, first looked up under the working directory and then under its parent.
 */
package de.elnevio.gt2jump.readwrite;

import com.vividsolutions.jump.workbench.plugin.Extension;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.Vector;

public class GT2ReaderWriterExtension extends Extension {
    private static final String NAME = "GT2 Reader&Writer";
    private static final String VERSION = "0.1a";

    public void configure(PlugInContext context)
            throws Exception {
        context.getFeatureInstaller().addMenuSeparator("File");
        new GT2ReaderPlugin().initialize(context);
        new GT2WriterPlugin().initialize(context);
    }

    public String getVersion() {
        return VERSION;
    }

    public String getName() {
        return NAME;
    }

    /**
     * With the working directory /app/bin, it first tries /app/bin/lib/ext/readwrite and otherwise
     * /app/bin/../lib/ext/readwrite. The fallback path is used even when it does not exist either.
     */
    public static ClassLoader createLoader() {
        String SEP = System.getProperty("file.separator");
        String mod_dir = SEP + "lib" + SEP + "ext" + SEP + "readwrite";
        File workingDir = new File(System.getProperty("user.dir"));
        System.out.println("Working Dir: " + workingDir.getPath());
        File extensionDir = new File(workingDir.getPath() + mod_dir);
        if (!extensionDir.exists()) {
            extensionDir = new File(workingDir.getPath() + SEP + ".." + mod_dir);
        }
        System.out.println("Extension Dir: " + extensionDir.getPath());
        File[] entries = extensionDir.listFiles();
        Collection urls = new Vector();
        try {
            // The directory URL itself is included so that loose classes and resources in it are
            // found alongside the entries listed below.
            urls.add(extensionDir.toURL());
        } catch (MalformedURLException e) {
        }
        // listFiles returns null for a missing directory, so the loader then holds only the
        // directory URL.
        for (int i = 0; (entries != null && i < entries.length); i++) {
            try {
                urls.add(entries[i].toURL());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        System.out.println("ExtDir contains: " + urls.toString());
        // Without an explicit parent, the URLClassLoader delegates to the system class loader
        // first.
        return new URLClassLoader((URL[]) urls.toArray(new URL[0]));
    }
}
