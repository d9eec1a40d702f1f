package com.google.android.gms.crypto;

/**
 * A transform run on the cipher state; the two byte arrays are passed through to it.
 */
interface BlockCallback {
  void transform(byte[] first, byte[] second);
}
