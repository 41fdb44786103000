// Stand-in for Play Billing's ProductDetails (f2.f_2), read by the shop as ProductDetailsInfo; built from the product's Play JSON.
package purchases;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetailsInfo {
    public final String productId;
    public final String name;
    public final String description;
    /** The product's JSON. */
    public final JSONObject b;
    /** c = product id, d = product type, h = sku details token, i = serialized doc id. */
    public final String c;
    public final String d;
    public final String h;
    public final String i;
    private final OneTimeOffer offer;

    public ProductDetailsInfo(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.productId = this.c = b.getString("productId");
        this.d = b.getString("type");
        this.name = b.optString("name");
        this.description = b.optString("description");
        this.h = b.optString("skuDetailsToken");
        this.i = b.optString("serializedDocid");
        // Subscription offers go unread; ProductDetails also parses subscriptionOfferDetails.
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new OneTimeOffer(offerJson);
    }

    /** getOneTimePurchaseOfferDetails() */
    public OneTimeOffer getOneTimeOffer() {
        return offer;
    }

    /** getOneTimePurchaseOfferDetails() under its short name. */
    public OneTimeOffer a() {
        return offer;
    }

    /** The one-time purchase offer: formatted price, b = offer token. */
    public static final class OneTimeOffer {
        public final String formattedPrice;
        public final String b;

        /**
         * Play's offer also keeps price micros and currency code; only these two are read.
         */
        OneTimeOffer(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.b = json.optString("offerIdToken");
        }
    }
}
