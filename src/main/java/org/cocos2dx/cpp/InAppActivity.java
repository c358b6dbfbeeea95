/*
 * Connects in-app billing to native code: InAppInitialize builds billingClient with a purchases
 * listener and calls SetupConnection. After a connection result of 0, SetupConnection queries
 * seven fixed SKU ids, caches what comes back in skudetails and then fetches the purchase history.
 * Results go to the native side through the static native callbacks, not through return values,
 * although GetPrice also returns its price. activity must be set before InAppInitialize runs, and
 * every other method needs billingClient to exist.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;

import java.util.ArrayList;
import java.util.List;

import k1.b_2;
import k1.e_2;
import k1.f_2;
import k1.g_2;

public class InAppActivity {

    /**
     * Assigned only by InAppInitialize; every other billing method dereferences it.
     */
    public static a_2 billingClient;
    public static f_2 purchasesUpdatedListener;
    /**
     * Stays null until the SKU query in SetupConnection returns 0; GetPrice uses it to tell "not
     * fetched yet" apart from "partly fetched".
     */
    public static List<SkuDetails> skudetails;
    public static List<String> prices;
    public static AppActivity activity;
    /**
     * Must match the number of ids queried in SetupConnection (seven), because GetPrice reports
     * prices only when the cached list has exactly this size.
     */
    public static int TotalNoOfSku = 7;

    static String Price = "0";


    /**
     * Looks up the price by scanning the cached details, reports the outcome through
     * nativeCallBackReturnPrice, and returns the price found or "" in every other case.
     */
    public static String GetPrice(String SkuID)
    {
        Log.i("InAppTest GetPrice: ", "GetPrice");
        String pri="";
        if(skudetails != null)
        {
            if(skudetails.size()==TotalNoOfSku)
            {
                for (int i =0; i< skudetails.size();i++)
                {
                    // No break follows a match, so if two entries match, the last one wins; an id
                    // with no match leaves pri as "" but still reports the id.
                    if(SkuID.equals(skudetails.get(i).c()))
                        pri=skudetails.get(i).b();
                }

                Log.i("InAppTest GetPrice: ", "Price : "+pri+" SkuID : "+SkuID);
                nativeCallBackReturnPrice(pri,SkuID);
            }
            else {
                // For example, if the query returned 6 of the 7 SKUs, native code gets "" with
                // NOT_ALL_PRICE_FETCHED, and "" is returned.
                nativeCallBackReturnPrice("","NOT_ALL_PRICE_FETCHED");
            }
        }
        else {
            nativeCallBackReturnPrice("","SKU_DETAILS_EMPTY");

        }

        return pri;
    }

    /**
     * Reports the first d() element of each history record through nativeCallBackPurchaseHistory;
     * if the result is not 0 or the list is null, native code hears nothing.
     */
    public static void GetPurchaseHistory(){

        Log.e("GetPurchaseHistory","Init");
        billingClient.d("inapp", new e_2() {
            @Override
            public void a(@NonNull d_2 billingResult, List<PurchaseHistoryRecord> list) {
                if (billingResult.a() == 0
                        && list != null) {
                    ArrayList<String> PurchaseHistory = new ArrayList<String>();

                    Log.i("InAppTest : ", " size : "+ list.size());
                    for (int i=0; i<list.size(); i++)
                    {
                        // Exactly one element is added per record, so PurchaseHistory.get(i) is
                        // the entry just added for record i.
                        PurchaseHistory.add(list.get(i).d().get(0));
                        Log.i("InAppTest GetPurHis: ", PurchaseHistory.get(i));
                    }

                   nativeCallBackPurchaseHistory(PurchaseHistory);
                }
            }
        });
    }




    /**
     * The listener must exist before the client is built, because it is passed into the builder
     * chain.
     */
    public static void InAppInitialize()
    {
        purchasesUpdatedListener = new f_2() {
            @Override
            public void a(@NonNull d_2 billingResult, List<Purchase> purchases) {
                // Trace: a code of 0 with a list handles each purchase; 1 calls the cancel path;
                // any other code, or 0 with a null list, ends in handleWrongPurchase.
                if (billingResult.a() == 0
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.a() == 1) {
                    // User cancelled the purchase flow.
                    handleCancelPurchase();
                } else {
                    // Handle any other error codes.
                    handleWrongPurchase();
                }
            }
        };

        billingClient = a_2.c(activity)
                .c(purchasesUpdatedListener)
                .b()
                .a();
        SetupConnection();
    }


    /**
     * Queries details for the single SKU given and starts the flow with the first entry returned;
     * a nonzero query result or a nonzero launch code goes to the error callback.
     */
    public static void PurchaseLaunch(String skuID)
    {
        Log.i("InAppTest PurInit: ", "Purchase Flow Launched");

        List<String> skuList = new ArrayList<>();
        skuList.add(skuID);
        com.android.billingclient.api.e_2.a_2 params = com.android.billingclient.api.e_2.c();
        params.b(skuList).c("inapp");
        billingClient.e(params.a(), new g_2() {
            @Override
            public void a(d_2 billingResult, List<SkuDetails> list) {
                if (billingResult.a() == 0
                        && list != null) {

                    c_2 billingFlowParams = c_2.b().b(list.get(0)).a();
                    // Only a nonzero launch code is handled here; a zero code produces no callback
                    // from this method.
                    int responseCode = billingClient.b(activity, billingFlowParams).a();
                    if(responseCode != 0)
                    {
                        handleWrongPurchase();
                    }

                }
                else
                {
                    handleWrongPurchase();
                }
            }
        });
    }


    /**
     * Passes purchase.b() to billingClient.a with a listener; a result of 0 reports the first d()
     * element of the purchase as bought, and any other result, or a null purchase, reports an
     * error.
     */
    public static void handlePurchase(Purchase purchase) {

        if (purchase != null) {

            k1.c_2 consumeParams = k1.c_2.b().b(purchase.b()).a();
            k1.d_2 listener = new k1.d_2() {
                @Override
                public void a(@NonNull d_2 billingResult, String purchaseToken) {
                    if (billingResult.a() == 0) {
                        nativeCallBackSuccessBuyItem(purchase.d().get(0));
                    }
                    else {
                        handleWrongPurchase();
                    }
                }

            };

            billingClient.a(consumeParams,listener);


        }
        else {
            handleWrongPurchase();
        }
    }

    /**
     * Unlike GetPurchaseHistory, a result of 0 with a null list still calls
     * nativeCallBackOnRestored with an empty list, and any nonzero result calls the restore-error
     * callback instead.
     */
    public static void RestorePurchase()
    {

        Log.i("InAppTest Restore: ", "Restore launch");

        billingClient.d("inapp", new e_2() {

            @Override
            public void a(@NonNull d_2 billingResult, List<PurchaseHistoryRecord> list) {

                if (billingResult.a() == 0) {
                    ArrayList<String> Restore = new ArrayList<String>();
                    if(list != null)
                    {
                        Log.i("InAppTest Restore: ", " Size : "+ list.size());
                        for (int i=0; i<list.size(); i++)
                        {
                            Restore.add(list.get(i).d().get(0));
                            Log.i("InAppTest Restore: ", Restore.get(i));
                        }
                    }
                    else
                    {
                        Log.i("InAppTest : ", "Nothing to restore");
                    }
                    nativeCallBackOnRestored(Restore);
                }
                else
                {
                    Log.i("InAppTest Restore: ", "Response Code : "+ billingResult.a());
                    InAppActivity.nativeCallBackOnRestoreError();
                }


            }
        });


    }


    public static void SetupConnection()
    {
        billingClient.f(new b_2() {
            @Override
            public void a(d_2 billingResult) {
                if (billingResult.a() == 0) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("com.ab1.christmashiddenobjects.removeads");
                    skuList.add("com.ab1.christmashiddenobjects.fullversion");
                    skuList.add("com.ab1.christmashiddenobjects.10hints");
                    skuList.add("com.ab1.christmashiddenobjects.30hints");
                    skuList.add("com.ab1.christmashiddenobjects.75hints");
                    skuList.add("com.ab1.christmashiddenobjects.150hints");
                    skuList.add("com.ab1.christmashiddenobjects.300hints");

                    com.android.billingclient.api.e_2.a_2 params = com.android.billingclient.api.e_2.c();
                    params.b(skuList).c("inapp");
                    billingClient.e(params.a(), new g_2() {
                        @Override
                        public void a(d_2 billingResult, List<SkuDetails> list) {

                            if (billingResult.a() == 0) {
                                if (list != null)
                                {
                                    for(int i=0; i<list.size();i++)
                                    {
                                        Log.i("InAppTest : "+i, list.get(i).d()+ " Price " + list.get(i).b());
                                    }
                                }

                                // The list is stored even when it is null, in which case GetPrice
                                // reports SKU_DETAILS_EMPTY; the history fetch starts only after
                                // the details arrive. A nonzero result at either step leaves
                                // skudetails unchanged and fetches no history.
                                skudetails = list;
                                GetPurchaseHistory();
                                Log.i("InAppTest Setup: ", "Setup Finished");
                            }
                        }
                    });
                }
            }
            @Override
            public void b() {
                // Reconnect when the billing service disconnects.
                SetupConnection();
            }
        });
    }



    public static void handleWrongPurchase()
    {
        InAppActivity.nativeCallBackOnBuyItemError();
    }

    public static void handleCancelPurchase()
    {
        InAppActivity.nativeCallBackCancelled();
    }

    /**
     * These bodies come from a native library, which must be loaded before any billing callback
     * fires, or the call fails with UnsatisfiedLinkError.
     */
    public static native void nativeCallBackPurchaseHistory(ArrayList<String> skuIDs);
    public static native void nativeCallBackReturnPrice(String price, String skuID);
    public static native void nativeCallBackSuccessBuyItem(String skuID);
    public static native void nativeCallBackOnBuyItemError();
    public static native void nativeCallBackOnRestoreError();
    public static native void nativeCallBackCancelled();
    public static native void nativeCallBackOnRestored(ArrayList<String> skuIDs);

}
