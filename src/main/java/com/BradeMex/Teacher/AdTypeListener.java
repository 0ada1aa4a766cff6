/*
 * Database listener that copies the "adType" value into MainActivity.prefs. AdTypeSignInListener
 * attaches it.
 */
package com.BradeMex.Teacher;

/**
 * Keeps the "adType" value in MainActivity.prefs under "adType".
 */
public final class AdTypeListener implements i6.p_2 {
    @Override
    public void e(i6.c_2 dataSnapshot) {
        try {
            String value = dataSnapshot.c(String.class);
            MainActivity.prefsEditor.putString("adType", value);
            // commit writes synchronously. Any exception here, including a null prefsEditor, is
            // swallowed.
            MainActivity.prefsEditor.commit();
        } catch (Exception e) {

        }
    }

    @Override
    public void a(i6.d databaseError) {

    }
}
