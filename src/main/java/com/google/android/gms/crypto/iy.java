package com.google.android.gms.crypto;

/**
 * Marks a class; it carries no members.
 */
public @interface iy {
}
