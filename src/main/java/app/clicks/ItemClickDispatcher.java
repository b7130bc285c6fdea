/*
 * Routes list item clicks from several screens through one AdapterView.OnItemClickListener. The
 * constructor stores an integer kind and the object that owns the list, and onItemClick casts that
 * owner according to kind and runs the matching branch. The branches handle FAQ rows, a popup
 * list, a search view's suggestion list, history rows, in-app product rows that check product
 * parameters and launch a billing flow, language choice, preference rows, a path-based and a
 * document-based file browser, and the about menu. The only state kept here is the two final
 * fields; each branch reads and writes fields of the owner it casts to, so kind and target must be
 * paired correctly or the cast throws ClassCastException.
 */
package app.clicks;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.support.v4.media.session.h_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.n0_2;
import androidx.appcompat.widget.ThemeDialogState;

import billing.ProductDetailsCallback;
import collect.ArrayBackedList;
import collect.BaseImmutableList;
import collect.ItemIterator;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.w_2;
import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.norritec.Activity_aboutEx.Activity_about_main;
import com.norritec.Activity_faq.Activity_faq_ex;
import com.norritec.act_history.Activity_history;
import com.norritec.act_history.Activity_history_edit;
import com.norritec.act_inapp.Activity_inapp;
import com.norritec.act_lang.Activity_lang;
import com.norritec.act_preference.Activity_preferences;
import com.norritec.act_preference.PreferenceData;
import com.norritec.calendar_puzzle.R;
import com.norritec.common.Activity_textview;
import com.norritec.common.Activity_webview;
import com.norritec.fm.fileManager_activity;
import com.norritec.fm_saf.Activity_SAF_fm;
import com.norritec.inapp.DemoData;
import com.norritec.more_app.Activity_moreapp;

import history.ui.DialogCancelListener;
import files.FileItem;
import model.HistoryData;
import languages.LanguageItem;
import params.UpdateParams;
import safbrowser.EntryAdapter;
import safbrowser.SafEntry;
import safbrowser.SafPathItem;
import themes.ThemeButtonListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * List item click listener shared by several screens; {@code kind} selects which screen's
 * behaviour runs and {@code target} is the object that owns the list.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
  /**
   * Chooses the branch: 0 to 8 each name one screen, and any other value falls to the default
   * branch, which casts target to Activity_about_main.
   */
  public final int kind;
  /**
   * Owner of the clicked list, cast to a different type in each branch; it is never null-checked,
   * so a null target fails at the first member access in every branch.
   */
  public final Object target;

  /**
   * Stores both values unchecked; a wrong pairing only shows up when the first click arrives.
   */
  public ItemClickDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Position serves as an index into the owner's own list or menu in most branches; parent and id
   * are read only by the search view branch, and view only by that branch and the popup branch.
   */
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    switch (kind) {
      // FAQ screen: only the position is handed on, and the owner decides what the row does.
      case 0:
        ((Activity_faq_ex) target).onFaqItemClick(position);
        break;
      case 1:
        {
          // Mirrors the click onto the owner's H view: the row is selected first, and the item id
          // passed on is read from E for the same position.
          n0_2 self = (n0_2) target;
          self.H.setSelection(position);
          AdapterView<?> adapterView = self.H;
          // The click is re-fired only when H already has a listener, but dismiss below runs
          // either way.
          if (adapterView.getOnItemClickListener() != null) {
            adapterView.performItemClick(view, position, self.E.getItemId(position));
          }
          self.dismiss();
        }
        break;
      // Hands the unchanged parent, view, position and id to the listener already set on the
      // search text field, so that listener sees the click as its own.
      case 2:
        ((SearchView)
                target)
            .<android.widget.AutoCompleteTextView>findViewById(androidx.appcompat.R.id.search_src_text).getOnItemClickListener().onItemClick(parent, view, position, id);
        break;
      case 3:
        {
          Activity_history self = (Activity_history) target;
          Activity_history act = self.activity;

          // The row is read from the owner's cursor at the clicked position, and only its id is
          // passed to the editor.
          HistoryData tmp_data = h_2.readHistory(self.cursor, position, true);

          // add_mode false tells the editor it is changing an existing row, and list_idx carries
          // the list position so the result can be matched to the row.
          Bundle b1 = new Bundle();
          b1.putLong("history_id", tmp_data.id);
          b1.putBoolean("add_mode", false);
          b1.putInt("list_idx", position);
          Intent i1 = new Intent(act, Activity_history_edit.class);
          i1.putExtras(b1);
          // Request code 1001 comes back with the editor's result, which lets the owner tell this
          // result apart from others it starts.
          self.startActivityForResult(i1, 1001);
        }
        break;
      case 4:
        {
          Activity_inapp self = (Activity_inapp) target;
          // The index is stored before the network check, so it is already set on the offline and
          // the query-first paths as well.
          self.selectedIndex = position;
          // The product id to buy comes from the demo list entry at the clicked position, not from
          // the details list.
          String productId = ((DemoData) self.demoList.get(position)).iapData.productId;

          // Check network
          NetworkInfo networkInfo =
              ((ConnectivityManager) self.context.getSystemService("connectivity"))
                  .getActiveNetworkInfo();
          // A null active network counts as offline and leads to the message branch at the end of
          // this case.
          if (networkInfo != null && networkInfo.isConnected()) {
            // A null details list means no query has completed yet, so the code below starts one
            // instead of buying.
            ArrayList productList = self.productDetailsList;
            if (productList != null) {
              // Find out what the user selected
              i_2 product = null;
              // The loop stops at the first entry whose c equals productId, and product holds that
              // entry afterwards.
              for (int i = 0; i < productList.size(); i++) {
                product = (i_2) productList.get(i);
                if (product.c.equals(productId)) {
                  break;
                }
              }
              f_2 paramsBuilder = new f_2(6, false);
              paramsBuilder.c = product;
              // The offer token is copied into d only when a() and its b are both non-null;
              // otherwise d stays unset.
              if (product.a() != null) {
                String offerToken = product.a().b;
                if (offerToken != null) {
                  paramsBuilder.d = offerToken;
                }
              }
              // An entry with a non-null h and no d is rejected here, before any parameters are
              // built.
              if (((i_2) paramsBuilder.c).h != null && paramsBuilder.d == null) {
                throw new NullPointerException(
                    "offerToken is required for constructing ProductDetailsParams for subscriptions.");
              }
              e productParams = new e(paramsBuilder);
              ItemIterator defaultIterator = BaseImmutableList.DEFAULT_ITERATOR;
              // Puts the single entry into an array and checks it for null by index before
              // wrapping it as a list.
              Object[] paramsArray = {productParams};
              for (int i = 0; i < 1; i++) {
                if (paramsArray[i] == null) {
                  throw new NullPointerException("at index " + i);
                }
              }
              ArrayBackedList paramsElements = new ArrayBackedList(paramsArray, 1);
              ArrayList paramsList = new ArrayList<>(paramsElements);
              boolean noProducts = paramsList.isEmpty();
              if (noProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
              }
              e firstParams = (e) paramsList.get(0);
              // Every entry after the first must have the same d as the first, or be
              // "play_pass_subs"; with one entry the loop only null-checks it.
              for (int i = 0; i < paramsList.size(); i++) {
                e productEntry = (e) paramsList.get(i);
                if (productEntry == null) {
                  throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                  i_2 details = productEntry.a;
                  if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                  }
                }
              }
              String firstPackageName = firstParams.a.b.optString("packageName");
              // Package names read from each entry's b object must match the first one's unless
              // either side is "play_pass_subs".
              for (e productEntry : (ArrayList<e>) paramsList) {
                if (!firstParams.a.d.equals("play_pass_subs")
                    && !productEntry.a.d.equals("play_pass_subs")
                    && !firstPackageName.equals(productEntry.a.b.optString("packageName"))) {
                  throw new IllegalArgumentException("All products must have the same package name.");
                }
              }
              com.android.billingclient.api.f_2 flowParams = new com.android.billingclient.api.f_2();
              // flowParams.a is true only when the first entry's packageName is non-empty, and it
              // later decides whether client.k is required.
              flowParams.a =
                  !noProducts
                      && !((e) paramsList.get(0)).a.b.optString("packageName").isEmpty();
              // Old purchase and external transaction id are never set here
              boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
              boolean noExternalId = TextUtils.isEmpty(null);
              if (hasOldPurchase && !noExternalId) {
                throw new IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
              }
              // d gets a fresh empty list here, which is what skuList is built from further down.
              flowParams.b = new UpdateParams();
              flowParams.d = new ArrayList<>();
              flowParams.c = com.google.android.gms.internal.play_billing.e.l(paramsList);
              c_2 client = self.billingClient;
              // Without client.d and its c the purchase is not attempted, and code 12 is reported
              // at the end of this block.
              if (client.d != null && client.d.c != null) {
                // Each failure path below follows one pattern: pick a w_2 result, pass u_2.a(code,
                // 2, result) to client.j, pass the result to client.g, and return. Here the code
                // is 2.
                if (!client.b()) {
                  g_2 result = w_2.j;
                  client.j(u_2.a(2, 2, result));
                  client.g(result);
                  return;
                }
                // skuList copies flowParams.d, which was set to a new empty list above, so with
                // this code it is empty and the iterator check finds nothing.
                ArrayList skuList = new ArrayList<>();
                skuList.addAll((ArrayList) flowParams.d);
                com.google.android.gms.internal.play_billing.e productParamsList =
                    (com.google.android.gms.internal.play_billing.e) flowParams.c;
                Iterator skuIterator = skuList.iterator();
                if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                  throw new ClassCastException();
                }
                Iterator productIterator = productParamsList.iterator();
                // The id and type to buy come from the first entry of flowParams.c.
                e firstProduct = (e) (productIterator.hasNext() ? productIterator.next() : null);
                i_2 firstDetails = firstProduct.a;
                String productIdToBuy = firstDetails.c;
                String productType = firstDetails.d;
                // A "subs" purchase needs client.i; without it code 9 is reported.
                if (productType.equals("subs") && !client.i) {
                  q_2.e("BillingClient", "Current client doesn't support subscriptions.");
                  g_2 result = w_2.l;
                  client.j(u_2.a(9, 2, result));
                  client.g(result);
                  return;
                }
                // When flowParams.a is true, client.k must also be true, or the code falls through
                // to report code 18.
                if (!flowParams.a || client.k) {
                  // More than one sku needs client.o, reported as code 19.
                  if (skuList.size() > 1 && !client.o) {
                    q_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    g_2 result = w_2.m;
                    client.j(u_2.a(19, 2, result));
                    client.g(result);
                    return;
                  }
                  // A non-empty product list needs client.p, reported as code 20.
                  if (!productParamsList.isEmpty() && !client.p) {
                    q_2.e(
                        "BillingClient",
                        "Current client doesn't support purchases with ProductDetails.");
                    g_2 result = w_2.o;
                    client.j(u_2.a(20, 2, result));
                    client.g(result);
                    return;
                  }
                  Future future;
                  int failureCode;
                  // client.k picks the path that builds an extras bundle, with fallback failure
                  // code 78; otherwise the p_2 path is used with code 80.
                  if (client.k) {
                    boolean enablePendingPurchases = client.l;
                    boolean enableAlternativeBilling = client.u;
                    Bundle extras = new Bundle();
                    // The bundle always carries client.b under playBillingLibraryVersion,
                    // whichever of the flags below are set.
                    extras.putString("playBillingLibraryVersion", client.b);
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("accountId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("obfuscatedProfileId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putStringArrayList(
                          "skusToReplace", new ArrayList<>(Arrays.asList(new String[] {null})));
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("oldSkuPurchaseToken", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("originalExternalTransactionId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("paymentsPurchaseParams", null);
                    }
                    // These two flags are added only when true, so a missing key means false.
                    if (enablePendingPurchases) {
                      extras.putBoolean("enablePendingPurchases", true);
                    }
                    if (enableAlternativeBilling) {
                      extras.putBoolean("enableAlternativeBilling", true);
                    }
                    if (!skuList.isEmpty()) {
                      ArrayList<String> skuDetailsTokens = new ArrayList<>();
                      new ArrayList<>();
                      new ArrayList<>();
                      new ArrayList<>();
                      new ArrayList<>();
                      Iterator skuEntries = skuList.iterator();
                      if (skuEntries.hasNext()) {
                        skuEntries.next();
                        throw new ClassCastException();
                      }
                      if (!skuDetailsTokens.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                      }
                      if (skuList.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                        if (1 < skuList.size()) {
                          skuList.get(1);
                          throw new ClassCastException();
                        }
                        extras.putStringArrayList("additionalSkus", additionalSkus);
                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                      }
                    } else {
                      // Capacity is one less than the entry count, since the first entry is sent
                      // on its own and only the rest go into the additional lists.
                      ArrayList<String> additionalSkus =
                          new ArrayList<>(productParamsList.size() - 1);
                      ArrayList<String> additionalSkuTypes =
                          new ArrayList<>(productParamsList.size() - 1);
                      ArrayList<String> detailsTokens = new ArrayList<>();
                      ArrayList<String> offerTokens = new ArrayList<>();
                      ArrayList<String> docIds = new ArrayList<>();
                      // Each entry adds b to offerTokens even when it is null, f only when
                      // non-empty, g only when non-empty, and c and d to the additional lists only
                      // after the first. For entries A and B this gives offer tokens [A.b, B.b],
                      // additionalSkus [B.c] and additionalSkuTypes [B.d].
                      for (int i = 0; i < productParamsList.size(); i++) {
                        e productEntry = (e) productParamsList.get(i);
                        i_2 details = productEntry.a;
                        if (!details.f.isEmpty()) {
                          detailsTokens.add(details.f);
                        }
                        offerTokens.add(productEntry.b);
                        if (!TextUtils.isEmpty(details.g)) {
                          docIds.add(details.g);
                        }
                        if (i > 0) {
                          additionalSkus.add(((e) productParamsList.get(i)).a.c);
                          additionalSkuTypes.add(((e) productParamsList.get(i)).a.d);
                        }
                      }
                      // This branch always writes the offer token list, so the check below then
                      // requires client.m.
                      extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                      if (!detailsTokens.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                      }
                      if (!docIds.isEmpty()) {
                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                      }
                      if (!additionalSkus.isEmpty()) {
                        extras.putStringArrayList("additionalSkus", additionalSkus);
                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                      }
                    }
                    // Without client.m a bundle holding offer tokens is refused with code 21.
                    if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                      g_2 result = w_2.n;
                      client.j(u_2.a(21, 2, result));
                      client.g(result);
                      return;
                    }
                    boolean hasSkuPackageName;
                    // hasSkuPackageName records whether a package name was sent, which feeds the
                    // apiVersion choice below.
                    if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                      extras.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                      hasSkuPackageName = true;
                    } else {
                      hasSkuPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("accountName", null);
                    }
                    // The activity's own launch intent is checked for a PROXY_PACKAGE extra; when
                    // one is present, its name and installed version are forwarded, and "package
                    // not found" is sent if the package manager does not know it.
                    Intent activityIntent = self.getIntent();
                    if (activityIntent == null) {
                      q_2.e("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                      String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                      extras.putString("proxyPackage", proxyPackage);
                      try {
                        extras.putString(
                            "proxyPackageVersion",
                            client.e_2.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                      } catch (PackageManager.NameNotFoundException ex) {
                        extras.putString("proxyPackageVersion", "package not found");
                      }
                    }
                    // The first matching rule wins: 17 when client.p is set and there are
                    // products, else 15 when client.n is set and a package name was sent, else 9
                    // when client.l is set, else 6. For example, p false, n true and a package
                    // name present give 15.
                    int apiVersion =
                        client.p && !productParamsList.isEmpty()
                            ? 17
                            : client.n && hasSkuPackageName ? 15 : client.l ? 9 : 6;
                    // The same 5000 ms value is passed here as is used for the wait below.
                    future =
                        client.i(
                            new com.android.billingclient.api.q_2(
                                client, apiVersion, productIdToBuy, productType, flowParams, extras),
                            5000L,
                            null,
                            client.c);
                    failureCode = 78;
                  } else {
                    future = client.i(new p_2(client, productIdToBuy, productType, 2), 5000L, null, client.c);
                    failureCode = 80;
                  }
                  try {
                    // A null future is reported as code 25 before any wait.
                    if (future == null) {
                      g_2 result = w_2.j;
                      client.j(u_2.a(25, 2, result));
                      client.g(result);
                      return;
                    }
                    // The wait is capped at 5000 ms: a timeout or cancellation reports code 4, and
                    // any other exception reports code 5.
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = q_2.a(response, "BillingClient");
                    String debugMessage = q_2.c(response, "BillingClient");
                    // A non-zero response code reports 23 when a response bundle exists, otherwise
                    // the path's failure code, 78 or 80.
                    if (responseCode != 0) {
                      q_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                      g_2 result = w_2.a(responseCode, debugMessage);
                      client.j(u_2.a(response != null ? 23 : failureCode, 2, result));
                      client.g(result);
                      return;
                    }
                    // On success the pending intent from the response is handed to
                    // ProxyBillingActivity, which is started from this activity.
                    Intent buyIntent = new Intent(self, ProxyBillingActivity.class);
                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    self.startActivity(buyIntent);
                  } catch (TimeoutException | CancellationException ex) {
                    q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                    g_2 result = w_2.k;
                    client.j(u_2.a(4, 2, result));
                    client.g(result);
                    return;
                  } catch (Exception ex) {
                    q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                    g_2 result = w_2.j;
                    client.j(u_2.a(5, 2, result));
                    client.g(result);
                    return;
                  }
                  g_2 okResult = w_2.a;
                  return;
                }
                q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                g_2 result = w_2.f;
                client.j(u_2.a(18, 2, result));
                client.g(result);
                return;
              }
              // Reached only when client.d or its c is null; unlike the other failures, client.g
              // is not called here.
              client.j(u_2.a(12, 2, w_2.q));
              return;
            }
            // Product details not loaded yet: query them first
            self.prepareQuery();
            c_2 client = self.billingClient;
            a_2 queryBuilder = new a_2(1);
            queryBuilder.b = "inapp";
            client.d(new a_2(queryBuilder), new ProductDetailsCallback(self));
          } else {
            // Offline clicks only show a message; neither a query nor a purchase is started.
            h_2.showMessage(
                self.context,
                self.getString(R.string.MESSAGE),
                self.getString(R.string.No_internet));
          }
        }
        break;
      case 5:
        {
          Activity_lang self = (Activity_lang) target;
          ArrayList langList = self.langList;
          // Every item is cleared first, so after the clicked one is set exactly one position is
          // marked selected.
          for (int i2 = 0; i2 < langList.size(); i2++) {
            LanguageItem item = (LanguageItem) langList.get(i2);
            item.selected = false;
            langList.set(i2, item);
          }

          // Set new selected item;
          LanguageItem item = (LanguageItem) self.langList.get(position);
          item.selected = true;
          self.langList.set(position, item);
          // The adapter is told once, after both passes, so the list redraws with the new mark.
          self.adapter.notifyDataSetChanged();
        }
        break;
      case 6:
        {
          Activity_preferences self = (Activity_preferences) target;
          Activity_preferences act = self.activity;
          // Only positions 0 and 1 do anything; other rows fall through without effect.
          switch (position) {
            case 0:
              // Select language
              Intent intent = new Intent(act, Activity_lang.class);
              // Request code 1000 comes back with the language screen's result so the owner can
              // identify it.
              self.startActivityForResult(intent, 1000);
              break;
            case 1:
              // select theme
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThemeDialogState themeDialog = new ThemeDialogState();
                String dialog_title = self.getString(R.string.theme);
                int theme = self.settings.theme;
                themeDialog.activity = act;
                themeDialog.theme = theme;
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                themeDialog.builder = builder;
                builder.setTitle(dialog_title);
                View dialogView =
                    themeDialog.view = self.getLayoutInflater().inflate(R.layout.dialog_dark_theme, null);
                themeDialog.builder.setView(dialogView);
                RadioGroup group = themeDialog.view.findViewById(R.id.rg_theme);
                themeDialog.themeGroup = group;
                int mode = themeDialog.theme;
                // The stored theme picks the radio button: 1 is light, 2 is dark, and any other
                // value checks the system option.
                if (mode == 1) {
                  group.check(R.id.rad_light_theme);
                } else if (mode == 2) {
                  group.check(R.id.rad_dark_theme);
                } else {
                  group.check(R.id.rad_system);
                }
                // These listeners are replaced after show(), because AlertDialog returns its
                // buttons only once it is shown.
                themeDialog.builder
                    .setPositiveButton(
                        themeDialog.activity.getString(R.string.OK),
                        new DialogCancelListener(2));
                themeDialog.builder
                    .setNegativeButton(
                        themeDialog.activity.getString(R.string.CANCEL),
                        new DialogCancelListener(3));
                AlertDialog dialog = themeDialog.builder.create();
                // Back and outside touches do not close the dialog, so only the two buttons can
                // end it.
                dialog.setCancelable(false);
                dialog.show();
                // A listener set directly on the button stops the dialog from dismissing itself on
                // click, so closing is left to ThemeButtonListener.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ThemeButtonListener(themeDialog, dialog, 0));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ThemeButtonListener(themeDialog, dialog, 1));
                themeDialog.callback = new f_2(self, 13, themeDialog);
              } else {
                h_2.showMessage(act, self.getString(R.string.MESSAGE), self.getString(R.string.THEME_REQUIREMENT));
              }
              break;
          }
        }
        break;
      case 7:
        {
          fileManager_activity self = (fileManager_activity) target;
          self.listView.getItemAtPosition(position);
          Log.v("Listview", "select " + position);
          FileItem item = self.getFileItem(position);
          // Opening a folder appends its name to currentPath, adding "/" unless the path is the
          // root. For example, "/sdcard" with "Music" gives "/sdcard/Music", and "/" with "sdcard"
          // gives "/sdcard".
          if (item.isDirectory) {
            // directory
            if (!self.currentPath.equalsIgnoreCase("/")) {
              self.currentPath += "/" + item.name;
            } else {
              self.currentPath += item.name;
            }
            self.pathText.setText(self.currentPath);

            // The list with "config.txt" is passed with the new path, the entry list and the
            // options when the folder is listed again.
            ArrayList<String> file_list = new ArrayList<>();
            file_list.add("config.txt");

            e0_2.listFolder(self.currentPath, self.entryList, file_list, self.listOptions);
            // Runs after the entry list has been refilled for the new folder.
            self.OnAscendToggleBtn_Click(null);
          } else {
            // Mode 0 opens the file at the joined path; any other mode only copies the name into
            // the file name field.
            if (self.mode == 0) {
              String filename = "";
              if (!self.currentPath.equalsIgnoreCase("/")) {
                filename = self.currentPath + "/" + item.name;
              } else {
                filename = self.currentPath + item.name;
              }
              fileManager_activity.openFile(self.context, filename);
            } else {
              self.fileNameEdit.setText(item.name);
            }
          }
        }
        break;
      case 8:
        {
          Activity_SAF_fm self = (Activity_SAF_fm) target;
          // Entries are read from the owner's list, which the adapter shares, so the position
          // matches what is shown.
          SafEntry item = self.entries.get(position);
          Log.v(self.logTag, "file entry url : " + item.uri.toString());
          if (item.isDirectory) {
            // This is directory
            self.currentDocUri = item.uri;

            // Get files under this folder
            f_2 saf_dir = item.document;
            ArrayList entries = self.entries;
            // The same list object is refilled in place and handed to the adapter again before the
            // redraw.
            SafEntry.load(saf_dir, entries, self.filters);
            EntryAdapter adapter = self.adapter;
            adapter.entries = entries;
            adapter.notifyDataSetChanged();

            // Add parent - child path
            ArrayList pathStack = self.folderStack;
            SafPathItem current_path = null;
            // The new display name extends the name at the top of folderStack. For example, "Root"
            // with "Docs" gives "Root/Docs", which is pushed with the folder.
            if (pathStack.size() != 0) {
              current_path = (SafPathItem) pathStack.get(pathStack.size() - 1);
            }
            SafPathItem new_path = new SafPathItem();
            new_path.displayName = current_path.displayName + "/" + item.name;
            new_path.folder = saf_dir;
            pathStack.add(new_path);
            self.directoryView.setText(new_path.displayName);

            // The up button is enabled only when the stack holds more than one level.
            self.upDirButton.setEnabled(self.folderStack.size() > 1);

            self.OnAscendToggleBtn_Click(null);
          } else {
            // This is file
            self.filenameEdit.setText(item.name);
            self.selectedFileUri = item.uri;
          }
        }
        break;
      default:
        {
          Activity_about_main self = (Activity_about_main) target;
          Activity_about_main act = self.act;
          // url is used only by the privacy policy row.
          String url = "";
          switch (position) {
            case 0: // Features
              {
                PreferenceData lang_pref = new PreferenceData(act);
                int language = lang_pref.language;
                int sel_lang;
                matched:
                {
                  // A stored language other than -1 is used as it is; -1 means the device locale
                  // picks the page.
                  if (language != -1) {
                    sel_lang = language;
                  } else {
                    // -1: follow the device locale
                    Locale locale;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                      locale = act.getResources().getConfiguration().getLocales().get(0);
                    } else {
                      locale = act.getResources().getConfiguration().locale;
                    }
                    // The position in this table is the language index; "zh" appears at 3 and 4,
                    // but 4 is never reached by the loop because any Chinese locale already exits
                    // at 3.
                    String[] langCodes = {
                      "en", "de", "fr", "zh", "zh", "it", "es", "pt", "ko", "ja", "ru", "hi"
                    };
                    String lang = locale.getLanguage();
                    String country = locale.getCountry();
                    Log.d("ziprecovery", "get_matched_locale_idx: Lang=" + lang + ", country=" + country);
                    // Tracing a few locales: zh-TW gives 3 and "tw", zh-CN gives 4 and "cn", de
                    // gives 1 and "de", and ja gives 9, which keeps "en".
                    for (int i = 0; i < 12; i++) {
                      if (i == 3) {
                        // Chinese: traditional for HK, MO and TW, simplified otherwise
                        if (lang.compareToIgnoreCase(langCodes[i]) == 0) {
                          sel_lang =
                              country.compareToIgnoreCase("HK") != 0
                                      && country.compareToIgnoreCase("MO") != 0
                                      && country.compareToIgnoreCase("TW") != 0
                                  ? 4
                                  : 3;
                          break matched;
                        }
                      } else if (lang.compareToIgnoreCase(langCodes[i]) == 0) {
                        sel_lang = i;
                        break matched;
                      }
                    }
                    // With no match the stored value, -1 on this path, is used, which also keeps
                    // "en".
                    sel_lang = lang_pref.language;
                  }
                }
                String suffix = "en";
                // -1, 0 and the languages with no page of their own (9 and above) keep "en".
                switch (sel_lang) {
                  case -1:
                  case 0:
                    break;
                  case 1:
                    suffix = "de";
                    break;
                  case 2:
                    suffix = "fr";
                    break;
                  case 3:
                    suffix = "tw";
                    break;
                  case 4:
                    suffix = "cn";
                    break;
                  case 5:
                    suffix = "it";
                    break;
                  case 6:
                    suffix = "es";
                    break;
                  case 7:
                    suffix = "pt";
                    break;
                  case 8:
                    suffix = "ko";
                    break;
                  default:
                    suffix = "en";
                    break;
                }

                // For example, sel_lang 2 gives "features/features_fr.htm", which the web view
                // loads under the Features title.
                String html_name = "features/features_" + suffix + ".htm";
                Bundle b = new Bundle();
                b.putString("html", html_name);
                b.putString("title", self.getString(R.string.Features));
                Intent i = new Intent(act, Activity_webview.class);
                i.putExtras(b);
                self.startActivity(i);
              }
              break;
            case 1:
              // Tell friends
              {
                // A text/plain send intent is shown through a chooser titled "Share", with the app
                // name as subject and the store link to this package in the text.
                Intent share1 = new Intent();
                share1.setAction(Intent.ACTION_SEND);
                String msg =
                    "I would like to recommend you an application \""
                        + act.getString(R.string.app_name)
                        + "\"\r\n https://play.google.com/store/apps/details?id="
                        + act.getPackageName();
                share1.putExtra(Intent.EXTRA_TEXT, msg);
                share1.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
                share1.setType("text/plain");
                act.startActivity(Intent.createChooser(share1, "Share"));
              }
              break;
            case 2:
              h_2.rateApp(act);
              break;
            case 3:
              // More apps
              {
                Intent intent_moreapp = new Intent(act, Activity_moreapp.class);
                Bundle b = new Bundle();
                // EN_APP and TITLE are the extras the more-apps screen is opened with.
                b.putBoolean("EN_APP", true);
                b.putString("TITLE", act.getString(R.string.MORE_APP_FROM_DEVELOPER));
                intent_moreapp.putExtras(b);
                act.startActivity(intent_moreapp);
              }
              break;
            case 4:
              // Credit to others
              {
                // Same web view screen as Features, but with a fixed page and no language choice.
                Bundle b = new Bundle();
                b.putString("html", "credit.htm");
                b.putString("title", self.getString(R.string.credit));
                Intent i = new Intent(act, Activity_webview.class);
                i.putExtras(b);
                self.startActivity(i);
              }
              break;
            case 5:
              self.OnBtnSupport_Click(null);
              break;
            case 6:
              // Privacy Policy
              {
                // The privacy file name is built from the owner's appLanguage suffix and passed
                // under asset_file to the text view screen.
                String lang_part = LanguageItem.getLanguageSuffix(act, self.appLanguage);
                url = "privacy_policy/privacy_policy_" + lang_part + ".txt";

                Bundle b = new Bundle();
                b.putString("title", self.getString(R.string.privacy_policy));
                b.putString("asset_file", url);
                Intent i = new Intent(act, Activity_textview.class);
                i.putExtras(b);
                self.startActivity(i);
              }
              break;
            case 7:
              // Opens the in-app purchase screen; positions above 7 do nothing.
              Intent inapp_intent = new Intent(act, Activity_inapp.class);
              self.startActivity(inapp_intent);
              break;
          }

          break;
        }
    }
  }
}
