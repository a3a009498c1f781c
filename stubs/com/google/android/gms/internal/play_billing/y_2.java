// Stand-in for Play Billing's list copy (R8 name).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class y_2 {
    public static List v(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
