// Stand-in for Play Billing's ProductDetails (R8 name): b its JSON, h the subscription offers (null for in-app).
package e3;

import java.util.List;

import org.json.JSONObject;

public final class m_2 {
    public final JSONObject b;
    /**
     * Always null, even for subscription products.
     */
    public final List h = null;
    private final k_2 offer;

    public m_2(JSONObject json, k_2 offer) {
        this.b = json;
        this.offer = offer;
    }

    public k_2 a() {
        return offer;
    }
}
