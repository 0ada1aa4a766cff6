/*
 * Backs an ExpandableListView of content groups. headers maps a group index to its title and icon,
 * and childLists maps the same index to that group's BookClass entries. Both maps must be keyed 0
 * to n-1, because the group count is the header count and every lookup uses the position as its
 * key. Each row opens ActivutyRead through ReadClickListener, and the purchase state, read once
 * when the adapter is built, decides whether rows show the offline image.
 */
package com.BradeMex.Teacher;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class GrammarExpandableAdapter implements ExpandableListAdapter {

    public Context context;
    public Activity activity;

    public View headerView;

    /**
     * Must hold a list for every key in headers; a missing key makes getChildrenCount throw a
     * NullPointerException.
     */
    public HashMap<Integer, ArrayList<BookClass>> childLists;
    public HashMap<Integer, HeadDetail> headers;

    /**
     * Set only at construction, so a purchase made while this adapter exists shows up only after a
     * new adapter is built.
     */
    public boolean purchased = false;

    /**
     * Any exception from readPurchaseState propagates, so callers must handle it to build the
     * adapter.
     */
    public GrammarExpandableAdapter(Context context, FragmentActivity activity, HashMap<Integer, ArrayList<BookClass>> childLists, HashMap<Integer, HeadDetail> headers) throws Exception {

        this.context = context;
        this.childLists = childLists;
        this.headers = headers;
        this.activity = activity;

        if (MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")) {
            purchased = true;
        }

    }

    /**
     * Observers are not kept, so changed data only shows once a new adapter is set on the list;
     * this is how LetterFragment shows its loaded data.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {}

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {}

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childLists.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list does not rely on them
     * across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Inflates a new header on every call and ignores the recycled view. headerView then points at
     * the header just built, which is the view the expand and collapse callbacks change.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        headerView = LayoutInflater.from(context).inflate(R.layout.header, null);

        TextView headerText = headerView.findViewById(R.id.header);
        ImageView headImage = headerView.findViewById(R.id.headImage);

        headerText.setText(headers.get(groupPosition).getHeadName());
        headImage.setImageResource(headers.get(groupPosition).getImage());

        // Setting the arrow from isExpanded keeps it correct whenever headers are rebuilt. The
        // callbacks read headerView, so they must run after it is assigned above.
        if (isExpanded) {
            onGroupExpanded(groupPosition);
        } else {
            onGroupCollapsed(groupPosition);
        }

        return headerView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        // The recycled view is replaced by a fresh inflation every time.
        view = LayoutInflater.from(context).inflate(R.layout.list, null);

        ImageView purchaseImage = view.findViewById(R.id.image_offline);

        TextView item = view.findViewById(R.id.list);
        item.setText(childLists.get(groupPosition).get(childPosition).getContent_name());

        LinearLayout layout = view.findViewById(R.id.layout);

        // The offline image is only ever made visible here, so for unpurchased users its
        // visibility comes from the list layout.
        if (purchased) {
            purchaseImage.setVisibility(ImageView.VISIBLE);
        }

        // Each listener carries its own row's html, so a tap opens the item that was tapped.
        String html = childLists.get(groupPosition).get(childPosition).getHtml();
        layout.setOnClickListener(new ReadClickListener(this, html));

        return view;

    }

    /**
     * Rows handle taps through their layout's own click listener, not through list selection.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        ImageView arrow = headerView.findViewById(R.id.image_arrow);
        arrow.setImageResource(R.drawable.arrow_up_24);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        ImageView arrow = headerView.findViewById(R.id.image_arrow);
        arrow.setImageResource(R.drawable.arrow_down_24);
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

}
