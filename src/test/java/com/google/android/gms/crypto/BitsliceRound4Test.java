/*
 * Checks BitsliceRound4 through the BlockCallback interface on a CipherState whose words are set
 * and read by reflection. One test compares the output for a fixed-seed input with recorded words.
 * Another proves that bit lanes are independent and that w53 is left as it was. The last shows
 * that a null state fails only when transform runs.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Random;
import org.junit.Test;

public class BitsliceRound4Test {
  // Output words w0 to w174 for the input state of seed 4, recorded from the unchanged statements.
  private static final int[] EXPECTED = {
    0x25049020, 0x4888a108, 0x31982302, 0x56aa81ce, 0x01401081, 0x5b7cd6ca, 0x64abd7ea,
    0x56f1bc25, 0x77bfd7ef, 0x7f942b57, 0x065a2e48, 0x08fa0ecf, 0xb3022880, 0x5bfcf7cb,
    0x12405602, 0x44908d88, 0x26b725ab, 0x75f6de70, 0x579e810f, 0xcadd8071, 0x96af0595,
    0x2d0c90ad, 0xa9ffdd5b, 0x0c3880e0, 0x7d7ecf37, 0xa263a35a, 0x50f24e50, 0x75f6de72,
    0x60d82782, 0x2c2376e2, 0x280fdc86, 0x6089d728, 0x73098cef, 0xb10c4482, 0x5bfcf7cb,
    0xe424a4e2, 0x7c0c50bd, 0x08710070, 0x4c9bf3ea, 0xf4c922e8, 0x5c0840bf, 0x739dd72d,
    0xc3315b62, 0x7dfedefd, 0x08391001, 0x70f65e52, 0x62dc66a3, 0x09bd1513, 0x8627ec41,
    0xc8183dd8, 0x0dfa8eed, 0xa1c6cd5a, 0x7dfedeff, 0x1fcd5068, 0x2d0c90af, 0xc9f91b76,
    0x6c8bf72a, 0xa892f4a1, 0xf8d11dac, 0x04000022, 0x7104d010, 0x2dfe9eed, 0x764091df,
    0xfdf1751c, 0x1d454a1f, 0xf6be4452, 0x50004010, 0xd254d468, 0x0cfa0eef, 0x40a881c8,
    0x013400c1, 0x55f2ce70, 0xf1681493, 0x21f69e42, 0x7a89f72c, 0xfbc22106, 0x54004030,
    0x74045032, 0x25049022, 0xd43d374e, 0x790cd09d, 0x05f28e62, 0x2cfe1eed, 0xab448ea5,
    0x1db10301, 0xf7fe54d3, 0x1f162007, 0x71f6de50, 0x5fffdfea, 0xf588bf8f, 0xd727b363,
    0xd1408488, 0x458f9b62, 0x00100502, 0x72a9d7ec, 0x493c80c8, 0x807c1f50, 0x5fffffeb,
    0x0b458b4a, 0x12c07703, 0xdd698d3c, 0x4e9e7b94, 0x1f27840e, 0x17160007, 0x3b157625,
    0x00802101, 0xf168c5a8, 0x49bca1c9, 0x042200c2, 0x1b3420c5, 0x5e8aa10e, 0x493c80c8,
    0x55394903, 0x01840512, 0x893f8f0f, 0x60377d45, 0x072a80a1, 0xf17e44d2, 0x74764f27,
    0x0912fe1d, 0x801e47ed, 0x61612d84, 0x0f3a82e1, 0x7d692483, 0x0112fe05, 0xf6bfd7ec,
    0xc06c01e2, 0x4aeae02e, 0x5df98fc9, 0x00310040, 0xc1b91b46, 0xa20aa84e, 0x0a81a920,
    0x08400030, 0x2cb92303, 0x1bdb1b14, 0xf6a81413, 0x0e723c10, 0x02370040, 0x00176944,
    0x96880012, 0x98e6610f, 0xd9e6b37c, 0x00310040, 0xf6b797c4, 0xa263e37a, 0xaebba94f,
    0xbb8deda2, 0x3e414190, 0x5568c20e, 0x800439e0, 0x290cc930, 0x3f437391, 0xdcd6fb6c,
    0x07d650c1, 0x3493de30, 0x60482482, 0xf7e92d96, 0x66a00400, 0x14210001, 0xd7ef8ddd,
    0xf6bf7d57, 0x97de40d2, 0xeaf7a75e, 0x4df98949, 0xf0280412, 0x67e00480, 0x00012904,
    0x969e4052, 0x97c92996, 0x60213d05, 0xf17f6dd6, 0xf7e81493, 0x00164040, 0xd3428ecc
  };

  // Sets the words w0 to w174 of a state from the given values.
  private static CipherState state(int[] words) throws Exception {
    CipherState state = new CipherState();
    for (int i = 0; i < words.length; i++) {
      // Passing more than 175 values would throw NoSuchFieldException; passing fewer leaves the
      // remaining words at zero.
      CipherState.class.getDeclaredField("w" + i).setInt(state, words[i]);
    }
    return state;
  }

  // Reads the words w0 to w174 of a state back.
  private static int[] words(CipherState state) throws Exception {
    int[] words = new int[175];
    for (int i = 0; i < words.length; i++) {
      words[i] = CipherState.class.getDeclaredField("w" + i).getInt(state);
    }
    return words;
  }

  // Random input words from a fixed seed.
  private static int[] input(long seed) {
    // java.util.Random has a specified algorithm, so a given seed yields the same 175 full-range
    // ints on every JVM, which keeps EXPECTED reproducible.
    return new Random(seed).ints(175).toArray();
  }

  // Runs the round through a BlockCallback on a state of the given words and returns its words.
  private static int[] run(int[] words) throws Exception {
    CipherState state = state(words);
    BlockCallback callback = new BitsliceRound4(state);
    // Both arrays are passed as null; the test looks only at the state words.
    callback.transform(null, null);
    return words(state);
  }

  @Test
  public void transformMixesTheStateWordsInPlace() throws Exception {
    assertArrayEquals(EXPECTED, run(input(4)));
  }

  @Test
  public void eachLaneIsIndependentAndW53IsNeverWritten() throws Exception {
    int[] in = input(7);
    int[] lanes = new int[175];
    for (int bit = 0; bit < 32; bit++) {
      int[] part = new int[175];
      for (int i = 0; i < 175; i++) {
        // For example, when bit is 3, each word keeps only the value 8 or 0, so every other lane
        // in this run is zero.
        part[i] = in[i] & (1 << bit);
      }
      int[] out = run(part);
      for (int i = 0; i < 175; i++) {
        // The ORed result can equal the full run only if bit b of each output depends on bit b of
        // the inputs alone, and an all-zero lane produces all-zero output.
        lanes[i] |= out[i];
      }
    }
    int[] full = run(in);
    assertArrayEquals(full, lanes);
    // The round leaves w53 with its input value.
    assertEquals(in[53], full[53]);
  }

  @Test
  public void nullStateFailsAtTransform() {
    // The constructor accepts null without complaint; the NullPointerException appears only when
    // transform touches the state.
    BlockCallback callback = new BitsliceRound4(null);
    assertThrows(NullPointerException.class, () -> callback.transform(null, null));
  }
}
