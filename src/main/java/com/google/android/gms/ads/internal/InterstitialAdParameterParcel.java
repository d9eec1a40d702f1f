/*
 * Holds an immutable set of values (a version number, three booleans, a string and a float) that
 * can be written to an Android Parcel. The public constructor always sets the version to 2.
 * Writing is handed to the static u2071u1d4e.ʿᵢ, whose class also serves as CREATOR.
 */
package com.google.android.gms.ads.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.crypto.iy;

@iy
public final class InterstitialAdParameterParcel implements SafeParcelable {
  public static final u2071u1d4e CREATOR = new u2071u1d4e();
  public final int ʿᵢ;
  public final boolean ᴵᵢ;
  public final boolean ـˈ;
  public final String ʼᵔ;
  public final boolean ˆⁱ;
  public final float ᵢʾ;
  
  /**
   * Takes the version explicitly, so an instance built here can carry any version, not only 2.
   */
  InterstitialAdParameterParcel(int version, boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float amount)
  {
    this.ʿᵢ = version;
    this.ᴵᵢ = firstFlag;
    this.ـˈ = secondFlag;
    this.ʼᵔ = text;
    this.ˆⁱ = thirdFlag;
    this.ᵢʾ = amount;
  }
  
  // Current parcel version is 2.
  public InterstitialAdParameterParcel(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float amount)
  {
    this(2, firstFlag, secondFlag, text, thirdFlag, amount);
  }
  
  @Override
  public int describeContents()
  {
    // Zero declares no special contents, such as file descriptors, in the parcel.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    u2071u1d4e.ʿᵢ(this, dest, flags);
  }
}
