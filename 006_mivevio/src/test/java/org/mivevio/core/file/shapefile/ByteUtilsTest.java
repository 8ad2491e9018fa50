/*
 * Writes an int, a double, another int and two shorts in both byte orders into one buffer with
 * ByteUtils, then reads them back with ByteUtils and DataInputStream.
 */
package org.mivevio.core.file.shapefile;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class ByteUtilsTest {

  @Test
  public void byteOrders() throws Exception {
    byte[] b = new byte[24];
    // Each write adds the bytes it wrote to off, giving the layout: 0–3 LE int, 4–11 LE double,
    // 12–15 BE int, 16–17 BE short, 18–19 LE short.
    int off = ByteUtils.writeLEInt(b, 0, 0x01020304);
    off += ByteUtils.writeLEDouble(b, off, -123.5);
    off += ByteUtils.writeBEInt(b, off, 9994);
    off += ByteUtils.writeBEShort(b, off, 0x0A0B);
    ByteUtils.writeLEShort(b, off, 0x0A0B);
    // Little-endian puts the low byte 0x04 first.
    assertEquals(0x04, b[0]);
    assertEquals(0x01020304, ByteUtils.obtenerEnteroBig(b, 0));
    assertEquals(-123.5, ByteUtils.obtenerDoubleBig(b, 4), 0);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    assertEquals(0x01020304, ByteUtils.obtenerEnteroBig(in));
    assertEquals(-123.5, ByteUtils.obtenerDoubleBig(in), 0);
    assertEquals(9994, in.readInt());
    assertEquals(0x0A0B, in.readShort());
    // The LE short at offset 18 starts with its low byte 0x0B.
    assertEquals(0x0B, b[18]);
    assertEquals(255, ByteUtils.convertirByte((byte) -1));
    // Reverses the byte order of the int value itself.
    assertEquals(0x04030201, ByteUtils.obtenerEnteroLittle(0x01020304));
    // Swapping twice must give the original double back.
    assertEquals(1.0, ByteUtils.obtenerDoubleLittle(ByteUtils.obtenerDoubleLittle(1.0)), 0);
  }
}
