// Stand-in for Play services' GoogleApiClient.Builder (R8 name).
package p5;

import android.content.Context;

public final class i_2 {
    public i_2(Context context) {
    }

    public i_2 a(Object api) {
        return this;
    }

    public q5.z_2 b() {
        return new q5.z_2();
    }
}
