/*
 * Exit dialog with the reading dark-mode switch; its close text finishes the host activity. Before
 * that, it opens BookFragment's purchase dialog when MainActivity.readPurchaseState() differs from
 * the marker PurchaseCheckListener stores.
 */
package com.BradeMex.Teacher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

public class CloseAppDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    public Switch sw;


    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_close_app, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sw = view.findViewById(R.id.sw);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseAppDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.txt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An exception while reading the purchase state is only printed, so finishing
                    // the activity below still happens.
                    if (!MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")) {
                        BookFragment.showPurchaseDialog(BookFragment.appContext);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                CloseAppDialog.this.getActivity().finish();
            }
        });
        // The saved state is applied before the listener is attached, so restoring it does not run
        // SwitchListener or rewrite the preference.
        sw.setChecked(MainActivity.prefs.getBoolean("switchstatis", false));
        sw.setOnCheckedChangeListener(new SwitchListener());
        return view;

    }




}
