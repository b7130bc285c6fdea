// Stands in for Google Play Billing's QueryProductDetailsParams and its builder (merged, renamed m_2);
// b = the product ids asked for.
package com.android.billingclient.api;

import java.util.List;

public class m_2 {
    public List b;

    public m_2() {
    }

    /** build */
    public m_2(m_2 builder) {
        this.b = builder.b;
    }

    /** setProductList */
    public void a(List productList) {
        this.b = productList;
    }
}
