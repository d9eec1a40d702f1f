package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable whose layout is written and read by its CREATOR type.
 */
public interface SafeParcelable extends Parcelable {
}
