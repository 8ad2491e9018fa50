// Stand-in for the JUMP Workbench's main class: one window with a menu bar and a layer list, a
// blackboard, and a start that loads the extensions and plug-ins a workbench properties file names:
//
//   <workbench>
//     <extension>some.package.SomeExtension</extension>
//     <plug-in menu="File">some.package.SomePlugIn</plug-in>
//     <blackboard key="some-key">some value</blackboard>
//   </workbench>
//
// An extension is configured, a plug-in initialized, each with a PlugInContext; a plug-in with a
// menu attribute also gets a menu item, named by its getName(), under that menu. Blackboard entries
// are put on the workbench blackboard.
package com.vividsolutions.jump.workbench;

import com.vividsolutions.jump.util.Blackboard;
import com.vividsolutions.jump.workbench.plugin.Extension;
import com.vividsolutions.jump.workbench.plugin.PlugIn;
import com.vividsolutions.jump.workbench.plugin.PlugInContext;
import com.vividsolutions.jump.workbench.ui.WorkbenchFrame;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JUMPWorkbench {
    private final Blackboard blackboard = new Blackboard();
    private final WorkbenchContext context = new WorkbenchContext(this);
    private final WorkbenchFrame frame;

    public JUMPWorkbench(String title) {
        frame = new WorkbenchFrame(title, context);
    }

    public Blackboard getBlackboard() {
        return blackboard;
    }

    public WorkbenchFrame getFrame() {
        return frame;
    }

    /**
     * Reads a workbench properties file (a file path, else a class-path resource) and loads what it
     * names, in document order.
     */
    public void loadProperties(String name) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = new File(name).isFile() ? new File(name).toURI().toURL() : loader.getResource(name);
        if (url == null) {
            throw new IllegalArgumentException("No workbench properties file " + name);
        }
        Element root;
        try (InputStream in = url.openStream()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        PlugInContext plugInContext = context.createPlugInContext();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            String text = e.getTextContent().trim();
            if (e.getTagName().equals("extension")) {
                Extension extension = (Extension) loader.loadClass(text).getDeclaredConstructor().newInstance();
                extension.configure(plugInContext);
                frame.setStatusMessage(extension.getName() + " " + extension.getVersion() + " loaded");
            } else if (e.getTagName().equals("plug-in")) {
                PlugIn plugIn = (PlugIn) loader.loadClass(text).getDeclaredConstructor().newInstance();
                plugIn.initialize(plugInContext);
                if (e.hasAttribute("menu")) {
                    frame.getFeatureInstaller().addMainMenuItem(plugIn, e.getAttribute("menu"), plugIn.getName(), null);
                }
            } else if (e.getTagName().equals("blackboard")) {
                blackboard.put(e.getAttribute("key"), text);
            }
        }
    }

    /** Usage: JUMPWorkbench -properties workbench-properties.xml */
    public static void main(String[] args) throws Exception {
        JUMPWorkbench workbench = new JUMPWorkbench("JUMP Workbench (stand-in)");
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-properties")) {
                workbench.loadProperties(args[++i]);
            }
        }
        SwingUtilities.invokeLater(() -> {
            workbench.getFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            workbench.getFrame().setVisible(true);
        });
    }
}
