package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of InterstitialAdParameterParcel. It defines the parcel layout: the six fields in
 * the order of the package-private constructor, version first.
 */
public final class u2071u1d4e implements Parcelable.Creator<InterstitialAdParameterParcel> {
  // Writes the six fields in constructor order.
  static void ʿᵢ(InterstitialAdParameterParcel parcel, Parcel dest, int flags)
  {
    dest.writeInt(parcel.ʿᵢ);
    dest.writeBoolean(parcel.ᴵᵢ);
    dest.writeBoolean(parcel.ـˈ);
    dest.writeString(parcel.ʼᵔ);
    dest.writeBoolean(parcel.ˆⁱ);
    dest.writeFloat(parcel.ᵢʾ);
  }

  // Reads the fields back in the order they were written, version included.
  @Override
  public InterstitialAdParameterParcel createFromParcel(Parcel source)
  {
    return new InterstitialAdParameterParcel(source.readInt(), source.readBoolean(),
        source.readBoolean(), source.readString(), source.readBoolean(), source.readFloat());
  }

  @Override
  public InterstitialAdParameterParcel[] newArray(int size)
  {
    return new InterstitialAdParameterParcel[size];
  }
}
