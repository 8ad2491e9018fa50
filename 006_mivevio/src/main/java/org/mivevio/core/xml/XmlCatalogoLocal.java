/*
 * SAX handler that fills a given CatalogoLocal from an XML catalog definition. The directory from
 * a definitionFilePath element is prefixed to each entry's definition attribute. Each entry
 * element becomes a CatalogoLocalEntry, added to the catalog when the element closes, with its
 * collected text as the description. Text inside catalogo-description becomes the catalog's own
 * description. Names are compared case-insensitively, and the directory element must come before
 * the entries that use it.
 */
package org.mivevio.core.xml;

import org.mivevio.core.jump.feature.datasource.CatalogoLocal;
import org.mivevio.core.jump.feature.datasource.CatalogoLocalEntry;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lee de un fichero XML la definicion de un Catalogo Local de imagenes geo
 * raferenciadas
 *
 */
public class XmlCatalogoLocal extends DefaultHandler{
    private CatalogoLocal catalogo;
    private String definitionFilePath;
    private CatalogoLocalEntry entry;
    private String description;
    /**
     * Non-null only while description text is being collected: characters() appends to it, and the
     * closing entry or catalogo-description element reads it and clears it.
     */
    private StringBuffer buffer;
    
    public XmlCatalogoLocal(CatalogoLocal catalogo) {
       this.catalogo = catalogo;
    }

    public void startElement (String namespaceURI, String localName, String name, Attributes attrs) {

         
        if (name.equalsIgnoreCase("definitionFilePath")){
           leeDefinitionFilePath(attrs);
           
        }else if (name.equalsIgnoreCase("entry")){
          leeEntry(attrs);
          
        }else if (name.equalsIgnoreCase("description")||name.equalsIgnoreCase("catalogo-description")){
          // Both description tags start a fresh buffer. A plain description is not consumed on its
          // own end tag, so its text, plus any text up to the entry's end tag, is read when the
          // enclosing entry closes.
          buffer = new StringBuffer();
        }
    }
    public void endElement(String namespaceURI, String localName, String name) throws SAXException{
       if (name.equalsIgnoreCase("entry")){
         // An entry with no description child leaves buffer null and gets a null description.
         entry.setDescription(buffer == null ? null : buffer.toString());
         catalogo.addEntry(entry);
         buffer=null;
       }else if (name.equalsIgnoreCase("catalogo-description")){
         description = buffer.toString();
         catalogo.setDescription(description);
         buffer=null;
       }
    }
    public void characters(char ch[], int start, int length) {
      if(buffer!=null){
        buffer.append(ch,start,length);
      }
    }

    private void leeEntry(Attributes attrs){
        String entryName = null;
        String entryPath = null;

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("name"))
               entryName = val;
            else if (nattr.equalsIgnoreCase("definition"))
               entryPath = val;
        }
        // The path is plain concatenation with no separator added: directory /maps/ and definition
        // a.xml give /maps/a.xml, so the directory value must end with a separator.
        this.entry = new CatalogoLocalEntry(entryName,
                                   definitionFilePath + entryPath,
                                   null);
           
    }
    private void leeDefinitionFilePath(Attributes attrs){

        for (int i=0; i<attrs.getLength(); i++) {
            String nattr = attrs.getQName(i);
            String val = attrs.getValue(i);

            if (nattr.equalsIgnoreCase("directory"))
                this.definitionFilePath = val;
        }

    }
}
