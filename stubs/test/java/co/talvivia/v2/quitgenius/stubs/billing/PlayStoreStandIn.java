// Stand-in for the Google Play Store's in-app billing service: the service that the real Play
// Billing library (com.android.billingclient:billing 5.1.0) binds to with the action
// com.android.vending.billing.InAppBillingService.BIND. Until a test calls sell() nothing answers
// that action, so the library finds no Play Store and the app stays unpaid. After sell() the store
// sells the subscriptions in its catalogue: it answers the SKU details asked for, hands out a buy
// intent, completes the purchase the user confirms (confirm) and records acknowledgements.
// The method names below are those of the library's own (obfuscated) service interface.
package co.talvivia.v2.quitgenius.stubs.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzg;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class PlayStoreStandIn extends Binder implements zze {
    private static final String STORE = "com.android.vending";
    private static final int OK = 0, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5;

    /** The catalogue: SKU -> subscription period, trial period, price in micros (GBP). */
    private final Map<String, Object[]> catalogue = new LinkedHashMap<>();
    /** What the store holds: purchase token -> purchase JSON. */
    public final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    public final List<String> acknowledged = new ArrayList<>();
    private String buyingSku;

    private PlayStoreStandIn() {
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
        // The catalogue is fixed here, so any package that asks is offered these same two
        // subscriptions, priced in GBP whatever the user's country; the real Play Store instead
        // serves the products set up in the Play Console for the calling app, priced in the user's
        // local currency.
        catalogue.put("subscription.plus_1_month", new Object[] {"P1M", "", 9_990_000L});
        catalogue.put("subscription.plus_3_months", new Object[] {"P3M", "P7D", 24_990_000L});
    }

    /** A test's own call: installs the Play Store on the device, so the billing library can bind to it. */
    public static PlayStoreStandIn sell() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(STORE);
        ComponentName service = new ComponentName(STORE, "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        PlayStoreStandIn store = new PlayStoreStandIn();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service, store);
        return store;
    }

    /** The user confirms the purchase in the store's dialog that the library's ProxyBillingActivity opened. */
    public void confirm(Intent proxyBillingIntent) throws JSONException {
        Activity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyBillingIntent).create().get();
        String token = "token-" + (purchases.size() + 1);
        JSONObject purchase = new JSONObject()
                .put("orderId", "GPA.standin-" + (purchases.size() + 1))
                .put("packageName", proxy.getPackageName())
                .put("productId", buyingSku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("acknowledged", false);
        purchases.put(token, purchase);
        Intent result = new Intent()
                .putExtra("RESPONSE_CODE", OK)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(purchase.toString())))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("")));
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, result);
    }

    @Override public IBinder asBinder() { return this; }

    // isBillingSupported (with and without extra params): subscriptions are supported.
    @Override public int zza(int apiVersion, String packageName, String type) { return OK; }
    @Override public int zzr(int apiVersion, String packageName, String type) { return OK; }
    @Override public int zzc(int apiVersion, String packageName, String type, Bundle extra) { return OK; }

    // getSkuDetails (with and without extra params): the details of the asked SKUs that the catalogue holds.
    @Override public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extra) {
        return zzk(apiVersion, packageName, type, skus);
    }
    @Override public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            Object[] plan = catalogue.get(sku);
            if (plan == null) continue;
            try {
                details.add(new JSONObject().put("productId", sku).put("type", "subs").put("title", sku).put("description", sku)
                        .put("price", String.format("£%.2f", (Long) plan[2] / 1e6)).put("price_amount_micros", plan[2])
                        .put("price_currency_code", "GBP").put("subscriptionPeriod", plan[0]).put("freeTrialPeriod", plan[1])
                        .put("skuDetailsToken", "details-" + sku).toString());
            } catch (JSONException e) { throw new IllegalStateException(e); }
        }
        Bundle answer = result(OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    // getBuyIntentExtraParams: opens the store's purchase dialog for a SKU of the catalogue.
    @Override public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extra) {
        if (!catalogue.containsKey(sku)) return result(ITEM_UNAVAILABLE);
        buyingSku = sku;
        Bundle answer = result(OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    // acknowledgePurchaseExtraParams: only a purchase the store holds can be acknowledged.
    @Override public Bundle zzd(int apiVersion, String packageName, String token, Bundle extra) {
        JSONObject purchase = purchases.get(token);
        if (purchase == null) return result(DEVELOPER_ERROR);
        try { purchase.put("acknowledged", true); } catch (JSONException e) { throw new IllegalStateException(e); }
        acknowledged.add(token);
        return result(OK);
    }

    // Calls the app never makes (consume, purchases and history queries, in-app messages, legacy buy intents).
    @Override public Bundle zze(int a, String b, String c, Bundle d) { return result(DEVELOPER_ERROR); }
    @Override public Bundle zzf(int a, String b, String c, String d, String e) { return result(DEVELOPER_ERROR); }
    @Override public Bundle zzh(int a, String b, String c, String d, Bundle e) { return result(DEVELOPER_ERROR); }
    @Override public Bundle zzi(int a, String b, String c, String d) { return result(DEVELOPER_ERROR); }
    @Override public Bundle zzj(int a, String b, String c, String d, Bundle e) { return result(DEVELOPER_ERROR); }
    @Override public Bundle zzm(int a, String b, String c, String d, Bundle e) { return result(DEVELOPER_ERROR); }
    @Override public void zzn(int a, String b, Bundle c, zzg d) { }

    private static Bundle result(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
