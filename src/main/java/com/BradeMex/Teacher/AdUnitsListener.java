/*
 * Walks the snapshot's children, puts every one into the shared editor, and then makes a single
 * commit.
 */
package com.BradeMex.Teacher;

/**
 * Saves each "AdUnits" child in prefs as "saved_" + its key, e.g. "saved_Applovin_Banner_ID".
 */
public final class AdUnitsListener implements i6.p_2 {
    @Override
    public void e(i6.c_2 dataSnapshot) {
        try {
            i6.b_2 children = dataSnapshot.a();
            while (children.c.hasNext()) {
                v6.m_2 child = (v6.m_2) children.c.next();
                // String.valueOf turns a null value into the text "null" rather than skipping the
                // key.
                MainActivity.prefsEditor.putString("saved_" + child.a.c, String.valueOf(v6.i_2.b(child.b).c.getValue()));
            }
            // An exception partway through the loop skips this commit. The puts already made stay
            // pending in the shared editor.
            MainActivity.prefsEditor.commit();
        } catch (Exception e) {

        }
    }

    @Override
    public void a(i6.d databaseError) {

    }
}
