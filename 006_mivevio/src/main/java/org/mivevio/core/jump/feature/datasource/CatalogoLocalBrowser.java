/*
 * Shows a catalogue's entries in a list, the marked entry's description below it, and Accept and
 * Cancel buttons. setCatalogo fills the list and the title. setVisible(true) clears the previous
 * choice before showing, and Aceptar stores the marked entry and hides the dialog. getSeleccion
 * then gives that choice to the caller. When the dialog is built modal, setVisible(true) returns
 * only after the dialog is hidden, so the caller can read getSeleccion right after showing it.
 */
package org.mivevio.core.jump.feature.datasource;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Diálogo con las entradas de un catálogo local. Al marcar una entrada se muestra su
 * descripción; Aceptar deja elegida la entrada marcada y Cancelar (o cerrar la ventana) no deja
 * ninguna.
 *
 * The chooser that holds this dialog is kept on the blackboard and shown again on every load, so
 * the selection is cleared each time the dialog opens.
 */
public class CatalogoLocalBrowser extends JDialog
{
    private DefaultListModel modeloEntradas = new DefaultListModel();
    private JList listaEntradas = new JList(modeloEntradas);
    private JTextArea descripcion = new JTextArea(6, 30);
    private CatalogoLocalEntry seleccion;

    public CatalogoLocalBrowser(Frame owner, boolean modal)
    {
        super(owner, "Catálogo local", modal);

        listaEntradas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listaEntradas.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                CatalogoLocalEntry entrada = (CatalogoLocalEntry) listaEntradas.getSelectedValue();
                // The listener also runs when the selection is cleared and then gets null, so the
                // description area is emptied.
                descripcion.setText(entrada == null || entrada.getDescription() == null ? ""
                        : entrada.getDescription().trim());
            }
        });
        descripcion.setEditable(false);
        descripcion.setLineWrap(true);
        descripcion.setWrapStyleWord(true);
        descripcion.setBorder(BorderFactory.createTitledBorder("Descripción"));

        JButton aceptar = new JButton("Aceptar");
        aceptar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // With nothing marked this stores null, the same result as Cancel.
                seleccion = (CatalogoLocalEntry) listaEntradas.getSelectedValue();
                setVisible(false);
            }
        });
        JButton cancelar = new JButton("Cancelar");
        cancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Cancel leaves seleccion untouched; it is already null because showing the dialog
                // cleared it.
                setVisible(false);
            }
        });
        JPanel botones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botones.add(aceptar);
        botones.add(cancelar);

        getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                new JScrollPane(listaEntradas), new JScrollPane(descripcion)), BorderLayout.CENTER);
        getContentPane().add(botones, BorderLayout.SOUTH);
        // Closing the window only hides it, so the dialog is kept for the next show and seleccion
        // stays null as with Cancel.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        pack();
    }

    /**
     * Lists the catalogue's entries in catalogue order; the title shows its description.
     */
    public void setCatalogo(CatalogoLocal catalogo)
    {
        // Old entries are removed first, so calling this again replaces the list rather than
        // adding to it.
        modeloEntradas.clear();
        for (int i = 0; i < catalogo.getEntrys().size(); i++)
        {
            modeloEntradas.addElement(catalogo.getEntrys().get(i));
        }
        if (catalogo.getDescription() != null)
        {
            setTitle(catalogo.getDescription().trim());
        }
        // The dialog is packed again so the window fits the new entries and title.
        pack();
    }

    /**
     * The entry accepted the last time the dialog was shown, or null after Cancel.
     */
    public CatalogoLocalEntry getSeleccion()
    {
        return seleccion;
    }

    public void setVisible(boolean visible)
    {
        if (visible)
        {
            // The choice is cleared before showing, so an earlier acceptance is not returned when
            // this showing ends in Cancel or close.
            seleccion = null;
            listaEntradas.clearSelection();
        }
        super.setVisible(visible);
    }
}
