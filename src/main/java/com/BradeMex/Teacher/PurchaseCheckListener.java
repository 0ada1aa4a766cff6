/*
 * On click, checks whether this device has a recorded payment. It shows the progress views, walks
 * the children delivered for "CBE" and keeps the shown entries keyed by trimmed id, then looks up
 * the device ID among them. A match stores the purchase marker in MainActivity.storageSession and,
 * once readPurchaseState() confirms it, greets the matching user in messageView. No match hides
 * the progress views and shows a toast.
 */
package com.BradeMex.Teacher;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public final class PurchaseCheckListener implements View.OnClickListener {
    public final ProgressBar progressBar;
    /**
     * Shown with the progress bar while checking and hidden again when no payment matches.
     */
    public final TextView statusView;
    /**
     * Already trimmed by the caller, so it is compared directly with the trimmed entry ids.
     */
    public final String deviceId;
    public final TextView messageView;
    public final Context context;

    public PurchaseCheckListener(ProgressBar progressBar, TextView statusView, String deviceId, TextView messageView, Context context) {
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.deviceId = deviceId;
        this.messageView = messageView;

        this.context = context;
    }

    @Override
    public void onClick(View v) {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
        i6.i_2 database = i6.i_2.a();
        // Create the database repo on first use
        synchronized (database) {
            if (database.c == null) {
                database.c = n6.w_2.a(database.b, database.a);
            }
        }
        n6.u_2 repo = database.c;
        n6.k_2 rootPath = n6.k_2.f;
        // Validate "CBE" as a root or nested path before resolving it
        if (rootPath.isEmpty()) {
            q6.j_2.b("CBE");
        } else {
            q6.j_2.a("CBE");
        }
        n6.k_2 cbePath = rootPath.b(new n6.k_2("CBE"));
        new i6.f_2(repo, cbePath)
                .b(new i6.p_2() {
                    @Override
                    public void e(i6.c_2 dataSnapshot) {

                        // Built fresh on every delivery, so entries from an earlier read never
                        // linger.
                        HashMap<String, CBE> cbeMap = new HashMap<>();
                        try {
                            CBE cbe;
                            i6.b_2 children = dataSnapshot.a();
                            while (children.c.hasNext()) {
                                v6.m_2 child = (v6.m_2) children.c.next();
                                children.d.b.d(child.a.c);
                                v6.i_2 indexedNode = v6.i_2.b(child.b);
                                // A child that fails to convert or has a null field is skipped,
                                // without ending the loop over the rest.
                                try {
                                    cbe = r6.a_2.b(indexedNode.c.getValue(), CBE.class);
                                    // Boolean.parseBoolean is true only for "true" in any case, so
                                    // " TRUE " counts after trimming while "yes" does not; when
                                    // ids repeat, the last entry read wins.
                                    if (Boolean.parseBoolean(cbe.getShow().trim())) {
                                        cbeMap.put(cbe.getId().trim(), cbe);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            if (cbeMap.get(deviceId) != null) {
                                MainActivity.storageSession.putString("purchasestatus@#$%*&DrEnglish", "#$$purchased%!@DrEng");
                                MainActivity.storageSession.apply();
                                try {
                                    // Reading the state back means the greeting appears only when
                                    // readPurchaseState() returns the marker just written.
                                    if (MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")) {
                                        messageView.setText("Congratulations! " + cbeMap.get(deviceId).getUser() + ", offline mode has been enabled. ");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                progressBar.setVisibility(View.INVISIBLE);
                                statusView.setVisibility(View.INVISIBLE);
                                Toast.makeText(context, "There is no any associated payment! Please Pay or Contact us with the email address provided above! ", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ignored) {

                        }


                    }

                    @Override
                    public void a(i6.d databaseException) {

                    }
                });
    }
}
