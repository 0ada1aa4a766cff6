/*
 * Builds a two-level list of grammar headers and their books, loading one header's books after
 * another and then handing everything to a GrammarExpandableAdapter. onCreateView resets the
 * shared static maps. It then loads headers at once when signedInKey is set; otherwise it shows a
 * non-cancelable LoadingDialog and calls signIn, which retries every five seconds until it can set
 * the flag and load. loadHeaders fills headMap with the shown headers under keys 0, 1, 2 and so on
 * and starts the chain. In that chain, loadBooks handles headMap[headIndex] and BookListCallback
 * stores the result, advances headIndex and calls loadBooks again until bookMap is as large as
 * headMap. The static fields are shared with BookListCallback and CloseAppDialog, so each new view
 * replaces what an earlier one set.
 */
package com.BradeMex.Teacher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class BookFragment extends Fragment {
    /**
     * Scratch list that BookListCallback replaces on every delivery; bookMap keeps references to
     * these lists, so an old one must not be reused or cleared.
     */
    public ArrayList<BookClass> books = new ArrayList<>();
    /**
     * Book lists keyed by header position; the chain is complete when its size equals headMap's.
     */
    public static HashMap<Integer, ArrayList<BookClass>> bookMap;
    /**
     * Shown headers keyed 0 to n-1 with no gaps, because loadBooks uses headMap.get(headIndex) and
     * a missing key would give null.
     */
    public static HashMap<Integer, HeadDetail> headMap;
    public static ExpandableListView expandableList;
    public static GrammarExpandableAdapter adapter;
    /**
     * Position of the header whose books are being loaded; loadHeaders resets it to 0 and each
     * BookListCallback delivery advances it by one.
     */
    public static int headIndex;
    public static Context appContext;
    public ProgressBar progressBar;
    public LoadingDialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book, container, false);
        expandableList = view.findViewById(R.id.expandable_list);
        progressBar = view.findViewById(R.id.progress_circular);
        appContext = getContext();
        // The shared state is reset on every view creation, so a recreated view never mixes new
        // lists into maps left by an earlier one.
        headIndex = 0;
        bookMap = new HashMap<>();
        headMap = new HashMap<>();
        new BillingManager(getActivity(), MainActivity.appContext);

        // A set signedInKey means an earlier sign-in succeeded, so headers load at once without
        // the blocking dialog.
        if (MainActivity.prefs.getBoolean("signedInKey", false)) {

            FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
            // When mFirebaseAuth.f is null, AdTypeListener is not attached here; instead
            // AdTypeSignInListener waits on the Task from c(). signIn repeats the same choice.
            if (mFirebaseAuth.f != null) {
                i6.i_2.a().b("adType").b(new AdTypeListener());
            } else {
                mFirebaseAuth.c()
                        .addOnCompleteListener(new AdTypeSignInListener());
            }

            loadHeaders();
        } else {
            // The dialog must exist before signIn runs, since signIn dismisses it on success;
            // setCancelable(false) keeps it up while sign-in is retried.
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getChildFragmentManager(), "");
            loadingDialog.setCancelable(false);
            signIn();
        }
        return view;
    }

    /**
     * Reads headIndex both for the header name and, through the BookListCallback field
     * initializer, for the key the result is stored under, so both refer to the same header.
     * Example: with headMap {0: A, 1: C} and headIndex 1, C's books end up under key 1.
     */
    public static void loadBooks(final BookFragment bookFragment, final HashMap<Integer, HeadDetail> headDetails) {
        i6.i_2.a().b("Grammar List").d(headDetails.get(headIndex).getHeadName()).b(new BookListCallback(bookFragment, headDetails));
    }

    /**
     * The try covers only building the dialog; the click handlers run later, outside it. An
     * exception while building is shown as a toast with its text.
     */
    public static void showPurchaseDialog(final Context context) {
        try {
            View purchaseView = LayoutInflater.from(context).inflate(R.layout.offline_request, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(purchaseView);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView btnPurchase, btnClose;
            CheckBox checkBox;
            LinearLayout removeAdsLayout, removeAdsCbeLayout;

            btnPurchase = purchaseView.findViewById(R.id.btn_purchase);
            btnClose = purchaseView.findViewById(R.id.btn_close);
            checkBox = purchaseView.findViewById(R.id.checkbox);
            removeAdsLayout = purchaseView.findViewById(R.id.layout_remove_ads);
            removeAdsCbeLayout = purchaseView.findViewById(R.id.layout_remove_ads_cbe);


            // One-way reveal: the button hides itself and shows the two payment options, and
            // nothing here shows it again.
            btnPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnPurchase.setVisibility(View.GONE);
                    removeAdsCbeLayout.setVisibility(View.VISIBLE);
                    removeAdsLayout.setVisibility(View.VISIBLE);
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            removeAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity, so this option needs the dialog to have
                    // been opened from an Activity context.
                    new BillingManager((Activity) context, context).launchPurchase();
                }
            });
            // Opens a second, non-cancelable dialog on top of this one; the first stays open
            // underneath and is closed separately through btnClose.
            removeAdsCbeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View purchaseView = LayoutInflater.from(context).inflate(R.layout.layout_ethio_purchase, null);
                    builder.setView(purchaseView);
                    final AlertDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView id;
                    TextView checkPaymentBn, txtClose;
                    TextView copyId, errorText, errorTitle;
                    ProgressBar progressCircular;
                    LinearLayout linearLayout;
                    id = purchaseView.findViewById(R.id.text_id_preview);
                    checkPaymentBn = purchaseView.findViewById(R.id.text_check_payment);
                    copyId = purchaseView.findViewById(R.id.text_id_copy);
                    progressCircular = purchaseView.findViewById(R.id.progress_circular);
                    txtClose = purchaseView.findViewById(R.id.txt_close);
                    errorText = purchaseView.findViewById(R.id.text_loading);
                    errorTitle = purchaseView.findViewById(R.id.txt_acknnowledgement);
                    linearLayout = purchaseView.findViewById(R.id.layout_instruction);

                    // Trimmed before it is shown, copied and checked, matching
                    // PurchaseCheckListener, which trims the ids it reads before keying them.
                    String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).trim();
                    id.setText(" ID = " + deviceId);

                    checkPaymentBn.setOnClickListener(new PurchaseCheckListener(progressCircular, errorText, deviceId, errorTitle, context));

                    txtClose.setOnClickListener(new DismissListener(dialog));
                    copyId.setOnClickListener(new CopyIdListener(context, deviceId));

                    linearLayout.setOnClickListener(new NoOpClickListener());
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress bar shown here is hidden only when there are no headers, on an error below, or
     * by BookListCallback at the end of the chain or on its error.
     */
    public final void loadHeaders() {
        progressBar.setVisibility(View.VISIBLE);
        i6.i_2.a().b("Grammar Header").b(new i6.p_2() {
            @Override
            public void e(i6.c_2 dataSnapshot) {
                try {
                    // Each delivery starts from empty maps and index 0, so running this listener
                    // again rebuilds the lists instead of appending.
                    bookMap.clear();
                    headMap.clear();
                    headIndex = 0;
                    i6.b_2 children = dataSnapshot.a();
                    while (children.c.hasNext()) {
                        v6.m_2 child = (v6.m_2) children.c.next();
                        children.d.b.d(child.a.c);
                        GrammarHeader head = r6.a_2.b(v6.i_2.b(child.b).c.getValue(), GrammarHeader.class);

                        // Hidden headers use no index, so keys stay contiguous. Example: A shown,
                        // B hidden, C shown gives headMap {0: A, 1: C} and headIndex 2 after the
                        // loop.
                        if (head.getShow()) {
                            headMap.put(headIndex, new HeadDetail(R.drawable.teacher2, head.getName()));
                            headIndex++;
                        }
                    }


                    // The loop left headIndex at the header count, while the book chain must start
                    // at key 0.
                    headIndex = 0;
                    // With no shown headers, loadBooks would look up key 0 and get null, so the
                    // chain is not started.
                    if (headMap.isEmpty()) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        loadBooks(BookFragment.this, headMap);
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(appContext, "" + e, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(i6.d databaseException) {
            }
        });
    }

    /**
     * Expects loadingDialog to have been created by onCreateView, since both success paths dismiss
     * it. If mFirebaseAuth.f is already non-null, everything loads at once; otherwise the Task
     * from c() is awaited.
     */
    public final void signIn() {
        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        if (mFirebaseAuth.f != null) {
            MainActivity.prefsEditor.putBoolean("signedInKey", true);
            MainActivity.prefsEditor.commit();
            loadingDialog.dismiss();
            loadHeaders();
            // The other tabs' views may not exist yet; with the flag set, they load when they do.
            try {
                LetterFragment.loadHeaders();
                Fragment_conversation.loadConversations();
            } catch (Exception ignored) {
            }
        } else {
            mFirebaseAuth.c()
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {

                            // Besides loading, success also makes the adType choice, because
                            // onCreateView skipped it while the flag was unset.
                            if (task.isSuccessful()) {
                                MainActivity.prefsEditor.putBoolean("signedInKey", true);
                                MainActivity.prefsEditor.commit();
                                expandableList.setAdapter(adapter);
                                FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
                                if (mFirebaseAuth.f != null) {
                                    i6.i_2.a().b("adType").b(new AdTypeListener());
                                } else {
                                    mFirebaseAuth.c()
                                            .addOnCompleteListener(new AdTypeSignInListener());
                                }
                                loadingDialog.dismiss();
                                loadHeaders();
                                try {
                                    LetterFragment.loadHeaders();
                                    Fragment_conversation.loadConversations();
                                } catch (Exception ignored) {
                                }
                            } else {
                                // Tried again after a pause, so an offline device is not flooded
                                // with sign-in requests.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        signIn();
                                    }
                                }, 5000L);
                            }
                        }
                    });
        }
    }
}
