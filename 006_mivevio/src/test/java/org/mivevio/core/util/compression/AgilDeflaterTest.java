package org.mivevio.core.util.compression;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class AgilDeflaterTest {

  @Test
  public void deflatedStreamInflatesBack() throws Exception {
    byte[] data = new byte[5000];
    for (int i = 0; i < data.length; i++) data[i] = (byte) ("mivevio".charAt(i % 7));
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    AgilDeflaterOutputStream out = new AgilDeflaterOutputStream(sink, new AgilDeflater(9));
    out.write(data);
    out.close();
    byte[] packed = sink.toByteArray();
    assertTrue(packed.length < data.length / 10);

    AgilInflater inf = new AgilInflater();
    inf.setInput(packed);
    byte[] back = new byte[data.length];
    int n = 0;
    while (n < back.length) {
      int r = inf.inflate(back, n, back.length - n);
      if (r == 0) break;
      n += r;
    }
    assertEquals(data.length, n);
    assertTrue(Arrays.equals(data, back));
  }
}
