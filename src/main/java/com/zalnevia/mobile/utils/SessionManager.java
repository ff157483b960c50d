/*
 * Stores the user's token and profile fields in one private preferences file, so every instance
 * built from a context reads the same values. A missing value reads as an empty string. The user
 * counts as logged in exactly when the token is non-empty.
 */
package com.zalnevia.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

// The signed-in user's session, saved at login or sign-up
public class SessionManager {
    private static final String PREF_NAME = "zalnevia_session";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_EMAIL = "email";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String token, String userId, String name, String username, String email) {
        // apply updates the in-memory values at once and writes to disk in the background. A null
        // argument removes that key, which then reads back as empty.
        pref.edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_NAME, name)
                .putString(KEY_USERNAME, username)
                .putString(KEY_EMAIL, email)
                .apply();
    }

    public boolean isLoggedIn() {
        return !getUserToken().isEmpty();
    }

    public String getUserToken() {
        return pref.getString(KEY_TOKEN, "");
    }

    public String getUserId() {
        return pref.getString(KEY_USER_ID, "");
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getUsername() {
        return pref.getString(KEY_USERNAME, "");
    }

    public String getEmail() {
        return pref.getString(KEY_EMAIL, "");
    }

    public void logout() {
        // Clears every key in the file, not only the token.
        pref.edit().clear().apply();
    }
}
