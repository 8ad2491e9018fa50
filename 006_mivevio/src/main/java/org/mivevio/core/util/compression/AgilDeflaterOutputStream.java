/*
 * A deflating output stream whose flush pushes out the compressed data buffered so far without
 * finishing the stream, then keeps compressing at the deflater's chosen level.
 */
package org.mivevio.core.util.compression;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class AgilDeflaterOutputStream extends DeflaterOutputStream {

  private static final byte[] EMPTYBYTEARRAY = new byte[0];
  
  public AgilDeflaterOutputStream(OutputStream out, AgilDeflater def, int size) {
    super(out, def, size);
  }

  public AgilDeflaterOutputStream(OutputStream out, AgilDeflater def) {
    super(out, def);
  }

  public AgilDeflaterOutputStream(OutputStream out) {
    super(out,  new AgilDeflater());
  }

  public void flush() throws IOException {
    
    def.setInput(EMPTYBYTEARRAY, 0, 0);
    
    
    int levelCompress = ((AgilDeflater)def).getLevel();
    
    // Changing the level makes the next deflate emit what was already compressed, which forces
    // pending output out; restoring the level and deflating again returns to the original setting.
    def.setLevel(Deflater.NO_COMPRESSION);
    deflate();
    
    def.setLevel(levelCompress);
    deflate();
    
    out.flush();
  }
}
