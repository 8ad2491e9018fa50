/*
 * Writes typed values through a deflating stream, flushes without closing, and reads them back
 * through an inflating stream. This shows that a flush emits a complete compressed block the
 * reader can decode on its own.
 */
package org.mivevio.core.util.compression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class AgilInflaterInputStreamTest {

  /** What a flush pushes out, compressed, can be read back before the writer closes, as over a socket. */
  @Test
  public void leeLoEnviadoTrasCadaFlush() throws Exception {
    ByteArrayOutputStream canal = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(new AgilDeflaterOutputStream(canal, new AgilDeflater(9), 512));
    StringBuffer largo = new StringBuffer();
    for (int i = 0; i < 300; i++) largo.append("capa ").append(i).append(';');
    out.writeInt(42);
    out.writeUTF(largo.toString());
    out.writeDouble(-3.5);
    out.flush();
    // The 300 repetitive "capa i;" pieces compress to well under half the text length.
    assertTrue(canal.size() < largo.length() / 2); // compressed at the level asked

    // Only the bytes produced by the flush are available here, because the writer was never
    // closed.
    AgilInflaterInputStream in = new AgilInflaterInputStream(
        new ByteArrayInputStream(canal.toByteArray()), new AgilInflater(), 512);
    assertEquals(42, in.readInt());
    assertEquals(largo.toString(), in.readUTF());
    assertEquals(-3.5, in.readDouble(), 0);
  }
}
