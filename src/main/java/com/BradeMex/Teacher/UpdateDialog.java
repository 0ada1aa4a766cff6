/*
 * Shows details of a newer app version. onCreateView binds the views, then uses
 * MainActivity.updateInfo when present or otherwise hands a listener to the "update" node and
 * waits for its result. Both paths end in showUpdate, which compares the received code with the
 * installed versionCode and either fills the details or toasts and dismisses. The close button
 * clears updateInfo, so the next opening reads the update entry again.
 */
package com.BradeMex.Teacher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import n6.p0_2;

public class UpdateDialog extends DialogFragment {
    public static final int DEFAULT_VERSION =  0;
    public TextView versionNameView, detailsView, downloadButton, closeButton;
    public LinearLayout detailLayout, progressLayout;

    /**
     * Example: code "42" against installed 40 shows the details, and "40" toasts and dismisses. A
     * non-numeric code throws in parseInt, and the outer catch leaves the views unchanged.
     */
    public final void showUpdate(Update update, int versionCode) {
        try {
            if (Integer.parseInt(update.getCode()) > versionCode) {
                versionNameView.setText(update.getVersionName());
                // replaceAll takes a regex and "_n" matches itself, so "Fixes_nNew" becomes two
                // lines.
                detailsView.setText(update.getDetails().replaceAll("_n", "\n"));
                downloadButton.setText(update.getBtnText());
                // A cancelable value other than "true" in any case hides the close button, except
                // for users whose purchase state equals the marker, who keep it.
                if (!Boolean.parseBoolean(update.cancelable)) {
                    try {
                        if(!(MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")))
                        {
                            closeButton.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                // The layouts are swapped only after all texts are set.
                progressLayout.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + update.getId())));
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                Toast.makeText(getContext(), "The latest version has already been installed!", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Bound before the update is read, because showUpdate writes these fields, both
        // synchronously in the cached branch and later from the listener.
        versionNameView = view.findViewById(R.id.txt_versionName);
        detailsView = view.findViewById(R.id.txt_details);
        downloadButton = view.findViewById(R.id.txt_download);
        closeButton = view.findViewById(R.id.btn_close);
        detailLayout = view.findViewById(R.id.layout_detail);
        progressLayout = view.findViewById(R.id.layout_progress);

        if (MainActivity.updateInfo == null) {
            i6.f_2 request = i6.i_2.a().b("update");
            i6.p_2 listener = new i6.p_2() {
                @Override
                public void e(i6.c_2 dataSnapshot) {
                    try {
                        Update update = dataSnapshot.c(Update.class);
                        // The version is read through getContext() only when the result arrives,
                        // so the dialog must still be attached then; otherwise the catch drops the
                        // result.
                        int versionCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
                        showUpdate(update, versionCode);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void a(i6.d databaseException) {
                }
            };
            request.a(new p0_2(request.a, new i6.m_2(request,listener), new s6.k_2(request.b,request.c)));
        } else {
            try {
                int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
                showUpdate(MainActivity.updateInfo, versionCode);
            } catch (Exception e) {
            }
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.updateInfo = null;
                UpdateDialog.this.dismiss();
            }
        });
        return view;
    }
}
