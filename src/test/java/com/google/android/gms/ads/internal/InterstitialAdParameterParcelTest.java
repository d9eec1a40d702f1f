/*
 * Checks that InterstitialAdParameterParcel keeps all six fields when it is parcelled in two ways.
 * One way puts it inside a Bundle that is marshalled to raw bytes and read back; the other writes
 * it as a typed array and rebuilds it through CREATOR. In both cases the copies are compared field
 * by field with fields().
 */
package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdParameterParcelTest {
  // Lists the six fields, version first, so that two objects compare field by field.
  private static Object[] fields(InterstitialAdParameterParcel p) {
    // The primitives are boxed, so assertArrayEquals compares each pair with equals; floats
    // therefore match only on their exact bit value, which makes 0f and -0f count as different.
    return new Object[] {p.ʿᵢ, p.ᴵᵢ, p.ـˈ, p.ʼᵔ, p.ˆⁱ, p.ᵢʾ};
  }

  // Marshals a Bundle to bytes and reads it back as a new Bundle.
  private static Bundle marshalled(Bundle bundle) {
    Parcel out = Parcel.obtain();
    // Flags 0 mean an ordinary write, not a return value.
    bundle.writeToParcel(out, 0);
    byte[] bytes = out.marshall();
    // marshall returns its own byte array, so the source parcel can be recycled before the bytes
    // are read.
    out.recycle();
    Parcel in = Parcel.obtain();
    in.unmarshall(bytes, 0, bytes.length);
    // unmarshall leaves the position at the end of the data, so reading would fail without
    // rewinding to 0.
    in.setDataPosition(0);
    // The class loader lets the Bundle find CREATOR when it unparcels the entries on first access.
    Bundle read = in.readBundle(InterstitialAdParameterParcel.class.getClassLoader());
    in.recycle();
    return read;
  }

  @Test
  public void objectsComeBackThroughAMarshalledBundle() {
    // Uses the five-argument constructor, so the version comes from that constructor and is
    // compared whatever its value.
    InterstitialAdParameterParcel a = new InterstitialAdParameterParcel(true, false, "first", true, 1.5f);
    InterstitialAdParameterParcel b = new InterstitialAdParameterParcel(false, true, "second", false, -0.25f);
    Bundle bundle = new Bundle();
    bundle.putParcelable("a", a);
    bundle.putParcelable("b", b);
    Bundle read = marshalled(bundle);
    assertArrayEquals(fields(a), fields(read.getParcelable("a", InterstitialAdParameterParcel.class)));
    assertArrayEquals(fields(b), fields(read.getParcelable("b", InterstitialAdParameterParcel.class)));
  }

  @Test
  public void anyVersionAndNullOrEmptyTextComeBackInATypedArray() {
    // Versions 7 and -1 show that any int version is kept, and the null and empty strings show
    // that the two are read back as distinct values.
    InterstitialAdParameterParcel[] written = {
      new InterstitialAdParameterParcel(7, true, true, null, false, 3f),
      new InterstitialAdParameterParcel(-1, false, false, "", true, 0f)
    };
    Parcel parcel = Parcel.obtain();
    parcel.writeTypedArray(written, 0);
    parcel.setDataPosition(0);
    // createTypedArray builds the result through CREATOR.newArray, which is why the next line
    // checks the runtime array type.
    InterstitialAdParameterParcel[] read = parcel.createTypedArray(InterstitialAdParameterParcel.CREATOR);
    parcel.recycle();
    assertEquals(InterstitialAdParameterParcel[].class, read.getClass());
    assertEquals(2, read.length);
    assertArrayEquals(fields(written[0]), fields(read[0]));
    assertArrayEquals(fields(written[1]), fields(read[1]));
  }
}
