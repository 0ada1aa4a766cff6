/*
 * Base class for MainActivity tests under Robolectric. Before each test it points the database at
 * a temporary JSON file holding DATA. It also clears FirebaseAuth's leftover fields,
 * MainActivity's statics and Appodeal's recorded calls, because these outlive a single test in the
 * same JVM. Helpers give paid or signed-in starts, drive the main looper and collect the texts
 * that are shown.
 */
package com.BradeMex.Teacher;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity under Robolectric on the test's own data file, with the app's statics reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * The exact paid marker that CoversViewHolder compares the stored purchase state against.
     */
    static final String PAID = "#$$purchased%!@DrEng";
    /**
     * ANDROID_ID given to the app, so the device id it shows or copies is predictable.
     */
    static final String DEVICE = "device-42";
    /** Default data; single quotes stand for double quotes. */
    static final String DATA = "{'Grammar Header':{'0':{'name':'Nouns','show':true},'1':{'name':'Hidden','show':false},"
            + "'2':{'name':'Verbs','show':true}},"
            + "'Grammar List':{'Nouns':{'0':{'name':'Common nouns','uri':'file:///nouns.html'}},"
            + "'Verbs':{'0':{'name':'Tenses','uri':'file:///tenses.html'},'1':{'name':'Modals','uri':'file:///modals.html'}},"
            + "'Hidden':{'0':{'name':'Secret','uri':'file:///secret.html'}}},"
            + "'Letter Header':{'0':{'name':'Formal','show':true},'1':{'name':'Draft','show':false},'2':{'name':'Informal','show':true}},"
            + "'Letter List':{'Formal':{'0':{'name':'Complaint','uri':'file:///complaint.html'}},"
            + "'Informal':{'0':{'name':'Thanks','uri':'file:///thanks.html'}}},"
            + "'Conversations':{'0':{'name':'At the bank','uri':'file:///bank.html'},'1':{'name':'At school','uri':'file:///school.html'}},"
            + "'Idioms':{'0':{'idiom':'Break the ice','meaning':'Start talking','usage':'He broke the ice.','image':'file:///ice.png'},"
            + "'1':{'idiom':'Piece of cake','meaning':'Very easy','usage':'It was a piece of cake.','image':'file:///cake.png'}},"
            + "'update':{'btnText':'Get it','cancelable':'false','code':'5','details':'Faster_nFixes','id':'com.example.next','versionName':'2.0'},"
            + "'AppodealOrApplovin':{'banner':'applob','interstitial':'appofi'},'AdUnits':{'Applovin_Banner_ID':'unit-7'},"
            + "'adType':'max','CBE':{'0':{'id':'other-1','show':'true','user':'Kebede'}}}";

    Application app;
    ActivityController<MainActivity> controller;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        data(DATA);
        // FirebaseAuth.getInstance is a process-wide singleton, so its fields keep values from the
        // previous test unless reset here.
        FirebaseAuth.getInstance().f = null;
        FirebaseAuth.getInstance().offlineError = null;
        MainActivity.updateInfo = null;
        // Starts as "appob", so a test reading "applob" afterwards proves the database value was
        // loaded.
        MainActivity.boaChecker = new AppodealOrApplovin("appob", "appofi");
        Fragment_idiom.scrollRestored = false;
        // Appodeal's counters and shown list are static. bannerRules compares shown against
        // exactly [8].
        Appodeal.initializedTypes = 0;
        Appodeal.loadedTypes = 0;
        Appodeal.shown.clear();
    }

    /** Writes the data file that the database stand-in serves. */
    static void data(String json) throws Exception {
        // Each call makes a new temporary file and repoints the system property. Calling data
        // inside a test changes what the next start serves.
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        // Turns every single quote into a double quote, so DATA needs no escapes. A real
        // apostrophe in the data would also become a quote.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("database.file", file.getPath());
    }

    /** Marks the app signed in from an earlier run. */
    void signedIn() {
        // commit writes synchronously, so the flag is stored before the activity is started.
        app.getSharedPreferences("MusahredP", 0).edit().putBoolean("signedInKey", true).commit();
        FirebaseAuth.getInstance().c();
    }

    /** Stores the paid state through the secure storage, as a purchase does. */
    void paid() {
        t4.a_2 storage = new t4.a_2(app, new v4.b_2("YOUR_STORAGE_PASSWORD".toCharArray(), 256, 240, 64, 2, v4.a_2.AES));
        t4.a_2.a_3 session = storage.new a_3();
        // Written under the key w4.a_2 reads, so the next start() treats the user as paid.
        session.putString("purchasestatus@#$%*&DrEnglish", PAID);
        session.apply();
    }

    MainActivity start() {
        // setup runs create, start, post-create, resume and visible. idle then runs the callbacks
        // queued during startup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        // Five steps of 300 ms, 1.5 seconds of simulated time, so delayed posts inside that window
        // run before assertions.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** Texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Unlike StartApp.printTexts, this keeps empty texts and counts clipped views that are
        // still shown. isShown checks ancestors, so children of a hidden parent are visited but
        // not added.
        if (view.isShown() && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static void click(View root, int id) {
        // Throws NullPointerException when id is not under root. It idles afterwards so the work
        // posted by the click finishes.
        root.findViewById(id).performClick();
        idle();
    }
}
