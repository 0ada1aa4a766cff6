/*
 * RecyclerView holder for conversation rows. bind sets the row's name and makes its layout view
 * launch ActivutyRead. The paid state is read when the row is tapped, not when it is bound, so a
 * purchase made while the list is on screen takes effect on the next tap.
 */
package com.BradeMex.Teacher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One conversation row. A tap opens ActivutyRead with the row's uri.
 */
public final class CoversViewHolder extends RecyclerView.ViewHolder {

    public CoversViewHolder(View view) {
        super(view);
    }

    /**
     * Runs again for recycled rows. Each call replaces the click listener, so the listener always
     * captures the current detail.
     */
    public void bind(final Context context, FragmentActivity activity, final CoversDetail detail) {
        TextView name = itemView.findViewById(R.id.name);
        name.setText(detail.getName());
        itemView.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // "status" is the string "true" or "false", as ReadClickListener sends it.
                    Intent intent = new Intent(context, ActivutyRead.class);
                    intent.putExtra("html", detail.getUri());
                    intent.putExtra("status", MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng") ? "true" : "false");
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
