/*
 * Runs the main screen: four pages in a ViewPager kept in step with a TabLayout, a slide-in
 * navigation card of menu actions, and the purchase and ad setup. onCreate first builds the views,
 * pages and listeners. It then creates the AES-configured storage objects that readPurchaseState
 * reads through, and only after that checks the purchase state. That check either hides the
 * remove-ads entry or picks a banner provider from the database. onResume re-reads the provider
 * and ad-unit settings and initializes Appodeal on every resume. The static prefs, prefsEditor,
 * naviCard and taskRunner are used by fragments and static helpers, and they hold values only once
 * onCreate has run.
 */
package com.BradeMex.Teacher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;

import n6.p0_2;

public class MainActivity extends AppCompatActivity {
    public static ImageView menuButton;
    public static Context appContext;
    public ImageView moreImage,closeImage;
    public ArrayList<Fragment> fragments;
    public static   SharedPreferences prefs;
    public  static SharedPreferences.Editor prefsEditor;
    public ViewPager viewPager;
    public static CardView naviCard;
    public TextView emptyText, shareText, checkUpdateText, aboutUsText, privacyText, rateAppText;
    public TabLayout tabLayout;

    public t4.a_2 secureStorage;
    public static w4.b_2 taskRunner;
    public static t4.a_2.a_3 storageSession;
    public static Update updateInfo;
    /**
     * Default ad-provider setting; onResume swaps it for a fresh default and then for the value
     * read from the "AppodealOrApplovin" node.
     */
    public static AppodealOrApplovin boaChecker= new AppodealOrApplovin("appob","appofi");

    public LinearLayout removeAdsLayout;

    public MaxAdView adView;

    /**
     * super is not called, so back does not finish the activity here; leaving goes through
     * CloseAppDialog instead.
     */
    @Override
    public void onBackPressed() {
        CloseAppDialog exitDialogFragment=new CloseAppDialog();
        exitDialogFragment.show(getSupportFragmentManager(),"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting exception.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {

        }
        setContentView(R.layout.activity_main);
        appContext=getApplicationContext();
        // A single private preferences file, shared through the static fields; the fragments read
        // "signedInKey" and "ip" from it.
        prefs = getSharedPreferences("MusahredP", Context.MODE_PRIVATE);
        prefsEditor=prefs.edit();
              removeAdsLayout=findViewById(R.id.layout_remove_ads);
                moreImage=findViewById(R.id.image_more_vert);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // The list order must match the tab order below, because the tab position is the page index
        // and 3 is the Idioms page.
        fragments = new ArrayList<Fragment>();
        fragments.add(new BookFragment());
        fragments.add(new Fragment_conversation());
        fragments.add(new LetterFragment());
        fragments.add(new Fragment_idiom());
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(
                getApplicationContext(), fragments, getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        menuButton = findViewById(R.id.btn_menu);
        naviCard=findViewById(R.id.layout_navi);

        tabLayout.addTab(tabLayout.newTab().setText("Grammar"));
        tabLayout.addTab(tabLayout.newTab().setText("Conversation"));
        tabLayout.addTab(tabLayout.newTab().setText("Letter Writing"));
        tabLayout.addTab(tabLayout.newTab().setText("Idioms"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Swiping moves the tab indicator through this listener, and the tab listener below moves
        // the page on a tap, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The Idioms tab can show an Appodeal ad of type 3. This happens only for an
                // unpurchased app, and only once that type is initialized and loaded; onResume is
                // where it is initialized.
                if(tab.getPosition()==3) {
                    try {
                          // readPurchaseState blocks this UI callback until the storage task
                          // finishes. Any failure, including a null result hitting equals, lands
                          // in the catch, and no ad is shown.
                          if (!readPurchaseState().equals("#$$purchased%!@DrEng")) {
                              if (Appodeal.isInitialized(3)) {
                                  if (Appodeal.isLoaded(3))
                                      Appodeal.show(MainActivity.this, 3);
                              }
                          }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // destroy a page's list and adapter.
        viewPager.setOffscreenPageLimit(fragments.size());

        // The menu button and the more button toggle the same card: from GONE it slides in,
        // otherwise it is hidden through hideNavi.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(naviCard.getVisibility()==View.GONE) {
                    naviCard.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_rleft);
                    naviCard.setAnimation(animation);
                }else{
                    hideNavi(getApplicationContext());
                }


            }
        });

        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(naviCard.getVisibility()==View.GONE) {
                    naviCard.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_rleft);
                    naviCard.setAnimation(animation);
                }else{
                    hideNavi(getApplicationContext());
                }
            }
        });

        closeImage=findViewById(R.id.image_close);
        checkUpdateText = findViewById(R.id.text_check_update);
        emptyText = findViewById(R.id.text_empty);
        rateAppText = findViewById(R.id.rate_app);
        shareText = findViewById(R.id.text_share);
        aboutUsText = findViewById(R.id.text_aboutUs);
        privacyText = findViewById(R.id.txt_privacy);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideNavi(getApplicationContext());
            }
        });
        emptyText.setOnClickListener(new NoOpClickListener());

        checkUpdateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment updateDialogFragment = new UpdateDialog();
                // Not cancelable, so back presses and outside taps do not close the dialog.
                updateDialogFragment.setCancelable(false);
                updateDialogFragment.show(getSupportFragmentManager(), "tag");
            }
        });

        rateAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Activity context and own package; getParent() is null for a top-level activity
                    openPlayStore(MainActivity.this, getPackageName());

                } catch (Exception e) {

                }
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies a store link built from this app's package name to the clipboard, rather
                // than opening a share sheet; copyToClipboard adds the promo text.
                copyToClipboard(getApplicationContext(), "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName(), "Rguide435");
            }
        });

        aboutUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsDialog aboutUsDialog = new AboutUsDialog();
                aboutUsDialog.show(getSupportFragmentManager(), "T");
            }
        });

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
                privacyPolicyDialog.show(getSupportFragmentManager(), "");
            }
        });


        char[] PASSWORD = "YOUR_STORAGE_PASSWORD".toCharArray();
        v4.a_2 algo = v4.a_2.AES;
        v4.b_2 cryptoParams = null;
        Arrays.copyOf(PASSWORD, PASSWORD.length);
        boolean b = false;
        // The loop scans the algorithm's key-size list for 128. For example, with a list {192,
        // 128} it checks 192, then matches at index 1, sets b and stops.
        int[] keySizes = algo.c;
        int length = keySizes.length;

        int i = 0;
        while (true) {
            if (i >= length) break;

            if (128 == keySizes[i]) {
                b = true;
                break;
            }

            i++;
        }

        // With no 128 entry, onCreate throws here, before the storage and taskRunner exist, so the
        // activity fails to start.
        if (!b)
            throw new IllegalArgumentException("Key size is invalid for the selected algorithm");

        char[] PASSWORD2 = "YOUR_STORAGE_PASSWORD".toCharArray();


        cryptoParams = new v4.b_2(PASSWORD2, 256, 240, 64, 2, algo);
        Context context = getApplicationContext();
        if (context == null)
            throw new IllegalArgumentException("Params cannot be null!");
        final Context appCo = context.getApplicationContext();

        // Order matters here. The session is an inner instance of secureStorage, and taskRunner is
        // built on it. readPurchaseState uses taskRunner, so these lines must come before the
        // purchase check below.
        secureStorage = new t4.a_2(appCo, cryptoParams);

        storageSession = secureStorage.new a_3();
        taskRunner = new w4.b_2(secureStorage);


        try{
            // If the stored purchase state equals the fixed marker, the remove-ads entry is
            // hidden. Otherwise the "AppodealOrApplovin" banner value picks the provider: "applob"
            // starts AppLovin with "max" mediation, "appob" shows the Appodeal bottom banner, and
            // any other value shows no banner. Matching trims and ignores case. A null value
            // throws and is swallowed.
            if(readPurchaseState().equals("#$$purchased%!@DrEng")){
                removeAdsLayout.setVisibility(View.GONE);
            }else {
                Context currentContext = getApplicationContext();
                Activity activity = (Activity) getParent();
                BillingManager billingManager = new BillingManager(activity, currentContext);
                i6.i_2.a().b("AppodealOrApplovin").b(new i6.p_2() {
                    @Override
                    public void e(i6.c_2 dataSnapshot) {
                        try {
                            AppodealOrApplovin value = dataSnapshot.c(AppodealOrApplovin.class);
                            if (value.getBanner().trim().equalsIgnoreCase("applob")) {
                                AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
                                AppLovinSdk.initializeSdk(getApplicationContext(), new MainBannerInitListener(MainActivity.this));
                            } else if (value.getBanner().trim().equalsIgnoreCase("appob")) {
                                Appodeal.show(MainActivity.this, 8);
                       }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void a(i6.d databaseError) {
                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // The layout is hidden when the purchase marker is stored, so clicks come from an
        // unpurchased state or a failed read. Each click creates a new BillingManager and calls
        // launchPurchase.
        removeAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getApplicationContext();
                Activity activity = (Activity) getParent();
                BillingManager billingManager = new BillingManager(activity, context);
                billingManager.launchPurchase();
            }
        });

        // The update check runs only for signed-in users, and UpdateCheckCallback receives this
        // activity.
        if (prefs.getBoolean("signedInKey", false)) {
            i6.f_2 databaseReference = i6.i_2.a().b("update");
            databaseReference.b(new UpdateCheckCallback(this));
        }

    }

    /**
     * Static, so other classes can close the card. naviCard is set only in onCreate, though, so
     * calling this earlier throws NullPointerException.
     */
    public static void hideNavi(Context context){
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.hide);
        naviCard.setAnimation(animation);
        naviCard.setVisibility(View.GONE);
    }

    /**
     * Runs on every resume, so the reads and the Appodeal setup below repeat each time the screen
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reset before the read, so a read that fails or throws leaves the default rather than an
        // older value.
        boaChecker = new AppodealOrApplovin("appob", "appofi");
        i6.f_2 ref = i6.i_2.a().b("AppodealOrApplovin");

        i6.p_2 vListener = new i6.p_2() {
            @Override
            public void e(i6.c_2 dataSnapshot) {
                try {
                    if (boaChecker != null) {
                        boaChecker = dataSnapshot.c(AppodealOrApplovin.class);
                    }
                } catch (Exception e) {
                    // Conversion errors are reported as text in a toast.
                    Toast.makeText(getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(i6.d databaseError) {
            }
        };

        // one-shot read of the ad provider setting
        ref.a(new p0_2(ref.a, new i6.m_2(ref, vListener), new s6.k_2(ref.b, ref.c)));

        final i6.f_2 databaseReference = i6.i_2.a().b("AdUnits");
        // one-shot read too, so resuming adds no listener that stays
        databaseReference.a(new p0_2(databaseReference.a, new i6.m_2(databaseReference, new AdUnitsListener()), new s6.k_2(databaseReference.b, databaseReference.c)));

        /*--------------initialize Appodeal Ad-----------------*/
                Appodeal.setTesting(false);
                // Ad type 3 matches the check in the Idioms tab handler. Until this has run once,
                // that handler finds the type uninitialized and shows nothing.
                Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 3, true);
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener());




            }




    /**
     * The clip text is a fixed promo line, a line break and the link, labelled with appName. If
     * anything throws, such as a missing clipboard service, nothing is copied and no toast
     * appears.
     */
    public static void copyToClipboard(Context context, String packageLink, String appName) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(appName, "Try this Dr. English android app. Grammar , Conversation, Letter Writing & Idioms  \n" + packageLink);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Link has been copied!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }
    /**
     * Opens the store page in whatever app handles the web link; with no such app, the
     * ActivityNotFoundException is dropped. Other exceptions reach the caller. Callers pass an
     * Activity, because starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
     * which is not added here.
     */
    public static void openPlayStore(Context context,String packageName){
        try{
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }catch(ActivityNotFoundException anfe) {}
    }

    /**
     * Submits a w4.a_2 task built on taskRunner through taskRunner.b, spins until the Future is
     * done, and returns its result cast to String. It needs taskRunner from onCreate, otherwise it
     * throws NullPointerException. The calling thread, the UI thread in the shown callers, is held
     * for the whole wait. A failed task surfaces from get as ExecutionException, and callers
     * comparing a null result with the marker also end in their catch.
     */
    public static String readPurchaseState() throws Exception {
        w4.b_2 taskRunner=MainActivity.taskRunner;
        Future future = taskRunner.b.submit(new w4.a_2(taskRunner));
        while (!future.isDone());
        return (String) future.get();

    }
}
