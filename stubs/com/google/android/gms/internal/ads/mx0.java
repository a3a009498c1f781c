// Stand-in for a Play services type that only appears in a cast (R8 name).
package com.google.android.gms.internal.ads;

public final class mx0 {
}
